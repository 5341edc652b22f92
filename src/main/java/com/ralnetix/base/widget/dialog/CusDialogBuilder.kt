/*
 * Collects theme, layout and cancelable settings through chained setters, then builds a CusDialog
 * in create and keeps it in customDialog for later show, dismiss and listener calls. The three
 * create overloads differ only in the sizing passed to the dialog before its content is set. The
 * listener setters act on the current customDialog, so they must follow create; called before it,
 * they do nothing. A later create replaces the stored dialog without dismissing the previous one.
 */
package com.ralnetix.base.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import com.ralnetix.base.R

class CusDialogBuilder(context: Context?) {
     /**
      * When this is null, create builds nothing and returns the current customDialog, which is
      * null before any successful create.
      */
     var context: Context? = null
    var customDialog: CusDialog? = null
    private var theme = R.style.sdk_common_dialog
    private var layoutId = 0
    private var isCancelable = true
    private var layoutView: View? = null

    fun create(): CusDialog? {
        if (context != null) {
            customDialog = CusDialog(context!!, theme).also {
                // A view given through setLayoutView wins over layoutId; without one, layoutId
                // must name a layout because it is inflated directly.
                if (layoutView != null) {
                    it.initView(layoutView)
                } else {
                    // With no parent passed, the root element's layout parameters are not applied;
                    // the dialog window sizing in CusDialog sets the width instead.
                    val view = LayoutInflater.from(context).inflate(layoutId, null)
                    it.initView(view)
                }
                it.setCancelable(isCancelable)
            }
        }
        return customDialog
    }

    fun create(wScale: Float, hScale: Float): CusDialog? {
        if (context != null) {
            customDialog = CusDialog(context!!, theme).also {
                // Must precede show, since CusDialog reads the scales only in its onCreate.
                it.setSize(wScale,hScale)
                if (layoutView != null) {
                    it.initView(layoutView)
                } else {
                    val view = LayoutInflater.from(context).inflate(layoutId, null)
                    it.initView(view)
                }
                it.setCancelable(isCancelable)
            }
        }
        return customDialog
    }

    fun create(widthPadding:Int): CusDialog? {
        if (context != null) {
            customDialog = CusDialog(context!!, theme).also {
                // Gives a window width equal to screen width minus widthPadding, overriding
                // wScale.
                it.setWidthPadding(widthPadding)
                if (layoutView != null) {
                    it.initView(layoutView)
                } else {
                    val view = LayoutInflater.from(context).inflate(layoutId, null)
                    it.initView(view)
                }
                it.setCancelable(isCancelable)
            }
        }
        return customDialog
    }

    fun dismiss() {
        customDialog?.dismiss()
    }

    fun setCancelable(cancelable: Boolean): CusDialogBuilder {
        isCancelable = cancelable
        return this
    }

    fun setDialogTheme(theme: Int): CusDialogBuilder {
        this.theme = theme
        return this
    }

    fun setLayoutId(layoutId: Int): CusDialogBuilder {
        this.layoutId = layoutId
        return this
    }

    fun setLayoutView(layoutView: View): CusDialogBuilder {
        this.layoutView = layoutView
        return this
    }

    /**
     * Does nothing until create has produced a dialog.
     */
    fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener) {
        customDialog?.setOnDismissListener(dismissListener)
    }

    fun setOnShowListener(dismissListener: DialogInterface.OnShowListener) {
        customDialog?.setOnShowListener(dismissListener)
    }

    /**
     * Dismissing first hides a dialog already on screen before the same dialog is shown again;
     * before create, both calls do nothing.
     */
    fun show() {
        dismiss()
        customDialog?.show()
    }

    /**
     * Runs after the property initializers, so the null initializer on context does not overwrite
     * the constructor argument.
     */
    init {
        this.context = context
    }
}
