/*
 * Runs a video detail screen on behalf of an activity: it styles the bars, binds the detail
 * response to text, cover, track button and two lists, and routes taps to playback. The init block
 * wires views and the LiveData observer once; onResume then reads the video id from the intent and
 * asks the view model for details, and every Success result flows back through that single
 * observer. The firstLoad flag splits handling, so the first result builds the recommendation list
 * while later results only refresh the episode groups. The tracked, sortDescending and videoId
 * fields are shared state between the click handlers and the observer.
 */
package com.evnora.module_videoinfo

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.bean.MediaDetailEntry
import com.ralnetix.base.global.ApplicationContext
import com.ralnetix.base.global.Globals
import com.ralnetix.base.net.req.VideoDetailReq
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.rpc.ResultState
import com.ralnetix.base.ry.decoration.MyGridItemDivider
import com.ralnetix.base.utils.AppToast
import com.ralnetix.base.utils.BarUtils
import com.ralnetix.base.utils.BlurBitmapUtils
import com.ralnetix.base.utils.MyLogUtils
import com.ralnetix.base.utils.MyResUtils
import com.ralnetix.base.utils.NetWorkUtils
import com.ralnetix.base.utils.dp2px
import com.ralnetix.base.utils.setClick
import com.ralnetix.base.widget.GridItemDecoration
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.evnora.module_videoinfo.adapter.VideoEpisodeAdapter
import com.evnora.module_videoinfo.adapter.VideoNumberTagAdapter
import com.evnora.module_videoinfo.adapter.VideoWatchAdapter
import com.evnora.module_videoinfo.databinding.ActivityVideoinfoBinding
import com.evnora.module_videoinfo.dto.VideoNumberTagDto
import com.evnora.module_videoinfo.viemodel.VideoViewModel

/**
 * 视频详情页控制器
 */
class VideoInfoController(val binding: ActivityVideoinfoBinding, val activity: AppCompatActivity) {

    /**
     * Scoped to the activity through ViewModelProvider, so the same instance is shared with
     * anything else using that activity as owner; lazy delays creation until first use.
     */
    private val viewModel: VideoViewModel by lazy {
        ViewModelProvider(activity)[VideoViewModel::class.java]
    }

    /**
     * Set from the first episode of each detail response and flipped locally by the track button.
     */
    private var tracked = false //是否已追剧

    /**
     * Filled on every onResume from an int extra, so a missing extra becomes the text "0".
     */
    private var videoId = "" //剧集的ID

    //加载框
    var loadingDialog: MaterialDialog? = null

    /**
     * Created only on the first successful load, so it stays null until then.
     */
    private var watchAdapter: VideoWatchAdapter? = null //看了又看

    private var episodeAdapter: VideoEpisodeAdapter? = null //集数列表adapter

    //页码/集数筛选标签
    private var numberTagAdapter: VideoNumberTagAdapter? = null

    /**
     * Only toggled by the sort button; it decides whether new data goes through grouping or
     * through refreshEpisodeList.
     */
    private var sortDescending = false // 排序方式，false 表示升序，true 表示降序

    /**
     * Replaced, not edited, by refreshEpisodeList each time.
     */
    private var episodeList = ArrayList<MediaDetailEntry>()

    /**
     * Guards both the initial loading dialog and the one-time setup done in the observer.
     */
    private var firstLoad = true //第一次进入页面


    /**
     * Order matters: the bar and title padding are set before initView registers the observer and
     * listeners, and no data is requested until onResume.
     */
    init {
        // Starts with light status bar content over a transparent bar; the scroll listener later
        // switches it when the title bar turns white.
        ImmersionBar.with(activity, false)
            .statusBarDarkFont(false)
            .navigationBarColor(com.ralnetix.base.R.color.translucent_00000000)
            .transparentStatusBar()
            .navigationBarDarkIcon(false)
            .statusBarDarkFont(false)
            .init()
        // Pushes the title row below the status bar since the bar is transparent and content draws
        // under it.
        binding.rlTitle.setPadding(0, BarUtils.getStatusBarHeight(), 0, 4.dp2px())
        initView()
        initListener()
    }

