/*
 * Binds each MediaDetailEntry to a row that shows its cover image loaded by Glide, its name and an
 * update count.
 */
package com.evnora.module_videoinfo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.R
import com.ralnetix.base.bean.MediaDetailEntry
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.evnora.module_videoinfo.databinding.ItemImageWatchBinding

class VideoWatchAdapter : BaseQuickAdapter<MediaDetailEntry, VideoWatchAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: MediaDetailEntry?) {
        holder.binding.run {
            // The placeholder drawable is shown until Glide finishes loading the cover into
            // itemImage.
            Glide.with(context).load(item?.img)
                .placeholder(R.drawable.icon_video_cover_loading)
                .into(itemImage)
            itemText.text = item?.name
            // The update_to_nummber resource string is used as the format pattern, with sum as its
            // only argument.
            itemNumber.text = String.format(context.getString(R.string.update_to_nummber), item?.sum)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    inner class VH(
        var parent: ViewGroup,
        var binding: ItemImageWatchBinding = ItemImageWatchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
