/*
 * Lets subclasses supply a view binding inflate function instead of writing initViewBinding, and
 * adds a loading dialog and a network error fragment. The binding is inflated on first access,
 * which initViewBinding triggers during onCreate. showError swaps an error fragment into a given
 * container and keeps it in errorFragment, so removeError can take out that same fragment later.
 */
package com.ralnetix.base.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralnetix.base.R
import com.ralnetix.base.frag.NetErrorAcFragment
import com.ralnetix.base.listener.OnRetryListener
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import kotlin.LazyThreadSafetyMode

abstract class BaseViewBindingActivity<B: ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B) : BaseActivity() {

    var loadingDialog :MaterialDialog?=null

    open fun addTitleBar(root: View) : View? {
        return null;
    }

    /**
     * NONE mode skips locking, so read the binding on the main thread only; it is inflated with no
     * parent and not attached.
     */
    val binding: B by lazy(LazyThreadSafetyMode.NONE) {
        inflate(layoutInflater,null,false)
    }

    override fun initViewBinding(): View {
        val root = binding.root
        // A subclass may wrap the root in a title bar; returning null keeps the bare binding root.
        return addTitleBar(root) ?: binding.root
    }

    fun showDialog(cancelEnable: Boolean = true) {
        loadingDialog = MaterialDialog.Builder(this)
                .canceledOnTouchOutside(cancelEnable)
                .cancelable(cancelEnable)
                .contentGravity(GravityEnum.CENTER)
                .backgroundColor(Color.TRANSPARENT)
                .customView(R.layout.common_loading, false)
                .build()
        // Clearing the window background leaves only the custom loading layout visible.
        loadingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadingDialog?.show()
    }

    fun dismissDialog(){
        loadingDialog?.dismiss()
    }


    var errorFragment : NetErrorAcFragment? = null
    fun showError(loadingContainerId: Int,onRetryListener: OnRetryListener) {
        try {
            errorFragment = NetErrorAcFragment.newInstance()
            errorFragment?.let {
                it.setOnItemClickListener(onRetryListener)
                supportFragmentManager.beginTransaction().replace(loadingContainerId, it).commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeError() {
        // Nothing happens when the stored fragment is not in the manager's list, as before any
        // showError call.
        if (supportFragmentManager.fragments.contains(errorFragment)) {
            supportFragmentManager.beginTransaction().remove(errorFragment!!).commitAllowingStateLoss()
        }
    }
}
