/*
 * Shows a numbered ranking of videos with cover, name, type and update count, and opens the player
 * screen when a row is tapped. The isHot flag chooses the colour of the rank number and must be
 * set before rows are bound to take effect.
 */
package com.obvovan.film.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.ralnetix.base.dto.BaseVideoInfo
import com.ralnetix.base.utils.MyResUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.obvovan.film.R
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class SearchHotAdaptor : BaseQuickAdapter<BaseVideoInfo, QuickViewHolder>() {

    /**
     * Switches the rank-number colour between the hot and the everyone colour; changing it does
     * not rebind rows on its own.
     */
    var isHot = false

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BaseVideoInfo?) {
        item?.let {
            holder.getView<TextView>(R.id.search_item_text).text = it.name
            holder.getView<TextView>(R.id.label_des).text = it.type_name
            val imageView = holder.getView<RoundedImageView>(R.id.search_item_image)
            Glide.with(holder.itemView.context)
                .load(it.img)
                .placeholder(com.ralnetix.base.R.drawable.icon_video_cover_loading)
                .into(imageView)
            val formatDes = holder.itemView.context.getString(com.ralnetix.base.R.string.update_to_nummber)
            holder.getView<TextView>(R.id.label_update).text = String.format(formatDes, it.sum)

            // Rank numbers start at 1, so the row at position 0 shows "1".
            holder.getView<TextView>(R.id.tvIndex).text = (position + 1).toString()
            if (isHot) {
                holder.getView<TextView>(R.id.tvIndex)
                    .setTextColor(MyResUtils.getColor(R.color.hot_main_color))
            } else {
                holder.getView<TextView>(R.id.tvIndex)
                    .setTextColor(MyResUtils.getColor(R.color.everyone_main_color))
            }

            // 设置item点击监听
            holder.itemView.setOnClickListener { _ ->
                openPlayer(it, this)
            }
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.view_hot_search_productlist_list, parent)
    }

    companion object {
        /**
         * Routes to the video play screen, passing the video id, the cover URL (an empty string
         * when img is null), and is_long_video, which is true only when the item's source equals
         * "duboku".
         */
        private fun openPlayer(
            item: BaseVideoInfo,
            adaptor: SearchHotAdaptor
        ) {
            ARouter.getInstance()
                .build("/detail/video_play_activity")
                .withInt("player_video_id", item.id)
                .withString("player_video_img", item.img ?: "")
                .withBoolean("is_long_video", item.source == "duboku")
                .navigation(adaptor.context)
        }
    }

}
