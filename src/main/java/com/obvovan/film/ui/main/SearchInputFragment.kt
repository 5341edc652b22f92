/*
 * Runs the search screen: a debounced keyword search with paged results, plus a default panel of
 * search history tags and hot lists shown while the query is empty. Typing in the search bar goes
 * to onKeywordChanged, which cancels any pending searchJob and, after a 500 ms delay (skipped when
 * a history tag was tapped), calls viewModel.search. Results return through handleDataSuccess into
 * handleSearchResult, which applies them only if the keyword pair still matches the view model,
 * then replaces or appends rows and sets the trailing load state that drives paging through
 * viewModel.loadData. The fields keyword, itemClicked, editClicked and searchJob carry state
 * between these callbacks. initView must run first, because it fills the view fields that every
 * other method reads.
 */
package com.obvovan.film.ui.main

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.dto.BaseVideoInfo
import com.ralnetix.base.event.bean.SubjectRequestEvent
import com.ralnetix.base.preference.SearchPreferences
import com.ralnetix.base.ry.decoration.MyGridItemDivider
import com.ralnetix.base.ui.BaseFragment
import com.ralnetix.base.utils.BarUtils
import com.ralnetix.base.utils.MyResUtils
import com.ralnetix.base.utils.dp2px
import com.ralnetix.base.utils.setClick
import com.ralnetix.base.widget.FlowLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.obvovan.film.BR
import com.obvovan.film.R
import com.obvovan.film.adapter.RyFullHotAdapter
import com.obvovan.film.adapter.SearchEveyOneAdaptor
import com.obvovan.film.adapter.SearchResultAdaptor
import com.obvovan.film.databinding.FragmentSearchInputBinding
import com.obvovan.film.dto.FullHotDto
import com.obvovan.film.dto.SearchResponseData
import com.obvovan.film.view.CustomSearchView
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.LoadStateAdapter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.example.firebase.eventPoint.EventPointUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc   :搜索
 */
class SearchInputFragment : BaseFragment<FragmentSearchInputBinding, SearchListViewModel, SearchResponseData>() {

    /**
     * Set on the main thread only after the debounce delay, and reset to empty for blank input;
     * handleSearchResult converts it to check whether a response still belongs to the current
     * query.
     */
    var keyword = ""

    /**
     * Set by a history tag tap so the next search skips the 500 ms delay; cleared again once that
     * search has been issued.
     */
    var itemClicked = false

    /**
     * The pending debounced search; every keyword change cancels it, so text that changes within
     * the delay never reaches viewModel.search.
     */
    var searchJob: Job? = null

    /**
     * When true, the next handled result saves the search bar query to history and clears the
     * flag; set by the edit-click listener and the cancel button.
     */
    var editClicked = false

    /**
     * Wraps resultAdapter with a trailing load-state footer; code elsewhere reads adapters[1] of
     * its combined adapter as that footer.
     */
    var adapterHelper: QuickAdapterHelper? = null

    var searchListView: RecyclerView? = null

    var hotRecycler: RecyclerView? = null

    var searchBar: CustomSearchView? = null

    val resultAdapter = SearchResultAdaptor()

    internal val hotAdapter = RyFullHotAdapter()

    val everyoneAdapter = SearchEveyOneAdaptor()

