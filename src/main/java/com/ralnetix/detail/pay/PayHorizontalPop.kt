/*
 * A full-height panel slides in from the right and sells one media item for gold coins.
 * onViewCreated binds the pay layout, registers this popup on EventBus, reads the price and the
 * stored wallet balance, and wires the buttons. The pay button either buys through PayViewModel or
 * opens recharge; outcomes reach the caller through videoBuyListener. EventBus type 0 events
 * recompute the balance, type 1 events dismiss. The lateinit binding exists only after
 * onViewCreated, so refreshBalanceView and the event handler depend on the view having been
 * created.
 */
package com.ralnetix.detail.pay

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ralnetix.base.bean.MediaDetailEntry
import com.ralnetix.base.config.AppConfig
import com.ralnetix.base.event.bean.SubjectGoodEvent
import com.ralnetix.base.global.ApplicationContext
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.router.Router
import com.ralnetix.base.utils.AppToast
import com.ralnetix.base.utils.BarUtils
import com.ralnetix.base.utils.MyResUtils
import com.ralnetix.base.utils.NetWorkUtils
import com.ralnetix.base.utils.NumberUtils
import com.ralnetix.base.utils.dp2px
import com.ralnetix.base.utils.screenHeight
import com.ralnetix.base.utils.setClick
import com.ralnetix.detail.R
import com.ralnetix.detail.databinding.PayBottomViewBinding
import com.ralnetix.detail.listener.VideoBuyListener
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.basepopup.BasePopupWindow

