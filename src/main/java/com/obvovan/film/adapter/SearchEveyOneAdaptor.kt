/*
 * Binds each BaseVideoInfo to an item_search_event_one row showing the name, a cover loaded by
 * Glide and an episode label. Null items leave the row as it was.
 */
package com.obvovan.film.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralnetix.base.dto.BaseVideoInfo
import com.obvovan.film.R
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class SearchEveyOneAdaptor : BaseQuickAdapter<BaseVideoInfo, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BaseVideoInfo?) {
        item?.let {
            val layoutParams = holder.itemView.layoutParams
            holder.getView<TextView>(R.id.search_item_text).text = item.name
            // Glide shows the loading placeholder until the cover at item.img arrives.
            Glide.with(context).load(item.img)
                .placeholder(com.ralnetix.base.R.drawable.icon_video_cover_loading)
                .into(holder.getView<ImageView>(R.id.search_item_image))
            holder.itemView.context.getString(com.ralnetix.base.R.string.update_to_nummber)
            // Example: sum 24 and type_name "Drama" give "24集  ·  Drama". A null value would print
            // as "null".
            holder.getView<TextView>(R.id.label_update).text =
                "${item.sum}集  ·  ${item.type_name}"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {

        // QuickViewHolder inflates the row from its layout id. viewType is ignored because every
        // row uses this layout.
        return QuickViewHolder(R.layout.item_search_event_one, parent)
    }
}
