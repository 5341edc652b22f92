/*
 * Binds BaseVideoInfo rows into fixed-width cells, each showing a cover image, the vname text and
 * the dqname text. Item ids come from each row's id. Each view holder inflates its own binding
 * and, on creation, sets its width to a third of the screen width less 80 pixels, so three cells
 * fit across. Covers load through GlideImageUtils, with the same loading drawable passed for both
 * drawable arguments.
 */
package com.ralnetix.profile.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralnetix.base.R
import com.ralnetix.base.dto.BaseVideoInfo
import com.ralnetix.base.glide.GlideImageUtils
import com.ralnetix.profile.databinding.ItemHistoryProfileBinding
import com.chad.library.adapter4.BaseQuickAdapter

import me.jessyan.autosize.utils.ScreenUtils

class HistoryProfileAdaptor : BaseQuickAdapter<BaseVideoInfo, HistoryProfileAdaptor.PayTypeVH>() {
    override fun getItemId(position: Int): Long {
        // An empty list gives -1; otherwise the row's id is widened to Long, so rows need distinct
        // ids for stable ids to match views correctly.
        return if (items.isNullOrEmpty()) -1 else items[position].id.toLong()
    }

    override fun onBindViewHolder(holder: PayTypeVH, position: Int, item: BaseVideoInfo?) {
        // A null item or field shows an empty string instead of leaving old text from a recycled
        // view.
        holder.binding.tvHistoryName.text = item?.vname ?: ""
        GlideImageUtils.load(
            item?.img,
            holder.binding.rivHistory,
            R.drawable.icon_video_cover_loading,
            R.drawable.icon_video_cover_loading
        )
        holder.binding.tvHistoryNum.text = item?.dqname ?: ""
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PayTypeVH {
        return PayTypeVH(parent)
    }

    /**
     * parent is kept so the init block can read its context for the screen size.
     */
    inner class PayTypeVH(
        var parent: ViewGroup,
        var binding: ItemHistoryProfileBinding = ItemHistoryProfileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Three items per screen width
            val lpParams = binding.root.layoutParams
            // The result uses integer division: a 1080 px wide screen gives (1080 - 80) / 3 = 333
            // px per cell.
            lpParams.width = (ScreenUtils.getScreenSize(parent.context)[0] - 80) / 3
            binding.root.layoutParams = lpParams
        }
    }
}
