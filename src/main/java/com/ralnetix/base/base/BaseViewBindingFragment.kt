/*
 * Fragment counterpart of the binding activity: the subclass passes an inflate function, the lazy
 * binding supplies the view, and an error fragment is swapped in and out through the child
 * fragment manager. Each resume checks connectivity and shows a toast when offline.
 */
package com.ralnetix.base.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralnetix.base.R
import com.ralnetix.base.frag.NetErrorAcFragment
import com.ralnetix.base.listener.OnRetryListener
import com.ralnetix.base.utils.AppToast
import com.ralnetix.base.utils.NetWorkUtils
import kotlin.LazyThreadSafetyMode

abstract class BaseViewBindingFragment<B: ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B) : BaseViewFragment() {

    /**
     * Cached for the life of this fragment object, so repeated initViewBinding calls return the
     * same root.
     */
    val binding: B by lazy(LazyThreadSafetyMode.NONE) {
        inflate(layoutInflater,null,false)
    }

    override fun initViewBinding(container: ViewGroup?): View {
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        if (!NetWorkUtils.isNetworkConnected(requireContext())) {
            AppToast.show(requireContext(),getString(R.string.network_error))
        }
    }


    var errorFragment : NetErrorAcFragment? = null
    open fun getErrorContainerId():Int{
        // Defaults to the fragment's own root view id, or 0 when no view exists.
        return view?.id ?: 0
    }

    fun showError(loadingContainerId:Int,onRetryListener: OnRetryListener) {
        try {
            errorFragment = NetErrorAcFragment.newInstance()
            errorFragment?.let {
                it.setOnItemClickListener(onRetryListener)
                childFragmentManager.beginTransaction().replace(loadingContainerId, it).commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when a removal was committed, telling callers an error view was showing.
     */
    fun removeError(): Boolean {
        if (childFragmentManager.fragments.contains(errorFragment)) {
             childFragmentManager.beginTransaction().remove(errorFragment!!).commitAllowingStateLoss()
            return true;
        }
        return false;
    }
}
