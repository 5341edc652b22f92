/*
 * Runs the main screen: four tab fragments share one container and are switched by hiding and
 * showing them, and the screen also routes deep links, notification extras and bus events to other
 * screens. onCreate styles the bars, registers on EventBus, reads app links, may prompt for
 * notifications, builds the tabs and fragments in setupTabs, then acts on the launching intent's
 * extras. fragmentMap and currentIndex are the shared state behind attachFragments and
 * showFragment. Both stay inert until setupTabs fills the map. A configuration change or a restore
 * from saved state restarts the task. Back never finishes directly; it opens a dialog whose left
 * button exits.
 */
package com.belvodex.main.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralnetix.base.base.BaseViewBindingActivity
import com.ralnetix.base.bean.HomeTabIndex
import com.ralnetix.base.commonNet.CheckCloudflareUtils
import com.ralnetix.base.config.AppConfig
import com.ralnetix.base.global.ApplicationContext
import com.ralnetix.base.router.Router
import com.ralnetix.base.utils.dp2px
import com.ralnetix.base.widget.BottomNavigationBar
import com.ralnetix.base.widget.dialog.CusDialogBuilder
import com.ralnetix.base.widget.dialog.showNotifDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.obvovan.framework.log.Log
import com.obvovan.main.R
import com.obvovan.main.databinding.ActivityNewMainBinding
import com.example.firebase.eventPoint.EventPointUtil
import com.example.firebase.eventPoint.FireBaseUtils
import com.facebook.applinks.AppLinkData
import com.facebook.bolts.AppLinks
import com.belvodex.main.bean.CloseActivityEvent
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnTabCheckListener so that taps on binding.navView reach onTabSelected.
 */
class MainActivity : BaseViewBindingActivity<ActivityNewMainBinding>(ActivityNewMainBinding::inflate), BottomNavigationBar.OnTabCheckListener {

    /** 是否刚处理过深度链接，在 onResume 中重置 */
    private var deepLinkPending = false

    /** 本次进入是否已处理过深度链接，避免重复跳转 */
    private var deepLinkHandled = false

    /** 推送权限弹窗已弹出标记，防止多次弹出 */
    private var notifDialogShown = false


    /**
     * The PAGE_ values serve both as positions in the bottom bar, matching the addTab order in
     * setupTabs, and as keys of fragmentMap.
     */
    companion object {
        const val PAGE_HOME = 0
        const val PAGE_DISCOVER = 1
        const val PAGE_VIDEO = 2
        const val PAGE_USERINFO = 3

        /**
         * 重启应用，重新启动 MainActivity
         */
        fun restartApp(context: Context) {
            Log.e("MainActivity", "restartApp")
            val intent = Intent(context, MainActivity::class.java)

            // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TASK with CLEAR_TOP
            // drops the existing task so only a fresh MainActivity remains.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            context.startActivity(intent)

            // Only an Activity context can be finished; other contexts just start the new task.
            if (context is Activity) {
                context.finish()
            }
        }
    }
    /**
     * Filled from R.array.lab_home in setupTabs and indexed by the PAGE_ constants, so the array
     * needs at least four entries.
     */
    private lateinit var tabTitles: Array<out String>

    // 当前页面索引
    private var currentIndex = 0

    // fragment集合
    private var fragmentMap : HashMap<Int, Fragment>? = null

    // 全局定义 Dialog
    private var goldCoinDialog: Dialog? = null

    /**
     * Opens the welfare screen and then closes the dialog so it is not left showing when the user
     * returns.
     */
    private fun openWelfareFromRight(view: View) {
        ARouter.getInstance().build("/welfareInfo/welfareInfoActivity").navigation(this)
        goldCoinDialog?.dismiss()
    }

    private fun openWelfareFromContent(view: View) {
        ARouter.getInstance().build("/welfareInfo/welfareInfoActivity").navigation(this)
        goldCoinDialog?.dismiss()
    }

    /**
     * Calls super.onBackPressed because this class's own onBackPressed only reopens the dialog, so
     * the superclass call is the one path that performs the default back behaviour.
     */
    private fun closeEventAndExit(view: View) {
        EventBus.getDefault().post(CloseActivityEvent())
        super.onBackPressed()
    }

