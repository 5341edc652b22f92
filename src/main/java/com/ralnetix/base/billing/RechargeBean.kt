package com.ralnetix.base.billing

import java.io.Serializable

/**
 * A coin pack: coinnum coins for price (a decimal string), bought through the Play product
 * googlepid.
 */
data class RechargeBean(
    var title: String? = "",
    var title2: String? = "",
    var tag: String? = "",
    var oriprice: String? = "",
    var price: String = "",
    val googlepid: String = "",
    val coinnum: String = "0"
) : Serializable
