/*
 * Configures Glide for the whole app: a bitmap pool, a memory cache sized from the heap limit, an
 * internal disk cache and the default executors.
 */
package com.ralnetix.base.glide

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.executor.GlideExecutor

@GlideModule
class MyGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        // For example, a 256 MB heap limit gives 268435456 / 8 = 33554432 bytes (32 MB) of memory
        // cache.
        val maxMemory = Runtime.getRuntime().maxMemory().toInt()
        //设置Bitmap缓存池
        builder.setBitmapPool(LruBitmapPool(30))
        //内存缓存需要的配置
        val customizeRamSizeRatio = maxMemory / 8
        builder.setMemoryCache(LruResourceCache(customizeRamSizeRatio.toLong()))
        // Uses Glide's default-size cache directory inside the app's internal cache.
        builder.setDiskCache(InternalCacheDiskCacheFactory(context))


        builder.setSourceExecutor(GlideExecutor.newSourceExecutor())
        builder.setDiskCacheExecutor(GlideExecutor.newDiskCacheExecutor())
        builder.setLogRequestOrigins(false)
    }

}
