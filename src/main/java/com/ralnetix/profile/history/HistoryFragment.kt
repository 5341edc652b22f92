/*
 * Shows the watch-history list with a header that slides aside to reveal a "clear all" action.
 * initViewObservable looks up the views and sets up the adapter, its empty view and the click
 * handlers. onResume then asks the view model to load data, and handleDataSuccess passes the
 * result to updateList, which fills the list and enables or disables the header. The visibility of
 * clearAllView is the shared panel state. A header tap reveals the panel while it is hidden,
 * deletes everything while it is shown, and checkTouchView slides it back when a touch lands
 * elsewhere.
 */
package com.ralnetix.profile.history

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnetix.base.dto.BaseVideoInfo
import com.ralnetix.base.ui.BaseFragment
import com.ralnetix.base.ui.BaseViewModel
import com.ralnetix.base.utils.AppToast
import com.ralnetix.base.utils.setClick
import com.ralnetix.profile.BR
import com.ralnetix.profile.R
import com.ralnetix.profile.databinding.FragmentStoryhistoryBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Views are looked up in initViewObservable rather than read from the binding, so each field stays
 * null until then and every use goes through a safe call.
 */
@SuppressLint("ObjectAnimatorBinding")
class HistoryFragment : BaseFragment<FragmentStoryhistoryBinding, HistoryViewModel, HistoryModel>() {
    private var historyList: RecyclerView? = null
    private var headAnimView: ConstraintLayout? = null
    /**
     * The adapter's items are the source for item clicks and for the empty check made before the
     * panel is revealed.
     */
    private var adapter: HistoryAdaptor? = null
    private var titleView: TextView? = null
    /**
     * Its visibility decides what a header tap does: VISIBLE means the header is already slid
     * aside and the next tap deletes all history.
     */
    private var clearAllView: TextView? = null
    private var deleteView: ImageView? = null
    private var backView: ImageView? = null

