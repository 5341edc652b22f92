/*
 * A browse-and-filter tab that shows a three-column grid of videos under a collapsing app bar,
 * with class, type, year and rank filter rows. initViewObservable wires the views, adapters,
 * paging footer and the app bar offset listener, and initData registers for EventBus and builds
 * the fixed rank list. Results arrive through handleDataSuccess and bindResponse, which refresh
 * the filter rows and then replace or append grid rows in pages of 30. Network-change events
 * reload from offset 0 at once if the tab is visible; otherwise they set pendingRefresh, which
 * onResume or onHiddenChanged later clears. MonitorUtils callbacks refresh the matching grid
 * items.
 */
package com.obvovan.film.ui.main

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralnetix.base.comment.MonitorUtils
import com.ralnetix.base.dto.BaseVideoInfo
import com.ralnetix.base.dto.TrackChangeDto
import com.ralnetix.base.event.bean.NetChangeEvent
import com.ralnetix.base.ui.BaseFragment
import com.ralnetix.base.utils.BarUtils
import com.ralnetix.base.utils.NetWorkUtils
import com.ralnetix.base.utils.dp2px
import com.ralnetix.base.utils.setClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obvovan.film.BR
import com.obvovan.film.R
import com.obvovan.film.adapter.SearchCategoryAdaptor
import com.obvovan.film.adapter.SearchHomeAdaptor
import com.obvovan.film.adapter.SearchRankAdaptor
import com.obvovan.film.databinding.FragmentSearchTabBinding
import com.obvovan.film.dto.SearchCategoryInfo
import com.obvovan.film.dto.SearchResponseData
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

