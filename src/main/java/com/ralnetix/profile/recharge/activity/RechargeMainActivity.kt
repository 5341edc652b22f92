/*
 * Runs a two-tab screen that shows either a recharge page or a VIP page under a header with the
 * user ID and a line of gold balance or VIP status. onCreate reads the requested tab into showType
 * and then calls initView, which wires the tab group and checks the matching button. The tab
 * listener runs updateTabState and refreshes the header, and initData then fills the header from
 * stored user info or a network fetch. updateTabState reuses fragments found by class-name tag
 * before creating new ones, and switchFragment hides the current fragment and adds or shows the
 * target. The child fragments call back through ShowInterface to set notice text, show or dismiss
 * the dialog and supply the subscription goods used for the VIP end date.
 */
package com.ralnetix.profile.recharge.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralnetix.base.base.BaseViewBindingActivity
import com.ralnetix.base.base.GPayResult
import com.ralnetix.base.base.UserData
import com.ralnetix.base.base.UserInfoEntity
import com.ralnetix.base.billing.VipBean
import com.ralnetix.base.commonNet.CommentRequestUtils
import com.ralnetix.base.config.AppConfig
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.router.Router
import com.ralnetix.base.utils.BarUtils
import com.ralnetix.base.utils.MyLogUtils
import com.ralnetix.base.utils.MyResUtils
import com.ralnetix.base.utils.TimeformatUtils
import com.ralnetix.base.utils.setClick
import com.ralnetix.profile.R
import com.ralnetix.profile.databinding.ActivityRechargeMainBinding
import com.ralnetix.profile.recharge.fragment.RechargeFragment
import com.ralnetix.profile.recharge.fragment.VipFragment
import com.ralnetix.profile.recharge.interfaces.ShowInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/user/rechargeMain")
class RechargeMainActivity : BaseViewBindingActivity<ActivityRechargeMainBinding>(ActivityRechargeMainBinding::inflate),
  ShowInterface {
  var rechargeFragment: RechargeFragment? = null
  var vipFragment: VipFragment? = null
  /**
   * The fragment switchFragment last made visible. It is null until the first switch, including
   * after the activity is recreated, which is why switchFragment then scans the container instead.
   */
  var currentFragment: Fragment? = null
  /**
   * Set only by setSubscriptionGoods. Until then a non-permanent VIP gets no end date, and the VIP
   * notice keeps its old text.
   */
  private var subscriptionGoods: List<VipBean>? = null
  /**
   * 0 selects the recharge tab and any other value selects the VIP tab. It comes from the
   * "showType" intent extra, which defaults to 0.
   */
  var showType = 0
  /**
   * A null userinfo leaves the header unchanged.
   */
  fun updateUserInfo(userinfo: UserData?) {
    userinfo?.let {
      binding.tvUserId.text = String.format("ID:%s", userinfo.id)
      updateBalance(userinfo)
    }
  }

  fun initView() {
    (binding.layoutTop.layoutParams as ViewGroup.MarginLayoutParams).apply {
      // The bars are made transparent in onCreate, so without this margin the title row would sit
      // under the status bar.
      topMargin = BarUtils.getStatusBarHeight()
      binding.layoutTop.layoutParams = this
    }
    // The bottom margin is added only when a navigation bar exists, which keeps the fragments
    // clear of it.
    if(ImmersionBar.hasNavigationBar(this)){
      (binding.layoutContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
        bottomMargin = ImmersionBar.getNavigationBarHeight(this@RechargeMainActivity)
        binding.layoutContainer.layoutParams = this
      }
    }

    val backView = binding.layoutTop.findViewById<TextView>(R.id.tvTitle)
    backView.text = MyResUtils.getString(R.string.str_main_title)
    backView.setTextColor(MyResUtils.getColor(com.ralnetix.base.R.color.white))
    backView.gravity = Gravity.CENTER
    val menuView = binding.layoutTop.findViewById<ImageView>(R.id.ivBack)
    menuView.setImageResource(com.ralnetix.base.R.drawable.icon_comment_white_back)
    menuView.setClick {
      finish()
    }

    val settingView = binding.layoutTop.findViewById<ImageView>(com.ralnetix.base.R.id.ivTitleRight)
    settingView.visibility = View.VISIBLE
    settingView.setImageResource(R.drawable.icon_belowmenu_settings)
    // Passes the current tab's index, so the recharge tab gives 0 and any other tab gives 1.
    settingView.setClick {
      if (showType == 0) {
        Router.toMoneyDetail(0)
      } else {
        Router.toMoneyDetail(1)
      }
    }

    // The listener is attached before the initial check below, so that check can trigger the first
    // updateTabState and fragment switch.
    binding.rgTab.setOnCheckedChangeListener { _, checkedId ->
      showType = when (checkedId) {
        R.id.rb_recharge -> {
          0
        }

        else -> {
          1
        }
      }
      updateTabState()
      // The header is rebuilt because updateBalance shows gold or VIP status depending on
      // showType.
      updateUserInfo(UserPreferences.getUserInfo()?.userinfo)
    }

    if (showType == 0) {
      binding.rbRecharge.isChecked = true
    } else {
      binding.rbVip.isChecked = true
    }
  }

  /**
   * A user with isPermanent of 2 counts as a permanent VIP whatever isVip says. Each branch also
   * writes the VIP flag to preferences, as 1 or 0. For a subscription, the end date is built from
   * the stored purchase's productId and purchaseTime plus the goods list. If either the purchase
   * or the list is null, the text is left as it was.
   */
  fun updateVipNotice(isVip: Boolean) {
    val userinfo = UserPreferences.getUserInfo()?.userinfo
    if (userinfo != null && userinfo.isPermanent == 2) {
      UserPreferences.setIsvip(1)
      binding.tvVipNotice.text = MyResUtils.getString(R.string.permanentVip)
    } else if (isVip) {
      UserPreferences.setIsvip(1)
      val gPayResult = AppConfig.purchase?.let {
        Gson().fromJson(it.getOriginalJson(), GPayResult::class.java)
      }
      gPayResult?.let {
        subscriptionGoods?.let { list ->
          binding.tvVipNotice.text = String.format(
            MyResUtils.getString(R.string.str_vip_end_time_format),
            TimeformatUtils.getVipDate(it.productId, list, it.purchaseTime)
          )
        }
      }
    } else {
      UserPreferences.setIsvip(0)
      binding.tvVipNotice.text = MyResUtils.getString(R.string.str_vip_not_open)
    }
  }

  fun updateBalance(userinfo: UserData) {
    if (showType == 0) {
      // Converting through Double and then Int truncates the amount, so 12.9 becomes "12".
      setGoldNotice(userinfo.money.toDouble().toInt().toString())
    } else {
      updateVipNotice(UserPreferences.userIsVip)
    }
  }

  fun switchFragment(to: Fragment) {
    if (currentFragment != to) {
      val ft = supportFragmentManager.beginTransaction()
      // 先判断是否被add过
      if (!to.isAdded) {
        if (currentFragment == null) {
          // The class name is used as the tag, which matches the findFragmentByTag lookup in
          // updateTabState.
          ft.add(R.id.layout_container, to, to.javaClass.name).commit()
        } else {
          // 隐藏当前的fragment，add下一个到Activity中
          ft.hide(currentFragment!!)
            .add(R.id.layout_container, to, to.javaClass.name).commit()
        }
      } else { // 隐藏当前的fragment，显示下一个
        // Reached when the target was already added; after recreation no current fragment is known,
        // so the other restored fragments in the container are hidden instead.
        (currentFragment?.let { listOf(it) } ?: supportFragmentManager.fragments.filter {
          it !== to && it.id == R.id.layout_container
        }).forEach { ft.hide(it) }
        ft.show(to).commit()
      }
      currentFragment = to
    }
  }

  fun updateTabState() {
    if (showType == 0) {
      binding.line.setBackgroundResource(R.drawable.bg_recharge_line)
      binding.ivRechargeSelected.visibility = View.VISIBLE
      binding.ivVipSelected.visibility = View.GONE
      binding.bgRight.setBackgroundResource(R.drawable.icon_recharge_bg_right)
      binding.tvRechargeNotice.visibility = View.VISIBLE
      binding.tvVipNotice.visibility = View.GONE
      // After recreation the FragmentManager restores its fragments, and finding them by tag keeps
      // a second copy from being added to the container.
      if (rechargeFragment == null) rechargeFragment =
        supportFragmentManager.findFragmentByTag(RechargeFragment::class.java.name) as? RechargeFragment
          ?: RechargeFragment()
      switchFragment(rechargeFragment!!)
    } else {
      binding.line.setBackgroundResource(R.drawable.bg_vip_line)
      binding.ivRechargeSelected.visibility = View.GONE
      binding.ivVipSelected.visibility = View.VISIBLE
      binding.bgRight.setBackgroundResource(R.drawable.icon_vip_bg_right)
      binding.tvRechargeNotice.visibility = View.GONE
      binding.tvVipNotice.visibility = View.VISIBLE
      if (vipFragment == null) vipFragment =
        supportFragmentManager.findFragmentByTag(VipFragment::class.java.name) as? VipFragment
          ?: VipFragment()
      switchFragment(vipFragment!!)
    }

  }

  fun initData() {
    val userInfo = UserPreferences.getUserInfo()
    if (userInfo != null) {
      updateUserInfo(UserPreferences.getUserInfo()?.userinfo)
    } else {
      // When nothing is stored, the header is filled in the callback once the fetch returns.
      CommentRequestUtils.getUserInfoData { updateUserInfo(it?.userinfo) }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Transparent bars with light icons let the layout draw under the system bars, and initView
    // compensates with margins.
    ImmersionBar.with(this, false).apply {
      transparentBar()
      navigationBarColor(com.ralnetix.base.R.color.white)
      statusBarDarkFont(false)
      navigationBarDarkIcon(false)
      init()
    }
    // This must run before initView, which checks the tab button based on showType.
    readShowType()
    initView()
    initData()
  }


  /**
   * Writes to the same view as setGoldNotice, so whichever call runs last sets the text.
   */
  override fun setRechargeNotice(str: String) {
    binding.tvRechargeNotice.text = str
    MyLogUtils.test("刷新recharge:$str")
  }

  /**
   * Re-running updateVipNotice lets the end date appear as soon as the goods list arrives.
   */
  override fun setSubscriptionGoods(vips: List<VipBean>?) {
    subscriptionGoods = vips
    updateVipNotice(UserPreferences.userIsVip)
  }

  override fun setVipNotice(str: String) {
    binding.tvVipNotice.text = str
    MyLogUtils.test("刷新vip:$str")
  }

  override fun dismissMainDialog() {
    dismissDialog()
  }


  fun readShowType() {
    showType = intent.getIntExtra("showType", 0)
  }

  override fun showMainDialog(isCancel: Boolean) {
    showDialog(isCancel)
  }


  /**
   * Inserts the gold string into the str_user_top_gold format resource.
   */
  fun setGoldNotice(gold: String) {
    binding.tvRechargeNotice.text = String.format(
      MyResUtils.getString(R.string.str_user_top_gold),
      gold
    )

  }

}
