/*
 * Shows a collection's episodes as fixed-size tiles, three per row. A tile shows video_num, shows
 * a lock icon when pays is 1, and is highlighted when its id equals VideoPlayingProvider.playMID.
 * The horizontal flag picks the drawables, colors and the screen dimension that tile width is
 * based on.
 */
package com.ralnetix.detail.play

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.bean.MediaDetailEntry
import com.ralnetix.base.utils.MyScreenUtils
import com.ralnetix.detail.databinding.ItemVideoCollectionViewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.evnora.module_videoinfo.R

class VideoCollectionAdapter(mIsHorizontal: Boolean = false) : BaseQuickAdapter<MediaDetailEntry, VideoCollectionAdapter.VH>() {
    var horizontal = mIsHorizontal

    /**
     * Stores the position in the shared VideoPlayingProvider and rebinds every tile. The highlight
     * compares against playMID, which this method does not set.
     */
    fun setPlayingItem(position: Int){
        VideoPlayingProvider.playIndex = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: MediaDetailEntry?) {
        // A null item or video_num gives null text, which TextView shows as empty.
        holder.binding.videoTitle.text = item?.video_num?.toString()
        if (item != null && item.id == VideoPlayingProvider.playMID) {
            if(horizontal) {
                holder.binding.root.setBackgroundResource(R.drawable.bg_radius_4_pink)
            } else {
                holder.binding.root.setBackgroundResource(R.drawable.bg_radius_6_pink)
            }
            holder.binding.videoTitle.setTextColor(
                holder.itemView.context.resources.getColor(com.ralnetix.base.R.color.tag_num_selected)
            )
        } else {
            // Non-playing tiles are white in horizontal mode and black otherwise, each with its
            // own text color.
            if(horizontal){
                holder.binding.root.setBackgroundResource(R.drawable.bg_radius_6_white)
                holder.binding.videoTitle.setTextColor(
                    holder.itemView.context.resources.getColor(com.ralnetix.base.R.color.tag_num_select_horizontal)
                )
            } else {
                holder.binding.root.setBackgroundResource(R.drawable.bg_radius_6_black)
                holder.binding.videoTitle.setTextColor(
                    holder.itemView.context.resources.getColor(com.ralnetix.base.R.color.tag_num_select)
                )
            }
        }
        // This is set in both cases so a recycled holder never keeps the previous item's lock.
        holder.binding.videoLocked.visibility = if(item != null && item.pays == 1) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    inner class VH(var parent: ViewGroup, var binding: ItemVideoCollectionViewBinding = ItemVideoCollectionViewBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Sizing happens only when a holder is created, so changing horizontal later leaves
         * existing holders at their old width.
         */
        init {
            val layoutParams = binding.layoutCollectionRoot.layoutParams
            val allWidth: Int = if (horizontal) {
                MyScreenUtils.getScreenHeight(context)
            } else {
                MyScreenUtils.getScreenWidth(context)
            }
            // The 52dp is subtracted from the full screen dimension and the rest is split into
            // three. For example, with 1080 px and dip2px returning 156, (1080 - 156) / 3 = 308
            // px, and integer division drops any remainder.
            layoutParams.width = (allWidth - MyScreenUtils.dip2px(context, 52f)) / 3
            layoutParams.height = MyScreenUtils.dip2px(context, 40f)
            binding.layoutCollectionRoot.layoutParams = layoutParams
        }
    }
}