    /**
     * 初始化点击事件
     */
    private fun initListener() {
        // Leaving the page is just finishing the host activity.
        binding.ivBack.setClick {
            activity.finish()
        }
        // The current label text decides the state: if it shows the open-all string the list
        // expands, otherwise it collapses; label, arrow and adapter mode change together.
        binding.llWatchMore.setClick {
            if (binding.tvWatchMore.text.toString() == activity.getString(R.string.str_video_open_all)) {
                binding.tvWatchMore.text = activity.getString(R.string.str_video_open_get)
                binding.ivWatchMore.setImageResource(R.drawable.ic_video_list_up)
                episodeAdapter?.adapterShowType(true)
            } else {
                binding.tvWatchMore.text = activity.getString(R.string.str_video_open_all)
                binding.ivWatchMore.setImageResource(R.drawable.ic_video_list_down)
                episodeAdapter?.adapterShowType(false)
            }
        }
        // Without a network it only shows a toast and leaves tracked and the UI unchanged.
        binding.rlTrack.setClick {
            if (NetWorkUtils.isNetworkConnected(activity)) {
                // The mid is the first listed episode's id as text; with no items the safe call
                // yields null, which toString turns into "null".
                viewModel.changeTrack(VideoDetailReq().apply {
                    vid = videoId
                    mid = episodeAdapter?.items?.firstOrNull()?.id.toString()
                })
                // The local state flips right after the request is sent, without waiting for its
                // result, and the new value is broadcast and shown with a toast.
                tracked = !tracked
                //通知评论模块追剧状态变化
                ApplicationContext.commentViewModel.postTrackChange(videoId, tracked)
                updateTrackState(true)
            } else {
                AppToast.show(activity, MyResUtils.getString(com.ralnetix.base.R.string.network_error))
            }
        }
        //升序，降序点击
        binding.ivSort.setClick {
            // Flipping the flag and rebuilding the list happen together so the icon and order stay
            // in step.
            sortDescending = !sortDescending
            refreshEpisodeList()
        }
    }

    /**
     * With a list it copies that; without one it copies the adapter's full list, then reverses the
     * copy on every call whatever the flag, and submits it ungrouped.
     */
    private fun refreshEpisodeList(newList: List<MediaDetailEntry>? = null) {
        // 重新初始化 episodeList
        episodeList = ArrayList<MediaDetailEntry>().apply {
            if (newList != null) {
                addAll(newList)
            } else {
                val allList = episodeAdapter?.allList ?: ArrayList()
                addAll(allList)
            }
        }
        // Example: a copy of 1,2,3 is submitted as 3,2,1; calling again on that result gives
        // 1,2,3.
        episodeList.reverse()
        episodeAdapter?.submitList(episodeList)
        // The flag only picks the icon here: down for descending, up for ascending.
        binding.ivSort.setImageResource(
            if (sortDescending) com.ralnetix.base.R.drawable.icon_pop_sort_down
            else com.ralnetix.base.R.drawable.icon_pop_sort_up
        )
    }

    /**
     * 更新追剧/取消追剧UI
     */
    fun updateTrackState(isToast: Boolean = false) {
        // Text, color, background and icon are all switched together so the button never shows a
        // mixed state.
        if (tracked) {
            // The toast appears only when the user has just tracked, not on untracking or on data
            // loads.
            if (isToast) {
                val noticeStr = activity.getString(R.string.str_has_track)
                AppToast.show(activity, noticeStr)
            }
            binding.tvTrack.text = activity.getString(R.string.str_has_track)
            binding.tvTrack.setTextColor(activity.resources.getColor(com.ralnetix.base.R.color.tag_num_selected))
            binding.rlTrack.setBackgroundResource(R.drawable.bg_year_line_round19)
            binding.ivTrack.setImageResource(R.drawable.icon_video_info_follow)
        } else {
            binding.tvTrack.text = activity.getString(R.string.str_track)
            binding.tvTrack.setTextColor(activity.resources.getColor(com.ralnetix.base.R.color.white))
            binding.rlTrack.setBackgroundResource(R.drawable.bg_white_line_round19)
            binding.ivTrack.setImageResource(R.drawable.icon_video_info_un_follow)
        }
    }