    companion object {
        fun newInstance(): SearchInputFragment {
            return SearchInputFragment()
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_search_input
    }

    override fun initData() {
        this.viewModel.setShowLoading(false)
    }

    override fun getErrorContainerId(): Int {
        return R.id.search
    }

    override fun initViewModel(): SearchListViewModel? {
        // Scoped to this fragment, so the same view model survives configuration changes while the
        // fragment lives.
        return ViewModelProviders.of(this).get(SearchListViewModel::class.java)
    }

    /**
     * 1.初始化布局搜索框
     */
    override fun initViewObservable() {
        // The base class calls this during setup, so all view wiring in initView happens here,
        // after the layout exists.
        super.initViewObservable()
        initView()
    }


    /**
     * 初始化标题搜索事件
     */
    fun initView() {
        ImmersionBar.with(this, false)!!.transparentBar() // 透明状态栏
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true) // 导航栏图标深色
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
        // The status bar is made transparent above, so this top margin keeps the header from
        // sitting under it.
        view?.findViewById<View>(R.id.linearLayout)?.let { BarUtils.addMarginTopEqualStatusBarHeight(it) }
        // Paired with unregister in onDestroy; subjectRequestEvent receives events only between
        // the two.
        EventBus.getDefault().register(this)
        EventPointUtil.clickSearch() //搜索页面 初始化之后

        historyFlowLayout = view?.findViewById(R.id.flTab)
        searchListView = view?.findViewById(R.id.search_list)
        hotRecycler = view?.findViewById(R.id.ry_hot_full)
        hotRecycler?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // 10 dp transparent gaps between the horizontal hot cards.
        hotRecycler?.addItemDecoration(MyGridItemDivider(10.dp2px(), 0, MyResUtils.getColor(com.ralnetix.base.R.color.translucent_00000000)))
        hotRecycler?.adapter = hotAdapter

        searchListView?.layoutManager = LinearLayoutManager(context)
        // Opens the play screen with the row's id (0 if absent) and image, flagging a long video
        // when source equals "duboku", then saves the current query to history and redraws the
        // tags.
        resultAdapter.setOnItemClickListener { _, _, position ->
            hideKeyboard() //隐藏键盘
            val item = resultAdapter.getItem(position)
            ARouter.getInstance()
                .build("/detail/video_play_activity")
                .withInt("player_video_id", item?.id?:0)
                .withString("player_video_img", item?.img?:"") //img
                .withBoolean("is_long_video", item?.source == "duboku")
                .navigation(requireContext())
            val name = item?.name
            EventPointUtil.paySearchjump(name?:"") // 搜索列表点播放视频
            //保存搜索记录
            SearchPreferences.insertSearchHistory(searchBar?.query.toString())
            loadSearchHistory()

        }
        // Starting a drag on either list hides the keyboard so it does not cover the results.
        searchListView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
                super.onScrollStateChanged(recyclerView, state)
                if (state==RecyclerView.SCROLL_STATE_DRAGGING){
                    hideKeyboard()
                }
            }

        })
        hotRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
                super.onScrollStateChanged(recyclerView, state)
                if (state==RecyclerView.SCROLL_STATE_DRAGGING){
                    hideKeyboard()
                }
            }

        })
        defaultScrollView = view?.findViewById(R.id.search_defult)
        defaultScrollView?.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            hideKeyboard()
        }
        // Must run after searchListView is assigned above, because initSearchDefault hides that
        // list.
        initSearchDefault()

        //结果适配器
        adapterHelper = QuickAdapterHelper.Builder(resultAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    viewModel.loadData()
                }

                override fun isAllowLoading(): Boolean {
                    return true
                }

                override fun onFailRetry() {
                    viewModel.loadData()
                }
            })
            .build()
        // The helper's combined adapter is attached instead of resultAdapter so the trailing
        // footer is rendered below the rows.
        searchListView?.adapter = adapterHelper?.adapter


        //searchBar搜索框
        searchBar = view?.findViewById(R.id.searchBar)
        searchBar?.initViews()
        searchBar?.showFocus()
        searchBar?.setOnEditClickListener(object : CustomSearchView.OnEditClickListener {
            override fun onEditClick() {
                editClicked = true
            }
        })
        searchBar?.hindImage()
        searchBar?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting only hides the keyboard; searching is driven entirely by text changes.
            override fun onQueryTextSubmit(query: String?): Boolean {
                hideKeyboard()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                onKeywordChanged(newText)
                return true
            }
        })

        // Re-runs the current query through onKeywordChanged with editClicked set, so its result
        // is also saved to history.
        view?.findViewById<TextView>(R.id.search_cancel).setClick {
            editClicked = true
            hideKeyboard()
            onKeywordChanged(searchBar?.query.toString())
        }

        view?.findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            goBack()
        }

        this.viewModel.convertToTraditionalChinese("")
        // The dialog stays up until the hot-data observer fires, which dismisses it whether or not
        // rows arrived.
        showDialog("")
        this.viewModel.getHotData()
        val hotData = this.viewModel.hotDataLiveResponseData
        hotData.observe(this@SearchInputFragment) { t ->
            if (t != null) {
                if (t.rows != null && t.rows!!.isNotEmpty()) {
                }
            }

            dismissDialog()
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subjectRequestEvent(subjectRequestEvent: SubjectRequestEvent) {
        // Only events of type 0 act here; every other type is ignored.
        if (subjectRequestEvent.type == 0) {
            hideKeyboard()
        }
    }


    /**
     * 隐藏键盘
     */
    fun hideKeyboard() {
        searchBar?.setImeVisibility(false)
    }

    /**
     * viewModel 页面监控，接口运行结果监听
     * @param isLoadFirst 是否首次加载
     * @param data 数据
     */
    override fun handleDataSuccess(data: SearchResponseData?, isLoadFirst: Boolean) {
        // isLoadFirst is not used; first pages and later pages both go through handleSearchResult,
        // which uses viewModel.offset instead.
        handleSearchResult(data)
    }

    /**
     * 视频搜索
     */
    fun handleSearchResult(data: SearchResponseData?) {
        viewModel.setShowLoading(false)
        // Runs before the keyword check, so result and no-result visibility updates even for a
        // response that is then discarded.
        showResult(data?.rows)
        val pair = viewModel.convertToTraditionalChinese(keyword)
        // A response whose pair does not match sKeyWord and tKeyWord is dropped, leaving the list
        // and footer state untouched.
        if(pair.first == viewModel.sKeyWord && pair.second == viewModel.tKeyWord){  //比对下是否符合要求
            if(viewModel.offset == 0){
                resultAdapter.submitList(data?.rows)
            }else{
                // A later page is appended only when its rows do not already contain every current
                // item, which keeps a page identical to the shown rows from being added twice.
                if(data?.rows != null && data?.rows?.containsAll(resultAdapter.items)==false){
                    resultAdapter.addAll(data?.rows?:ArrayList())
                }
            }

            // Example: total 45 with pages of 20: after the first page 20 < 45, so pageCut(20) and
            // the footer may load; after the third page 45 is not below 45, so the footer is
            // marked end-of-list. A null total counts as 0 and ends paging at once.
            if(resultAdapter.items.size<(data?.total?:0)){ //item的数量还有可以加载的空间
                viewModel.pageCut(data?.rows?.size?:0)
                adapterHelper?.trailingLoadState = LoadState.NotLoading(false)
            }else{
                adapterHelper?.trailingLoadState = LoadState.NotLoading(true)
            }
        }

        if(editClicked){
            //保存搜索记录
            SearchPreferences.insertSearchHistory(searchBar?.query.toString())
            loadSearchHistory() //刷新搜索历史
            editClicked = false
        }
    }

    /**
     * 搜索内容
     * @param newText 关键字
     */
    fun onKeywordChanged(newText: String?){
        // Empty text cancels the pending search, clears results and the footer, and returns to the
        // default history/hot panel.
        if(TextUtils.isEmpty(newText)){
            keyword = ""
            searchJob?.cancel()
            view?.findViewById<View>(R.id.search_not_result)?.setVisibility(View.GONE)
            viewModel.clearData()
            resultAdapter.submitList(null)
            adapterHelper?.let {
                (it.adapter.adapters[1] as LoadStateAdapter<*>).loadState = LoadState.None
            }

            view?.findViewById<View>(R.id.search_defult)?.setVisibility(View.VISIBLE)
            searchListView?.setVisibility(View.GONE)

        }else{
            searchJob?.cancel()

            viewModel.clearData()
            viewModel.offset = 0
            resultAdapter.submitList(null)
            adapterHelper?.let {
                (it.adapter.adapters[1] as LoadStateAdapter<*>).loadState = LoadState.None
            }

            // Whitespace-only input, such as "  ", shows the no-result view without sending any
            // request.
            if(TextUtils.isEmpty(newText?.trim())){
                keyword = ""
                view?.findViewById<View>(R.id.search_not_result)?.setVisibility(View.VISIBLE)

            }else{
                // 一个IO协程任务延时任务 (非阻塞)
                searchJob = CoroutineScope(Dispatchers.IO).launch {
                    if(!itemClicked){ //如果点击了列表元素就不需要延迟进入
                        delay(500)
                    }

                    CoroutineScope(Dispatchers.Main).launch { //切换到主线程

                        keyword = newText.toString()

                        viewModel.clearData()
                        viewModel.offset = 0
                        resultAdapter.submitList(null)
                        adapterHelper?.let {
                            (it.adapter.adapters[1] as LoadStateAdapter<*>).loadState = LoadState.None
                        }
                    }

                    viewModel.search(newText.toString())
                    // Cleared so that the next typed change is delayed again.
                    itemClicked = false
                }
            }
        }
    }

    /**
     * 显示搜索结果
     */
    fun showResult(rows: ArrayList<BaseVideoInfo>?) {
        // A null list has no size, so it counts as non-empty here: the result list is shown and
        // the no-result view hidden.
        view?.findViewById<View>(R.id.search_defult)?.setVisibility(View.GONE)
        searchListView?.setVisibility(if (rows?.size == 0) View.GONE else View.VISIBLE)
        if (rows?.size == 0) {
            view?.findViewById<View>(R.id.search_not_result)?.setVisibility(View.VISIBLE)
            searchListView?.setVisibility(View.GONE)
        } else {
            view?.findViewById<View>(R.id.search_not_result)?.setVisibility(View.GONE)
            searchListView?.setVisibility(View.VISIBLE)
        }
    }

    fun initSearchDefault() {
        searchHistoryLayout = view?.findViewById(R.id.rlSearchHistory)
        view?.findViewById<View>(R.id.search_defult)?.setVisibility(View.VISIBLE)
        everyoneRecycler = view?.findViewById(R.id.rvEveyOneSearch)
        deleteSearchView = view?.findViewById(R.id.tvDeleteSearch)
        searchListView?.setVisibility(View.GONE)
        // People-also-search items are laid out in two columns.
        everyoneRecycler?.layoutManager = GridLayoutManager(context, 2)
        everyoneRecycler?.adapter = everyoneAdapter

        loadSearchHistory()


        //设置item点击跳转到详情页/播放页
        everyoneAdapter.setOnItemClickListener { _, _, position ->
            hideKeyboard() //隐藏键盘
            val item = everyoneAdapter.getItem(position)
            ARouter.getInstance()
                .build("/detail/video_play_activity")
                .withInt("player_video_id", item?.id?:0)
                .withString("player_video_img", item?.img?:"") //img
                .withBoolean("is_long_video", item?.source == "duboku")
                .navigation(requireContext())

        }

        // 默认输入框无结果的情况下请求一次搜索热度词汇
        viewModel.getSearchHot()
        everyoneRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
                super.onScrollStateChanged(recyclerView, state)
                if (state==RecyclerView.SCROLL_STATE_DRAGGING){
                    hideKeyboard()
                }
            }

        })
        // Two-step delete: the first tap, while the label is blank, shows the delete-all text; the
        // next tap blanks the label, empties the stored history and reloads, which hides the
        // history layout.
        deleteSearchView.setClick{
            if(deleteSearchView?.getText().toString().length == 0){
                deleteSearchView?.setText(getString(R.string.str_delete_all))
            }else{
                deleteSearchView?.setText("")
                SearchPreferences.searchHistoryJson = ""
                loadSearchHistory()
            }

        }

        //观察热搜词汇
        val searchHotData = viewModel.searchHotDataLiveResponseData
        // Builds up to two sections, hot (marked isHot) and everyone, skipping any that is null or
        // empty; the everyone list also fills the grid, and a null response leaves both lists
        // empty.
        searchHotData.observe(this@SearchInputFragment
        ) { t ->
            val list = ArrayList<FullHotDto>()
            //热销
            if (t?.hot != null && !t?.hot!!.isEmpty()) {
                val dto = FullHotDto()
                dto.title = MyResUtils.getString(R.string.str_hot_rank)
                dto.data = t?.hot
                dto.isHot = true
                list.add(dto)
            }
            //近期热销
            if (t?.everyone != null && !t?.everyone!!.isEmpty()) {
                val dto = FullHotDto()
                dto.title = MyResUtils.getString(R.string.str_every_watch)
                dto.data = t?.everyone
                list.add(dto)
            }
            hotAdapter.submitList(list)
            everyoneAdapter.submitList(t?.everyone)
        }

    }

    /**
     * 加载搜索历史
     */
    fun loadSearchHistory(){
        // History is read at call time, and the view update is posted through lifecycleScope on
        // the main thread.
        val searchList = SearchPreferences.getSearchList()
        lifecycleScope.launch(Dispatchers.Main){
            if (searchList.isNotEmpty()) {
                searchHistoryLayout?.setVisibility(View.VISIBLE)
                showHistoryTags(searchList)
            } else {
                searchHistoryLayout?.setVisibility(View.GONE)
            }
        }
    }

    //显示搜索记录标签
    fun showHistoryTags(list: List<String>) {
        // Removing old tags first keeps repeated reloads from duplicating them.
        historyFlowLayout?.removeAllViews()
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        // A 40-pixel right margin between tags, in raw pixels rather than dp.
        params.setMargins(0,0,40,0)
        for (s in list) {
            val view = TextView(getContext())
            view.setTextColor(MyResUtils.getColor(com.ralnetix.base.R.color.main_text_color))
            view.maxLines = 1
            view.ellipsize = TextUtils.TruncateAt.END

            var title = s
            // Example: a 15-character entry shows its first 12 characters followed by "...", while
            // the tag keeps the full text that is used as the query.
            if (title.length > 12) {
                title = title.substring(0, 12) + "..."
            }
            view.text = title
            view.tag = s
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            view.setPadding(0,10, 10, 10)
            view.setOnClickListener(ItemClickListener())
            historyFlowLayout?.addView(view,params)
        }
    }


    /**
     * Sets itemClicked before setting the query, so the search that follows the query change skips
     * the delay.
     */
    inner class ItemClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            itemClicked = true
            val view = v as TextView
            if (view.getTag() is String) {
                searchBar?.setQuery(view.getTag().toString())

            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Pops this fragment when the back stack has entries; otherwise finishes the whole activity.
     */
    fun goBack(){
        val fm = requireActivity().supportFragmentManager
        if(fm.getBackStackEntryCount()>0){
            fm.popBackStack()
        }else{
            requireActivity().finish()
        }
    }

    /**
     * Filled by initView and initSearchDefault; they stay null until those run.
     */
    var historyFlowLayout: FlowLayout? = null
    var everyoneRecycler: RecyclerView? = null
    var defaultScrollView: NestedScrollView? = null
    var deleteSearchView: TextView? = null
    var searchHistoryLayout: RelativeLayout? = null

}
