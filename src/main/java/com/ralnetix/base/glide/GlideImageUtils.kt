/*
 * Loads images into ImageViews with Glide, using a GIF request when the URL's text after its last
 * dot is "gif" and a regular drawable request otherwise, with an optional crop or fit. The load
 * variants share the same null checks, URL trim and zero-means-unset placeholder and error
 * handling. The RequestOptions objects and the cross-fade factory are shared mutable vars.
 */
package com.ralnetix.base.glide

import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

object GlideImageUtils {


    /**
     * Keeps the memory cache, caches both source data and decoded results on disk, and disables
     * animation; loadCenterCropImg applies it.
     */
    var defApply =
        RequestOptions()
            .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()

    /**
     * Same as defApply, plus a center-crop transform.
     */
    var centerCropApply =
        RequestOptions()
            .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate()

    /**
     * Circular crop with the same caching and no animation.
     */
    var loadAvatarOp = RequestOptions()
        .skipMemoryCache(false)
        .circleCrop()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .dontAnimate()

    /**
     * A 300 ms cross-fade with cross-fading enabled.
     */
    var drawableCrossFadeFactory: DrawableCrossFadeFactory? = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()

    /**
     * Returns false for null or empty input, and otherwise compares the text after the final dot,
     * ignoring case, so "a/b.GIF" is true and "a.gif?x=1" is false.
     */
    fun isGif(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        // trailing empty segments are dropped before looking at the extension
        val list = url.split(Regex("\\.")).dropLastWhile { it.isEmpty() }
        return list.toTypedArray()[list.toTypedArray().size - 1].equals("gif", ignoreCase = true)
    }

    /**
     * A fail_icon or plac of 0 means no error or placeholder drawable is set. A null imageView or
     * context returns without loading, and a null url is passed on as null.
     */
    fun load(url: String?, imageView: ImageView?, fail_icon: Int = 0, plac: Int = 0) {
        if (imageView == null) {
            return
        }
        if (imageView.context == null) {
            Log.i("TAG", "loadImg context is null")
            return
        }
        // Trimming before isGif lets a GIF URL with surrounding spaces still take the GIF branch.
        val new = url?.trim()

        when (isGif(new)) {
            true -> {
                // asGif makes this request decode to an animated GIF drawable instead of a plain
                // drawable.
                val load = Glide.with(imageView.context)
                    .asGif()
                    .load(new)
                if (plac != 0) {
                    load.placeholder(plac)
                }
                if (fail_icon!=0){
                    load.error(fail_icon)
                }
                load.diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)

            }
            false -> {
                val load = Glide.with(imageView.context)
                    .load(new)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                if (plac != 0) {
                    load.placeholder(plac)
                }
                if (fail_icon!=0){
                    load.error(fail_icon)
                }
                load.into(imageView)
            }
        }
    }

    /**
     * Like load, but non-GIF images are center-cropped. The GIF branch sets only asGif, so
     * placeholder, error icon, crop and the explicit disk cache setting are not applied to it.
     */
    fun loadCenter(url: String?, imageView: ImageView?, fail_icon: Int =0, plac: Int = 0) {
        if (imageView == null) {
            return
        }
        if (imageView.context == null) {
            Log.i("TAG", "loadImg context is null")
            return
        }
        val new = url?.trim()

        when (isGif(new)) {
            true -> {
                val load = Glide.with(imageView.context)
                    .asGif()
                    .load(new)
                load.into(imageView)
            }
            false -> {
                val load = Glide.with(imageView.context)
                    .load(new)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                if (plac != 0) {
                    load.placeholder(plac)
                }
                if (fail_icon!=0){
                    load.error(fail_icon)
                }
                load.into(imageView)
            }
        }
    }


    /**
     * Loads the url untrimmed with defApply, without a GIF branch. Any exception thrown while
     * building the request is printed and then swallowed.
     */
    fun loadCenterCropImg(url: String?, imageView: ImageView?) {
        try {
            if (imageView == null || imageView.context == null) {
                return
            }

            Glide.with(imageView.context)
                .load(url)
                .apply(defApply)
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Like load, but non-GIF images are scaled with centerInside so the whole image fits in the
     * view. GIF requests get the placeholder, error icon and disk caching, but no scaling.
     */
    fun loadCenterInside(url: String?, imageView: ImageView?, fail_icon: Int = 0, plac: Int = 0) {
        if (imageView == null) {
            return
        }
        if (imageView.context == null) {
            Log.i("TAG", "loadImg context is null")
            return
        }
        val new = url?.trim()

        when (isGif(new)) {
            true -> {
                val load = Glide.with(imageView.context)
                    .asGif()
                    .load(new)
                if (plac != 0) {
                    load.placeholder(plac)
                }
                if (fail_icon!=0){
                    load.error(fail_icon)
                }
                load.diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)

            }
            false -> {
                val load = Glide.with(imageView.context)
                    .load(new)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerInside()
                if (plac != 0) {
                    load.placeholder(plac)
                }
                if (fail_icon!=0){
                    load.error(fail_icon)
                }
                load.into(imageView)
            }
        }
    }


}
