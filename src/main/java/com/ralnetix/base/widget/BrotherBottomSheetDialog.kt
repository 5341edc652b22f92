/*
 * Bottom sheet dialog that forwards three constructors to BottomSheetDialog; its onStart adds
 * nothing beyond the superclass.
 */
package com.ralnetix.base.widget

import android.content.Context
import android.content.DialogInterface

import com.google.android.material.bottomsheet.BottomSheetDialog

class BrotherBottomSheetDialog : BottomSheetDialog {
    constructor(context: Context) : super(context)
    constructor(context: Context, theme: Int) : super(context, theme)
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    override fun onStart() {
        super.onStart()

    }
}