    companion object {
        fun newInstance(): HistoryFragment {
            return HistoryFragment()
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {

        return R.layout.fragment_storyhistory
    }

    override fun initViewModel(): HistoryViewModel {
        return ViewModelProvider(this).get(HistoryViewModel::class.java)
    }

    override fun getErrorContainerId(): Int {
        return R.id.commten
    }

    override fun initViewObservable() {
        super.initViewObservable()

        historyList = view?.findViewById<RecyclerView>(R.id.history_list)
        headAnimView = view?.findViewById<ConstraintLayout>(R.id.clHeadAnim)
        clearAllView = view?.findViewById<TextView>(R.id.tvClearAll)
        titleView = view?.findViewById<TextView>(R.id.tvTitle)
        backView = view?.findViewById<ImageView>(R.id.ivBack)
        deleteView = view?.findViewById<ImageView>(R.id.ivDelete)

        historyList?.layoutManager = LinearLayoutManager(context)
        adapter = HistoryAdaptor()
        // RecyclerView throws if stable ids are changed while the adapter has observers, so this
        // must come before the adapter is attached to the list.
        adapter?.setHasStableIds(true)
        historyList?.adapter = adapter

        // The state view is turned off here so the empty placeholder does not flash before the
        // first load; updateList turns it back on.
        context?.let {
            this.adapter?.setEmptyViewLayout(it, R.layout.empty_view)
            adapter?.emptyView?.findViewById<TextView>(R.id.empty_tv)?.text = getString(R.string.str_no_history)
            adapter?.emptyView?.findViewById<ImageView>(R.id.empty_iv)?.setImageResource(R.drawable.icon_empty_history)
            this.adapter?.isStateViewEnable = false
        }

        this.titleView?.text = getString(R.string.title_menu_history)

        this.backView?.let {
            it.setClick {
                activity?.finish()
            }
        }

        // The same handler both reveals the panel and confirms the delete, depending on
        // clearAllView's visibility.
        this.headAnimView?.setOnClickListener{ v->
            onClearAllClick(v)
        }
        adapter?.setOnItemClickListener { adapter, view, position -> onItemClick(adapter,view,position) }
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*,*>,
        view: View,
        position: Int
    ) {
        // The row is read from the fragment's own adapter, not the callback parameter; both
        // boolean extras are true only when the row's source equals "duboku".
        this.adapter?.let {
            ARouter.getInstance()
                .build("/detail/video_play_activity")
                .withBoolean("is_long_video",it.items[position].source == "duboku")
                .withBoolean("is_long_play_video",it.items[position].source == "duboku")
                .withInt("player_video_id",it.items[position].vid)
                .withInt("player_video_mid",it.items[position].mid).navigation(view.context)
        }
    }

    /**
     * Two-step delete: with a non-empty list, the first tap slides the panel open, and a second
     * tap while it is VISIBLE calls doDeleteAll.
     */
    private fun onClearAllClick(view: View) {
        if(clearAllView?.visibility == View.VISIBLE){
            viewModel.doDeleteAll {isOK->
                lifecycleScope.launch(Dispatchers.Main) {
                    if(isOK){
                        adapter?.submitList(ArrayList())
                        AppToast.show(
                            requireContext(),
                            getString(R.string.str_delete_suc)
                        )
                        deleteView?.setImageResource(R.drawable.icon_file_undelete)
                        // Disabling the header after a successful delete stops further taps until
                        // updateList sees rows again.
                        headAnimView?.isEnabled = false
                    }else{
                        AppToast.show(
                            requireContext(),
                            getString(R.string.str_delete_fail)
                        )
                    }
                }
            }
        }else{
            val rows: List<BaseVideoInfo>? = adapter?.items
            // With nothing to clear, the panel stays hidden.
            if (rows.isNullOrEmpty()) {
                return
            }
            showClearPanel()
        }
    }

    /**
     * Reverses showClearPanel. With a 120 px button, translationX goes from -120 to 0 over 150 ms,
     * and the button becomes INVISIBLE only when the slide ends.
     */
    private fun hideClearPanel() {
        try {
            if (clearAllView?.visibility == View.INVISIBLE) {
                return
            }

            // Slide the header back over the "clear all" button, then hide it
            val animationEndDis: Int = clearAllView?.width ?: 0
            val animator = ObjectAnimator.ofFloat(
                headAnimView,
                "translationX",
                -animationEndDis.toFloat(),
                0F
            )
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    clearAllView?.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.duration = 150
            animator.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null view, or any view other than the header, hides the panel, so a touch outside the
     * header closes it.
     */
    fun checkTouchView(mView: View?, event: MotionEvent) {
        if (mView == null ||
            mView.id != R.id.clHeadAnim
        ) {
            hideClearPanel()
        }
    }

    private fun showClearPanel() {
        // Visibility is set before the slide starts, so a second call during the animation returns
        // here.
        if (clearAllView?.visibility == View.VISIBLE) {
            return
        }

        // Reveal the "clear all" button by sliding the header aside
        clearAllView?.visibility = View.VISIBLE
        // With a 120 px button, translationX goes from 0 to -120, moving the header left by
        // exactly the button's width.
        val animationEndDis: Int = clearAllView?.width ?: 0
        val animator = ObjectAnimator.ofFloat(
            headAnimView,
            "translationX",
            0F,
            -animationEndDis.toFloat()
        )
        animator.duration = 150
        animator.start()
    }

    /**
     * Nothing loads here; onResume triggers each load.
     */
    override fun initData()
    {

    }

    /**
     * Null or empty rows show the undelete icon and disable the header, so the panel cannot open.
     * Otherwise the delete icon is shown and the header is enabled.
     */
    private fun updateList(data: HistoryModel?) {
        if (data?.rows == null || data.rows!!.isEmpty()) {
            deleteView?.setImageResource(R.drawable.icon_file_undelete)
            headAnimView?.isEnabled = false
        } else {
            deleteView?.setImageResource(R.drawable.icon_history_delete)
            headAnimView?.isEnabled = true
        }
        // The empty view is allowed only from the first result onward.
        this.adapter?.isStateViewEnable = true
        adapter?.submitList(data?.rows)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after returning from playback.
        viewModel.loadData()
    }

    /**
     * The loaded model is applied first, then the view model is told to stop showing loading.
     */
    override fun handleDataSuccess(data: HistoryModel?, isLoadFirst: Boolean) {
        updateList(data)
        viewModel.setShowLoading(false)
    }
}
