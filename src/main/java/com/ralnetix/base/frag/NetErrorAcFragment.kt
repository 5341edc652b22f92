/*
 * Shows the fragment_net_error layout and forwards debounced taps on its retry button to a
 * listener that callers supply through setOnItemClickListener. The error and commonView views get
 * debounced click handlers that do nothing, so taps on them are consumed there. If no listener has
 * been set, a retry tap has no effect.
 */
package com.ralnetix.base.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ralnetix.base.R
import com.ralnetix.base.listener.OnRetryListener
import com.ralnetix.base.ui.BaseViewModel
import com.ralnetix.base.utils.ClickUtils
import com.alibaba.android.arouter.facade.annotation.Route

import me.goldze.mvvmhabit.base.BaseModel

/**
 * @注释: 网络错误页面
 **/
@Route(path = "/base/error")
class NetErrorAcFragment : Fragment() {
    /**
     * Not read anywhere in this class.
     */
    var viewModel: BaseViewModel<BaseModel>? = null
    private var onRetryListener: OnRetryListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments.also {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_net_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var btn = view.findViewById<View>(R.id.common_btn_retry)
        btn.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                // The listener is null until setOnItemClickListener is called, or after it is
                // called with null; the tap is then ignored.
                if (onRetryListener != null) {
                    onRetryListener!!.onRetryClick()
                }
            }

        })
        val errorView = view.findViewById<View>(R.id.error)

        // Setting a click listener makes the view clickable, so taps on it stop here instead of
        // reaching views beneath.
        errorView.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
            }

        })
        val commonView = view.findViewById<View>(R.id.commonView)

        commonView.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {

            }
        })
    }

    /**
     * Replaces any earlier listener; passing null turns retry taps into no-ops.
     */
    fun setOnItemClickListener(onRetryListener: OnRetryListener?) {
        this.onRetryListener = onRetryListener
    }

    companion object {
        @JvmStatic
        fun newInstance(): NetErrorAcFragment {
            return NetErrorAcFragment()
        }
    }
}
