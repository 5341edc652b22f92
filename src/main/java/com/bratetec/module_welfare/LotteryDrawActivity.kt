/*
 * Runs the daily lottery screen: it loads the welfare detail, takes the entry whose dailytype is
 * 4, and turns its prizes into labels and bitmaps for the LotteryView wheel. A press on the play
 * button calls drawLottery, which requests a draw right away or only after a rewarded ad has been
 * watched long enough. The draw result is matched to a wheel slot and starts the spin. When the
 * spin ends, the remaining count drops and the prize dialog opens. The members share
 * remainingDraws, totalDraws, adFallback, adStartTime and prizeName, and init must run only after
 * daily and contents have been assigned.
 */
package com.bratetec.module_welfare

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralnetix.base.base.BaseViewBindingActivity
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.rpc.ResultState
import com.ralnetix.base.utils.AppToast
import com.ralnetix.base.utils.BarUtils
import com.ralnetix.base.utils.MyResUtils
import com.ralnetix.base.utils.NetWorkUtils
import com.ralnetix.base.widget.dialog.showWelfareDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.fs.libapplovin.ApplovinUtils
import com.gyf.immersionbar.ImmersionBar
import com.bratetec.module_welfare.bean.Daily
import com.bratetec.module_welfare.bean.DailyContent
import com.bratetec.module_welfare.databinding.ActivityLotterydrawBinding
import com.bratetec.module_welfare.utils.MusicUtil
import com.bratetec.module_welfare.viewmodel.WelfareViewModel
import com.bratetec.module_welfare.weight.newlottery.LotteryView

