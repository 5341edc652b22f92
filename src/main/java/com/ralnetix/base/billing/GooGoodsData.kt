package com.ralnetix.base.billing

import java.io.Serializable

/**
 * The store's goods: coin packs (ordergoods) and subscriptions (subscriptiongoods).
 */
data class GooGoodsData(
    var ordergoods: MutableList<RechargeBean> = mutableListOf(),
    var subscriptiongoods: MutableList<VipBean> = mutableListOf()
) : Serializable