    /**
     * Reloads details on every resume, so returning from playback refreshes episodes and track
     * state through the observer.
     */
    fun onResume() {
        val intent = activity.intent
        videoId = intent.getIntExtra("player_video_id", 0).toString()
        viewModel.loadVideoDetail(VideoDetailReq().apply { vid = videoId })
    }

    /**
     * Sets up the cover, scroll behavior, the detail observer and both episode lists; it runs
     * once, from init.
     */
    private fun initView() {
        // A missing image extra becomes an empty URL, which both Glide and the blur loader
        // receive.
        val imgUrl = activity.intent.getStringExtra("player_video_img") ?: ""
        Glide.with(activity).load(imgUrl)
            .placeholder(com.ralnetix.base.R.drawable.icon_video_cover_loading)
            .into(binding.rivVideo)
        BlurBitmapUtils.loadBitmapAsync(activity, imgUrl, binding.ivBg)
        // Keeps the content at least as tall as the screen below its top edge, measured when this
        // runs.
        binding.layoutContent.minHeight = Globals.Screen.getScreenHeight() - binding.layoutContent.top
        // Only the first load shows the dialog; reloads from later resumes update silently.
        if (firstLoad) {
            showLoadingDialog()
        }
        // The title switches once the page scrolls 50dp or more, since scrollY divided by 50dp
        // reaches 1 there.
        binding.nsvVideoInfo.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY / 50.dp2px().toFloat() >= 1f) {
                // Checking visibility first means the bar is only reconfigured when crossing the
                // threshold, not on every scroll event.
                if (binding.tvTopTitle.visibility == View.GONE) {
                    binding.tvTopTitle.visibility = View.VISIBLE
                    binding.rlTitle.setBackgroundColor(MyResUtils.getColor(com.ralnetix.base.R.color.white))
                    ImmersionBar.with(activity, false)
                        .statusBarDarkFont(true)
                        .navigationBarDarkIcon(true)
                        .statusBarDarkFont(true)
                        .init()
                }
            } else {
                if (binding.tvTopTitle.visibility == View.VISIBLE) {
                    binding.tvTopTitle.visibility = View.GONE
                    binding.rlTitle.setBackgroundColor(MyResUtils.getColor(com.ralnetix.base.R.color.translucent_00000000))
                    ImmersionBar.with(activity, false)
                        .statusBarDarkFont(false)
                        .navigationBarDarkIcon(false)
                        .statusBarDarkFont(false)
                        .init()
                }
            }
        }
        //详情信息
        viewModel.videoDetailRsLD.observe(activity) {
            // Loading and Error results do not touch the displayed detail fields.
            if (it is ResultState.Success) {
                dismissLoadingDialog()
                // A code of 0 finishes the activity and a missing code counts as 1; the rest of
                // this branch still runs and binds the data.
                if ((it.data?.code ?: 1) == 0) {
                    activity.finish()
                }
                //简介标题
                binding.tvTitle.text = it.data?.videodata?.name
                //上滑后title标题显示
                binding.tvTopTitle.text = it.data?.videodata?.name
                // Year and category are joined with a middle dot; a missing value prints as
                // "null".
                binding.tvType.text =
                    "${it.data?.videodata?.yearq} · ${it.data?.videodata?.category}"
                // An empty or missing lead actor is formatted as an empty string instead of null.
                if (it.data?.videodata?.yyid.isNullOrEmpty()) {
                    binding.tvLeadRole.text = String.format(
                        MyResUtils.getString(R.string.str_act_leading_role),
                        ""
                    )
                } else {
                    binding.tvLeadRole.text = String.format(
                        MyResUtils.getString(R.string.str_act_leading_role),
                        it.data?.videodata?.yyid
                    )
                }
                binding.tvDirector.text =
                    String.format(
                        MyResUtils.getString(R.string.str_director),
                        it.data?.videodata?.dyid
                    )
                binding.tvVideoInfo.text = it.data?.videodata?.story
                // Track state and the larger cover come from the first episode; tracked is true
                // only when its iszj equals 2.
                if ((it.data?.data?.size ?: 0) > 0) {
                    tracked = it.data?.data?.get(0)?.iszj == 2
                    Glide.with(activity).load(it.data?.data?.get(0)?.img)
                        .placeholder(com.ralnetix.base.R.drawable.icon_video_cover_loading)
                        .into(binding.rivVideo)
                    updateTrackState()
                }

                // The recommendation list, its layout and click handling are built only once.
                if (firstLoad) {
                    firstLoad = false
                    watchAdapter = VideoWatchAdapter()
                    MyLogUtils.test(it.data?.everywitch?.size.toString())
                    //少于7个时单行显示
                    val layoutManagerLength =
                        if ((it.data?.everywitch?.size ?: 0) < 7) 1 else 2
                    binding.rvEveyBodyWatch.layoutManager =
                        GridLayoutManager(
                            activity,
                            layoutManagerLength,
                            GridLayoutManager.HORIZONTAL, false
                        )
                    binding.rvEveyBodyWatch.adapter = watchAdapter
                    it.data?.data?.apply {
                        if (this.isNotEmpty()) {
                            // Episodes are split into pages of 24; the page shown is the selected
                            // tag, or the first when no tag adapter exists.
                            val groupList = groupEpisodes(this, 24)
                            episodeAdapter?.submitList(groupList[numberTagAdapter?.selectPosition ?: 0].data)
                            numberTagAdapter?.submitList(groupList)
                        }
                    }
                    watchAdapter?.submitList(it.data?.everywitch)
                    // Opens the player for the tapped recommendation; when its source is "duboku"
                    // this page closes after navigating.
                    watchAdapter?.setOnItemClickListener { _, _, position ->
                        val data = watchAdapter?.getItem(position)
                        data?.apply {
                            ARouter.getInstance()
                                .build("/detail/video_play_activity")
                                .withInt("player_video_id", data.id)
                                .withString("player_video_img", data.img)
                                .withBoolean("is_long_video", data.source == "duboku")
                                .navigation(activity)
                            if (data.source == "duboku") {
                                activity.finish()
                            }
                        }
                    }
                } else {
                    // In ascending order new data is regrouped into pages; in descending order the
                    // whole list goes through refreshEpisodeList ungrouped.
                    if (!sortDescending) {
                        it.data?.data?.apply {
                            if (this.isNotEmpty()) {
                                val groupList = groupEpisodes(this, 24)
                                episodeAdapter?.submitList(groupList[numberTagAdapter?.selectPosition ?: 0].data)
                                numberTagAdapter?.submitList(groupList)
                            }
                        }
                    } else {
                        refreshEpisodeList(it.data?.data)
                    }
                }
            } else if (it is ResultState.Error) {
                // Errors only log and close the dialog; the toast shows only when the device is
                // offline.
                Log.e("Controller", it.error.toString())
                dismissLoadingDialog()
                if (!NetWorkUtils.isNetworkConnected(activity)) {
                    AppToast.show(activity, activity.getString(com.ralnetix.base.R.string.network_error))
                }
            }
        }
        // Episodes sit in three columns with 10dp horizontal gaps and no vertical gap.
        binding.rvVideoList.layoutManager = GridLayoutManager(activity, 3)
        val verticalSpacing = 0.dp2px()
        val horizontalSpacing = 10.dp2px()
        binding.rvVideoList.addItemDecoration(
            GridItemDecoration(
                horizontalSpacing,
                horizontalSpacing,
                verticalSpacing,
                verticalSpacing,
                verticalSpacing,
                verticalSpacing
            )
        )
        // A 16dp transparent divider spaces the horizontal page tags.
        val itemDivider = MyGridItemDivider(
            16.dp2px(),
            0,
            MyResUtils.getColor(com.ralnetix.base.R.color.translucent_00000000)
        )
        episodeAdapter = VideoEpisodeAdapter()
        binding.rvVideoList.adapter = episodeAdapter
        binding.rvVideoNumber.addItemDecoration(itemDivider)
        binding.rvVideoNumber.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        numberTagAdapter = VideoNumberTagAdapter()
        // Selecting a tag stores its position, redraws all tags so the highlight moves, and shows
        // that page's episodes.
        numberTagAdapter?.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position)
            numberTagAdapter?.selectPosition = position
            numberTagAdapter?.notifyDataSetChanged()
            episodeAdapter?.submitList(data?.data)
        }
        binding.rvVideoNumber.adapter = numberTagAdapter
        // Non-VIP users tapping a paid episode (pays is 1) first go through toCheck and play only
        // when it reports true; other cases play directly.
        episodeAdapter?.setOnItemClickListener { _, _, position ->
            episodeAdapter?.getItem(position)?.apply {
                if (UserPreferences.userIsVip.not() && pays == 1) {
                    viewModel.toCheck(activity, id.toString(), pid) {
                        if (it) {
                            playEpisode(this, imgUrl)
                        }
                    }
                } else {
                    playEpisode(this, imgUrl)
                }
            }
        }
        // The title child view repeats the same paid check and playback as tapping the whole item.
        episodeAdapter?.addOnItemChildClickListener(R.id.videoTitle) { _, _, position ->
            episodeAdapter?.getItem(position)?.apply {
                if (UserPreferences.userIsVip.not() && pays == 1) {
                    viewModel.toCheck(activity, id.toString(), pid) {
                        if (it) {
                            playEpisode(this, imgUrl)
                        }
                    }
                } else {
                    playEpisode(this, imgUrl)
                }
            }
        }
    }


    /**
     * Walks the list in steps of groupSize; each group's tag names are its first and last
     * video_num, identical when it holds one item.
     */
    fun groupEpisodes(
        episodes: List<MediaDetailEntry>,
        groupSize: Int
    ): List<VideoNumberTagDto> {
        // An empty list returns no groups, which is why callers check isNotEmpty before indexing.
        val groups = mutableListOf<VideoNumberTagDto>()
        var start = 0
        while (start < episodes.size) {
            // Example with 50 episodes numbered 1 to 50 and size 24: ranges 0-24, 24-48 and 48-50,
            // tagged 1-24, 25-48 and 49-50.
            val end = minOf(start + groupSize, episodes.size)
            // subList gives views over the original list rather than copies.
            val group = episodes.subList(start, end)
            val len = group.size
            val videoNumberTagDto = VideoNumberTagDto()
            if (len == 1) {
                videoNumberTagDto.tagStartName = group[0].video_num.toString()
                videoNumberTagDto.tagEndName = group[0].video_num.toString()
            } else {
                videoNumberTagDto.tagStartName = group[0].video_num.toString()
                videoNumberTagDto.tagEndName = group[len - 1].video_num.toString()
            }
            videoNumberTagDto.data = group
            groups.add(videoNumberTagDto)
            start += len
        }
        return groups
    }

    /**
     * Marks the item as playing in the adapter before leaving, so it shows as current on return.
     */
    private fun playEpisode(data: MediaDetailEntry, imgUrl: String) {
        episodeAdapter?.setPlayingItem(data.id)
        // The series id goes as the video id from pid and the episode id as mid, with both
        // long-video flags set.
        ARouter.getInstance()
            .build("/detail/video_play_activity")
            .withInt("player_video_id", data.pid.toInt())
            .withInt("player_video_mid", data.id)
            .withString("player_video_img", imgUrl)
            .withBoolean("is_long_video", true)
            .withBoolean("is_long_play_video", true)
            .navigation(activity)
    }

    /**
     * Each call builds a new dialog and replaces the stored reference; touching outside cancels
     * it.
     */
    fun showLoadingDialog() {
        loadingDialog = MaterialDialog.Builder(activity)
            .canceledOnTouchOutside(true)
            .contentGravity(GravityEnum.CENTER)
            .backgroundColor(Color.TRANSPARENT)
            .customView(com.ralnetix.base.R.layout.common_loading, false)
            .build()
        // Clearing the window background leaves only the transparent custom loading view visible.
        loadingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadingDialog?.show()
    }

    /**
     * Does nothing when no dialog was ever built.
     */
    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

}
