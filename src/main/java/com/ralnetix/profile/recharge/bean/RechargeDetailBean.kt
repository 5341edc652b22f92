/*
 * Holds one recharge detail record as string fields, each defaulting to an empty string so a
 * no-argument instance exists, and implements Serializable.
 */
package com.ralnetix.profile.recharge.bean

import java.io.Serializable

data class RechargeDetailBean(
    var id: String = "",
    var user_id: String = "",
    var money: String = "",
    var before: String = "",
    var after: String = "",
    var memo: String = "",
    var createtime: String = "",
    var fid: String = "",
    var sxf: String = "",
    var oid: String = "",
    var jzt: String = ""
) : Serializable
