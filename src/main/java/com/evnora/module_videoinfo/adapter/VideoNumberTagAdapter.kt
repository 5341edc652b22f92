/*
 * Binds range tags shown as "start-end", giving the row at selectPosition the selected colour and
 * every other row one of two unselected colours chosen by mIsHorizontal. Both fields are plain
 * vars, so setting them does not redraw rows and the caller has to notify the adapter afterwards.
 */
package com.evnora.module_videoinfo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.R
import com.ralnetix.base.utils.MyResUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.evnora.module_videoinfo.databinding.ItemVideoNumberTagBinding
import com.evnora.module_videoinfo.dto.VideoNumberTagDto

class VideoNumberTagAdapter : BaseQuickAdapter<VideoNumberTagDto, VideoNumberTagAdapter.VH>() {

    var mIsHorizontal = false
    var selectPosition: Int = 0

    override fun onBindViewHolder(holder: VH, position: Int, item: VideoNumberTagDto?) {
        holder.binding.run {
            when {
                // The branches are checked in order, so the selected colour wins even in
                // horizontal mode.
                position == selectPosition -> {
                    tvVideoTag.setTextColor(MyResUtils.getColor(R.color.tag_num_selected))
                }

                mIsHorizontal -> {
                    tvVideoTag.setTextColor(MyResUtils.getColor(R.color.tag_num_select_horizontal))
                }

                else -> {
                    tvVideoTag.setTextColor(MyResUtils.getColor(R.color.tag_num_select))
                }
            }
            // tagStartName "1" and tagEndName "30" give "1-30"; a null item gives "null-null".
            tvVideoTag.text = String.format("%s-%s", item?.tagStartName, item?.tagEndName)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    inner class VH(
        var parent: ViewGroup,
        var binding: ItemVideoNumberTagBinding = ItemVideoNumberTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