@Route(path = "/welfareInfo/lotterDrawActivity")
class LotteryDrawActivity :
    BaseViewBindingActivity<ActivityLotterydrawBinding>(ActivityLotterydrawBinding::inflate) {

    /**
     * The ViewModel is created on first use, which is the loadWelfareDetail call in onCreate, and
     * is scoped to this activity.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(WelfareViewModel::class.java) }
    /**
     * The prize list in server order; result ids are looked up in this order to pick the wheel
     * slot.
     */
    var contents: List<DailyContent>? = null

    // 每日抽奖配置（dailytype == 4）
    var daily: Daily? = null

    var reversedContents: ArrayList<DailyContent>? = null       // 倒序的奖品列表
    var musicUtil: MusicUtil? = null                            // 中奖音效
    /**
     * Set when the rewarded video starts, read in onHidden to measure how long the ad was shown,
     * then reset to 0.
     */
    var adStartTime: Long = 0                                   // 广告开始播放的时间戳（用于判断是否看完广告）
    /**
     * Taken from daily.sum; when remainingDraws still equals it, the next draw is the day's first
     * and runs without an ad.
     */
    var totalDraws = 0                                          // 单日可抽取的总次数

    // ==================== 按钮状态管理 ====================
    private var buttonPressed = false          // 当前是否处于按下状态（用于区分 ACTION_DOWN 和 ACTION_UP）
    /**
     * Taken from daily.residue and lowered only in the wheel's onEnd, after the spin finishes, not
     * when the server answers.
     */
    private var remainingDraws = 0             // 当前剩余可抽奖次数
    // ====================================================

    // ==================== 广告防刷/容错机制 ====================
    /** 兜底标识：存在抽奖报错记录时，本次不播放广告直接抽奖 */
    private var adFallback: Boolean = false
    // =======================================================

    var des: MutableList<String> = mutableListOf()
    /**
     * Filled in step with des only for item types 1 to 4; any other type adds a label but no
     * bitmap.
     */
    var mListBitmap: MutableList<Bitmap> = mutableListOf()
    /**
     * Written when the draw result arrives and read later in onEnd, so the dialog shows the prize
     * of the spin that just finished.
     */
    private var prizeName: String = ""                 // 缓存中奖物品名称，用于中奖弹窗显示

    /**
     * 玩法按钮 触摸事件处理
     *
     * - ACTION_DOWN：记录按下状态，切换按钮到 "按压" 图片（btn_play_game_down）
     * - ACTION_UP：若之前处于按下状态，则根据剩余次数决定是抽奖还是提示次数不足，
     *              并恢复按钮到默认图片（btn_play_game）
     * - ACTION_CANCEL：仅恢复按钮状态，不触发抽奖逻辑
     *
     * @return true 表示事件已被消费，不再向下传递
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun onPlayButtonTouch(view: View, event: MotionEvent): Boolean {
        // Android calls an OnTouchListener only while the view is enabled, so the isEnabled =
        // false set in drawLottery also blocks further touches until a callback enables the button
        // again. Example: DOWN then UP with 2 draws left starts a draw; DOWN then CANCEL only
        // restores the image.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // ===== 按下阶段 =====
                // 标记当前为按下状态，切换为 "按压" 效果图
                buttonPressed = true
                binding.btnPlayGame.setImageResource(R.drawable.btn_play_game_down)
            }

            MotionEvent.ACTION_UP -> {
                // ===== 抬起阶段 =====
                if (buttonPressed) {
                    // 之前处于按下状态
                    if (remainingDraws > 0) {
                        // 剩余次数充足 -> 触发抽奖
                        drawLottery()
                    } else {
                        // 剩余次数耗尽 -> 提示用户次数已用完
                        AppToast.show(this, "您今日剩餘抽獎次數為 0", true)
                    }
                }
                // 恢复按钮到默认图片（无论是抽奖还是提示，都恢复按钮状态）
                binding.btnPlayGame.setImageResource(R.drawable.btn_play_game)
            }

            MotionEvent.ACTION_CANCEL -> {
                // ===== 取消阶段 =====
                // 仅恢复按钮状态，不触发抽奖
                binding.btnPlayGame.setImageResource(R.drawable.btn_play_game)
            }
        }
        // 返回 true 表示事件已被消费，阻止事件继续传递
        return true
    }

    /**
     * Closes the screen.
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Does nothing while offline. Otherwise it clears the error view before reloading, and the
     * welfareDetailRsLD observer then rebuilds the wheel.
     */
    private fun reloadWelfareDetail() {
        if (NetWorkUtils.isNetworkConnected(this)) {
            viewModel.mIsShowLoading = true
            removeError()
            viewModel.loadWelfareDetail()
        }
    }

    /**
     * Example: with totalDraws 3 and remainingDraws 3, the request goes out at once. With 2 left
     * and adLotteryErrorNum 0, an ad plays first. With 2 left and a stored error count of 1, the
     * draw is let through without an ad.
     */
    private fun drawLottery() {
        // 点击后立即禁用按钮，防止快速双击
        binding.btnPlayGame.isEnabled = false

        // When ads are switched off in the build, every draw goes straight to the server and
        // adFallback is never set.
        if (!BuildConfig.adsOpen) {
            viewModel.doLottery()
            return
        }
        when {
            // 当天首次抽取 → 不播放广告，直接抽奖
            remainingDraws == totalDraws -> {
                viewModel.doLottery()
            }
            // 存在抽奖报错记录 → 不播放广告，标识本次为兜底放行
            UserPreferences.adLotteryErrorNum > 0 -> {
                // The flag stops a failure of this draw from raising the error count again, and a
                // success lowers the count by one in the observer.
                adFallback = true
                viewModel.doLottery()
            }
            // 正常播放广告
            else -> {
                // The button stays disabled until onAdLoadFailed, a too-short onHidden or the draw
                // result enables it again.
                ApplovinUtils.instance.showRewardedAd()
            }
        }
    }

    /**
     * Prepares the rewarded ad and registers the listener that decides whether a draw is sent. It
     * runs after each init call.
     */
    private fun setupRewardedAd() {
        ApplovinUtils.instance.initrRewardedAd(this)
        // 加载奖励广告
        ApplovinUtils.instance.loadRewardedAd()
        // 奖励广告 回调处理
        ApplovinUtils.instance.setOnRewardedAdListener(object :
            ApplovinUtils.OnRewardedAdListener {
            /**
             * 加载成功(不做处理)
             * 显示失败(不做处理)
             * 广告播放完毕奖励(不做处理)
             * 隐藏广告(结算抽奖)
             */
            override fun onAdLoaded(type: Int) {}
            // A failed load makes no draw request, so the button is enabled here so the user can
            // try again.
            override fun onAdLoadFailed() {
                AppToast.show(
                    this@LotteryDrawActivity,
                    getString(com.ralnetix.base.R.string.ad_error), true
                )
                // 广告加载失败，恢复按钮
                binding.btnPlayGame.isEnabled = true
            }
            // Records the start time for the duration check in onHidden.
            override fun onRewardedVideoStarted(type: Int) {
                adStartTime = System.currentTimeMillis()
            }
            override fun onRewardedVideoCompleted(type: Int) {}
            // Judges the ad only by the time between start and close, not by the completion
            // callback.
            override fun onHidden(type: Int) {
                // 关闭时记录时间
                val adEndTime = System.currentTimeMillis()
                // 判断是否播放 5s 以上
                val adDuration = adEndTime - adStartTime
                // Example: an ad closed 3200 ms after it started shows the error toast and sends
                // no draw, while one closed after 6000 ms calls doLottery.
                if (adDuration < 5000) {
                    AppToast.show(
                        this@LotteryDrawActivity,
                        getString(com.ralnetix.base.R.string.ad_play_error), true
                    )
                    // 广告播放未完整，恢复按钮
                    binding.btnPlayGame.isEnabled = true
                } else {
                    viewModel.doLottery()
                }
                // 重新加载广告
                ApplovinUtils.instance.rewardedAdLoad()
                // Cleared so the next ad is measured from its own start.
                adStartTime = 0L
            }
            override fun onDisplayFailed() {}
        })
    }

    /**
     * Expects daily and contents to be set already. It may run more than once, so every list it
     * fills is cleared or rebuilt first.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun init() {
        // 将奖品列表倒序
        reversedContents = ArrayList()
        // A missing list becomes an empty one, so reverse never works on null.
        reversedContents!!.addAll(contents ?: mutableListOf())
        reversedContents!!.reverse()
        // 赋值剩余次数
        remainingDraws = daily?.residue ?: 0
        //可抽奖总次数
        totalDraws = daily?.sum ?: 0
        // 显示剩余抽奖次数文案
        binding.tvLotteryDrawNum.text = String.format(
            MyResUtils.getString(R.string.str_with_prize_draw_today),
            remainingDraws
        )
        // The description receives the total and one less than the total; for example, sum 3
        // passes 3 and 2.
        binding.tvLotteryDes.text =
            String.format(getString(R.string.str_lottery_des), totalDraws, totalDraws - 1)

        // 构建图片列表
        des.clear()
        // Cleared so a repeated init does not append a second set of labels and images.
        mListBitmap.clear()
        // Maps each item type to its coin or VIP image, in the same order the wheel slots are
        // indexed.
        contents?.forEach { item ->
            when (item.type) {
                1 -> mListBitmap.add(
                    BitmapFactory.decodeResource(
                        this.resources,
                        R.drawable.ic_little_gold
                    )
                )//少量金币
                2 -> mListBitmap.add(
                    BitmapFactory.decodeResource(
                        this.resources,
                        R.drawable.ic_more_gold
                    )
                )//较多金币
                3 -> mListBitmap.add(
                    BitmapFactory.decodeResource(
                        this.resources,
                        R.drawable.ic_mast_gold
                    )
                )  //大量金币
                4 -> mListBitmap.add(
                    BitmapFactory.decodeResource(
                        this.resources,
                        R.drawable.ic_lottery_vip
                    )
                )   // VIP会员
            }
            // An item without a name is labelled with the shared exception string.
            des.add(item.name ?: MyResUtils.getString(com.ralnetix.base.R.string.global_str_exception))
        }
        // Read-only copies are passed, so later clears of des and mListBitmap do not change the
        // data the wheel already holds.
        binding.lvGame.setDataAndListener(
            des.toList(),
            mListBitmap.toList(),
            object : LotteryView.LotteryListener {
                override fun onClickLottery() {
                }
                // Called when the spin animation stops; only this path counts a draw as used.
                override fun onEnd() {
                    remainingDraws -= 1
                    // 动画结束，更新剩余次数文案
                    binding.tvLotteryDrawNum.text = String.format(
                        MyResUtils.getString(R.string.str_with_prize_draw_today),
                        remainingDraws
                    )
                    // 弹出中奖详情弹窗
                    showWelfareDialog(
                        this@LotteryDrawActivity,
                        prizeName,
                        getString(R.string.str_happy_get),
                        false
                    ) {
                        // 弹窗回调后，重置抽奖转盘动画，准备下一次抽奖
                        binding.lvGame.resetLottery()
                    }
                    // 播放中奖音效
                    musicUtil?.playGoldMusic()
                    // 动画结束，恢复按钮（次数是否用完在点击时校验）
                    binding.btnPlayGame.isEnabled = true
                }
            })
        // 按钮触摸事件：区分按下和抬起两个阶段，按下时切换图片，抬起时触发抽奖
        val that = this
        // Delegates to onPlayButtonTouch, which consumes every event, so no click listener on this
        // button would fire.
        binding.btnPlayGame.setOnTouchListener { view, event ->
            that.onPlayButtonTouch(view, event)
        }
        // 抽奖结果 回调处理
        viewModel.lotteryRsLD.removeObservers(this)
        // The earlier observer is removed first, so repeated init calls leave only one handler for
        // each result.
        viewModel.lotteryRsLD.observe(this) {
            if (it is ResultState.Success) {
                // A server code of "0" is treated as a failed draw even inside Success; the button
                // is re-enabled here as in the Error branch.
                if (it.data?.code == "0") {
                    AppToast.show(
                        this@LotteryDrawActivity,
                        getString(R.string.str_lottery_error),
                        true
                    )
                    // 非兜底放行时，记录一次抽奖报错
                    if (!adFallback) {
                        // Counts a failed draw that was not let through as a fallback, so the next
                        // press skips the ad.
                        UserPreferences.adLotteryErrorNum += 1
                    }
                    binding.btnPlayGame.isEnabled = true
                    return@observe
                }
                // 中奖id  告诉转盘是哪个区域
                val position: Int =
                    contents?.indexOfFirst { content -> content.id == it.data?.data?.id.toString() } ?: -1
                // With no matching slot, the wheel does not spin.
                if (position != -1) {
                    // 开始抽奖
                    binding.lvGame.startLottery(position)
                }
                // 缓存中奖物品名称
                prizeName = it.data?.data?.name ?: ""
                // 兜底放行抽奖成功，减少一次报错次数
                if (adFallback) {
                    // The fallback draw worked, so the flag is cleared and one stored error is
                    // used up.
                    adFallback = false
                    UserPreferences.adLotteryErrorNum -= 1
                }
            } else if (it is ResultState.Error) {
                // Network or server errors count the same as a code-0 response.
                AppToast.show(this@LotteryDrawActivity, getString(R.string.str_lottery_error), true)
                // 非兜底放行时，记录一次抽奖报错
                if (!adFallback) {
                    UserPreferences.adLotteryErrorNum += 1
                }
                // 抽奖接口回调失败，恢复按钮
                binding.btnPlayGame.isEnabled = true
            }
        }
    }

    /**
     * Sets up a transparent bar layout, wires the back button, starts the detail load and then
     * observes its result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //修改状态栏和导航栏为透明
        ImmersionBar.with(this, false)
            .transparentNavigationBar().transparentStatusBar()
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
        //返回按钮下移状态栏高度
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBack)
        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }
        // The load starts before the observer is attached; LiveData still gives the observer the
        // latest value once it is registered.
        viewModel.loadWelfareDetail()
        viewModel.welfareDetailRsLD.observe(this) {
            if (it is ResultState.Success) {
                // Every item with dailytype 4 runs init again; each run rebuilds des and
                // mListBitmap and replaces the lotteryRsLD observer.
                it.data?.daily?.forEach { item ->
                    if (item.dailytype == 4) {
                        daily = item
                        contents = daily?.content
                        if (contents != null) {
                            musicUtil = MusicUtil(this@LotteryDrawActivity)
                            init()
                            setupRewardedAd()
                        }
                    }
                }
                // The loading dialog is closed whether or not a dailytype-4 entry was found.
                dismissDialog()
            } else if (it is ResultState.Error) {
                // A failed detail load only logs and closes the dialog; the wheel stays empty.
                Log.e("Controller", it.error.toString())
                dismissDialog()
            } else if (it is ResultState.Loading) {
                showDialog()
            }
        }
    }

    /**
     * Cancels the rewarded ad when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        ApplovinUtils.instance.rewardedADCancel()
    }

    /**
     * Checks the network on every resume; when offline, it shows the error view, whose retry calls
     * reloadWelfareDetail.
     */
    override fun onResume() {
        super.onResume()
        if (!NetWorkUtils.isNetworkConnected(this)) {
            showError(R.id.error) { reloadWelfareDetail() }
        }
    }
}
