/*
 * Shows a right-aligned panel for buying the current episode with wallet coins, going to recharge,
 * opening VIP or watching a rewarded ad. onViewCreated sizes the panel, reads the price from
 * mediaDetailEntry and the balance from UserPreferences, and wires every button. The caller must
 * set mediaDetailEntry and videoBuyListener before the view is created, because the price is read
 * only there. EventBus is registered in onViewCreated and unregistered in onDestroy; while
 * registered, SubjectGoodEvent either refreshes the balance or closes the panel. A loading dialog
 * kept in loadingDialog is closed together with the fragment.
 */
package com.ralnetix.detail.pay

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.ralnetix.base.R
import com.ralnetix.base.bean.MediaDetailEntry
import com.ralnetix.base.config.AppConfig
import com.ralnetix.base.event.bean.SubjectGoodEvent
import com.ralnetix.base.global.ApplicationContext
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.router.Router
import com.ralnetix.base.utils.AppToast
import com.ralnetix.base.utils.BarUtils
import com.ralnetix.base.utils.NetWorkUtils
import com.ralnetix.base.utils.NumberUtils
import com.ralnetix.base.utils.dp2px
import com.ralnetix.base.utils.screenWidth
import com.ralnetix.base.utils.setClick
import com.ralnetix.detail.databinding.PayBottomViewBinding
import com.ralnetix.detail.listener.VideoBuyListener
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayHorizontalFragment(contentLayoutId: Int = com.ralnetix.detail.R.layout.pay_bottom_view) :
    DialogFragment(contentLayoutId) {

    var payBottomViewBinding: PayBottomViewBinding? = null

    /**
     * Receives the rewarded-ad request from the rewardedption button; a null listener makes that
     * tap do nothing.
     */
    var videoBuyListener: VideoBuyListener? = null
    var mediaDetailEntry: MediaDetailEntry? = null

    /**
     * Whole-coin balance from the last updateWallet call, compared with price to choose what
     * payOne does.
     */
    private var wallet = 0

    /**
     * Mirrors the checkbox through onCheckChanged and is copied into the box once in
     * onViewCreated, before the saved auto-buy preference overwrites it.
     */
    var check = false

    var loadingDialog: MaterialDialog? = null

    /**
     * Stays 0 until onViewCreated parses mediaDetailEntry.price, so any comparison made earlier
     * treats the item as free.
     */
    private var price = 0

    companion object {
        const val tag = "PayBottomSheetFragment"
    }

    /**
     * Created on first access and scoped to this fragment, so it lives as long as the fragment
     * does.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[PayViewModel::class.java]
    }

    private fun onCheckChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        check = isChecked
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * With no network it only shows a toast and returns. Otherwise it sends ids as strings, and a
     * null pid, user id or entry id turns into the text "null" through toString().
     */
    private fun buyWithWallet() {
        if (!NetWorkUtils.isNetworkConnected(requireContext())) {
            val content = requireContext().getString(R.string.tobuy_error)
            AppToast.show(requireContext(), content)
            return
        }
        viewModel.toBuy(
            "2",
            mediaDetailEntry?.pid.toString(), UserPreferences.getUserInfo()?.userinfo?.id.toString(),
            mediaDetailEntry?.price, mediaDetailEntry?.name, "",
            mediaDetailEntry?.price, mediaDetailEntry?.vipprice,
            "1",
            mediaDetailEntry?.id.toString(),
            "余额"
        )
    }

    /**
     * Also closes the loading dialog, so a spinner started by showDialog does not stay on screen
     * after the panel is gone.
     */
    override fun dismiss() {
        super.dismiss()
        dismissDialog()
    }

    /**
     * The balance and price are compared as integers. For example, wallet 30 and price 30 shows
     * the buy text and hides the arrow, while wallet 20 shows the shortage text and shows the
     * arrow, because payOne then leads to recharge.
     */
    private fun updateWallet() {
        val money = UserPreferences.getUserInfo()?.userinfo?.money
        wallet = NumberUtils.multiply(money, "1").toInt()
        payBottomViewBinding?.title?.text = getString(com.ralnetix.detail.R.string.my_wallet, wallet.toString())
        Log.e("moneydetial", "money:" + wallet + "___price:" + price)
        if (wallet >= price) {
            payBottomViewBinding?.payOneText?.text = getString(com.ralnetix.detail.R.string.to_buy_current)
            payBottomViewBinding?.payOneArrow?.visibility = View.INVISIBLE
        } else {
            payBottomViewBinding?.payOneText?.text = getString(com.ralnetix.detail.R.string.gold_shortage)
            payBottomViewBinding?.payOneArrow?.visibility = View.VISIBLE
        }
    }

    /**
     * The layout flags and transparent status bar let the panel draw under the status bar in full
     * screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A fully transparent window background leaves only the rounded panel visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.no_horizontal_shadow_theme_dialog_black
        dialog.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        dialog.window?.setStatusBarColor(
            Color.TRANSPARENT
        )
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Pairs with the register call in onViewCreated, so events stop arriving once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        payBottomViewBinding = PayBottomViewBinding.bind(view)
        payBottomViewBinding?.close?.visibility = View.INVISIBLE
        payBottomViewBinding?.root?.setBackgroundResource(com.ralnetix.detail.R.drawable.bg_horizontal_ro)
        // The widths are fractions of the screen. On a 2000 px screen, the root is 1600 px and
        // aligned right, clParent is 900 px and pinned to the end, and the close strip is 1000 px
        // on the start side.
        val width = screenWidth(ApplicationContext.getContext())
        val rootWidth: Int = (width * 0.8).toInt()
        val lp: FrameLayout.LayoutParams =
            payBottomViewBinding?.root?.layoutParams as FrameLayout.LayoutParams
        lp.width = rootWidth
        lp.gravity = Gravity.RIGHT
        payBottomViewBinding?.root?.layoutParams = lp

        val clParentLP: ConstraintLayout.LayoutParams =
            payBottomViewBinding?.clParent?.layoutParams as ConstraintLayout.LayoutParams
        clParentLP.width = (width * 0.45).toInt()
        clParentLP.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        payBottomViewBinding?.clParent?.layoutParams = clParentLP

        // Transparent view over the left half of the dialog that closes it when tapped
        val closeVV = View(activity)
        closeVV.setBackgroundColor(Color.TRANSPARENT)

        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.width = (width * 0.5).toInt()
        layoutParams.gravity = Gravity.START
        // Added on top of the dialog content, so taps in that strip reach closeVV instead of the
        // panel underneath.
        dialog?.addContentView(closeVV, layoutParams)  

        closeVV.setOnClickListener(this::onCloseClick)

        // The rewarded-ad entry appears only when AppConfig.isopenadmg is exactly "1".
        payBottomViewBinding?.rewardedption?.visibility = if(AppConfig.isopenadmg == "1") View.VISIBLE else View.GONE
        payBottomViewBinding?.closeV.setClick { dismiss() }
        payBottomViewBinding?.close.setClick { dismiss() }
        payBottomViewBinding?.checkBox?.isChecked = check
        payBottomViewBinding?.checkBoxLayout.setClick {
            payBottomViewBinding?.checkBox?.isChecked = !(payBottomViewBinding?.checkBox?.isChecked ?: false)
        }
        payBottomViewBinding?.checkBox?.setOnCheckedChangeListener(this::onCheckChanged)
        // This must run before updateWallet, which compares the balance with this price.
        price = NumberUtils.multiply(mediaDetailEntry?.price, "1").toInt()

        payBottomViewBinding?.tvFree?.visibility = if(mediaDetailEntry?.is_first == 1) View.VISIBLE else View.GONE

        // The saved auto-buy preference sets the box. setOnCheckedChangeListener replaces
        // onCheckChanged with onAutoBuyChanged, so later toggles write the preference.
        payBottomViewBinding?.checkBox?.isChecked = UserPreferences.autoBuyNextEpisode
        payBottomViewBinding?.checkBox?.setOnCheckedChangeListener(this::onAutoBuyChanged)

        payBottomViewBinding?.checkBoxLayout?.setClick {
            payBottomViewBinding?.checkBox?.isChecked = !(payBottomViewBinding?.checkBox?.isChecked ?: false)
            UserPreferences.autoBuyNextEpisode = payBottomViewBinding?.checkBox?.isChecked ?: false
        }

        payBottomViewBinding?.title?.setTextColor(Color.WHITE)
        payBottomViewBinding?.checkBoxText?.setTextColor(Color.WHITE)
        val closeParams = payBottomViewBinding?.closeV?.layoutParams as ConstraintLayout.LayoutParams
        // Moves the close control down by the status bar height minus 10 dp, since the window
        // draws under the status bar.
        closeParams.topMargin = BarUtils.getStatusBarHeight() - dp2px(10)
        payBottomViewBinding?.closeV?.layoutParams = closeParams
        payBottomViewBinding?.closeV?.visibility = View.INVISIBLE


        updateWallet()

        payBottomViewBinding?.price?.text = "${price}金幣"

        // Uses wallet and price as they stood after the last updateWallet, which SubjectGoodEvent
        // type 0 refreshes after a recharge.
        payBottomViewBinding?.payOne.setClick {
            if (wallet >= price) {
                buyWithWallet()
            } else {
                Router.toRecharge()
            }
        }
        payBottomViewBinding?.subscription.setClick {
            Router.toOpenVip()
        }
        payBottomViewBinding?.rewardedption.setClick {
            videoBuyListener?.adRewarded()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    fun dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Any exception from building or showing the dialog, such as calling requireContext on a
     * detached fragment, is printed and no dialog appears.
     */
    fun showDialog() {
        try {
            loadingDialog = MaterialDialog.Builder(requireContext())
                .canceledOnTouchOutside(true)
                .contentGravity(GravityEnum.CENTER)
                .backgroundColor(Color.TRANSPARENT)
                .customView(R.layout.common_loading, false)
                .build()
            loadingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loadingDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the main thread so it can update views. Type 0 re-reads the balance, type 1 closes
     * the panel, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subjectGoodListener(subjectGoodEvent: SubjectGoodEvent) {
        if (subjectGoodEvent.type == 0) {
            updateWallet()
        } else if (subjectGoodEvent.type == 1) {
            dismiss()
        }
    }

    private fun onAutoBuyChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        UserPreferences.autoBuyNextEpisode = isChecked
    }

    /**
     * Returns the same style that onCreateDialog sets as the window animation.
     */
    override fun getTheme(): Int {
        return R.style.no_horizontal_shadow_theme_dialog_black
    }
}
