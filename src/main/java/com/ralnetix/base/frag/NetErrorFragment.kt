/*
 * Shows fragment_net_error as an overlay whose root view consumes every touch. A debounced tap on
 * the retry button runs retry. retry posts a request event, pops the child back stack and asks the
 * host-assigned viewModel to reload. If viewModel is null, only the event and the pop happen.
 */
package com.ralnetix.base.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.ralnetix.base.R
import com.ralnetix.base.event.EventPost
import com.ralnetix.base.ui.BaseViewModel
import com.ralnetix.base.utils.ClickUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvovan.framework.log.Log

import me.goldze.mvvmhabit.base.BaseModel

/**
 * @注释: 网络错误页面
 **/
@Route(path = "/base/error")
class NetErrorFragment : Fragment(), View.OnTouchListener {
    /**
     * Must be assigned by the host for retry to trigger a reload; otherwise the safe calls in
     * retry skip it.
     */
    var viewModel: BaseViewModel<BaseModel>? = null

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
        // The root touch listener returns true, so touches on empty parts of this page do not fall
        // through to views behind it.
        view.setOnTouchListener(this)

        val errorView = view.findViewById<View>(R.id.error)

        // The empty handler still makes the view clickable, so its taps are consumed here.
        errorView.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
            }

        })

        val commonBtnRetry = view.findViewById<TextView>(R.id.common_btn_retry)

        commonBtnRetry.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                retry()
            }
        })
    }

    /**
     * Consumes every touch event, whatever the view or action.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }


    companion object {
        @JvmStatic
        fun newInstance(): NetErrorFragment {
            return NetErrorFragment()
        }
    }

    /**
     * Steps run in order: log, post a request event with 0, pop the child back stack, set
     * isShowLoading, then call loadData.
     */
    private fun retry(){
        Log.d("ErrorFragment", "retry")
        EventPost.subjecRequest(0)
        childFragmentManager.popBackStack()
        viewModel?.isShowLoading = true
        viewModel?.loadData()

    }
}