    /**
     * 处理延迟深度链接回调，提取目标跳转链接
     */
    private fun onDeferredAppLink(data: AppLinkData?) {
        // The coroutine moves the AppConfig write and the navigation onto the main dispatcher,
        // whatever thread delivers the callback.
        if (data == null) return
        data.targetUri?.let { targetUri ->
            CoroutineScope(Dispatchers.Main).launch {
                AppConfig.targetUrl = targetUri.toString()
                Log.e("appLink:fetchDeferredAppLinkData", targetUri.toString())
                val url = targetUri.toString()
                handleDeepLink(url, true)
            }
        }
    }

    /**
     * Facebook 深度链接检测
     */
    private fun handleAppLinks() {
        // Two sources feed handleDeepLink: the deferred link fetched here (isHandler true) and the
        // launching intent's app link data below (isHandler false). Only the first to reach
        // handleDeepLink navigates.
        AppLinkData.fetchDeferredAppLinkData(application) {
            onDeferredAppLink(it)
        }
        AppLinks.getAppLinkData(intent)?.let {
            AppConfig.targetUrl = it.getString("target_url", "")
            Log.e("appLink:getAppLinkData", it.getString("target_url", ""))
            handleDeepLink(it.getString("target_url", ""), false)
        }
    }


    /**
     * The target comes from the intent's targetActivity extra, or if that is missing from the
     * value held by FireBaseUtils.
     */
    private fun handleIntentExtras(intent: Intent) {
        intent.extras?.let { bundle ->
            for (key in bundle.keySet()) {
                // Logs every extra key and value, to help trace which payload the screen was
                // opened with.
                Log.d("homeExtras", "Key: $key Value: ${intent.extras?.get(key).toString()}")
            }
        }
        var targetActivity = intent.extras?.getString("targetActivity")
        if(targetActivity.isNullOrEmpty()){
            if (FireBaseUtils.getInstance().mFirebaseReceptionNotificationValue.isNotEmpty()) {
                targetActivity = FireBaseUtils.getInstance().mFirebaseReceptionNotificationValue
                // The stored notification value is cleared once taken, so a later intent without
                // extras does not replay it.
                FireBaseUtils.getInstance().mFirebaseReceptionNotificationValue = ""
            }
        }
        if(targetActivity.isNullOrEmpty()){
            return
        }
        // Any string containing videoPlay goes to the video parser; recharge and vipOpen must
        // match exactly, and other values are ignored.
        targetActivity.let {
            // Expected format is "videoPlay:<kind>:<id>", for example "videoPlay:long:17" opens
            // video 17 as a long video. The third segment must be an integer, or nothing opens.
            if(it.contains("videoPlay")){
                val split = it.split(":")
                val videoId = split.getOrNull(2)?.toIntOrNull()
                if(split.size > 2 && videoId != null){
                    ARouter.getInstance().build("/detail/video_play_activity")
                        .withInt("player_video_id", videoId)
                        .withString("player_video_img", "")
                        .withBoolean("is_long_video", split[1] == "long")
                        .navigation(this@MainActivity)
                }
            }else if(it == "recharge"){
                Router.toRecharge()
            }else if(it == "vipOpen"){
                Router.toOpenVip()
            }
        }
    }

    /**
     *
     * 第一次初始化的时候要清除再添加，添加好之后就隐藏，等待需要显示的时候显示
     */
    private fun attachFragments() {
        // Adds every fragment not yet in the manager as hidden, so nothing shows until
        // showFragment picks one. commitNowAllowingStateLoss runs synchronously, so isAdded is
        // already accurate on return.
        val ft = supportFragmentManager.beginTransaction()

        fragmentMap?.let {
            for (fragment in it.values){
                if(!fragment.isAdded){
                    ft.add(R.id.flContainer, fragment)
                    ft.hide(fragment)
                }
            }
        }
        ft.commitNowAllowingStateLoss()
    }

