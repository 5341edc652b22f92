package com.obvovan.discover.fragment

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralnetix.base.R
import com.ralnetix.base.base.BaseViewBindingFragment
import com.ralnetix.base.event.bean.VideoPlayFollowChangeEvent
import com.ralnetix.base.rpc.ResultState
import com.ralnetix.base.ry.layoutmanager.OnViewPagerListener
import com.ralnetix.base.ry.layoutmanager.ViewPagerLayoutManager
import com.ralnetix.base.utils.MyLogUtils
import com.ralnetix.base.utils.MyResUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvovan.discover.adapter.LoopDiscoverVideoAdapter
import com.obvovan.discover.databinding.FragmentDiscoverBinding
import com.obvovan.discover.dto.DiscoverResponseDto
import com.obvovan.discover.video.DiscoverVideoController
import com.obvovan.discover.video.DiscoverVideoPlayingProvider
import com.obvovan.discover.viewmodel.DiscoverViewModel
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/discover/discoverFragment")
class DiscoverFragment : BaseViewBindingFragment<FragmentDiscoverBinding>(FragmentDiscoverBinding::inflate) {

    companion object {
        const val perVideoCount = 50
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(DiscoverViewModel::class.java)

    }
    private var adapter: LoopDiscoverVideoAdapter? = null
    private var discoverData: DiscoverResponseDto? = null
    var controller: DiscoverVideoController? = null
    private var layoutManager: ViewPagerLayoutManager? = null


    private fun initAdapter() {
        adapter = LoopDiscoverVideoAdapter(requireContext())
        binding.recyclerView.adapter = adapter
        initLayoutManager()
        viewModel.discoverResponseDto.observe(this) {
            when (it) {
                is ResultState.Success ->
                    if (!isHidden) {
                        discoverData = it.data
                        // Every fresh list starts playing from its first item.
                        DiscoverVideoPlayingProvider.playIndex = 0
                        DiscoverVideoPlayingProvider.mediaPlaying = discoverData
                        // The list is shuffled in place after mediaPlaying is set to this same
                        // object, so the adapter and DiscoverVideoPlayingProvider see one shared
                        // order.
                        discoverData?.rows?.let { it1 -> Collections.shuffle(it1) }
                        adapter?.submitList(discoverData?.rows)
                        binding.refreshLayout.isRefreshing = false
                        dismissLoading()
                        // Posted so that playback starts only after the RecyclerView has laid out
                        // the new list.
                        binding.recyclerView.post {
                            controller?.toPlayIndex(DiscoverVideoPlayingProvider.playIndex, true)
                        }
                    }
                is ResultState.Error -> {
                    binding.refreshLayout.isRefreshing = false
                    dismissLoading()
                }
                is ResultState.Loading -> {
                    binding.refreshLayout.isRefreshing = false
                    showLoading()
                }
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity. It also needs layoutManager, which initView
     * sets up first.
     */
    private fun initController() {
        activity?.let {
            controller = DiscoverVideoController(it, binding.recyclerView)
            controller?.viewConfig()
            controller?.viewPagerLayoutManager = layoutManager
        }
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadDiscoverData()
        }
        binding.refreshLayout.setColorSchemeColors(MyResUtils.getColor(R.color.refresh_show_color))
        initAdapter()
        EventBus.getDefault().register(this)

    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    private fun initLayoutManager() {
        layoutManager = ViewPagerLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        layoutManager?.setOnViewPagerListener(object : OnViewPagerListener {

            // Only the page the provider marks as current starts playing once the first layout is
            // done.
            override fun onInitComplete(position: Int) {

                if (DiscoverVideoPlayingProvider.playIndex == position % (DiscoverVideoPlayingProvider.mediaPlaying?.rows?.size ?: 1)) {
                    controller?.playCurVideo(DiscoverVideoPlayingProvider.playIndex, true, true)
                }
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
                Log.e(
                    "Controller",
                    "onPageRelease:" + position + "____isNext" + isNext + "  VideoPlayingProvider.playIndex" + DiscoverVideoPlayingProvider.playIndex
                )

            }

            // Each page the user settles on becomes the playing video.
            override fun onPageSelected(position: Int, isBottom: Boolean) {

                controller?.playCurVideo(position)
                MyLogUtils.test("onPageSelected:$position")
            }

            override fun onPageScrollStateChanged(isNext: Boolean, position: Int) {


            }


        })
    }

    override fun onDestroy() {
        super.onDestroy()
        controller?.onDestroy()
        // Clears the shared playing state so a new fragment does not pick up this list or index.
        DiscoverVideoPlayingProvider.reset()
        controller = null
        EventBus.getDefault().unregister(this)


    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // The controller is built lazily on the first show, when the activity and layout
            // manager exist.
            if (controller == null) initController()
            // Each time the fragment is shown, a new list is fetched, and playback restarts at
            // index 0.
            viewModel.loadDiscoverData()
        } else {
            controller?.pause()
        }
        controller?.isHide = hidden
        com.obvovan.framework.log.Log.e("DiscoverFragment", "onHiddenChanged=:${hidden}")


    }

    override fun onPause() {
        super.onPause()
        controller?.pause()
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment stays paused even when its host resumes.
        if (!isHidden) controller?.resume()
        com.obvovan.framework.log.Log.e("DiscoverFragment", "onResume")

    }


    /**
     * Events arrive on a background thread, so anything that touches the controller or views is
     * moved to Main.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun setFollowChangeListener(homeTabIndex: VideoPlayFollowChangeEvent) { //点击关注监听
        // IDs are compared as strings because the event carries vId as a String.
        if (DiscoverVideoPlayingProvider.mediaPlayingItem?.id.toString() == homeTabIndex.vId) {
            lifecycleScope.launch(Dispatchers.Main) {
                DiscoverVideoPlayingProvider.mediaPlayingItem?.iszj = homeTabIndex.state
                controller?.changeFollow()

            }
        } else {

            // For a video that is not playing, only the stored flag changes. Its view picks up the
            // state when it is bound again.
            val index = DiscoverVideoPlayingProvider.mediaPlaying?.rows?.indexOfFirst {
                it.id.toString() == homeTabIndex.vId
            }
            if (index != null && index != -1) {
                DiscoverVideoPlayingProvider.mediaPlaying?.rows?.get(index!!)?.iszj =
                    homeTabIndex.state
            }
        }
    }
}
