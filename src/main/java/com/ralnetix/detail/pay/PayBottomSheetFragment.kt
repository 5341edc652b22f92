/*
 * Shows a bottom-sheet purchase dialog for one media item, letting the user pay with wallet coins,
 * go to recharge or VIP screens, toggle auto-buy of later episodes, or trigger an ad reward. The
 * caller sets mediaDetailEntry and videoBuyListener before showing. onViewCreated reads the price,
 * binds the views and calls updateWallet to compare the stored balance with that price. The pay
 * row then either sends a purchase through PayViewModel or opens recharge; on success the local
 * balance is reduced and the listener receives the video url. EventBus registration runs from
 * onViewCreated to onDestroy, so SubjectGoodEvent can refresh the wallet or close the sheet.
 */
package com.ralnetix.detail.pay

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.ralnetix.base.bean.MediaDetailEntry
import com.ralnetix.base.config.AppConfig
import com.ralnetix.base.event.bean.SubjectGoodEvent
import com.ralnetix.base.net.NetResponse
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.router.Router
import com.ralnetix.base.utils.AppToast
import com.ralnetix.base.utils.NetWorkUtils
import com.ralnetix.base.utils.NumberUtils
import com.ralnetix.base.utils.setClick
import com.ralnetix.detail.R
import com.ralnetix.detail.bean.PaySuccessEntity
import com.ralnetix.detail.databinding.PayBottomViewBinding
import com.ralnetix.detail.listener.VideoBuyListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 购买弹窗
 */