    /**
     * An index with no fragment is logged and ignored, and currentIndex keeps its old value. For
     * showFragment(2), fragments 0, 1 and 3 are hidden if added, and fragment 2 is added if needed
     * and shown, all in one synchronous commit.
     */
    private fun showFragment(index:Int) {
        fragmentMap?.let {
            if(it[index] == null) {
                Log.e("主页", "showFragment: $index 不可用！！！")
                return@showFragment
            }else{
                currentIndex = index
            }
            val ft = supportFragmentManager.beginTransaction()
            // filterKeys builds a separate map of every entry except the current one; these are
            // the fragments to hide.
            val iterator = it.filterKeys { key -> key != currentIndex }.iterator()
            while (iterator.hasNext()) {
                val (key,nextFragment) = iterator.next()
                if(nextFragment.isAdded){
                    ft.hide(nextFragment)
                }
            }
            it[currentIndex]?.let { fragment ->
                if(!fragment.isAdded){
                    ft.add(R.id.flContainer, fragment)
                }
                ft.show(fragment)
            }
            ft.commitNowAllowingStateLoss()
        }
    }

    /**
     * 弹窗
     */
    private fun showGoldCoinDialog() {
        // The view and its click handlers are wired only on first use; later calls just show the
        // same dialog again.
        if (goldCoinDialog == null) {
            val contentView = LayoutInflater.from(this)
                .inflate(R.layout.dg_layout_gold_coin_get, null)

            contentView.findViewById<View>(R.id.tv_gold_coin_left)
                .setOnClickListener { view: View -> closeEventAndExit(view) }

            contentView.findViewById<View>(R.id.layout_content)
                .setOnClickListener { view: View -> openWelfareFromContent(view) }

            contentView.findViewById<View>(R.id.tv_gold_coin_right)
                .setOnClickListener { view: View -> openWelfareFromRight(view) }

            goldCoinDialog = CusDialogBuilder(this)
                .setLayoutView(contentView)
                .create(dp2px(76))
        }

        goldCoinDialog?.show()
    }

