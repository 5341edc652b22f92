/*
 * Shows the milestone nodes of one progress task in a horizontal list, each with its gold reward,
 * `gather` label and a circle marking whether it was received. `WelfareAdapter` fills it through
 * `submitList` with a task's `content`.
 */
package com.bratetec.module_welfare.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.global.Globals
import com.ralnetix.base.utils.dp2px
import com.chad.library.adapter4.BaseQuickAdapter
import com.bratetec.module_welfare.R
import com.bratetec.module_welfare.bean.DailyContent
import com.bratetec.module_welfare.databinding.ItemWelfareNodeBinding

class WelfareNodeAdapter : BaseQuickAdapter<DailyContent, WelfareNodeAdapter.WelfareVH>() {

    inner class WelfareVH(val binding: ItemWelfareNodeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): WelfareVH {
        val binding = ItemWelfareNodeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        /**
         * Node width is the screen width minus 40 dp, divided by 4, so four nodes fit across; for
         * example, 1080 px minus 120 px gives 240 px each.
         */
        binding.root.layoutParams.width = (Globals.Screen.getScreenWidth() - 40.dp2px()) / 4
        return WelfareVH(binding)
    }

    override fun onBindViewHolder(
        holder: WelfareVH,
        position: Int,
        item: DailyContent?
    ) {
        holder.binding.apply {
            tvNodeGold.text = "+${item?.gold}"
            tvDes.text = item?.gather
            // Only `is_receive` 0 counts as not received, so a null item or field shows the
            // received circle.
            val isNotSign = item?.is_receive == 0
            if (isNotSign) {
                ivStatus.setImageResource(R.drawable.bg_circle_unsign)
            } else {
                ivStatus.setImageResource(R.drawable.bg_circle_sign)
            }

        }
    }

}
