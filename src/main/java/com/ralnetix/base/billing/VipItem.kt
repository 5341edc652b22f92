/*
 * Holds one VIP record's id, memo, creation time and money, each a nullable string.
 */
package com.ralnetix.base.billing

data class VipItem(
    val id: String?,
    val memo: String?,
    val createtime: String?,
    val money: String?
)
