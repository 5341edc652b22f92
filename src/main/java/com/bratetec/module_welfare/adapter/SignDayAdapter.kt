/*
 * Draws a fixed strip of seven day cells for sign-in progress, whatever the item list holds. The
 * signedDays field decides which ovals, connecting lines and labels are highlighted, and setAdNum
 * changes it and redraws every cell.
 */
package com.bratetec.module_welfare.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.global.Globals
import com.ralnetix.base.utils.dp2px
import com.chad.library.adapter4.BaseQuickAdapter
import com.bratetec.module_welfare.databinding.ItemSigndayBinding

class SignDayAdapter : BaseQuickAdapter<String, SignDayAdapter.SignDayVH>() {

    inner class SignDayVH(val binding: ItemSigndayBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): SignDayVH {
        val binding = ItemSigndayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Seven day cells share the screen width
        binding.root.layoutParams.width = (Globals.Screen.getScreenWidth() - dp2px(50)) / 7
        return SignDayVH(binding)
    }

    /**
     * Zero-based index of the last signed day; -1 leaves every cell unselected.
     */
    var signedDays = -1

    override fun onBindViewHolder(holder: SignDayVH, position: Int, item: String?) {
        // With signedDays = 2, days 1 to 3 get selected ovals and pink labels, but only the lines
        // after days 1 and 2 are selected, since a line lights only when the next day is signed
        // too.
        holder.binding.ivOval.isSelected = signedDays >= position
        holder.binding.ivLine.isSelected = signedDays > position
        holder.binding.tvDay.text = "${position + 1}天"
        holder.binding.tvDay.setTextColor(if (signedDays >= position) 0xFFFF547A.toInt() else 0xFF9A9A9A.toInt())
        // The last cell has no following day, so its line is hidden.
        holder.binding.ivLine.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    /**
     * The count is seven regardless of the list, so item may be null when fewer items are set.
     */
    override fun getItemCount(items: List<String>): Int = 7

    fun setAdNum(num: Int) {
        signedDays = num
        notifyDataSetChanged()
    }
}
