/*
 * Hosts a vertically paged video player: a RecyclerView paged by ViewPagerLayoutManager shows
 * VideoAdapter items, while VideoController drives playback, the title bar and the price prompt.
 * initData sets up refresh, then paging, then the controller, and then observes the view model's
 * detail LiveData. On success it resolves VideoPlayingProvider.playIndex from playMID, submits the
 * list and posts a jump to that index. The page callbacks read the shared VideoPlayingProvider
 * state to stop non-VIP users scrolling forward onto paid items and to keep selection within
 * controller.lastCanPlayIndex. Back presses go through exitPlayback, which can show a
 * recommendation dialog before finishing the host activity.
 */
package com.ralnetix.detail.play

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralnetix.base.bean.MediaEntry
import com.ralnetix.base.base.BaseViewBindingFragment
import com.ralnetix.base.net.req.VideoDetailReq
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.rpc.ResultState
import com.ralnetix.base.utils.AppToast
import com.ralnetix.base.utils.BarUtils
import com.ralnetix.base.utils.setClick
import com.ralnetix.detail.R
import com.ralnetix.detail.databinding.FragmentVideoPlayBinding
import com.ralnetix.detail.view.OnViewPagerListener
import com.ralnetix.detail.view.ViewPagerLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.firebase.eventPoint.EventPointUtil
import com.taldavik.module_videodialog.RecommendVideoDialog
import com.taldavik.module_videodialog.bean.RecommendData
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.ralnetix.base.R as BaseR

/**
 * 视频播放器
 */
