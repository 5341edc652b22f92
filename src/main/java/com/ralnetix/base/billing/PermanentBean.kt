/*
 * Holds a nullable list of VipItem entries.
 */
package com.ralnetix.base.billing

data class PermanentBean(
    var list: ArrayList<VipItem>?
)
