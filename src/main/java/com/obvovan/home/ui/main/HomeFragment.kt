/*
 * The home screen binds HomeConfigData through BaseFragment's load callbacks. handleDataSuccess
 * fills the banner, stores the ad flag in AppConfig and rebuilds the sections, and it shows the
 * poster on the first load only. Each section inflates one of three layouts by its style and gets
 * its own HomeCompVideoAdaptor, kept in compAdaptors. The fragment is a MonitorUtils listener from
 * onCreate to onDestroy, and it forwards the follow changes it hears to every live adaptor so the
 * cards update in place.
 */
package com.obvovan.home.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.comment.MonitorUtils
import com.ralnetix.base.config.AppConfig
import com.ralnetix.base.dto.BannerInfo
import com.ralnetix.base.dto.HomeConfigData
import com.ralnetix.base.dto.TrackChangeDto
import com.ralnetix.base.dto.placardBean
import com.ralnetix.base.dto.videomodelBean
import com.ralnetix.base.router.Router
import com.ralnetix.base.router.RouterActivityPath
import com.ralnetix.base.router.RouterFragmentPath
import com.ralnetix.base.ui.BaseFragment
import com.ralnetix.base.utils.BarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obvovan.home.BR
import com.obvovan.home.R
import com.obvovan.home.databinding.FragmentHomeBinding
import com.obvovan.home.databinding.HomeAddComponentBinding
import com.obvovan.home.databinding.HomeAddComponentShadowBinding
import com.obvovan.home.databinding.HomeAddComponet3Binding
import com.obvovan.home.ui.main.banner.CustomIndicator
import com.obvovan.home.ui.main.comp.HomeCompVideoAdaptor

/**
 * 首页：轮播图、按样式排列的视频分区、福利入口与海报弹窗
 */
@Route(path = RouterFragmentPath.Home.PAGER_MAIN)
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel, HomeConfigData>(), MonitorUtils.UserTrackChange {

    /**
     * One adaptor per section on screen, in the order of videomodellist.
     */
    private val compAdaptors = ArrayList<HomeCompVideoAdaptor>()

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_home
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): HomeViewModel {
        return ViewModelProviders.of(this)[HomeViewModel::class.java]
    }

    override fun getErrorContainerId(): Int {
        return R.id.home_error_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate and removed in onDestroy, so it spans the whole
        // fragment life, view recreations included. compAdaptors may still be empty when a change
        // arrives.
        MonitorUtils.addAttentionChangeListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        MonitorUtils.removeAttentionChangeListener(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        BarUtils.addMarginTopEqualStatusBarHeight(binding.lyInclude)
        // A pull reloads everything except the poster, which only the first load shows.
        binding.homeSwipeView.setOnRefreshListener { viewModel.loadData() }
        binding.searchBarMain.setOnClickListener {
            ARouter.getInstance().build(RouterActivityPath.Search.PAGER_MAIN_ACTIVIVY).navigation(context)
        }
        binding.layoutGift.setOnClickListener { Router.toWelfare() }
        binding.layoutTurntable.setOnClickListener {
            ARouter.getInstance().build(RouterActivityPath.WelfareInfo.PAGER_WELFARE_LOTTERYDRAW).navigation(context)
        }
        // The banner starts with an empty list; handleDataSuccess later hands it the real banners.
        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(HomeBannerAdapter(ArrayList()))
            .setIndicator(CustomIndicator(requireContext()))
    }

    override fun handleDataSuccess(data: HomeConfigData?, isLoadFirst: Boolean) {
        // Ends the pull-to-refresh spinner on every successful load, whether first or pulled;
        // showError does the same for failures.
        binding.homeSwipeView.isRefreshing = false
        binding.banner.setDatas(data?.config?.banner ?: ArrayList<BannerInfo>())
        // When config is missing, the banner gets an empty list and the ad flag an empty string,
        // so values from an earlier load are not kept.
        AppConfig.isopenadmg = data?.config?.site?.isopenadmg ?: ""
        showSections(data?.videomodellist)
        if (isLoadFirst) {
            showPoster(data?.placard)
        }
    }

    override fun showError() {
        binding.homeSwipeView.isRefreshing = false
        super.showError()
    }

    /**
     * Rebuilds every section, so each reload starts its batches from the first video.
     */
    private fun showSections(models: List<videomodelBean>?) {
        // Old section views and their adaptors are dropped together, so compAdaptors lists only
        // the sections on screen and follow updates never reach a discarded list.
        binding.homeComp.removeAllViews()
        compAdaptors.clear()
        val inflater = LayoutInflater.from(requireContext())
        models?.forEach { model ->
            when (model.style) {
                AppConfig.homeStyle2 -> HomeAddComponentShadowBinding.inflate(inflater, binding.homeComp, false).run {
                    addSection(model, root, homeCompTitle, homeCompList, homeCmpBtnUpdate)
                }
                AppConfig.homeStyle3 -> HomeAddComponet3Binding.inflate(inflater, binding.homeComp, false).run {
                    addSection(model, root, homeCompTitle, homeCompList, homeCmpBtnUpdate)
                }
                else -> HomeAddComponentBinding.inflate(inflater, binding.homeComp, false).run {
                    addSection(model, root, homeCompTitle, homeCompList, homeCmpBtnUpdate)
                }
            }
        }
    }

    private fun addSection(model: videomodelBean, root: View, title: TextView, list: RecyclerView, update: View) {
        title.text = model.title
        // The layout manager matches the style: homeStyle2 scrolls one horizontal row, homeStyle3
        // shows a vertical list, and every other style a three-column grid.
        list.layoutManager = when (model.style) {
            AppConfig.homeStyle2 -> LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            AppConfig.homeStyle3 -> LinearLayoutManager(requireContext())
            else -> GridLayoutManager(requireContext(), 3)
        }
        val adaptor = HomeCompVideoAdaptor(requireContext(), model.style)
        adaptor.updateData(model.videocontent)
        list.adapter = adaptor
        // Each tap shows the next six videos of the section.
        update.setOnClickListener { adaptor.updateNext() }
        compAdaptors.add(adaptor)
        // The section view is added only after its list is ready. Sections therefore appear in
        // videomodellist order, the same order as compAdaptors.
        binding.homeComp.addView(root)
    }

    private fun showPoster(placard: placardBean?) {
        // PosterDialog reads the first marketing entry, so there must be one.
        if (placard?.marketing.isNullOrEmpty()) return
        PosterDialog(requireActivity()).apply { data = placard }.show()
    }

    override fun attentionTrack(trackDot: TrackChangeDto) {
        // Every section's adaptor gets the change and refreshes its own matching items.
        compAdaptors.forEach { it.refreshItem(trackDot) }
    }

    override fun attentionTracks(tracks: MutableList<TrackChangeDto>) {
        // The batch form does the same, with the whole list going to each adaptor.
        compAdaptors.forEach { it.refreshItems(tracks) }
    }
}
