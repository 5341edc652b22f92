/*
 * Binds recharge-history records to rows of the item_moneydetail layout. Each row shows the
 * record's time and memo. It also shows a description built from one of two string templates,
 * chosen by the record's jzt value.
 */
package com.ralnetix.profile.recharge.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.ralnetix.base.utils.MyResUtils
import com.ralnetix.profile.R
import com.ralnetix.profile.recharge.bean.RechargeDetailBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class MoneyDetailAdapter : BaseQuickAdapter<RechargeDetailBean, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: RechargeDetailBean?
    ) {
        // A null item leaves the row's views as they were last bound.
        if (item != null) {
            holder.getView<TextView>(R.id.tvDate).text = item.createtime
            // Only the exact value "vip" uses the pay notice, which is filled with money alone.
            // Any other jzt goes to the gold notice, where jzt is joined directly before money to
            // form the single format argument.
            if (item.jzt=="vip") {
                holder.getView<TextView>(R.id.tvPayType).text = "${item.memo}"
                holder.getView<TextView>(R.id.tvDes).text = String.format(
                    MyResUtils.getString(com.ralnetix.base.R.string.global_str_pay_notice),
                    item.money
                )
            }else{
                holder.getView<TextView>(R.id.tvPayType).text = item.memo
                holder.getView<TextView>(R.id.tvDes).text = String.format(
                    MyResUtils.getString(com.ralnetix.base.R.string.global_str_gold_notice), item.jzt+item.money
                )
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_moneydetail, parent)
    }
}
