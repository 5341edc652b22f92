/*
 * Holds the complete episode list in allList and hands the base adapter either all of it or only
 * its first 12 entries, depending on showAll. Callers pass data through the overridden submitList,
 * which replaces allList and then reapplies the current mode through adapterShowType. Each row is
 * sized so that three fit across the screen width.
 */
package com.evnora.module_videoinfo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.bean.MediaDetailEntry
import com.ralnetix.base.utils.dp2px
import com.chad.library.adapter4.BaseQuickAdapter
import com.evnora.module_videoinfo.databinding.ItemVideoEpisodeViewBinding
import me.jessyan.autosize.utils.ScreenUtils

class VideoEpisodeAdapter : BaseQuickAdapter<MediaDetailEntry, VideoEpisodeAdapter.VH>() {

    /**
     * Starts true, so the first submitList shows every episode until adapterShowType(false) is
     * called.
     */
    private var showAll: Boolean = true
    private var playingPosition: Int = 0
    val allList = arrayListOf<MediaDetailEntry>()

    // Shows either every episode or only the first 12
    fun adapterShowType(isAll: Boolean) {
        // Each call hands the adapter a fresh copy, so it never shares allList and every
        // resubmission is seen as a new list.
        if (isAll) super.submitList(allList.toList()) else super.submitList(
            if (allList.size > 12) {
                allList.subList(0, 12).toList()
            } else allList.toList()
        )
        // Stored after submitting so that a later submitList keeps the same full or truncated
        // mode.
        showAll = isAll
    }

    fun setPlayingItem(position: Int) {
        playingPosition = position
        notifyDataSetChanged()
    }

    /**
     * A null list leaves allList unchanged but still resubmits it in the current mode.
     */
    override fun submitList(list: List<MediaDetailEntry>?) {
        list?.let {
            allList.clear()
            allList.addAll(it)
        }
        // adapterShowType submits through super.submitList; calling this override from there
        // instead would recurse.
        adapterShowType(showAll)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: MediaDetailEntry?) {
        holder.binding.run {
            videoTitle.text = item?.name
            // The lock icon shows only when pays is exactly 1; a null item hides it.
            videoLocked.visibility = if (item != null && item.pays == 1) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    inner class VH(
        var parent: ViewGroup,
        var binding: ItemVideoEpisodeViewBinding = ItemVideoEpisodeViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Integer width for three columns, e.g. a 1080 px screen with dp2px(52) = 156 gives
            // (1080 - 156) / 3 = 308 px.
            val w = (ScreenUtils.getScreenSize(parent.context)[0] - dp2px(52)) / 3
            val layoutParams = binding.layoutEpisodeRoot.layoutParams
            layoutParams.width = w
            layoutParams.height = dp2px(40)
            binding.layoutEpisodeRoot.layoutParams = layoutParams
        }
    }
}
