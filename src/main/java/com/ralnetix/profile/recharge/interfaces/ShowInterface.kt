/*
 * Declares callbacks a view implements to toggle its main dialog, set its notice texts and receive
 * a nullable list of subscription goods.
 */
package com.ralnetix.profile.recharge.interfaces

import com.ralnetix.base.billing.VipBean

interface ShowInterface {
    fun showMainDialog(isCancel: Boolean)
    fun dismissMainDialog()
    fun setRechargeNotice(notice: String)
    fun setVipNotice(notice: String)
    fun setSubscriptionGoods(vips: List<VipBean>?)
}