class PayBottomSheetFragment(@LayoutRes contentLayoutId: Int = R.layout.pay_bottom_view) :
    BottomSheetDialogFragment(contentLayoutId){
    /**
     * Null until onViewCreated binds it, so every view access goes through safe calls.
     */
    var payBottomViewBinding:PayBottomViewBinding?=null
    /**
     * Receives paySuccess with the returned video url and adRewarded when the ad row is tapped.
     */
    var videoBuyListener:VideoBuyListener?=null
     /**
      * Must be set before the view is created, since onViewCreated reads its price and is_first.
      */
     var mediaDetailEntry:MediaDetailEntry?=null
    /**
     * Whole-coin balance as of the last updateWallet call; the pay row's click branches on it.
     */
    private var gold = 0
    var check = false
    /**
     * Whole-coin price, set in onViewCreated before updateWallet compares against it.
     */
    private var price:Int = 0

    private fun updateWallet(){
        // This local shadows the field, which is why the field is written through the qualified
        // this.
        val gold = UserPreferences.userInfo?.userinfo?.money
        this@PayBottomSheetFragment.gold =NumberUtils.multiply(gold,"1").toInt()
        payBottomViewBinding?.title?.text = getString(R.string.my_wallet,this@PayBottomSheetFragment.gold.toString())
        Log.e("moneydetial","money:"+ this@PayBottomSheetFragment.gold+"___price:"+price)
        // With a balance of 30, a price of 30 shows the buy text and hides the arrow. A balance of
        // 29 shows the shortage text and the arrow.
        if (this@PayBottomSheetFragment.gold >= price)
        {
            payBottomViewBinding?.payOneText?.text = getString(R.string.to_buy_current)
            payBottomViewBinding?.payOneArrow?.visibility = View.INVISIBLE
        }
        else
        {
            payBottomViewBinding?.payOneText?.text = getString(R.string.gold_shortage)
            payBottomViewBinding?.payOneArrow?.visibility = View.VISIBLE
        }
    }
    // 用本地金币 购买视频
    private fun buyWithGold(){
        // Without a connection it toasts and returns before any request is made.
        if(!NetWorkUtils.isNetworkConnected(requireContext())){
            AppToast.show(requireContext(),requireContext().getString(com.ralnetix.base.R.string.tobuy_error))
            return
        }
        // The callback gets the parsed response, and null is treated as a network failure.
        viewModel.toBuy("2", mediaDetailEntry?.pid.toString(), UserPreferences.userInfo?.userinfo?.id.toString(), mediaDetailEntry?.price, mediaDetailEntry?.name,"",mediaDetailEntry?.price,mediaDetailEntry?.vipprice,"1",mediaDetailEntry?.id.toString(),"余额"){ netResponse: NetResponse<PaySuccessEntity>? ->
            if(netResponse == null){
                AppToast.show(context,getString(com.ralnetix.base.R.string.network_error))
            }else if(netResponse.code == "0"){
                context?.let { AppToast.show(it,netResponse.msg?:"失败") }
                dismiss()
            }else{
                val userInfo = UserPreferences.userInfo
                userInfo?.userinfo?.run {
                    // The balance is reduced locally instead of being refetched. For example,
                    // money "50" and price "20" become "30.0".
                    money = ((money?.toDouble() ?: 0.0) - (mediaDetailEntry?.price?.toDouble() ?: 0.0)).toString()
                }
                // Persisting here means the next updateWallet reads the reduced balance.
                UserPreferences.updateUserInfo(userInfo)

                AppToast.show(context,getString(R.string.str_success_buy))
                videoBuyListener?.paySuccess(netResponse.data?.videourl)
                dismiss()
            }

        }

    }

    /**
     * Created on first access and scoped to this fragment.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[PayViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val onCreateView = super.onCreateView(inflater, container, savedInstanceState)
        // When the content view already has a parent, that container's behaviour opens the sheet
        // fully expanded. It also cannot be dragged or collapsed.
        onCreateView?.apply {
            (parent as View?)?.let { view ->
                BottomSheetBehavior.from(view).apply {
                    skipCollapsed = true
                    isDraggable = false
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return onCreateView
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    override fun getTheme(): Int {
        return com.ralnetix.base.R.style.no_shadow_theme_dialog_black
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events are only delivered after this point, and onDestroy unregisters.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this,false).navigationBarColor(com.ralnetix.base.R.color.white).navigationBarDarkIcon(true).init()
        payBottomViewBinding = PayBottomViewBinding.bind(view)
        payBottomViewBinding?.root?.setBackgroundResource(R.drawable.bg_video_paytop_radius16_white)
        // The ad reward row is shown only when AppConfig.isopenadmg is "1".
        payBottomViewBinding?.rewardedption?.isVisible = (AppConfig.isopenadmg == "1")
        payBottomViewBinding?.closeV.setClick{
            dismiss()
        }
        payBottomViewBinding?.close.setClick{
            dismiss()
        }
        payBottomViewBinding?.checkBox?.isChecked = check
        payBottomViewBinding?.checkBoxLayout.setClick {
            payBottomViewBinding?.checkBox?.isChecked = !(payBottomViewBinding?.checkBox?.isChecked?:false)
        }
        payBottomViewBinding?.checkBox?.setOnCheckedChangeListener{ _, b ->
            check = b
        }

        // Needed before updateWallet, which compares the balance against this value.
        price = NumberUtils.multiply(mediaDetailEntry?.price,"1").toInt()

        val first_pay = mediaDetailEntry?.is_first ?: 0
        // The free tag appears only when is_first is 1; null counts as 0.
        payBottomViewBinding?.tvFree?.visibility = if (first_pay == 1) View.VISIBLE else View.GONE
        // The stored preference overrides the earlier check value. This listener replaces the
        // previous one, so toggles persist to UserPreferences.
        payBottomViewBinding?.checkBox?.isChecked = UserPreferences.autoBuyNextEpisode
        payBottomViewBinding?.checkBox?.setOnCheckedChangeListener{ _, b ->
            //选中了，后面集数自动购买，
            UserPreferences.autoBuyNextEpisode = b
        }
        payBottomViewBinding?.checkBoxLayout?.setClick {
            payBottomViewBinding?.checkBox?.isChecked = !(payBottomViewBinding?.checkBox?.isChecked?:false)
            UserPreferences.autoBuyNextEpisode = payBottomViewBinding?.checkBox?.isChecked==true
        }

        updateWallet()
        payBottomViewBinding?.price?.text = "${price}金幣"
        //用本地金币购买
        payBottomViewBinding?.payOne.setClick {
            // Uses the balance cached by the last updateWallet, not a fresh read.
            if(gold >= price){
                buyWithGold()
            }else{  //充值
               Router.toRecharge()
            }
        }

        //开通vip
        payBottomViewBinding?.subscription.setClick {
            Router.toOpenVip()
        }
        //广告奖励
        payBottomViewBinding?.rewardedption.setClick {
            videoBuyListener?.adRewarded()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }
    /**
     * 购买相关
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subjectGoodListener(subjectGoodEvent: SubjectGoodEvent) {
        // Type 0 re-reads the wallet and type 1 closes the sheet; any other type is ignored.
        if(subjectGoodEvent.type == 0){
            updateWallet()
        }else if(subjectGoodEvent.type == 1){
            dismiss()
        }
    }
    override fun dismiss() {
        super.dismiss()
    }

    companion object{
        const val tag = "PayBottomSheetFragment"
    }
}
