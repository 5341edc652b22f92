/*
 * Shows a list of money records, picking its data source from the "detailType" intent extra read
 * in onCreate. Type 0 loads recharge records through the view model's rechargeRsLD, and the
 * trailing load-more adapter asks for more of them. Any other type requests permanent records and
 * adds a row for a stored subscription purchase when one matches. Both paths hand a list to the
 * same adapter and only then turn on the empty-state view. On resume without a network, an error
 * view is shown and data reloads once its retry finds a connection.
 */
package com.ralnetix.profile.recharge

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralnetix.base.base.BaseViewBindingActivity
import com.ralnetix.base.base.GPayResult
import com.ralnetix.base.config.AppConfig
import com.ralnetix.base.rpc.ResultState
import com.ralnetix.base.utils.MyResUtils
import com.ralnetix.base.utils.NetWorkUtils
import com.ralnetix.base.utils.TimeformatUtils
import com.ralnetix.profile.R
import com.ralnetix.profile.databinding.ActivityMoneydetailBinding
import com.ralnetix.profile.recharge.adapter.MoneyDetailAdapter
import com.ralnetix.profile.recharge.bean.RechargeDetailBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/user/rechargeDetail")
class MoneyDetailActivity :
    BaseViewBindingActivity<ActivityMoneydetailBinding>(ActivityMoneydetailBinding::inflate) {
    /**
     * Created on first access and scoped to this activity.
     */
    private val viewModel by lazy { ViewModelProvider(this)[DetailViewModel::class.java] }
    private val adapter = MoneyDetailAdapter()
    private var adapterHelper: QuickAdapterHelper? = null
    /**
     * Set from the intent in onCreate. A value of 0 selects recharge loading in loadData and in
     * the load-more callbacks, and any other value selects permanent records.
     */
    var detailType: Int = 0
    override fun initView(savedIns: Bundle?) {
        super.initView(savedIns)
        binding.rvMoneyDetail.layoutManager = LinearLayoutManager(this)
        //适配器帮组类
        adapterHelper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // Only the recharge type fetches more on load. For other types this callback does
                // nothing.
                override fun onLoad() {
                    //加载更多
                    if (detailType == 0) viewModel.loadRechargeDetail()
                }

                override fun onFailRetry() {
                    //加载失败后会显示重试按钮,这里是点击后的回调
                    if (detailType == 0) viewModel.loadRechargeDetail()
                }

                // Loading more is never blocked here, so on the recharge screen reaching the end
                // of the list requests the next recharge page.
                override fun isAllowLoading(): Boolean {
                    return true
                }
            })
            .build()
        //利用帮助类绑定 Adapter
        binding.rvMoneyDetail.adapter = adapterHelper?.adapter
        // The empty view gets its text and image first. It is then disabled so it stays hidden
        // until a success handler has submitted data and turns it back on.
        adapter.setStateViewLayout(this, R.layout.empty_view)
        adapter.stateView?.findViewById<TextView>(R.id.empty_tv)?.text=getString(R.string.str_no_detail)
        adapter.stateView?.findViewById<ImageView>(R.id.empty_iv)?.setImageResource(R.drawable.icon_money_detail_empty)
        adapter.isStateViewEnable = false
        // Success with non-null data passes its list to submitList and enables the empty view.
        // Success with null data changes nothing, and errors and loading are only logged.
        viewModel.rechargeRsLD.observe(this@MoneyDetailActivity) {
            when (it) {
                is ResultState.Success -> {
                    it.data?.let { it1 ->
                        adapter.submitList(it1.data)
                        adapter.isStateViewEnable = true
                    }
                }

                is ResultState.Error -> Log.e("rechargeRsLD", it.error.toString())
                is ResultState.Loading -> Log.e("rechargeRsLD", "Loading")
            }
        }
    }

    private fun loadData() {
        if (detailType == 0) viewModel.loadRechargeDetail() else {
            viewModel.checkPermanent()
            // Registered right after checkPermanent is called. LiveData delivers its latest value
            // to the new observer as well as later changes.
            viewModel.checkPermanentLD.observe(this@MoneyDetailActivity) {
                when (it) {
                    is ResultState.Success -> {
                        //it.data 永久充值记录
                        val list = arrayListOf<RechargeDetailBean>()
                        // Missing money, memo or createtime becomes an empty string. The order
                        // number stays empty, and every row is tagged with jzt "vip".
                        it.data?.list?.forEach { it ->
                            list.add(
                                RechargeDetailBean(
                                    money = it.money ?: "",
                                    memo = it.memo ?: "",
                                    createtime = it.createtime ?: "",
                                    oid = "",
                                    jzt = "vip"
                                )
                            )
                        }
                        // The cached purchase's originalJson is parsed and its productId matched
                        // against googlepid in subscriptiongoods. A match appends one row with
                        // that entry's price, the subscribe string plus its title, and
                        // purchaseTime as the date. For example, two permanent records plus a
                        // matched subscription give three rows, with the subscription last. With
                        // no purchase or no match, nothing is added.
                        if (AppConfig.purchase != null) {
                            //查询是否购买订阅记录
                            val result = Gson().fromJson(
                                AppConfig.purchase!!.originalJson,
                                GPayResult::class.java
                            )
                            val resultBean = AppConfig.subscriptiongoods?.find {
                                it.googlepid == result.productId
                            }
                            if (resultBean != null) {
                                list.add(
                                    RechargeDetailBean(
                                        money = resultBean.price,
                                        memo = MyResUtils.getString(com.ralnetix.base.R.string.global_str_subscribe) + resultBean.title, jzt = "vip",
                                        createtime = TimeformatUtils.stampToDate(result.purchaseTime)
                                    )
                                )
                            }
                        }
                        // The list is submitted even when empty, so the enabled state view can
                        // show the empty layout.
                        adapter.submitList(list)
                        adapter.isStateViewEnable = true
                    }

                    is ResultState.Error -> Log.e("rechargeRsLD", it.error.toString())
                    is ResultState.Loading -> Log.e("rechargeRsLD", "Loading")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status and navigation bars transparent with dark icons while keeping them
        // shown.
        ImmersionBar.with(this, false).apply {
            transparentBar()
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            hideBar(BarHide.FLAG_SHOW_BAR)
            init()
        }
        // Defaults to 0 (recharge) when the extra is absent.
        detailType = intent.getIntExtra("detailType", 0)
        // Only the value 1 gets the VIP title, and every other value gets the money title.
        binding.include.findViewById<TextView>(com.ralnetix.base.R.id.tvTitle).text = when (detailType) {
            1 -> getString(R.string.title_vip_detail)
            else -> getString(R.string.title_money_detail)
        }
        binding.include.findViewById<View>(com.ralnetix.base.R.id.ivBack).setOnClickListener { finish() }
        // Runs after detailType is read, so the branch taken in loadData matches the intent extra.
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // The error callback reloads only if a connection exists when it fires. Otherwise the
        // error view stays in place.
        if (!NetWorkUtils.isNetworkConnected(this@MoneyDetailActivity))
            showError(R.id.error) {
                if (NetWorkUtils.isNetworkConnected(this@MoneyDetailActivity)) {
                    removeError()
                    loadData()
                }
            }
    }

    /**
     * Adds nothing beyond the superclass.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
