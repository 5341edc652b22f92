/*
 * Shows a video's detail page: cover, title, metadata, synopsis, an episode grid, a favourite
 * button and a horizontal "everyone watches" list. Each onResume reads the id from the intent and
 * asks VideoViewModel for details. The videoDetailRsLD observer fills the text and favourite state
 * on every success, but fills the two adapters only on the first one. Episode and recommendation
 * clicks open the play screen through ARouter. The favourite and sort buttons act on the episode
 * adapter's current items, so they only do something once a load has filled it.
 */
package com.evnora.module_videoinfo

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ralnetix.base.base.BaseViewBindingActivity
import com.ralnetix.base.bean.MediaDetailEntry
import com.ralnetix.base.net.req.VideoDetailReq
import com.ralnetix.base.rpc.ResultState
import com.ralnetix.base.utils.BarUtils
import com.ralnetix.base.utils.MyResUtils
import com.ralnetix.base.utils.dp2px
import com.ralnetix.base.utils.setClick
import com.ralnetix.base.widget.GridItemDecoration
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.evnora.module_videoinfo.adapter.VideoEpisodeAdapter
import com.evnora.module_videoinfo.adapter.VideoWatchAdapter
import com.evnora.module_videoinfo.databinding.ActivityVideoinfoBinding
import com.evnora.module_videoinfo.viemodel.VideoViewModel

@Route(path = "/videoInfo/videoInfoActivity")
class VideoInfoActivity :  BaseViewBindingActivity<ActivityVideoinfoBinding>(ActivityVideoinfoBinding::inflate) {
    private val viewModel: VideoViewModel by lazy { ViewModelProvider(this).get(VideoViewModel::class.java) }

    private var episodeAdapter: VideoEpisodeAdapter? = null
    private var watchAdapter: VideoWatchAdapter? = null

    private var videoId = ""
    private var episodeList = arrayListOf<MediaDetailEntry>()

    // 收藏状态
    private var isTracked = false
    /**
     * Because onResume reloads the details on every return to this screen, this flag keeps later
     * successes from resubmitting the lists, so a reversed order or a marked playing episode is
     * kept.
     */
    private var firstLoad = true

    // 排序状态：是否倒序
    private var sortReversed = false


    private fun initView() {
        val imgUrl = intent.getStringExtra("player_video_img")?:""

        Glide.with(this)
            .load(imgUrl).placeholder(com.ralnetix.base.R.drawable.icon_video_cover_loading)
            .into(binding.rivVideo)


        viewModel.videoDetailRsLD.observe(this) {
            when (it) {
                is ResultState.Success -> {

                    binding.tvTitle.text = it.data?.videodata?.name
                    binding.tvType.text = "${it.data?.videodata?.yearq} · ${it.data?.videodata?.category}"
                    binding.tvLeadRole.text = String.format(MyResUtils.getString(R.string.str_act_leading_role),it.data?.videodata?.yyid)
                    binding.tvDirector.text = String.format(MyResUtils.getString(R.string.str_director),it.data?.videodata?.dyid)
                    binding.tvVideoInfo.text = it.data?.videodata?.story

                    // 根据首条数据的 iszj 字段判断是否已收藏
                    val size = it.data?.data?.size ?: 0
                    if (size > 0) {
                        val firstItem = it.data?.data?.get(0)
                        // The first episode's iszj decides the favourite state for the whole
                        // video; 2 means favourited and any other value means not.
                        isTracked = firstItem?.iszj == 2
                        updateTrackState()
                    }

                    // On later loads only the header text and favourite button change; the lists
                    // stay as they are.
                    if (firstLoad) {
                        firstLoad = false
                        episodeAdapter?.submitList(it.data?.data)
                        watchAdapter?.submitList(it.data?.everywitch)
                    }
                }
                is ResultState.Error -> {
                    Log.e("Controller",it.error.toString())
                }
                else -> {}
            }
        }


        val spacing = 10.dp2px()
        val spacingEd = 16.dp2px()

        // Episodes are laid out four per row, with 16dp on the outer edges and 10dp between cells.
        binding.rvVideoList.layoutManager = GridLayoutManager(this,4)
        binding.rvVideoList.addItemDecoration(
            GridItemDecoration(spacingEd,spacingEd,spacing,spacing,spacing,spacing)
        )
        episodeAdapter = VideoEpisodeAdapter()
        binding.rvVideoList.adapter = episodeAdapter

        watchAdapter = VideoWatchAdapter()
        // Horizontal grid with two rows, so items fill columns of two and scroll sideways.
        binding.rvEveyBodyWatch.layoutManager = GridLayoutManager(this,2,GridLayoutManager.HORIZONTAL,false)
        binding.rvEveyBodyWatch.adapter =  watchAdapter

        episodeAdapter?.setOnItemClickListener {adaper,v,position->
            val item = adaper.getItem(position) ?: return@setOnItemClickListener
            // The clicked episode is marked as playing before leaving, so the mark shows on
            // return, since the lists are not resubmitted.
            episodeAdapter?.setPlayingItem(item.id)
            ARouter.getInstance().build("/detail/video_play_activity")
                .withInt("player_video_id", item.pid.toInt())
                .withInt("player_video_mid", item.id)
                .withString("player_video_img", imgUrl)
                .withBoolean("is_long_video", true)
                .withBoolean("is_long_play_video", true)
                .navigation(this)
        }


        watchAdapter?.setOnItemClickListener {adaper,view,position->
            val item = adaper.getItem(position) ?: return@setOnItemClickListener
            ARouter.getInstance().build("/detail/video_play_activity")
                .withInt("player_video_id", item.id)
                .withString("player_video_img", item.img)
                .withBoolean("is_long_video", item.source == "duboku")
                .navigation(this)
            // Only "duboku" items, which open as long videos, close this page; other sources leave
            // it on the back stack.
            if (item.source == "duboku") {
                finish()
            }
        }

    }

