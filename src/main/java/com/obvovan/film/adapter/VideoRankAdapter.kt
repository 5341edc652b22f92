/*
 * Supplies the item_video_rank layout to the overlay page adapter base class, with the placeholder
 * image used both while loading and on error.
 */
package com.obvovan.film.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.obvovan.film.stack.BaseOverlayPageAdapter
import com.bumptech.glide.request.RequestOptions

class VideoRankAdapter(context: Context) : BaseOverlayPageAdapter(
    context, RequestOptions().error(com.ralnetix.base.R.drawable.icon_placeholder_image)
        .placeholder(com.ralnetix.base.R.drawable.icon_placeholder_image)
) {
    override fun itemView(): View = inflater.inflate(com.obvovan.film.R.layout.item_video_rank, null)

    private val inflater = LayoutInflater.from(context)
    /**
     * Runs the primary constructor first and then replaces its default image options with the ones
     * passed in.
     */
    constructor(context: Context, requestOptions: RequestOptions) : this(context) {
        mRequestOptions = requestOptions
    }
}