@Route(path = "/detail/video_play_page")
class VideoPlayFragment :
    BaseViewBindingFragment<FragmentVideoPlayBinding>(FragmentVideoPlayBinding::inflate) {

    /**
     * Scoped to this fragment and created on first access, which happens in initData.
     */
    private val viewModel: VideoPlayViewModel by lazy {
        ViewModelProvider(this).get(VideoPlayViewModel::class.java)
    }
    /**
     * Null before initController runs and again after onDestroy, so every use goes through a safe
     * call.
     */
    var controller: VideoController? = null
    private var adapter: VideoAdapter? = null
    private var layoutManager: ViewPagerLayoutManager? = null
    private var currentPosition: Int = 0

    /**
     * Stays null until loadRecommendData delivers data while a context exists; exitPlayback
     * finishes at once while it is null.
     */
    var recommendDialog: RecommendVideoDialog? = null

    var recommendList: List<RecommendData>? = null

    /**
     * Must run after setupViewPager, because the controller keeps the current layoutManager
     * reference and would otherwise get null. The title and right views are styled, handed to the
     * controller, and then hidden.
     */
    private fun initController() {
        activity?.let {
            controller = VideoController(it, binding.recyclerView)
            controller?.apply {
                viewConfig()
                backView = binding.appInclude
                val title = binding.appInclude.findViewById<TextView>(BaseR.id.tvTitle)
                title.typeface = Typeface.DEFAULT
                title.setTextColor(Color.WHITE)
                title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                val right = binding.appInclude.findViewById<TextView>(BaseR.id.tvRight)
                right.visibility = View.VISIBLE
                right.text = getString(R.string.media_analecta)
                right.setTextColor(Color.WHITE)
                title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                right.setOnClickListener {
                    onVideoListClick(it)
                }
                mediaTitle = title
                mediaRight = right
                title.visibility = View.GONE
                right.visibility = View.GONE
                viewPagerLayoutManager = layoutManager
            }
        }
    }

    /**
     * Installs the paging layout manager before initController reads it, and routes its page
     * events to the controller.
     */
    private fun setupViewPager() {
        layoutManager = ViewPagerLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        layoutManager?.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete(index: Int) {
                Log.e("Controller", "onInitComplete:$index------>${VideoPlayingProvider.playIndex}")
                // Playback starts here only when the first laid-out index is the one chosen as
                // playIndex; other indices wait for a page selection.
                if (VideoPlayingProvider.playIndex == index) {
                    controller?.playCurVideo(VideoPlayingProvider.playIndex, true, true)
                }
                GSYVideoManager.instance().clearAllDefaultCache(context)
                currentPosition = 0
            }

            override fun onPageRelease(isNext: Boolean, index: Int) {
                Log.e(
                    "Controller",
                    "onPageRelease:${index}____isNext$isNext  VideoPlayingProvider.playIndex${VideoPlayingProvider.playIndex}"
                )
            }

            // Checks the target page only when moving forward (isNext). If its item has pays == 1
            // and the user is not VIP, the scroll is stopped, a toast and the price prompt are
            // shown, and vertical scrolling is switched off. stopSpeed runs on every state change
            // either way.
            override fun onPageScrollStateChanged(isNext: Boolean, position: Int) {
                if (isNext) {
                    val play = VideoPlayingProvider.getPlayItemByIndex(position)
                    if (play != null && play.pays == 1) {
                        if (!UserPreferences.userIsVip) {
                            binding.recyclerView.stopScroll()
                            AppToast.showWhite(
                                context, getString(
                                    R.string.str_scoll_erro
                                )
                            )
                            controller?.showPrice()
                            layoutManager?.setCanScrollVertically(false)
                        }
                    }
                }
                Log.e(
                    "Controller",
                    "onPageScrollStateChanged:${
                        VideoPlayingProvider.getPlayItemByIndex(position)?.pays
                    }-----$isNext"
                )
                controller?.stopSpeed()
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                // The cache clear runs on the IO dispatcher so it does not block the main thread
                // during selection.
                lifecycleScope.launch(Dispatchers.IO) {
                    GSYVideoManager.instance().clearAllDefaultCache(context)
                }
                //锁定到当前可播放的最后一集
                val lastPlayPosition: Int = controller?.lastCanPlayIndex ?: -1
                // A value of -1 means there is no limit. For example, with lastCanPlayIndex 4,
                // landing on page 6 scrolls back to 4 and plays 4, while landing on page 3 plays
                // 3.
                if (lastPlayPosition != -1 && position > lastPlayPosition) {
                    binding.recyclerView.scrollToPosition(lastPlayPosition)
                    controller?.playCurVideo(lastPlayPosition)
                } else {
                    controller?.playCurVideo(position)
                }
            }
        })
    }

    private fun onVideoListClick(v: View) {
        controller?.showVideoList()
    }

    /**
     * In landscape this only calls showFull on the full-screen view and returns, so the first back
     * press never leaves the screen.
     */
    private fun exitPlayback() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            controller?.fullScreenVideoView?.showFull()
            return
        }
        if (recommendDialog == null)
            finishActivity()
        else {
            // Setting mIsShowPop keeps onResume from restarting playback while the dialog is up.
            // The video is paused and its UI cleared before the popup shows.
            controller?.mIsShowPop = true
            EventPointUtil.playBackDialog()
            controller?.let {
                it.pause()
                it.videoUiToClear()
            }
            recommendDialog?.showPopupWindow(object : RecommendVideoDialog.OnClickListen {
                override fun onClickCancel(b: Boolean) {
                    // When b is true, a follow request is sent before leaving. Its ids are built
                    // with string templates, so a missing id is sent as the text "null". The
                    // activity finishes in the callback after the toast, whether the follow
                    // succeeded or not.
                    if (b) {
                        EventPointUtil.playBackDialogTrack()
                        //关注
                        controller?.let { controller ->
                            controller.follow(
                                VideoDetailReq().apply {
                                    vid = "${VideoPlayingProvider.mediaPlaying?.videodata?.id}"
                                    mid = "${VideoPlayingProvider.firstVideo?.id}"
                                }
                            ) { follow ->
                                AppToast.show(
                                    context,
                                    getString(if (follow) R.string.str_track_suc else R.string.str_track_fail)
                                )
                                finishActivity()
                            }
                        }
                    } else {
                        finishActivity()
                    }
                }

                // Opens a new play activity for the chosen item and finishes this one.
                // is_long_video is true only when the item's source equals "duboku".
                override fun onClickItem(data: RecommendData) {
                    recommendDialog?.dismiss()
                    EventPointUtil.playBackDialogPlay()
                    ARouter.getInstance().build("/detail/video_play_activity")
                        .withInt("player_video_id", data.id)
                        .withString("player_video_img", data.img)
                        .withBoolean("is_long_video", data.source == "duboku")
                        .navigation(context)
                    finishActivity()
                }

            }, VideoPlayingProvider.isFollow())

        }

    }

    /**
     * Marks mPopFinished on the host only when it is a VideoPlayActivity, and does so before
     * finish is called.
     */
    fun finishActivity() {
        (activity as? VideoPlayActivity)?.mPopFinished = true
        activity?.finish()
    }

    private fun setupRefresh() {
        binding.apply {
            refreshLayout.setColorSchemeResources(BaseR.color.refresh_show_color)
            // A pull-to-refresh reloads without the loading overlay. The reload itself is
            // triggered by the timer's first tick.
            refreshLayout.setOnRefreshListener {
                viewModel.mIsShowLoading = false
               timer.start()
            }
        }
    }

    /**
     * With both the duration and the interval at 20 seconds, CountDownTimer calls onTick once,
     * right at start, which triggers a single reload. onFinish then follows about 20 seconds later
     * and forces the spinner off if no result has arrived.
     */
    private var timer = object : CountDownTimer(20000, 20000L) {
        override fun onTick(millisUntilFinished: Long) {
            Log.e("Controller","onTick")
            loadVideoDetail()
        }
        override fun onFinish() {
            binding.refreshLayout.setRefreshing(false)
            Log.e("Controller", "onFinish")
        }
    }


    override fun initView() {

    }

    /**
     * Order matters: setupViewPager must come before initController, and the observer is
     * registered before loadVideoDetail so the Loading state is seen.
     */
    override fun initData(savedInstanceState: Bundle?) {
        adapter = VideoAdapter()
        BarUtils.addMarginTopEqualStatusBarHeight(binding.appInclude)
        binding.recyclerView.adapter = adapter

        binding.appInclude.findViewById<ImageView>(BaseR.id.ivBack).apply {
            setImageResource(BaseR.drawable.icon_comment_white_back)
            setClick {
                exitPlayback()
            }
        }
        setupRefresh()
        setupViewPager()
        initController()
        viewModel.videoDetailRsLD.observe(
            this,
            Observer { r: ResultState<MediaEntry> ->
                if (r is ResultState.Success) {
                    // Elvis binds tighter than ==, so this reads as (code ?: 1) == 0. A code of 0
                    // finishes the host, while missing data counts as 1. The rest of the branch
                    // still runs afterwards.
                    if (r.data?.code ?: 1 == 0) {
                        finishActivity()
                    }
                    VideoPlayingProvider.apply {
                        // playMID == -1 means no episode was requested, so playback starts from
                        // the first item. Otherwise the index is looked up by that id.
                        if (playMID != -1)
                            playIndex =
                                getIndexByMid(playMID)
                        else
                            playIndex = 0
                    }
                    // A null list is passed through to submitList as is.
                    adapter?.submitList(r.data?.data ?: null)
                    binding.refreshLayout.setRefreshing(false)
                    dismissLoading()
                    postPlayIndex()
                } else if (r is ResultState.Error) {
                    // On failure the event is logged under a fixed label, and both the spinner and
                    // the loading view are cleared. The adapter list is left as it was.
                    EventPointUtil.failedPlayVideos("网络异常")
                    Log.e("Controller", r.error.toString())
                    binding.refreshLayout.setRefreshing(false)
                    dismissLoading()
                } else if (r is ResultState.Loading) {
                    Log.e("Controller","Loading")
                    showLoading()
                }
                Log.e("Controller", r.toString())
            })
        loadVideoDetail()
        // Loaded independently of the detail request. Inside the callback, this is the received
        // list.
        viewModel.loadRecommendData {
            recommendList = this
            context?.let { c ->
                recommendDialog = RecommendVideoDialog(c, this)
            }
        }
    }

    /**
     * Requests detail for VideoPlayingProvider.playPid. It is used both for the first load and by
     * the refresh timer.
     */
    fun loadVideoDetail() {
        viewModel.loadVideoDetail(VideoDetailReq().apply {
            vid = "${VideoPlayingProvider.playPid}"
        })
    }

    private fun postPlayIndex() {
        // 等 RecyclerView 处理完本次刷新后再定位到播放位置
        binding.recyclerView.post {
            controller?.toPlayIndex(
                VideoPlayingProvider.playIndex,
                true
            )
        }
    }

    /**
     * Entry point for the host activity's back handling; it takes the same path as the back icon.
     */
    fun onBackPressed() {
        exitPlayback()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        // The adapter is told the orientation so it can switch between portrait and landscape
        // layouts.
        adapter?.horizontal = isLandscape
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("Controller", "onDestroy")
        // Cancelling the timer stops a pending onFinish from touching the binding after the
        // fragment is gone. The controller is then released and nulled.
        timer.cancel()
        controller?.onDestroy()
        controller = null
    }

    override fun onPause() {
        super.onPause()
        controller?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Resume is skipped while mIsShowPop is set, so the video stays paused behind the
        // recommendation dialog.
        if (controller != null && !controller!!.mIsShowPop) {
            controller?.resume()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = VideoPlayFragment()
    }

}
