/*
 * Shows reward amounts as a row of gold views, where activeIndex marks the one that animates and
 * accepts clicks and every earlier one is shown as done. changeAdNotice advances that marker by
 * one and redraws, and setAdNum sets it directly.
 */
package com.bratetec.module_welfare.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.bratetec.module_welfare.databinding.ItemVideoGoldBinding

class VideoGoldAdapter : BaseQuickAdapter<String, VideoGoldAdapter.VideoGoldVH>() {

    inner class VideoGoldVH(val binding: ItemVideoGoldBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VideoGoldVH {
        val binding = ItemVideoGoldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoGoldVH(binding)
    }

    var activeIndex = -1

    // Returns 0 once every item has been passed, otherwise 1
    fun changeAdNotice(): Int {
        // With three items and activeIndex 2, this makes it 3, so no item is active and the call
        // returns 0.
        activeIndex++
        notifyDataSetChanged()
        return if (activeIndex >= items.size) 0 else 1
    }

    override fun onBindViewHolder(holder: VideoGoldVH, position: Int, item: String?) {
        holder.binding.videoGoldView.setItemText("+$item")
        holder.binding.videoGoldView.setDoneView(position < activeIndex)
        holder.binding.videoGoldView.setGoldAnim(activeIndex == position)
        // Only the active item is enabled, so done and upcoming items ignore clicks.
        holder.itemView.isEnabled = position == activeIndex
    }

    /**
     * Unlike changeAdNotice, this does not notify the adapter, so visible items keep their old
     * state until they are bound again.
     */
    fun setAdNum(num: Int) {
        activeIndex = num
    }

}
