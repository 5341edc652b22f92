/*
 * Shows search results on the home page as a list of video cards, each with a follow button, and
 * keeps the follow icons in step with follow changes. During a full bind each row records its
 * followed state and adapter position in trackMap. Follow changes made elsewhere come back through
 * refreshItem, which matches rows by id, or through refreshItems, which uses the positions stored
 * in trackMap. Both redraw only the icon by sending a partial-update payload to the payload
 * overload of onBindViewHolder. submitList empties trackMap, because the stored positions belong
 * to the previous list.
 */
package com.obvovan.film.adapter

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralnetix.base.R
import com.ralnetix.base.dto.BaseVideoInfo
import com.ralnetix.base.dto.TrackChangeDto
import com.ralnetix.base.utils.AppToast
import com.ralnetix.base.utils.BusinessUtils
import com.ralnetix.base.utils.MyResUtils
import com.ralnetix.base.utils.NetWorkUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class SearchHomeAdaptor : BaseQuickAdapter<BaseVideoInfo, QuickViewHolder>() {

    /**
     * Maps a video id, as a string, to the adapter position at which that item was last bound
     * while followed. Entries are added and removed only through updateTrack.
     */
    val trackMap: MutableMap<String, TrackChangeDto> = HashMap()


    /**
     * Adds or replaces the entry for id when isTrack is true and removes it otherwise, so the map
     * only ever holds items currently marked as followed.
     */
    fun updateTrack(id: String, position: Int, isTrack: Boolean) {
        if (isTrack) {
            trackMap[id] = TrackChangeDto().apply {
                this.id = id
                this.isTrack = true
                this.positiong = position
            }
        } else {
            trackMap.remove(id)
        }
    }

    override fun getItemId(position: Int): Long {
        // An empty list gives -1; otherwise the item's numeric id is used as the stable id, so two
        // items with the same id give the same value.
        return if (items.isEmpty()) {
            -1
        } else {
            items[position].id.toLong()
        }
    }

    /**
     * Scans every item rather than using trackMap, so it also finds rows that were never bound.
     * Each item whose id string equals dto.id gets iszj set to 1 for followed or -1 otherwise, and
     * that row is redrawn with a follow-state payload.
     */
    fun refreshItem(dto: TrackChangeDto) {
        items.forEachIndexed { index, baseVideoInfo ->
            val videoInfo = baseVideoInfo
            if (dto.id == videoInfo.id.toString()) {
                videoInfo.iszj = if (dto.isTrack) 1 else -1
                notifyItemChanged(index, BusinessUtils.setTrackPlayLoad(dto.isTrack))
            }
        }
    }

    /**
     * Only ids already present in trackMap are handled, and each matching row is set to unfollowed
     * (iszj -1) whatever the dto says. The row is addressed by the position stored at bind time,
     * not by searching items.
     */
    fun refreshItems(dto: List<TrackChangeDto>) {
        dto.forEach {
            val id = it.id
            if (trackMap.containsKey(id)) {
                val infoDto = trackMap[id]
                infoDto?.let {
                    items[it.positiong].iszj = -1
                    notifyItemChanged(
                        it.positiong,
                        BusinessUtils.setTrackPlayLoad(false)
                    )
                }
            }
        }
    }

    /**
     * Clears the recorded positions before the new list is applied, so refreshItems cannot apply
     * old indices to new rows.
     */
    override fun submitList(list: List<BaseVideoInfo>?) {
        trackMap.clear()
        super.submitList(list)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(com.obvovan.film.R.layout.list_search_item, parent)

    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BaseVideoInfo?) {
        item?.let {
            holder.getView<TextView>(com.obvovan.film.R.id.search_item_text).text = it.name
            Glide.with(context)
                .load(it.img)
                .placeholder(com.ralnetix.base.R.drawable.icon_video_cover_loading)
                .into(holder.getView<ImageView>(com.obvovan.film.R.id.search_item_image))
            // The format string is filled with the item's sum, for example a sum of 12 goes into
            // the update-count text.
            val formatDes = holder.itemView.context.getString(R.string.update_to_nummber)
            holder.getView<TextView>(com.obvovan.film.R.id.label_update).text = String.format(formatDes, it.sum)

            val btnFav = holder.itemView.findViewById<ImageView>(com.obvovan.film.R.id.iv_home_item_follow)
            // iszj of 1 means followed; any other value, including -1, shows the unfollowed icon.
            btnFav.setImageResource(if (it.iszj == 1) R.drawable.icon_comment_item_followed else R.drawable.icon_comment_item_white_follow)

            // Each full bind re-records this row: a followed item is stored with its current
            // position, and an unfollowed one is removed from trackMap.
            updateTrack(it.id.toString(), position, it.iszj == 1)
            // The listener captures the position from this bind, which is the value passed on to
            // updateTrack when the button is tapped.
            btnFav.setOnClickListener { _ ->
                onTrackClick(holder, it, this, position, btnFav)
            }

        }
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: BaseVideoInfo?,
        payloads: List<Any>
    ) {
        // Only the first payload is read. If it is not a Bundle, or has no isTrack entry,
        // currentTrack becomes false and the unfollowed icon is shown.
        if (payloads.isNotEmpty()) {
            val currentTrack = (payloads[0] as? Bundle)?.getBoolean("isTrack") ?: false
            val btnFav =
                holder.itemView.findViewById<ImageView>(com.obvovan.film.R.id.iv_home_item_follow)
            if (currentTrack) {
                btnFav.setImageResource(R.drawable.icon_comment_item_followed)
            } else {
                btnFav.setImageResource(R.drawable.icon_comment_item_white_follow)
            }
        } else {
            // With no payload the row is fully rebound by the base adapter, which leads to the
            // three-argument onBindViewHolder above.
            super.onBindViewHolder(holder, position, item, payloads)
        }
    }

    companion object {
        private fun onTrackClick(
            holder: QuickViewHolder,
            item: BaseVideoInfo,
            adaptor: SearchHomeAdaptor,
            position: Int,
            btnFav: ImageView
        ) {
            // With no connection nothing changes and only a network-error toast appears. item.iszj
            // is read here but not written.
            if (NetWorkUtils.isNetworkConnected(holder.itemView.context)) {
                val currentTrack = item.iszj == 1
                val trackId = item.id.toString()
                // Records the state after the toggle, which changeTrack is then asked to apply.
                adaptor.updateTrack(trackId, position, !currentTrack)
                BusinessUtils.changeTrack(!currentTrack, item, btnFav, false)
            } else {
                AppToast.show(
                    holder.itemView.context,
                    MyResUtils.getString(R.string.network_error)
                )
            }
        }
    }
}