    /**
     * 请求推送权限
     */
    private fun requestNotificationPermission() {
        // The prompt appears only while the permission is missing. showNotificationDialog sets
        // notifDialogShown, which stops onRequestPermissionsResult from prompting a second time.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            showNotificationDialog()
        }
    }

    /**
     * 移除全部fragment
     */
    private fun removeAllFragments(){
        // Removes every held fragment in one transaction, then drops the map so setupTabs builds a
        // new one. If the map is null, an empty transaction is committed. Exceptions are printed
        // and swallowed.
        try {
            val ft = supportFragmentManager.beginTransaction()
            if(fragmentMap != null){
                for (entry in fragmentMap!!.entries) {
                    val fragment =entry.value
                    ft.remove(fragment)
                }
            }
            ft.commitNowAllowingStateLoss()

            if(fragmentMap != null){
                fragmentMap!!.clear()
            }
            fragmentMap = null

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 弹出通知权限提示弹窗
     */
    private fun showNotificationDialog() {
        // The flag is set before showing, so it already counts as shown for
        // onRequestPermissionsResult.
        notifDialogShown = true
        showNotifDialog(this)
    }

    /**
     * 设置状态栏样式
     */
    fun setStatusBarStyle(findBlack:Boolean = false) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(!findBlack)
            .navigationBarColor(if(!findBlack) R.color.white else R.color.black)
            .transparentStatusBar()
            .navigationBarDarkIcon(findBlack)
            .init()
        binding.navView.setBackgroundColor(resources.getColor(if(!findBlack) R.color.white else R.color.black))
    }

    /**
     * Android calls this only for configuration changes the activity declares it handles; each of
     * them restarts the whole task instead of relaying out in place.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        restartApp(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // restartApp starts a fresh task and finishes this instance, but the rest of onCreate
        // still runs on this instance with the saved state.
        if (savedInstanceState != null) {
            MainActivity.restartApp(this)
        }
        setStatusBarStyle()
        // Registration must stay paired with the unregister in onDestroy;
        // setTabIndex(HomeTabIndex) is the subscriber it enables.
        EventBus.getDefault().register(this)
        handleAppLinks()
        requestNotificationPermission()
        EventPointUtil.enterMainPage()
        setupTabs(savedInstanceState)
        initData()
        intent?.let {
            handleIntentExtras(it)
        }
        // Ties the shared billing client to this activity's lifecycle events.
        lifecycle.addObserver(ApplicationContext.billingClientLifecycle)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A new intent only goes through the extras path; app links are read in onCreate alone.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            handleIntentExtras(it)
        }
    }

    // 当用户响应权限请求后，此方法会被调用
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 检查请求码
        if (requestCode == 10010) {
            // 检查权限是否被授予
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // If the result is denied or empty, the prompt appears again unless it has already
                // been shown.
                if (!notifDialogShown) showNotificationDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and again on each tab selection.
        CheckCloudflareUtils.checkCloudflare()
        // Only the pending flag resets; deepLinkHandled stays set, so each instance acts on at
        // most one deep link.
        if (deepLinkPending) {
            deepLinkPending = false
        }
    }

    /***
     * 底部切换栏的点击响应
     * @param view 点击的视图
     * @param index 点击的位置
     */
    @SuppressLint("ResourceAsColor")
    override fun onTabSelected(view: View?, index: Int) {
        // An index outside 0 to 3 keeps currentIndex, so showFragment then simply re-shows the
        // current tab.
        currentIndex = when (index) {
            0 ->PAGE_HOME
            1 -> PAGE_DISCOVER
            2 -> PAGE_VIDEO
            3 -> PAGE_USERINFO
            else -> currentIndex
        }
        // The discover tab uses the dark style and hides the divider line; setDarkPosition in
        // setupTabs matches this.
        binding.viewLine.visibility = if(index == PAGE_DISCOVER) View.GONE else View.VISIBLE
        setStatusBarStyle(index == PAGE_DISCOVER)

        showFragment(currentIndex)
        CheckCloudflareUtils.checkCloudflare()
    }

    // EventBus 订阅，切换底部 Tab
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setTabIndex(homeTabIndex: HomeTabIndex) {
        // Delivered on the main thread and forwarded to the Int overload, which also moves the
        // bottom bar.
        setTabIndex(homeTabIndex.index)
    }

    /**
     * 统一处理 Facebook 深度链接跳转，避免多入口重复跳转播放页
     */
    private fun handleDeepLink(linkUrl: String, isHandler: Boolean) {
        // The first call marks the link handled and sets AppConfig.isDeep, even when the link
        // holds no usable video. For a link whose query has videoid=17 and type=long, video 17
        // opens as long; for videoid=abc nothing opens. video_frome_deep is 1 for the deferred
        // path and 2 for the intent path.
        if (deepLinkHandled) return
        deepLinkHandled = true
        deepLinkPending = true
        AppConfig.isDeep = "1"
        val uri = Uri.parse(linkUrl)
        val videoid = uri.getQueryParameter("videoid") ?: ""
        val type = uri.getQueryParameter("type") ?: ""
        if (videoid.isNotEmpty() && videoid.toIntOrNull() != null) {
            ARouter.getInstance()
                .build("/detail/video_play_activity")
                .withInt("player_video_id", videoid.toInt())
                .withBoolean("is_long_video", type == "long")
                .withInt("video_frome_deep",if(isHandler) 1 else 2)
                .navigation(this)
        }
    }

    /**
     * Shows the fragment first, then moves the bottom bar's selection so both agree on the index.
     */
    fun setTabIndex(index: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            showFragment(index)
            binding.navView.setCurrentItem(index)
        }
    }

    fun initData() {
        // Asks ARouter to inject routed parameters into this activity.
        ARouter.getInstance().inject(this)
    }


    /**
     * 设置底部切换栏
     * @param savedInstanceState 保存的数据
     */
    private fun setupTabs(savedInstanceState: Bundle?) {
        this.tabTitles = resources.getStringArray(R.array.lab_home)
        //设置底部切换栏
        var homeTab: BottomNavigationBar.Tab = BottomNavigationBar.Tab()
        homeTab.mIconNormalResId = R.drawable.icon_home
        homeTab.mIconPressedResId = R.drawable.icon_home_light
        homeTab.mText = tabTitles[PAGE_HOME]
        homeTab.mNormalColor = resources.getColor(com.ralnetix.base.R.color.color_9C9C9C)
        homeTab.mSelectColor = resources.getColor(com.ralnetix.base.R.color.tag_num_select)
        var discoverTab = BottomNavigationBar.Tab()
        discoverTab.mIconNormalResId = R.drawable.icon_discover
        discoverTab.mIconPressedResId = R.drawable.icon_discover_light
        discoverTab.mText = tabTitles[PAGE_DISCOVER]
        discoverTab.mNormalColor = resources.getColor(com.ralnetix.base.R.color.color_9C9C9C)
        discoverTab.mSelectColor = resources.getColor(com.ralnetix.base.R.color.tag_num_select)
        var searchTab = BottomNavigationBar.Tab()
        searchTab.mIconNormalResId = R.drawable.icon_search
        searchTab.mIconPressedResId = R.drawable.icon_search_light
        searchTab.mText = tabTitles[PAGE_VIDEO]

        searchTab.mNormalColor = resources.getColor(com.ralnetix.base.R.color.color_9C9C9C)
        searchTab.mSelectColor = resources.getColor(com.ralnetix.base.R.color.tag_num_select)
        var profileTab = BottomNavigationBar.Tab()
        profileTab.mIconNormalResId = R.drawable.icon_profile
        profileTab.mIconPressedResId = R.drawable.icon_profile_light
        profileTab.mText = tabTitles[PAGE_USERINFO]
        profileTab.mNormalColor = resources.getColor(com.ralnetix.base.R.color.color_9C9C9C)
        profileTab.mSelectColor = resources.getColor(com.ralnetix.base.R.color.tag_num_select)
        // The addTab order fixes each tab's position, and it must match the PAGE_ constants used
        // as fragmentMap keys.
        binding.navView.addTab(homeTab)
        binding.navView.addTab(discoverTab)
        binding.navView.addTab(searchTab)
        binding.navView.addTab(profileTab) // 添加Tab
        binding.navView.setOnTabCheckListener(this) // 设置点击监听
        // Marks the discover position as the dark tab, matching the dark style onTabSelected
        // applies there.
        binding.navView.setDarkPosition(PAGE_DISCOVER)

        // Clears any fragments from an earlier build before the new map is filled.
        removeAllFragments()

        fragmentMap = hashMapOf()

        // Each route must resolve to a Fragment; a null or other type makes the cast throw.
        var homeFragment = ARouter.getInstance().build("/home/main").navigation() as Fragment
        var discoverFragment = ARouter.getInstance().build("/discover/discoverFragment").navigation() as Fragment
        var videoFragment = ARouter.getInstance().build("/search/main").navigation() as Fragment
        var userInfoFragment = ARouter.getInstance().build("/user/me").navigation() as Fragment

        // With saved state, fragments the manager saved under these keys are used first, and the
        // freshly routed ones serve as fallbacks.
        fragmentMap?.let{
            if (savedInstanceState != null) {
                homeFragment = supportFragmentManager.getFragment(savedInstanceState, "HomeFragment") ?: homeFragment
            }
            it[PAGE_HOME] = homeFragment
            if (savedInstanceState != null) {
                discoverFragment = supportFragmentManager.getFragment(savedInstanceState, "DiscoverFragment") ?: discoverFragment
            }
            it[PAGE_DISCOVER] = discoverFragment
            if (savedInstanceState != null) {
                videoFragment = supportFragmentManager.getFragment(savedInstanceState, "VideoFragment") ?: videoFragment
            }
            it[PAGE_VIDEO] = videoFragment
            if (savedInstanceState != null) {
                userInfoFragment = supportFragmentManager.getFragment(savedInstanceState, "UserInfoFragment") ?: userInfoFragment
            }
            it[PAGE_USERINFO] = userInfoFragment
        }

        if (savedInstanceState != null) {
            // getInt returns 0, the home tab, when "current" was not saved.
            currentIndex = savedInstanceState.getInt("current")
        }
        // attachFragments leaves every fragment hidden; the bottom bar is then set to the chosen
        // index.
        attachFragments()
        binding.navView.setCurrentItem(currentIndex)
    }

    /**
     * 处理返回键事件
     */
    override fun onBackPressed() {
        // Back opens the dialog instead of leaving; only its left button calls closeEventAndExit
        // to exit.
        showGoldCoinDialog()
    }
}
