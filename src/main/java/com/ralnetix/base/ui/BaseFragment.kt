/*
 * Base fragment that loads its view model's data on start and mirrors the request state in the UI:
 * a loading dialog while loading, the subclass's handleDataSuccess on success, and an error screen
 * on failure. initData starts the first load with isLoadFirst true, and initViewObservable maps
 * each state of dataResponseLiveData to these actions. The error screen is a NetErrorFragment
 * placed in a child container when one is available, otherwise a routed error page.
 */
package com.ralnetix.base.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.ralnetix.base.R
import com.ralnetix.base.frag.NetErrorFragment
import com.ralnetix.base.rpc.ResultState
import com.ralnetix.base.utils.MyLogUtils
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.obvovan.framework.log.Log

import me.goldze.mvvmhabit.base.BaseModel

abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel<M>, M : BaseModel> : me.goldze.mvvmhabit.base.BaseFragment<V, VM>() {

    /**
     * Rebuilt on every showDialog call; only the latest dialog is kept here.
     */
    var loadingDialog: MaterialDialog? = null

    /**
     * Read when the dialog is built, so changing it affects only dialogs shown afterwards.
     */
    var mLoadingCancel = true

    var errorFragment: NetErrorFragment? = null

    abstract fun handleDataSuccess(data: M?, isLoadFirst: Boolean = true)

    override fun onCreate(savedInstanceState: Bundle?) {
        // this::class resolves at runtime, so the concrete subclass name is logged.
        MyLogUtils.router(this::class.java.simpleName)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        super.initData()
        // isPlanB false starts with the primary call; isLoadFirst true is passed through to
        // handleDataSuccess.
        viewModel.loadData(false, true)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.dataResponseLiveData.observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    // Dismissing first keeps repeated Loading states from leaving an earlier
                    // dialog on screen, since showDialog overwrites loadingDialog.
                    dismissDialog()
                    showDialog("")
                }
                is ResultState.Success -> {
                    dismissDialog()
                    handleDataSuccess(state.data, state.isLoadFirst)
                    // Running after the success handler, this clears an error fragment left from
                    // an earlier failed load.
                    removeError()
                }
                is ResultState.Error -> {
                    dismissDialog()
                    showError()
                }
            }
            Log.e("dataResponseLiveData", state.toString())
        }
    }

    private fun retry(view: View?) {
        Log.d("ErrorFragment", "retry")
        //移除ErrorFragment
        childFragmentManager?.popBackStack()
        viewModel.loadData(false)
    }

    override fun showDialog(title: String?) {
        loadingDialog = MaterialDialog.Builder(requireContext())
            .canceledOnTouchOutside(mLoadingCancel)
            .contentGravity(GravityEnum.CENTER)
            .backgroundColor(Color.TRANSPARENT)
            .customView(R.layout.common_loading, false).build()
        // The window background is made transparent too, so only the custom loading layout shows.
        loadingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadingDialog?.show()
    }

    override fun dismissDialog() {
        loadingDialog?.dismiss()
    }

    fun removeError(): Boolean {
        // Returns false when no error fragment was added or it is already gone;
        // commitAllowingStateLoss lets removal run even after this fragment's state has been
        // saved.
        if (childFragmentManager.fragments.contains(errorFragment)) {
            childFragmentManager.beginTransaction().remove(errorFragment!!).commitAllowingStateLoss()
            return true
        }
        return false
    }

    val showRemoveError: Boolean
        get() = childFragmentManager.fragments.contains(errorFragment)

    open fun showError() {
        // Any exception while showing the error is printed and swallowed.
        try {
            if (getErrorContainerId() != 0) {
                // A new instance each time; replace() swaps out whatever fragment sits in the
                // container, including an earlier error fragment.
                errorFragment = NetErrorFragment.newInstance()
                errorFragment?.apply {
                    viewModel = this@BaseFragment.viewModel as BaseViewModel<BaseModel>
                    this@BaseFragment.childFragmentManager.beginTransaction()
                        .replace(this@BaseFragment.getErrorContainerId(), this)
                        .commitAllowingStateLoss()
                }
            }else{
                // With a container id of 0, the error is shown by navigating to the "/base/error"
                // route instead.
                ARouter.getInstance()
                    .build("/base/error")
                    .navigation(getActivity())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun getErrorContainerId(): Int {
        // Defaults to the id of this fragment's root view, or 0 when the fragment has no view.
        return view?.id ?: 0
    }
}