@Route(path = "/search/main")
class SearchFragment : BaseFragment<FragmentSearchTabBinding, SearchListViewModel, SearchResponseData>(), MonitorUtils.UserTrackChange {
    companion object {
        /**
         * Argument key read in initViewObservable to decide whether ivBack is shown. A fragment
         * without this argument reads false and hides the button.
         */
        const val SHOW_BACK = "show_back"

        /**
         * Instances built here always show the back button, whose click finishes the host
         * activity.
         */
        fun newInstance(): SearchFragment {
            val fragment = SearchFragment()
            val bundle = Bundle()
            bundle.putBoolean(SHOW_BACK, true)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The button counts as shown when translationX is 0 and as hidden when it sits one width to
     * the left. The show and hide animations test this value.
     */
    private var scrollTopButton: ImageView? = null
    private var categoryLayout: ViewGroup? = null
    private var categoryTitle: TextView? = null
    private var categoryAdaptor: SearchCategoryAdaptor? = null
    private var typeAdaptor: SearchCategoryAdaptor? = null
    private var timeAdaptor: SearchCategoryAdaptor? = null
    /**
     * Filled once in initData and passed to rankAdaptor on every updateFilters call.
     */
    private var mostCategories: ArrayList<SearchCategoryInfo>? = null
    private var rankAdaptor: SearchRankAdaptor? = null
    /**
     * Set by changeNetStatus while the tab is hidden. The next online onResume or
     * onHiddenChanged(false) reloads from offset 0 and then clears it.
     */
    private var pendingRefresh = false
    private var searchList: RecyclerView? = null
    /**
     * Copied from the app bar on each offset callback. A value of 0 means there is nothing to
     * collapse.
     */
    private var totalScrollRange = 0

    private fun openSearchActivity(fragment: SearchFragment, view: View) {
        // Navigates using the fragment's context; the view argument is not read.
        ARouter.getInstance()
            .build("/search/MainActivity")
            .navigation(fragment.context);
    }

    private fun onVideoItemClick(fragment: SearchFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is looked up in homeAdaptor by position. A missing item sends id 0 and an empty
        // image, and is_long_video is true only when the source equals "duboku".
        val item = fragment.homeAdaptor.getItem(position)
        ARouter.getInstance().build("/detail/video_play_activity")
            .withInt(
                "player_video_id",
                item?.id ?: 0
            )
            .withString(
                "player_video_img",
                item?.img ?: ""
            )
            .withBoolean(
                "is_long_video",
                item?.source == "duboku"
            )
            .navigation(fragment.requireContext());
    }

    private fun scrollToTop(appBarLayout: AppBarLayout, fragment: SearchFragment, view: View) {
        // Expanding brings verticalOffset back to 0, so the offset listener hides the pinned
        // toolbar and this button.
        appBarLayout.setExpanded(true)
        fragment.searchList?.scrollToPosition(0)
    }
    private var classRecyclerView:RecyclerView? = null;
    private var categoryRecyclerView:RecyclerView? = null
    private var yearRecyclerView:RecyclerView? = null
    private var mostTagView:RecyclerView? = null
    private var includeLayout: RelativeLayout? = null
    private var adapterHelper: QuickAdapterHelper? = null
    /**
     * Wires the header, the paged grid, the four filter rows and the app bar listener. The later
     * requireView calls throw if the view has not been created yet.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        view?.findViewById<View>(R.id.ivBack)?.apply {
            // The back button is visible only when SHOW_BACK was passed as true.
            visibility = if (arguments?.getBoolean(SHOW_BACK, false) == true) View.VISIBLE else View.GONE

        }
        view?.findViewById<View>(R.id.ivBack)?.apply {
            setClick {
                activity?.finish()
            }
        }
        includeLayout = view?.findViewById<RelativeLayout>(R.id.ly_include)?.apply {
            // Pushes the header below the status bar.
            BarUtils.addMarginTopEqualStatusBarHeight(this)
        }
        searchList = view?.findViewById<RecyclerView>(R.id.search_list)
        classRecyclerView = view?.findViewById(R.id.classRecyclerView)
        yearRecyclerView = view?.findViewById(R.id.yearRecyclerView)

        homeAdaptor.setHasStableIds(true);
        val gridLayoutManager = GridLayoutManager(requireContext(), spanCount);
        searchList?.setLayoutManager(gridLayoutManager)
        // the trailing load-state item spans the whole row
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // Position items.size is the one just past the last video, which is the footer row.
            // With 30 videos, positions 0–29 fill 10 rows of 3 and position 30 takes all 3
            // columns.
            override fun getSpanSize(position: Int): Int {
                if (position == homeAdaptor.items.size) {
                    return spanCount;
                }
                return 1;
            }
        })


        gridLayoutManager.setItemPrefetchEnabled(true)
        // Wraps homeAdaptor with a trailing load-state footer. Load and retry both call
        // viewModel.loadData() with its default arguments. isAllowLoading always returns true, so
        // further loads depend on the trailingLoadState that showRows sets.
        adapterHelper = QuickAdapterHelper.Builder(homeAdaptor)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    viewModel.loadData()
                }

                override fun onFailRetry() {
                    viewModel.loadData()
                }
                override fun isAllowLoading():Boolean {
                    return true
                }
            })
            .build()
        // The grid must use the helper's combined adapter, not homeAdaptor, or the footer row
        // never appears.
        searchList?.setAdapter(adapterHelper?.adapter)
        homeAdaptor.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onVideoItemClick(
                this,
                adapter,
                view,
                position
            )
        }
        view?.findViewById<View>(R.id.layout_search)?.setOnClickListener(View.OnClickListener { view: View ->
            openSearchActivity(
                this,
                view
            )
        })
        classRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@SearchFragment.context, LinearLayoutManager.HORIZONTAL, false);
            // The adaptor is built with the string "category" and stays null when the fragment has
            // no context. The same applies to the time and type adaptors below.
            categoryAdaptor = this@SearchFragment.context?.let { SearchCategoryAdaptor(it,"category") }
            categoryAdaptor?.setHasStableIds(true)
            adapter = categoryAdaptor
        }
        yearRecyclerView?.apply {
            layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
            timeAdaptor = this@SearchFragment.context?.let { SearchCategoryAdaptor(it,"time") }
            timeAdaptor?.setHasStableIds(true)
            adapter = timeAdaptor
        }
        categoryRecyclerView = requireView().findViewById(R.id.categoryRecyclerView)
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        categoryRecyclerView?.layoutManager = staggeredGridLayoutManager
        typeAdaptor = context?.let { SearchCategoryAdaptor(it) }
        typeAdaptor?.setHasStableIds(true)
        categoryRecyclerView?.adapter = typeAdaptor
        mostTagView = requireView().findViewById(R.id.mostTagView);
        val mostTagLayoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        mostTagView?.layoutManager = mostTagLayoutManager
        rankAdaptor = context?.let { SearchRankAdaptor(it) }
        rankAdaptor?.setHasStableIds(true)
        mostTagView?.adapter = rankAdaptor
        categoryTitle = requireView().findViewById(R.id.categoryTitleView)
        // A white collapsed title and a transparent expanded title mean the toolbar title shows
        // only once the bar is collapsed.
        val toolbarLayout = requireView().findViewById<CollapsingToolbarLayout>(R.id.collapseToolbar)
        toolbarLayout.setCollapsedTitleTextColor(resources.getColor(com.ralnetix.base.R.color.white))
        toolbarLayout.setExpandedTitleColor(resources.getColor(com.ralnetix.base.R.color.transparent))

        val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
        val toolbar = requireView().findViewById<Toolbar>(R.id.searchCatePinBar)

        scrollTopButton = requireView().findViewById(R.id.img_scroll_top)
        categoryLayout = requireView().findViewById(R.id.layout_category);
        scrollTopButton?.setOnClickListener(View.OnClickListener { view: View ->
            scrollToTop(
                appBarLayout,
                this,
                view
            )
        })

        // Despite its name, this is the category title view whose alpha follows the scroll.
        val offset = requireView().findViewById<View>(R.id.categoryTitleView)
        appBarLayout.addOnOffsetChangedListener(object:AppBarLayout.OnOffsetChangedListener{
            // Remembers the pinned toolbar state, so its visibility is set only when the state
            // changes.
            var toolbarCollapsed = false

                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    totalScrollRange = appBarLayout.totalScrollRange
                    // Leaves early because the alpha formula divides by a range derived from this
                    // value.
                    if(totalScrollRange == 0) return;

                    val expandedState = abs(verticalOffset)
                    // The title fades in over the first totalScrollRange minus 32dp of scroll, and
                    // the category layout fades out by the same amount. Example: range 400px,
                    // dp2px(32)=96px, offset -152 gives 152/304 = 0.5 for each view.
                    offset.alpha = expandedState / (totalScrollRange - dp2px(32)).toFloat();
                    categoryLayout?.let {
                        it.alpha = 1f - (offset?.alpha ?: 0f)
                    }
                    // Fully collapsed shows the pinned toolbar and the scroll-top button, and
                    // fully expanded hides both. Offsets in between change neither.
                    if(expandedState >= totalScrollRange) {
                        if (!toolbarCollapsed) {
                            toolbarCollapsed = true;
                            toolbar.visibility = View.VISIBLE;
                        }
                        showScrollTopButton();
                    } else if(verticalOffset == 0) {
                        if (toolbarCollapsed) {
                            toolbarCollapsed = false
                            toolbar.visibility = View.GONE
                        }
                        hideScrollTopButton();
                    }
                }
            })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        // Paired with removal in onDestroy, so MonitorUtils holds this fragment only while it
        // exists.
        MonitorUtils.addAttentionChangeListener(this);
    }
    override fun onDestroy() {
        super.onDestroy();
        // Balances the EventBus registration made in initData.
        EventBus.getDefault().unregister(this);
        MonitorUtils.removeAttentionChangeListener(this);
    }
    /**
     * A fragment shown or hidden by a transaction gets this call instead of onResume, so the same
     * refresh check is repeated here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden && viewModel != null) {
            // When offline, the error view is shown and pendingRefresh stays set, so the refresh
            // runs on a later visit with network.
            if(!NetWorkUtils.isNetworkConnected(requireContext())){
                showError();
                return;
            }
            if(pendingRefresh) {
                // Resetting the offset before a first-load request makes the new page replace the
                // list instead of extending it.
                viewModel.offset = 0;
                viewModel.loadData(isLoadFirst = true);
                pendingRefresh = false;
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
    /**
     * Same pending-refresh handling as onHiddenChanged, for resumes of the host.
     */
    override fun onResume() {
        super.onResume();
        if(viewModel != null) {
            if(!NetWorkUtils.isNetworkConnected(requireContext())){
                showError();
                return;
            }
            if(pendingRefresh) {
                viewModel.offset = 0;
                viewModel.loadData(isLoadFirst = true);
                pendingRefresh = false;
            }
        }
    }

    /**
     * A first load replaces the list and updates the empty view, while later pages are appended;
     * null rows on a later page add nothing. A page of exactly 30 calls pageCut(30) and leaves the
     * footer able to load more, and any other size ends paging. Example: pages of 30, 30 and 12
     * mean three loads, the last one ending.
     */
    private fun showRows(rows: ArrayList<BaseVideoInfo>?, isLoadFirst: Boolean) {
        if(isLoadFirst) {
            viewModel.setShowLoading(false);
            homeAdaptor.submitList(rows);
            updateEmptyState(rows);
        } else {
            if (rows != null) {
                homeAdaptor.addAll(rows);
            }
        }
        if(rows?.size == 30) {
            viewModel.pageCut(30);
            adapterHelper?.trailingLoadState = LoadState.NotLoading(false)
        } else {
            adapterHelper?.trailingLoadState = LoadState.NotLoading(true)
        }
    }

    private fun updateEmptyState(rows: ArrayList<BaseVideoInfo>?) {
        // Only a non-null empty list counts as empty. Null rows leave the list visible.
        val isEmpty:Boolean = rows != null && rows.size == 0;
        val notSearchResult =  view?.findViewById<View>(R.id.search_not_result);
        if (isEmpty) {
            notSearchResult?.visibility = View.VISIBLE
            searchList?.visibility = View.GONE;
        } else {
            notSearchResult?.visibility = View.GONE
            searchList?.visibility = View.VISIBLE;
        }
    }
    @SuppressLint("ObjectAnimatorBinding")
    fun showScrollTopButton() {
        // Slides in from one width left to 0, and runs only when the button is not already at 0.
        // Clicks are blocked while it moves.
        if (scrollTopButton?.translationX != 0f) {
            val moveAnimator = ObjectAnimator.ofFloat(scrollTopButton, "translationX", -(scrollTopButton?.width ?: 0).toFloat(), 0f)
            moveAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    scrollTopButton?.isClickable = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    scrollTopButton?.isClickable = true
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            // Duration comes from an integer resource that both animations share.
            moveAnimator?.duration = resources.getInteger(R.integer.time_animal_of_search_scroll_btn).toLong()
            moveAnimator?.start()
        }
    }
    @SuppressLint("ObjectAnimatorBinding")
    fun hideScrollTopButton() {
        // Hiding starts only from the fully shown position, so repeated callbacks at the top do not
        // restart the animation.
        if (scrollTopButton?.translationX == 0f) {
            val moveAnimator = ObjectAnimator.ofFloat(scrollTopButton, "translationX", 0f, -(scrollTopButton?.width ?: 0).toFloat())
            moveAnimator?.duration = resources.getInteger(R.integer.time_animal_of_search_scroll_btn).toLong()
            moveAnimator?.start()
        }
    }

    override fun initData() {
        // Registered before super.initData, so network events are received from this point on.
        EventBus.getDefault().register(this);
        viewModel.setShowLoading(false);
        super.initData()
        val items = resources.getStringArray(R.array.search_cate_most)

        // Ids are paired with the search_cate_most entries by index, so that array must have at
        // most two entries or ids[index] throws.
        val ids = intArrayOf(4, 0)

        mostCategories = arrayListOf();
        for((index, item) in items.withIndex()) {
            println("Index: $index, Element: $item")
            val info = SearchCategoryInfo()
            info.id = ids[index];
            info.name = item;
            mostCategories!!.add(info)
        }
    }
    override fun initViewModel(): SearchListViewModel {
       // Scoped to this fragment, so the view model lives as long as the fragment does.
       return ViewModelProviders.of(this)[SearchListViewModel::class.java]
    }
    private fun bindResponse(
        data: SearchResponseData?,
        isLoadFirst: Boolean
    ) {
        // The list is made visible first because showRows may hide it again for an empty first
        // page.
        searchList?.visibility = View.VISIBLE
        // Filters are refreshed before the rows on every response, including appended pages.
        updateFilters(data?.typedata?.type, data?.typedata?.category, data?.typedata?.year);
        showRows(data?.rows, isLoadFirst);
    }

    /**
     * Base-class entry point for each successful load, whether it was a first or a later page.
     */
    override fun handleDataSuccess(data: SearchResponseData?, isLoadFirst: Boolean) {
        bindResponse(data, isLoadFirst);
    }

    override fun getErrorContainerId(): Int {
        return R.id.home_error_container;
    }

    /**
     * Each filter adaptor gets the view model and its list, then redraws fully; the rank row
     * always gets mostCategories. The title joins the current selections. With class A, type T,
     * year Y and rank R it reads "A · T · Y R", and with no class list it reads "T · Y R".
     */
    fun updateFilters(types: List<SearchCategoryInfo>?, classList: List<SearchCategoryInfo>?, yearList: List<SearchCategoryInfo>?) {
        categoryAdaptor?.updateData(viewModel, classList);
        categoryAdaptor?.notifyDataSetChanged();

        typeAdaptor?.updateData(viewModel, types);
        typeAdaptor?.notifyDataSetChanged();

        timeAdaptor?.updateData(viewModel, yearList);
        timeAdaptor?.notifyDataSetChanged();

        rankAdaptor?.updateData(viewModel, mostCategories);
        rankAdaptor?.notifyDataSetChanged();
        var classText = categoryAdaptor?.currentSelectText.toString() + " · ";
        var yearText = timeAdaptor?.currentSelectText.toString() + " · ";
        if (classList.isNullOrEmpty()) {
            classRecyclerView?.visibility = View.GONE;
            classText = "";
        } else {
            classRecyclerView?.visibility = View.VISIBLE;
        }
        if (yearList.isNullOrEmpty()) {
            yearRecyclerView?.visibility = View.GONE;
            yearText = "";
        } else {
            yearRecyclerView?.visibility = View.VISIBLE;
        }
        categoryTitle?.let {
            it.text = classText + typeAdaptor?.currentSelectText +
            " · " +
            yearText+
            " "+
            rankAdaptor?.currentSelectText;
        }
    }
    /**
     * Columns in the grid, also used as the footer's span.
     */
    private val spanCount = 3
    /**
     * Created with the fragment, so it is ready before the view exists.
     */
    private var homeAdaptor = SearchHomeAdaptor()

    /**
     * One changed entry from MonitorUtils is passed on for homeAdaptor to refresh.
     */
    override fun attentionTrack(trackDot: TrackChangeDto) {
        homeAdaptor.refreshItem(trackDot);
    }
    override fun attentionTracks(tracks: MutableList<TrackChangeDto>) {
        homeAdaptor?.refreshItems(tracks);
    }
    /**
     * Runs on the main thread, and only events whose change flag is true trigger a reload or a
     * pending refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeNetStatus(netChangeEvent: NetChangeEvent) {
        if (netChangeEvent.change) {
            if (!isHidden) {
                viewModel.offset = 0;
                viewModel.loadData(isLoadFirst = true);
            } else {
                pendingRefresh = true;
            }
        }
    }
    /**
     * Layout resource that the base class inflates for this fragment.
     */
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_search_tab;
    }

    /**
     * Binding variable that the base class sets to the view model.
     */
    override fun initVariableId(): Int {
        return BR.viewModel;
    }
}