class PayHorizontalPop(
    val activity: FragmentActivity,
    val mediaDetailEntry: MediaDetailEntry,
) : BasePopupWindow(activity) {

    /**
     * The ViewModel is scoped to the host activity rather than to this popup, and is first created
     * inside purchase().
     */
    val viewModel: PayViewModel by lazy { ViewModelProvider(activity).get<PayViewModel>(PayViewModel::class.java) }
    /**
     * Holds the integer coin price set in onViewCreated; both the price label and the balance
     * checks compare against it.
     */
    private var goldPrice = 0
    private var walletBalance: Int = 0
    private lateinit var payBottomViewBinding: PayBottomViewBinding
    var check: Boolean = false // 记录自动购买选项状态
    var videoBuyListener: VideoBuyListener? = null

    init {
        setContentView(R.layout.pay_bottom_view)
    }

    /**
     * This pairs with the register call in onViewCreated, so the bus stops holding and calling a
     * dismissed popup.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setBackground(R.drawable.bg_horizontal_ro)
        payBottomViewBinding = PayBottomViewBinding.bind(contentView)

        setOutSideDismiss(true)
        // 注册EventBus
        EventBus.getDefault().register(this)

        payBottomViewBinding.root.setBackgroundResource(com.ralnetix.base.R.drawable.bg_transparent)
        // 宽和高都设为屏幕高度
        val screenWidth = screenHeight(ApplicationContext.getContext())
        height = screenWidth
        width = screenWidth
        // 设置PopupWindow从右侧弹出
        popupGravity = Gravity.RIGHT
        // The rewarded-ad option is visible only when the config value is exactly the string "1";
        // any other value hides it.
        payBottomViewBinding.rewardedption?.visibility = if (AppConfig.isopenadmg == "1") View.VISIBLE else  View.GONE
        payBottomViewBinding.closeV.setClick { dismiss() }
        payBottomViewBinding.close.setClick { dismiss() }
        payBottomViewBinding.checkBox?.isChecked = check

        payBottomViewBinding.checkBoxLayout.setClick { payBottomViewBinding.checkBox?.isChecked = !(payBottomViewBinding.checkBox?.isChecked ?: false) }

        payBottomViewBinding.checkBox?.setOnCheckedChangeListener { _, isChecked ->
            // 更新数据模型中的状态
            check = isChecked
        }

        // The price string is passed through multiply by "1" and converted with toInt; this
        // integer drives the label and the purchase gate.
        goldPrice = NumberUtils.multiply(mediaDetailEntry.price, "1").toInt()
        // The free tag shows only when is_first is 1.
        payBottomViewBinding.tvFree.visibility = if (mediaDetailEntry.is_first == 1) View.VISIBLE else View.GONE
        // 监听checkBox的选中状态
        payBottomViewBinding.checkBox.isChecked = UserPreferences.autoBuyNextEpisode
        // Attached after the stored preference is applied, so restoring the saved value does not
        // write it back.
        payBottomViewBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            // 保存到UserPreferences
            UserPreferences.autoBuyNextEpisode = isChecked
        }

        // 点击整行切换选中状态并保存
        payBottomViewBinding.checkBoxLayout?.setClick {
            // Changing isChecked also fires the listener above, so the preference is saved there
            // and again on the next line.
            payBottomViewBinding.checkBox?.isChecked = !(payBottomViewBinding.checkBox?.isChecked ?: false)
            UserPreferences.autoBuyNextEpisode = payBottomViewBinding.checkBox?.isChecked ?: false
        }

        payBottomViewBinding.title.setTextColor(Color.WHITE)
        payBottomViewBinding.checkBoxText.setTextColor(Color.WHITE)
        val layoutParams = payBottomViewBinding.closeV.layoutParams as ConstraintLayout.LayoutParams
        // The close button's top margin is the status bar height minus 10dp; INVISIBLE keeps its
        // space in the layout.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() - dp2px(10)
        payBottomViewBinding.closeV.layoutParams = layoutParams
        payBottomViewBinding.closeV.visibility = View.INVISIBLE
        // This runs after goldPrice is set, so the first balance check compares against the real
        // price.
        refreshBalanceView()
        payBottomViewBinding.price.text = goldPrice.toString() + "金幣"
        // 点击购买按钮的逻辑
        payBottomViewBinding.payOne.setClick {
            // Uses the balance cached at the last refresh; for example, balance 50 and price 60
            // opens recharge instead of buying.
            if (walletBalance >= goldPrice) {
                //余额支持
                purchase()
            } else {
                Router.toRecharge()
            }
        }

        payBottomViewBinding.subscription.setClick {
            Router.toOpenVip()
        }

        payBottomViewBinding.rewardedption.setClick {
            videoBuyListener?.adRewarded()
        }

        // 有导航栏时右侧留出导航栏高度
        if (ImmersionBar.hasNavigationBar(activity)) {
            // Right padding equal to the navigation bar height keeps the content clear of the bar.
            payBottomViewBinding.clParent.setPadding(0, 0, ImmersionBar.getNavigationBarHeight(activity), 0)
        }
        loadExtraData()

    }

    // EventBus订阅：type 0 刷新余额，type 1 关闭弹窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subjectGoodListener(subjectGoodEvent: SubjectGoodEvent) {
        // Types other than 0 and 1 are ignored.
        when (subjectGoodEvent.type) {

            0 -> {
                refreshBalanceView()
            }

            1 -> {
                dismiss()
            }

        }
    }

    fun refreshBalanceView() {
        // The balance comes from the stored user info, not the server, so it is only as current as
        // the last update to UserPreferences.
        walletBalance = NumberUtils.multiply(UserPreferences.userInfo?.userinfo?.money, "1").toInt()
        payBottomViewBinding.title.text = String.format(MyResUtils.getString(R.string.my_wallet), walletBalance.toString())
        Log.e("moneydetial", "money:" + walletBalance + "___price:" + goldPrice)
        // Equality counts as enough; balance 100 with price 100 shows the buy text and hides the
        // arrow.
        if (walletBalance >= goldPrice) {
            payBottomViewBinding.payOneText.text = MyResUtils.getString(R.string.to_buy_current)
            payBottomViewBinding.payOneArrow.visibility = View.INVISIBLE
        } else {
            payBottomViewBinding.payOneText.text = MyResUtils.getString(R.string.gold_shortage)
            payBottomViewBinding.payOneArrow.visibility = View.VISIBLE
        }
    }

    private fun purchase() {
        // When offline, no request is sent and the popup stays open.
        if (!NetWorkUtils.isNetworkConnected(activity)) {
            AppToast.show(activity, activity.getString(com.ralnetix.base.R.string.tobuy_error))
            return
        }
        viewModel.toBuy(
            lx = "2",
            pid = mediaDetailEntry.pid.toString(),
            uid = UserPreferences.userInfo?.userinfo?.id.toString(),
            pricebuy = mediaDetailEntry.price,
            namet = mediaDetailEntry.name,
            img = "",
            priceq = mediaDetailEntry.price,
            vippriceq = mediaDetailEntry.vipprice,
            sum = "1",
            smid = mediaDetailEntry.id.toString(),
            buytype = "余额"
        ) {
            // A null result is treated as a network error and the popup stays open for another
            // try.
            if (it == null) {
                AppToast.show(activity, activity.getString(com.ralnetix.base.R.string.network_error))
            } else {
                // Code "0" is the failure case: the server message, or a fallback, is shown and
                // the popup closes.
                if (it.code == "0") {
                    AppToast.show(activity, it.msg ?: "失败")
                    dismiss()
                } else {
                    val userInfo = UserPreferences.userInfo
                    userInfo?.userinfo?.let { user ->
                        user.money = ((user.money?.toDouble() ?: 0.0) - (mediaDetailEntry.price?.toDouble() ?: 0.0)).toString()
                    }
                    UserPreferences.updateUserInfo(userInfo)
                    AppToast.show(activity, activity.getString(R.string.str_success_buy))
                    // The video URL is passed on even when the response carries no data, in which
                    // case the listener receives null.
                    videoBuyListener?.paySuccess(it.data?.videourl)
                    dismiss() // 关闭弹窗
                }
            }

        }
    }

    fun loadExtraData() {
    }

    override fun onCreateDismissAnimation(): Animation? {
        // Slides out to the right, matching the right gravity set in onViewCreated.
        return AnimationUtils.loadAnimation(activity, R.anim.slide_right_out)
    }


    // 显示动画
    override fun onCreateShowAnimation(): Animation {
        return AnimationUtils.loadAnimation(activity, R.anim.slide_right_in)
    }
}
