/*
 * Subclasses return their view from initViewBinding. Once the view exists, initView runs, then
 * initData with the saved state; both have empty defaults. showLoading and dismissLoading share
 * one MaterialDialog held in loadingDialog.
 */
package com.ralnetix.base.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.ralnetix.base.R

/**
 * Fragment whose subclass supplies the view; initView then initData run once the view exists.
 */
abstract class BaseViewFragment : Fragment() {

    var loadingDialog: MaterialDialog? = null

    abstract fun initViewBinding(container: ViewGroup?): View

    open fun initView() {
    }

    open fun initData(savedInstanceState: Bundle?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater is not passed on; initViewBinding inflates with the container alone.
        return initViewBinding(container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData(savedInstanceState)
    }

    /**
     * Shows the shared loading dialog, replacing one still open.
     */
    fun showLoading() {
        dismissLoading()
        loadingDialog = MaterialDialog.Builder(requireContext())
            .contentGravity(GravityEnum.CENTER)
            .backgroundColor(Color.TRANSPARENT)
            .customView(R.layout.common_loading, false)
            .build()
        // The window background is cleared as well, so only the common_loading layout shows over
        // the screen.
        loadingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadingDialog?.show()
    }

    fun dismissLoading() {
        // Dismisses without clearing loadingDialog, so the reference stays until the next
        // showLoading replaces it.
        loadingDialog?.dismiss()
    }
}
