/*
 * Adapts a list of BaseVideoInfo items into rows. BaseQuickAdapter holds the items, and every row
 * uses one inner view holder type that inflates the ItemDiscoverVideoBinding layout.
 */
package com.obvovan.discover.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.dto.BaseVideoInfo
import com.obvovan.discover.databinding.ItemDiscoverVideoBinding
import com.chad.library.adapter4.BaseQuickAdapter

class DiscoverVideoAdapter : BaseQuickAdapter<BaseVideoInfo, DiscoverVideoAdapter.VideoPlayVH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VideoPlayVH {
        return VideoPlayVH(parent)
    }

    /**
     * The binding is inflated into the parent but not attached to it, because RecyclerView
     * attaches the root view itself.
     */
    inner class VideoPlayVH(
        var parent: ViewGroup,
        var binding: ItemDiscoverVideoBinding = ItemDiscoverVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onBindViewHolder(holder: VideoPlayVH, position: Int, item: BaseVideoInfo?) {

    }
}
