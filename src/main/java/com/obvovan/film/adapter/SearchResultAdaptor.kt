/*
 * Shows plain search results, each with cover, name, update count and type name; rows have no
 * click handling here.
 */
package com.obvovan.film.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.ralnetix.base.dto.BaseVideoInfo
import com.obvovan.film.R
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class SearchResultAdaptor : BaseQuickAdapter<BaseVideoInfo, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BaseVideoInfo?) {
        item?.let {
            holder.getView<TextView>(R.id.search_item_text).text = it.name
            val imageView = holder.getView<RoundedImageView>(R.id.search_item_image)
            Glide.with(holder.itemView.context)
                .load(it.img)
                .placeholder(com.ralnetix.base.R.drawable.icon_video_cover_loading)
                .into(imageView)
            // The update count is built by formatting the item's sum into the shared update-count
            // string, in the same way as the other search lists.
            val formatDes = holder.itemView.context.getString(com.ralnetix.base.R.string.update_to_nummber)
            holder.getView<TextView>(R.id.label_update).text = String.format(formatDes, it.sum)
            holder.getView<TextView>(R.id.label_des).text = it.type_name
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.view_search_productlist_list, parent)
    }

}
