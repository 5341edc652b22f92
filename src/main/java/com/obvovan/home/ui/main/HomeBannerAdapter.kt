/*
 * Binds banner items into rounded, center-cropped image views that fill the banner, and loads each
 * picture with Glide. A tap opens the video play route with the id parsed from the item's link.
 * The route marks the video as long when the item's source is "duboku". Items whose link has no
 * usable id get no tap handler.
 */
package com.obvovan.home.ui.main

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.dto.BannerInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.obvovan.home.R
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter  (bannerList:MutableList<BannerInfo>
) :BannerAdapter< BannerInfo,HomeBannerAdapter.BannerViewHolder>(bannerList){
    inner class BannerViewHolder(var imageView: ImageView): RecyclerView.ViewHolder(imageView) {

    }
    companion object{
        /**
         * Each bound item shares this method, which navigates with the image view's context.
         */
        fun playBannerVideo(videoId:Int, info:BannerInfo?, holder:BannerViewHolder?, view: View){
            ARouter.getInstance().build("/detail/video_play_activity")
                .withInt("player_video_id",videoId)
                .withBoolean("is_long_video", info?.source == "duboku")
                .navigation(holder?.imageView?.context)
        }
    }

    override fun onBindView(holder: BannerViewHolder?, data: BannerInfo?, position: Int, size: Int) {
        holder?.imageView?.let {
            Glide.with(it)
                .load(data?.src)
                .placeholder(R.drawable.icon_banner_cover_loading)
                .into(it)
        }

        // Only the part after the first ":" is used, e.g. "x:123" opens video 123; it must be
        // integer text or the banner gets no click listener.
        val videoId=data?.link?.split(":")
        // Holders are reused across positions, so the previous item's listener is cleared before a
        // new one may be set.
        holder?.imageView?.setOnClickListener(null)
        // For example, a link of "x" splits into one part and is skipped, while "x:12:y" keeps
        // only "12".
        if (videoId?.size?:0>1) {
            var id=data?.link?.split(":")!!.get(1).toIntOrNull() ?: return
            holder?.imageView?.setOnClickListener { view->
                playBannerVideo(id,data,holder,view)
            }
        }

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view=RoundedImageView(parent.context)
        view.scaleType=ImageView.ScaleType.CENTER_CROP
        view.layoutParams=ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder(view)
    }


}
