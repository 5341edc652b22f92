/*
 * Shows a welfare screen with a seven-day sign-in strip, a list of daily tasks and a grid of
 * ad-watch gold cells, all filled from one welfare detail load in the ViewModel. Taps on the sign
 * button, a task or an ad cell end in viewModel.doChangeGold with a numeric type, either at once
 * or after a rewarded ad is hidden. The result comes back through changeGoldRsLD, where
 * handleChangeGoldSuccess updates the matching adapter or the sign state and shows reward dialogs.
 * pendingGold carries the amount from the tap to the ad callback, and pendingGoldList queues extra
 * rewards to show one after another. adWatchRequested, isAdRetry and the persisted
 * UserPreferences.adWelfareWatchErrorNum decide whether a failed grant is counted and whether the
 * next ad tap skips the ad and asks for the grant directly.
 */
package com.bratetec.module_welfare

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnetix.base.base.BaseViewBindingFragment
import com.ralnetix.base.commonNet.CommentRequestUtils
import com.ralnetix.base.net.NetResponse
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.router.Router
import com.ralnetix.base.rpc.ResultState
import com.ralnetix.base.utils.AppToast
import com.ralnetix.base.utils.NetWorkUtils
import com.ralnetix.base.utils.setClick
import com.ralnetix.base.widget.NotifDialog
import com.ralnetix.base.widget.dialog.showWelfareDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.fs.libapplovin.ApplovinUtils
import com.google.gson.Gson
import com.bratetec.module_welfare.adapter.SignDayAdapter
import com.bratetec.module_welfare.adapter.VideoGoldAdapter
import com.bratetec.module_welfare.adapter.WelfareAdapter
import com.bratetec.module_welfare.bean.ChangeGoldBean
import com.bratetec.module_welfare.bean.Daily
import com.bratetec.module_welfare.bean.Sign
import com.bratetec.module_welfare.bean.SignContent
import com.bratetec.module_welfare.bean.WelfareBean
import com.bratetec.module_welfare.databinding.FragmentWelfareBinding
import com.bratetec.module_welfare.utils.MusicUtil
import com.bratetec.module_welfare.viewmodel.WelfareViewModel

/**
 *福利Fragment
 */
