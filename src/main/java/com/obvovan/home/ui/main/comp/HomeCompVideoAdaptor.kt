/*
 * Shows a list of videos in one of three row layouts, chosen by style, and keeps each row's follow
 * icon in step with the item's iszj flag, where 1 means followed. When isPageCut is true,
 * updateData hands the full list to VideoListManager and shows only one window of it, and
 * updateNext moves to the next window. trackMap records which rows were followed and at which
 * position; bindItem and follow clicks fill it, and each data change clears it. refreshItem and
 * refreshItems send a payload that goes through the three-argument onBindViewHolder, which only
 * swaps the follow icon.
 */
package com.obvovan.home.ui.main.comp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnetix.base.config.AppConfig
import com.ralnetix.base.dto.BaseVideoInfo
import com.ralnetix.base.dto.TrackChangeDto
import com.ralnetix.base.global.Globals
import com.ralnetix.base.utils.AppToast
import com.ralnetix.base.utils.BusinessUtils
import com.ralnetix.base.utils.MyResUtils
import com.ralnetix.base.utils.NetWorkUtils
import com.ralnetix.base.utils.dp2px
import com.alibaba.android.arouter.launcher.ARouter
import com.obvovan.home.R
import com.bumptech.glide.Glide

class HomeCompVideoAdaptor(
    private val context: Context, val style: String
) : RecyclerView.Adapter<HomeCompVideoAdaptor.SearchItemViewHolder>() {
    /**
     * Rows currently shown; when paging this is one window, not the whole list, and null gives a
     * count of zero.
     */
    private var items: List<BaseVideoInfo>? = null
    /**
     * Keyed by the video id as a string and holds only followed rows with their adapter position,
     * so refreshItems can find a row without scanning items.
     */
    val trackMap: MutableMap<String, TrackChangeDto> = HashMap()

    /**
     * 是否分页显示
     */
    var isPageCut = true

    /**
     * Windows wrap around the list; with 10 videos the first window is 0..5 and the next is 6..9
     * plus 0..1, because (6 + 6) % 10 = 2.
     */
    private val videoListManager = VideoListManager()

    /**
     * Matches by comparing dto.id with the item id as a string, updates every matching row, and
     * redraws only the icon through a payload.
     */
    fun refreshItem(dto: TrackChangeDto) {
        items?.let {
            it.forEachIndexed { index, info ->
                if (dto.id == info.id.toString()) {
                    info.iszj = if (dto.isTrack) 1 else -1
                    notifyItemChanged(index, BusinessUtils.setTrackPlayLoad(dto.isTrack))
                }
            }
        }
    }

    /**
     * Unfollows by the position stored in trackMap, not by searching items; dto.isTrack is not
     * read, and the entries stay in trackMap.
     */
    fun refreshItems(dto: List<TrackChangeDto>) {
        dto.forEach {
            val id = it.id
            if (trackMap.containsKey(id)) {
                trackMap[id]?.let {
                    items!![it.positiong].iszj = -1
                    notifyItemChanged(it.positiong, BusinessUtils.setTrackPlayLoad(false))
                }
            }
        }
    }


    /**
     * Does not notify the RecyclerView, while updateNext does. When paging, the window offset
     * carries over from the previous list, and a list of six or fewer is shown whole.
     */
    fun updateData(data: List<BaseVideoInfo>?) {
        trackMap.clear()
        if (isPageCut) {
            videoListManager.videoList = data
            items = videoListManager.getNextChunk()
        } else
            items = data
    }

    /**
     * Without paging this only redraws the current items.
     */
    fun updateNext() {
        if (isPageCut) {
            trackMap.clear()
            items = videoListManager.getNextChunk()
        }
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItemViewHolder {
        val view = LayoutInflater.from(context).inflate(
            if (style == AppConfig.homeStyle1)
                R.layout.home_list_horizontal1
            else if (style == AppConfig.homeStyle2)
                R.layout.home_list_horizontal2
            else if (style == AppConfig.homeStyle3)
                R.layout.home_list_horizontal3
            else
                R.layout.home_list_horizontal1
            , parent, false
        )
        // In style 1 three cells share the screen width minus 58dp; if dp2px(58) returns 174 on a
        // 1080px screen, each cell is (1080 - 174) / 3 = 302px.
        if (style == AppConfig.homeStyle1) {
            view.findViewById<View>(R.id.search_griditem_container).let {
                var layoutParams = it.layoutParams
                layoutParams.width =
                    (Globals.Screen.getScreenWidth() - dp2px(58)) / 3
                it.layoutParams = layoutParams
            }
        }
        return SearchItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: SearchItemViewHolder, position: Int) {
        // The last-row flag lets style 3 hide the divider under the final row.
        holder.bindItem(items?.get(position),style,position == itemCount - 1)
    }


    /**
     * Only the first payload is read; a payload that is not a Bundle, or has no isTrack key, shows
     * the unfollowed icon. An empty payload list falls back to a full bind.
     */
    override fun onBindViewHolder(holder: SearchItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            val bundle = payloads[0] as? Bundle
            if (bundle?.getBoolean("isTrack") == true) {
                holder.itemFollow?.setImageResource(com.ralnetix.base.R.drawable.icon_comment_item_followed)
            } else {
                if (style == AppConfig.homeStyle3)
                    holder.itemFollow?.setImageResource(com.ralnetix.base.R.drawable.icon_comment_item_follow)
                else
                    holder.itemFollow?.setImageResource(com.ralnetix.base.R.drawable.icon_comment_item_white_follow)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0


    inner class SearchItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemFollow: ImageView? = null

        init {
            // Can be null when a layout has no follow view, so every later use is null-safe.
            itemFollow = itemView.findViewById(R.id.iv_home_item_follow)
        }


        private fun navigateToPlayer(
            info: BaseVideoInfo?,
            it: ImageView,
            view: View
        ) {
            // Passes 0 and an empty image when info is null; is_long_video is true only for the
            // source "duboku".
            ARouter.getInstance().build("/detail/video_play_activity")
                .withInt("player_video_id", info?.id ?: 0)
                .withString("player_video_img", info?.img ?: "")
                .withBoolean("is_long_video", info?.source == "duboku")
                .navigation(it.context)
        }

        private fun onFollowClick(
            holder: SearchItemViewHolder,
            info: BaseVideoInfo?,
            style: String,
            view: View
        ) {
            // When offline, only a toast is shown and neither the map nor the icon changes.
            if (NetWorkUtils.isNetworkConnected(holder.itemView.context)) {
                // Captures the state before the change. The map and changeTrack both
                // receive the inverse.
                var isTrack = (info != null && info.iszj == 1)
                // Uses the holder's position at click time, which can differ from the position it
                // was bound at.
                updateTrackMap(
                    info?.id.toString(),
                    holder.position,
                    !isTrack
                )
                BusinessUtils.changeTrack(
                    !isTrack, info,
                    holder.itemFollow, style == AppConfig.homeStyle3
                )
            } else {
                AppToast.show(
                    holder.itemView.context,
                    MyResUtils.getString(com.ralnetix.base.R.string.network_error)
                )
            }
        }

        /**
         * Removing on unfollow keeps the map limited to followed rows.
         */
        private fun updateTrackMap(s: String, position: Int, isTrack: Boolean) {
            if (isTrack) {
                val dto = TrackChangeDto()
                dto.id = s
                dto.isTrack = true
                dto.positiong = position
                trackMap.put(s, dto)
            } else {
                trackMap.remove(s)
            }
        }

        /**
         * Holders are recycled, so every view, listener and map entry is set again on each bind.
         */
        fun bindItem(baseVideoInfo: BaseVideoInfo?, style: String, isLastItem: Boolean) {
            val itemText = itemView.findViewById<TextView>(R.id.search_item_text)
            itemText.text = baseVideoInfo?.name

            // 添加简介
            if (style == AppConfig.homeStyle3) {
                val des = itemView.findViewById<TextView>(R.id.des)
                if(baseVideoInfo != null && baseVideoInfo!!.story != null){
                    var story = baseVideoInfo!!.story
                    // An empty story shows the placeholder text; a null story leaves des
                    // unchanged.
                    if (story!!.isEmpty()){
                        story = des.context.getString(R.string.home_none_introduction)
                    }
                    des.text = story
                }
                if (
                    isLastItem
                ){
                    // Both branches are needed because a recycled last-row view could otherwise
                    // keep the divider hidden.
                    itemView.findViewById<View>(R.id.layout_line).visibility = View.GONE
                }else{
                    itemView.findViewById<View>(R.id.layout_line).visibility = View.VISIBLE
                }

            }
            var imageView = itemView.findViewById<ImageView>(R.id.search_item_image)
            Glide.with(itemView.context).load(baseVideoInfo?.img)
                .placeholder(com.ralnetix.base.R.drawable.icon_video_cover_loading)
                .into(imageView)

            itemView.setOnClickListener {
                navigateToPlayer(baseVideoInfo, imageView, it)
            }

            val update_to_nummber =
                itemView.context.getString(com.ralnetix.base.R.string.update_to_nummber)

            if (itemFollow != null) {
                if (baseVideoInfo != null && baseVideoInfo!!.iszj == 1) {
                    itemFollow?.setImageResource(com.ralnetix.base.R.drawable.icon_comment_item_followed)
                } else {
                    if (style == AppConfig.homeStyle3)
                        itemFollow?.setImageResource(com.ralnetix.base.R.drawable.icon_comment_item_follow)
                    else
                        itemFollow?.setImageResource(com.ralnetix.base.R.drawable.icon_comment_item_white_follow)
                }
            }
            // Registers the rows that are already followed at bind time, so refreshItems can reach
            // them without a click.
            updateTrackMap(
                baseVideoInfo?.id.toString(),
                position,
                baseVideoInfo != null && baseVideoInfo!!.iszj == 1
            )
            itemFollow?.setOnClickListener {
                onFollowClick(this, baseVideoInfo, style, it)
            }

            itemView.findViewById<TextView>(R.id.label_update).let {
                // Fills the update_to_nummber template with the item's sum.
                it.text = String.format(update_to_nummber, baseVideoInfo?.sum)
            }

        }

    }
}
