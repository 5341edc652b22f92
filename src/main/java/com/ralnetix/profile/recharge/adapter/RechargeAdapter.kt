/*
 * Shows purchasable recharge packages as cards, each with an optional badge, a title, a subtitle,
 * the current price and a struck-through original price. One chosen card is highlighted, and its
 * position lives in mChooseIndex. setChoose changes that index and asks RecyclerView to rebind the
 * old and new positions. Each bind compares its position with the index to pick the selected or
 * plain background, the check tag and the price color.
 */
package com.ralnetix.profile.recharge.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralnetix.base.billing.RechargeBean
import com.ralnetix.base.utils.MyResUtils
import com.ralnetix.profile.R
import com.ralnetix.profile.databinding.ItemRechargeBinding
import com.chad.library.adapter4.BaseQuickAdapter

class RechargeAdapter : BaseQuickAdapter<RechargeBean, RechargeAdapter.RechargeVH>() {
    /**
     * Starts at 0, so the first package is drawn as selected before any setChoose call.
     */
    var mChooseIndex = 0

    /**
     * The old index is notified before it is overwritten so that both rows rebind. For example,
     * moving from 1 to 4 redraws rows 1 and 4.
     */
    fun setChoose(position: Int) {
        notifyItemChanged(mChooseIndex)
        mChooseIndex = position
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: RechargeVH, position: Int, item: RechargeBean?) {
        holder.binding.tvHot.apply {
            // A null tag leaves tvHot untouched; an empty tag hides it with GONE, so it takes no
            // space.
            item?.tag?.let {
                this.text = it
                visibility = if (it.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
        holder.binding.textView.text = item?.title
        holder.binding.textView2.apply {
            item?.title2?.let {
                this.text = it
                visibility = if (it.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
        // The leading $ is a literal dollar sign before the price, so a price of 9.99 shows
        // "$9.99".
        holder.binding.tvPrice.text = "$${item?.price}"
        holder.binding.tvOriPrice.apply {
            // Assigning flags replaces the paint's existing flags with the strike-through flag
            // alone.
            this.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            this.text = "$${item?.oriprice}"
            // The "$" text is set even when oriprice is empty; this check then hides the view.
            item?.oriprice?.let {
                visibility = if (it.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
        // Selected cards get the highlighted background, a visible check tag and the selected
        // price color. Other cards reset all three, because a recycled holder may carry the
        // selected styling.
        if (mChooseIndex == position) {
            holder.binding.clParent.setBackgroundResource(R.drawable.bg_recharge_ture)
            holder.binding.ivSelectedTag.visibility = View.VISIBLE
            holder.binding.tvPrice.setTextColor(MyResUtils.getColor(R.color.recharge_item_selected_color))
        } else {
            holder.binding.clParent.setBackgroundResource(R.drawable.bg_recharge_false)
            holder.binding.ivSelectedTag.visibility = View.GONE
            holder.binding.tvPrice.setTextColor(MyResUtils.getColor(com.ralnetix.base.R.color.main_text_color))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RechargeVH {
        return RechargeVH(parent)
    }

    inner class RechargeVH(
        var parent: ViewGroup,
        var binding: ItemRechargeBinding = ItemRechargeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

    }
}