@Route(path = "/welfareInfo/welfareFragment")
class WelfareFragment :
    BaseViewBindingFragment<FragmentWelfareBinding>(FragmentWelfareBinding::inflate) {

    companion object {
        @JvmStatic
        fun newInstance() = WelfareFragment()
    }

    /**
     * Set once the notification dialog has been shown, so a denied permission result does not open
     * it a second time.
     */
    private var notifShown: Boolean = false

    /**
     * Lazily created and scoped to this fragment, so both observers in setupViews and every
     * doChangeGold call share one instance and its LiveData.
     */
    private val viewModel: WelfareViewModel by lazy {
        ViewModelProvider(this)[WelfareViewModel::class.java]
    }

    private var welfareAdapter: WelfareAdapter? = null
    private var videoGoldAdapter: VideoGoldAdapter? = null
    /**
     * Set when the rewarded video starts and reset to 0 after it is hidden; onHidden measures the
     * watch time from it.
     */
    private var adStartTime: Long = 0L
    /**
     * Holds the sign-in state; handleChangeGoldSuccess edits it in place and refreshSignViews
     * redraws from it.
     */
    private var sign: Sign? = null
    /**
     * True only while the current grant request came from an ad watch; failures are counted in
     * UserPreferences only when it is set.
     */
    private var adWatchRequested = false

    /**
     * musicUtil is created before the first load so the reward sound is ready when a grant
     * succeeds; it stays null if there is no context.
     */
    override fun initData(savedInstanceState: Bundle?) {
        context?.let {
            musicUtil = MusicUtil(it)
        }
        viewModel.loadWelfareDetail()
    }

    override fun initView() {
        setupViews()
        setupRewardedAd()
    }

    /**
     * 处理每日任务条目点击
     */
    private fun onDailyItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Task clicks branch on is_change first, then on dailytype, and each type maps to its own
        // doChangeGold type code or to a navigation target.
        val item = adapter.getItem(position) as Daily?
        adWatchRequested = false
        if (item != null) {
            // When is_change is 1, the only action is opening the lottery screen for dailytype 4;
            // other finished tasks do nothing.
            if (item.is_change == 1) {
                if (item.dailytype == 4) {
                    ARouter.getInstance().build("/welfareInfo/lotterDrawActivity").navigation()
                }
            } else {
                // This branch runs only when is_change is not 1, so the non-zero fallbacks below
                // run only for values other than 0 and 1.
                when (item.dailytype) {
                    1 -> {
                        if (item.is_change == 0) {
                            viewModel.doChangeGold(2, null, gold = item.gold)
                        } else {
                            Router.toSearchMain()
                        }
                    }

                    2 -> {
                        adWatchRequested = true
                        claimGoldReward(item.gold)
                    }

                    3 -> {
                        if (item.is_change == 0) {
                            // Collects the gold of each sub-item with gold_receive == 1 before the
                            // grant request; the type 4 success branch then shows them one dialog
                            // at a time.
                            pendingGoldList.clear()
                            item.content?.forEach { s ->
                                if (s.gold_receive == 1) {
                                    pendingGoldList.add(s.gold)
                                }
                            }

                            viewModel.doChangeGold(4, null, gold = item.gold)
                        } else {
                            Router.toSearchMain()
                        }
                    }

                    4 -> {
                        // The whole task is passed to the lottery screen as JSON under the key
                        // content.
                        ARouter.getInstance().build("/welfareInfo/lotterDrawActivity")
                            .withString("content", Gson().toJson(item))
                            .navigation()
                    }

                    5 -> {
                        if (item.is_change == 0) {
                            viewModel.doChangeGold(6, null, gold = item.gold)
                        } else {
                            Router.toOpenVip()
                        }
                    }

                    else -> {
                        if (item.is_change == 0) {
                            viewModel.doChangeGold(7, null, gold = item.gold)
                        } else {
                            showNotifDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * 绑定签到数据并设置签到按钮点击
     * @param sign 签到信息
     */
    private fun bindSign(sign: Sign?) {
        // The click lambda below captures the same Sign object that is stored here, so in-place
        // updates made on a sign grant are seen on the next tap.
        this.sign = sign
        refreshSignViews()
        binding.btnSign.setClick {
            // findFirstUnsignedSign returns [id, coin] of the first day with is_sign == 0, or null
            // when all days are signed, and then the tap does nothing.
            val signItem: List<Int>? = findFirstUnsignedSign(sign?.content)
            if (signItem != null) {
                viewModel.doChangeGold(
                    1,
                    id = signItem[0],
                    gold = signItem[1]
                )
            }
        }
    }

    /**
     * 刷新签到天数、每日奖励及签到按钮状态
     */
    @SuppressLint("SetTextI18n")
    private fun refreshSignViews() {
        // The seven-day grid is redrawn only when there are at least seven entries, and only the
        // first seven are shown; the day count text and the button below are updated in any case.
        if ((sign?.content?.size ?: 0) >= 7) {
            val isSignList: MutableList<Boolean> = ArrayList()
            var noSignPosition = -1
            for (i in 0 until (sign?.content?.size ?: 0)) {
                // isSignList holds true for a day not yet signed (is_sign == 0), so the selected
                // state below is set for signed days.
                isSignList.add(sign?.content?.get(i)?.is_sign == 0)
                if (sign?.content?.get(i)?.is_sign == 1) {
                    // After the loop this is the last index whose is_sign is 1, or -1 when none
                    // is; for days signed as 1,1,0,0,0,0,0 it ends at 1.
                    noSignPosition = i
                }
            }
            binding.itemSign1.tvDes.text = "+${sign?.content?.get(0)?.coin}"
            binding.itemSign2.tvDes.text = "+${sign?.content?.get(1)?.coin}"
            binding.itemSign3.tvDes.text = "+${sign?.content?.get(2)?.coin}"
            binding.itemSign4.tvDes.text = "+${sign?.content?.get(3)?.coin}"
            binding.itemSign5.tvDes.text = "+${sign?.content?.get(4)?.coin}"
            binding.itemSign6.tvDes.text = "+${sign?.content?.get(5)?.coin}"
            binding.itemSign7.tvDes.text = "+${sign?.content?.get(6)?.coin}"
            binding.itemSign1.tvDes.isSelected = !isSignList[0]
            binding.itemSign2.tvDes.isSelected = !isSignList[1]
            binding.itemSign3.tvDes.isSelected = !isSignList[2]
            binding.itemSign4.tvDes.isSelected = !isSignList[3]
            binding.itemSign5.tvDes.isSelected = !isSignList[4]
            binding.itemSign6.tvDes.isSelected = !isSignList[5]
            binding.itemSign7.tvDes.isSelected = !isSignList[6]

            binding.itemSign1.ivItem.setImageResource(
                if (isSignList[0]) com.ralnetix.base.R.drawable.ic_sign_gold
                else com.ralnetix.base.R.drawable.ic_sign_doned1
            )

            binding.itemSign2.ivItem.setImageResource(
                if (isSignList[1]) com.ralnetix.base.R.drawable.ic_sign_gold
                else com.ralnetix.base.R.drawable.ic_sign_doned1
            )

            binding.itemSign3.ivItem.setImageResource(
                if (isSignList[2]) com.ralnetix.base.R.drawable.ic_sign_gold
                else com.ralnetix.base.R.drawable.ic_sign_doned1
            )

            binding.itemSign4.ivItem.setImageResource(
                if (isSignList[3]) com.ralnetix.base.R.drawable.ic_sign_gold
                else com.ralnetix.base.R.drawable.ic_sign_doned1
            )

            binding.itemSign5.ivItem.setImageResource(
                if (isSignList[4]) com.ralnetix.base.R.drawable.ic_sign_gold
                else com.ralnetix.base.R.drawable.ic_sign_doned1
            )

            binding.itemSign6.ivItem.setImageResource(
                if (isSignList[5]) com.ralnetix.base.R.drawable.ic_sign_gold
                else com.ralnetix.base.R.drawable.ic_sign_doned1
            )

            // The seventh day uses a different gold icon from days one to six while it is
            // unsigned.
            binding.itemSign7.ivItem.setImageResource(
                if (isSignList[6]) com.ralnetix.base.R.drawable.ic_sign_more_gold
                else com.ralnetix.base.R.drawable.ic_sign_doned1
            )

            binding.itemSign1.root.isSelected = !isSignList[0]
            binding.itemSign2.root.isSelected = !isSignList[1]
            binding.itemSign3.root.isSelected = !isSignList[2]
            binding.itemSign4.root.isSelected = !isSignList[3]
            binding.itemSign5.root.isSelected = !isSignList[4]
            binding.itemSign6.root.isSelected = !isSignList[5]
            binding.itemSign7.root.isSelected = !isSignList[6]
            signDayAdapter?.setAdNum(noSignPosition)
        }
        val htmlString =
            String.format(getString(R.string.str_welfare_sign_day), sign?.signnum)
        val spannableString: Spannable = SpannableString(htmlString)
        // Colours from index 5 for as many characters as signnum has digits, so the format string
        // must put the number there; signnum 12 colours indices 5 and 6.
        spannableString.setSpan(
            ForegroundColorSpan(context?.getColor(com.ralnetix.base.R.color.red) ?: 0),
            5,
            5 + sign?.signnum.toString().length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        binding.tvDaySign.text = spannableString

        // The button stays enabled only while is_change is 0; after a sign grant
        // handleChangeGoldSuccess sets it to 1 and disables the button on refresh.
        binding.btnSign.isEnabled = sign?.is_change == 0
        binding.btnSign.text =
            getString(if (sign?.is_change == 0) R.string.str_sign else R.string.str_sign_done)
    }

    private var signDayAdapter: SignDayAdapter? = null

    /**
     * 设置点击事件、列表适配器及数据观察
     */
    private fun setupViews() {
        binding.ivBack.setClick {
            activity?.finish()
        }
        // The scroll position drives the title bar background and title visibility through
        // onScrollChanged.
        binding.nsvWelfareInfo.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
        welfareAdapter = WelfareAdapter()
        binding.rvDayWelfare.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = welfareAdapter
        }

        videoGoldAdapter = VideoGoldAdapter()
        binding.rvVideoGold.apply {
            // Ad-watch rewards are laid out five per row.
            layoutManager = GridLayoutManager(context, 5)
            adapter = videoGoldAdapter
        }
        binding.rvSignDay.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            signDayAdapter = SignDayAdapter()
            adapter = signDayAdapter
        }
        // Each cell holds its gold amount as a string; text that is not a number becomes 0 before
        // the ad flow starts.
        videoGoldAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<String> {
            override fun onClick(adapter: BaseQuickAdapter<String, *>, view: View, position: Int) {
                adWatchRequested = true
                claimGoldReward(adapter.getItem(position)?.toIntOrNull() ?: 0)
            }
        })

        viewModel.welfareDetailRsLD.observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }

                is ResultState.Success -> {
                    // checkNotifPermission runs after every successful load, so a granted
                    // permission can mark the notification task done.
                    bindWelfareData(it.data)
                    checkNotifPermission()
                    dismissLoading()
                }

                is ResultState.Error -> {
                    Log.e("Controller", it.error.toString())
                    dismissLoading()
                }

                else -> {}
            }
        }

        // Both a failed request and a failed response code can raise the watch error count, so the
        // next ad tap goes straight to the grant.
        viewModel.changeGoldRsLD.observe(this) {
            when (it) {
                is ResultState.Success -> {
                    handleChangeGoldSuccess(it.data)
                }

                is ResultState.Error -> {
                    // A retry that fails is not counted again, so the count does not grow while
                    // retries go directly to the grant.
                    if (adWatchRequested && !isAdRetry) {
                        UserPreferences.adWelfareWatchErrorNum += 1
                    }
                    AppToast.show(context, getString(R.string.str_welfare_ad_error), true)
                    Log.e("Controller", it.error.toString())
                }

                else -> {}
            }
        }
        welfareAdapter?.addOnItemChildClickListener(R.id.llStatus) { a, v, p ->
            onDailyItemClick(a, v, p)
        }
    }

    /**
     * 处理领取金币结果：更新对应任务状态并弹出奖励弹窗
     */
    private fun handleChangeGoldSuccess(resp: NetResponse<ChangeGoldBean>?) {
        // Any response whose code is not "0", including a null response, is handled as a grant;
        // code "0" shows the ad error toast and may count a failed watch.
        if (resp?.code != "0") {
            val changeGoldBean = resp?.data
            // remind is set only in the ad branch; a positive value makes the dialog offer
            // watching another ad.
            var remind = 0
            when (changeGoldBean?.type) {
                1 -> {
                    sign?.is_change = 1
                    // Updates the local sign state by hand instead of reloading: it marks the day
                    // whose numeric id equals the returned id as signed and adds one to the day
                    // count.
                    sign?.signnum = (sign?.signnum ?: 0) + 1
                    val sign1: SignContent? =
                        sign?.content?.firstOrNull { it.id?.toIntOrNull() == changeGoldBean?.id }
                    if (sign1 != null) {
                        sign1.is_sign = 1
                        val indexOf = sign?.content?.indexOf(sign1) ?: -1
                        if (indexOf != -1) {
                            sign?.content?.set(indexOf, sign1)
                        }
                    }
                    refreshSignViews()
                }

                2 -> {
                    welfareAdapter?.changeTrackNotice()
                }

                3 -> {
                    // A successful retry undoes the one failed watch it stood in for and clears
                    // the retry flag.
                    if (isAdRetry) {
                        isAdRetry = false
                        UserPreferences.adWelfareWatchErrorNum -= 1
                    }
                    // The adapter returns the number of ad watches left; null counts as 0.
                    remind = videoGoldAdapter?.changeAdNotice() ?: 0
                }

                4 -> {
                    welfareAdapter?.changeWatchNotice()
                }

                6 -> {
                    welfareAdapter?.changeVipNotice()
                }

                7 -> {
                    welfareAdapter?.changeOpenNotice()
                }
            }
            // The type 4 grant shows queued rewards in order, starting with the first;
            // showGoldReward shows the rest as each dialog closes.
            if (changeGoldBean?.type == 4) {
                if (pendingGoldList.size > 0) {
                    showGoldReward(pendingGoldList[0])
                    pendingGoldList.removeAt(0)
                }
            } else {
                val content = if (remind > 0) {
                    getString(R.string.str_watch_next)
                } else {
                    getString(R.string.str_happy_get)
                }
                showWelfareDialog(
                    context,
                    "+${changeGoldBean?.gold}",
                    content,
                    remind > 0
                ) {
                    // With ads left, closing the dialog with false starts another ad for the same
                    // pendingGold amount.
                    if (!it) {
                        if (remind > 0) {
                            adWatchRequested = true
                            claimGoldReward(pendingGold)
                        }
                    }
                }
                musicUtil?.playGoldMusic()
            }
        } else {
            AppToast.show(context, getString(R.string.str_welfare_ad_error), true)
            if (adWatchRequested && !isAdRetry) {
                UserPreferences.adWelfareWatchErrorNum += 1
            }
        }
    }

    private var musicUtil: MusicUtil? = null
    /**
     * Set when claimGoldReward asks for the grant directly because earlier watches failed; cleared
     * when that grant succeeds.
     */
    var isAdRetry = false
    private fun bindWelfareData(data: WelfareBean?) {
        // The ad task is removed from daily before the list is submitted, so it is shown only as
        // grid cells.
        bindSign(data?.sign)
        // 看视频任务不放在每日任务列表，而是展开为视频金币列表
        val adTask = data?.daily?.firstOrNull { it.dailytype == 2 }
        if (data != null) {
            data.daily?.remove(adTask)
        }
        welfareAdapter?.submitList(data?.daily)
        val list = mutableListOf<String>()
        // One cell per allowed daily view, each showing the task gold; addailyviews 3 with gold 50
        // gives "50","50","50", and no ad task gives an empty grid and ad number -1.
        for (i in 0 until (adTask?.addailyviews ?: 0)) {
            list.add(adTask?.gold.toString())
        }
        videoGoldAdapter?.submitList(list)
        videoGoldAdapter?.setAdNum(adTask?.adnum ?: -1)
    }

    /**
     * Gold of the last ad reward tapped; the ad onHidden callback and the dialog's watch-next path
     * both send it.
     */
    private var pendingGold = 0
    private var pendingGoldList = mutableListOf<Int>()

    /**
     * 展示金币奖励（开心收下）弹窗，关闭后依次展示待展示的金币
     * @param gold 金币数额
     */
    private fun showGoldReward(gold: Int) {
        val title = "+${gold}"
        val content =
            getString(R.string.str_happy_get)
        // Each closed dialog shows the head of pendingGoldList and removes it, so the queue
        // empties one dialog at a time.
        showWelfareDialog(context, title, content, false) {
            if (!it) {
                if (pendingGoldList.size > 0) {
                    showGoldReward(pendingGoldList[0])
                    pendingGoldList.removeAt(0)
                }
            }
        }
        musicUtil?.playGoldMusic()
    }

    private fun findFirstUnsignedSign(contents: List<SignContent>?): List<Int>? {
        contents?.forEach { sign ->
            if (sign.is_sign == 0) {
                val newList: MutableList<Int> = mutableListOf()
                // id must be numeric, since toInt throws on any other text; a null id becomes 0.
                newList.add(sign.id?.toInt() ?: 0)
                newList.add(sign.coin)
                return newList
            }
        }
        return null
    }

    /**
     * Returns whether POST_NOTIFICATIONS is granted; when it is, it also calls doOpenMsg and marks
     * the notification task done if that reports true.
     */
    private fun checkNotifPermission(): Boolean {
        return context?.let {
            val gra =
                ContextCompat.checkSelfPermission(it, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
            if (gra) {
                CommentRequestUtils.doOpenMsg {
                    if (it) {
                        welfareAdapter?.changeNotice()
                    }
                }
            }
            gra
        } ?: false
    }

    private fun showNotifDialog() {
        // The dialog opens only when the permission is missing; notifShown is set first so
        // onRequestPermissionsResult will not open it again.
        if (!checkNotifPermission()) {
            notifShown = true
            activity?.let {
                NotifDialog(it).show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results with request code 10010 are handled; a grant marks the notification task
        // done, and a denial opens the dialog once.
        if (requestCode == 10010) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CommentRequestUtils.doOpenMsg {
                    if (it) {
                        welfareAdapter?.changeNotice()
                    }
                }
            } else {
                if (!notifShown) {
                    showNotifDialog()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        musicUtil?.release()
        // Cancels the shared rewarded ad so its listener is not called for a fragment that no
        // longer exists.
        ApplovinUtils.getInstance().rewardedADCancel()
    }

    private fun setupRewardedAd() {
        // Initializes the rewarded ad with the activity, starts loading and sets this fragment as
        // the only listener; claimGoldReward calls it again when showing fails.
        activity?.let { ApplovinUtils.getInstance().initrRewardedAd(it) }
        ApplovinUtils.getInstance().loadRewardedAd()
        ApplovinUtils.getInstance().setOnRewardedAdListener(object :
            ApplovinUtils.OnRewardedAdListener {
            override fun onAdLoaded(type: Int) {
            }

            override fun onAdLoadFailed() {
                AppToast.show(context, getString(com.ralnetix.base.R.string.ad_error), true)
            }

            override fun onDisplayFailed() {

            }

            override fun onRewardedVideoStarted(type: Int) {
                adStartTime = System.currentTimeMillis()
            }

            override fun onRewardedVideoCompleted(type: Int) {

            }

            override fun onHidden(type: Int) {
                // 观看不足5秒不发放奖励
                val duration = System.currentTimeMillis() - adStartTime
                // The grant is asked for only after at least 5000 ms; a watch hidden after 4.2 s
                // shows the play error toast instead.
                if (duration >= 5000) {
                    viewModel.doChangeGold(3, null, gold = pendingGold)
                } else {
                    AppToast.show(context, getString(com.ralnetix.base.R.string.ad_play_error), true)
                }
                // A new ad is loaded after every hide so the next tap has one ready.
                ApplovinUtils.getInstance().rewardedAdLoad()
                adStartTime = 0
            }
        })
    }

    /**
     * 通过激励视频领取金币奖励
     */
    private fun claimGoldReward(gold: Int) {
        pendingGold = gold
        // With ads off the grant is asked for at once; with ads on, a stored watch error count
        // above 0 skips the ad and marks the request as a retry.
        if (BuildConfig.adsOpen) {
            if (UserPreferences.adWelfareWatchErrorNum > 0) {
                isAdRetry = true
                viewModel.doChangeGold(3, null, gold = gold)
            } else {
                // If no ad could be shown, the ad setup is run again and an error toast is shown,
                // and no grant is asked for.
                val showState = ApplovinUtils.getInstance().showRewardedAd()
                if (!showState) {
                    setupRewardedAd()
                    AppToast.show(context, getString(com.ralnetix.base.R.string.ad_error), true)
                }
            }
        } else {
            viewModel.doChangeGold(3, null, gold = gold)
        }
    }

    override fun onResume() {
        super.onResume()
        // Offline resumes show the error view with reloadWelfare as retry; online resumes reload
        // the detail every time.
        if (!NetWorkUtils.isNetworkConnected(context)) {
            showError(getErrorContainerId()) {
                reloadWelfare()
            }
        } else {
            viewModel.loadWelfareDetail()
            viewModel.mIsShowLoading = false
        }
    }

    private fun reloadWelfare() {
        // Only retries when back online, removing the error view and showing loading before the
        // reload.
        if (NetWorkUtils.isNetworkConnected(context)) {
            viewModel.mIsShowLoading = true
            removeError()
            viewModel.loadWelfareDetail()
        }
    }

    override fun getErrorContainerId(): Int {
        return R.id.error
    }

    private fun onScrollChanged(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Progress is the scroll offset over 700 px; above 0.1, which means more than 70 px, the
        // title bar turns white and the title shows, while at 70 px or less it stays transparent.
        val progress = scrollY / 700f
        if (progress > 0.1f) {
            binding.llTitle.setBackgroundResource(com.ralnetix.base.R.color.white)
            binding.tvWelfare.visibility = View.VISIBLE
        } else {
            binding.llTitle.setBackgroundResource(com.ralnetix.base.R.color.transparent)
            binding.tvWelfare.visibility = View.GONE
        }
    }

}
