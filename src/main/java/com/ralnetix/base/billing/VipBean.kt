package com.ralnetix.base.billing

import com.android.billingclient.api.ProductDetails
import java.io.Serializable

/**
 * 共用vipBean
 */
data class VipBean(
    var title: String?,
    var title2: String?,
    var tag: String,
    var oriprice: String,
    var price: String,
    val googlepid: String,
    var offerToken: String,
    var productDetails: ProductDetails? = null,
    var extendkey: String? = "",
) : Serializable