    private fun initListeners() {

        // 收起/展开 集数列表
        binding.llWatchMore.setClick {
            val content = binding.tvWatchMore.text.toString()
            // The expand state is not stored in a field; it is read back from the label. Showing
            // "open all" means collapsed, so a tap expands the list and switches the label.
            if (content == getString(R.string.str_video_open_all)) {
                binding.tvWatchMore.text = getString(R.string.str_video_open_get)
                binding.ivWatchMore.setImageResource(R.drawable.ic_video_list_up)
                episodeAdapter?.adapterShowType(true)
            } else {
                binding.tvWatchMore.text = getString(R.string.str_video_open_all)
                binding.ivWatchMore.setImageResource(R.drawable.ic_video_list_down)
                episodeAdapter?.adapterShowType(false)
            }
        }

        // 收藏/取消收藏
        binding.rlTrack.setClick {
            // Needs at least one episode; the first episode's id is sent as mid along with the
            // video id.
            val firstEpisode = episodeAdapter?.items?.firstOrNull() ?: return@setClick
            viewModel.changeTrack(VideoDetailReq().apply {
                vid = videoId
                mid = firstEpisode.id.toString()
            })
            // The button flips right after the request is sent, without waiting for the server's
            // reply.
            isTracked = !isTracked
            updateTrackState()
        }

        // 排序：切换集数列表的显示顺序
        binding.ivSort.setClick {
            sortReversed = !sortReversed
            toggleSortOrder()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            navigationBarColor(com.ralnetix.base.R.color.black_000000)
            transparentStatusBar()
            navigationBarDarkIcon(false)
            statusBarDarkFont(false)
            init()
        }
        // With a transparent status bar, the back button is pushed down by the status bar height
        // so it is not hidden under it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBack)
        initView()
        initListeners()
    }

    override fun onResume() {
        super.onResume()

        // A missing extra gives 0, so the request is sent with vid "0".
        videoId = intent.getIntExtra("player_video_id",0).toString()

        viewModel.loadVideoDetail(VideoDetailReq().apply {
            vid = videoId
        })
    }

    /**
     * 根据收藏状态更新收藏按钮 UI
     */
    private fun updateTrackState() {
        if (isTracked) {
            binding.tvTrack.text = getString(R.string.str_has_track)
            binding.tvTrack.setTextColor(resources.getColor(com.ralnetix.base.R.color.white))
            binding.rlTrack.setBackgroundResource(R.drawable.bg_year_line_round19)
        } else {
            binding.tvTrack.text = getString(R.string.str_track)
            binding.tvTrack.setTextColor(resources.getColor(com.ralnetix.base.R.color.black_40))
            binding.rlTrack.setBackgroundResource(R.drawable.bg_white_line_round19)
        }
    }

    /**
     * 切换集数列表排序：将当前列表反转后重新提交
     */
    private fun toggleSortOrder() {
        // A new list is built from a copy of allList, so the adapter's own list is not reversed in
        // place. For example, episodes [1,2,3] are submitted as [3,2,1], and another tap gives
        // [1,2,3] again.
        episodeList = arrayListOf()
        val currentList = episodeAdapter?.allList ?: arrayListOf()
        episodeList.addAll(currentList)
        episodeList.reverse()
        episodeAdapter?.submitList(episodeList)

        // The icon follows sortReversed, which the click handler flips before calling this method.
        binding.ivSort.setImageResource(
            if (sortReversed) com.ralnetix.base.R.drawable.icon_pop_sort_down
            else com.ralnetix.base.R.drawable.icon_pop_sort_up
        )
    }

}
