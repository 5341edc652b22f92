/*
 * Adapter over MediaDetailEntry items whose holders each inflate a VideoPlayDetailViewBinding.
 * onCreateViewHolder hands the parent to the holder so the layout inflates with that parent's
 * context and layout params.
 */
package com.ralnetix.detail.play

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.bean.MediaDetailEntry
import com.ralnetix.detail.databinding.VideoPlayDetailViewBinding
import com.chad.library.adapter4.BaseQuickAdapter

class VideoAdapter : BaseQuickAdapter<MediaDetailEntry, VideoAdapter.VideoPlayVH>() {
    var horizontal = false
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VideoPlayVH {
        return VideoPlayVH(parent)
    }

    override fun onBindViewHolder(
        holder: VideoPlayVH,
        position: Int,
        item: MediaDetailEntry?
    ) {

    }

    /**
     * The binding is inflated with attachToParent false, and its root becomes itemView, since
     * RecyclerView attaches holder views itself. Being inner, the holder can reach the adapter's
     * members.
     */
    inner class VideoPlayVH(
        var parent: ViewGroup,
        var binding: VideoPlayDetailViewBinding = VideoPlayDetailViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
    }
}
