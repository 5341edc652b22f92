/*
 * Blurs bitmaps with the RenderScript intrinsic blur and loads network images through Glide
 * straight into an ImageView in blurred form. blurBitmap runs the whole RenderScript cycle itself:
 * it creates a context, sets up input and output allocations, blurs, copies the result back and
 * destroys the context. loadBitmapAsync feeds each decoded Glide bitmap through it on a mutable
 * copy.
 */
package com.ralnetix.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object BlurBitmapUtils {
    /**
     * 图片毛玻璃效果
     *
     * @param context     上下文
     * @param inputBitmap 传入的bitmap
     * @param radius      模糊半径，范围是 0.0f \< r \<= 25.0f
     * @return 毛玻璃效果bitmap
     */
    @SuppressLint("NewApi")
    fun blurBitmap(context: Context, inputBitmap: Bitmap, radius: Float): Bitmap {
        // 创建RenderScript内核对象
        val rs = RenderScript.create(context)
        // 使用Allocation类来创建和分配内存空间
        val overlayAlloc = Allocation.createFromBitmap(rs, inputBitmap)
        // U8_4 means four unsigned 8-bit channels per pixel, which matches ARGB_8888 bitmaps.
        val blur = ScriptIntrinsicBlur.create(
            rs,
            Element.U8_4(rs)
        )
        blur.setInput(overlayAlloc)
        // 设置模糊半径，范围 0f < radius <= 25f
        blur.setRadius(radius)
        // 执行模糊处理
        val outputAlloc = Allocation.createTyped(rs, overlayAlloc.type)
        blur.forEach(outputAlloc)
        // 将结果拷贝回inputBitmap
        outputAlloc.copyTo(inputBitmap)
        // 销毁RenderScript
        rs.destroy()
        return inputBitmap
    }

    fun loadBitmapAsync(
        context: Context?,
        imageUrl: String?,
        imageView: ImageView
    ) {
        // With no context the Glide request is never started and the ImageView is left as it was.
        if(context == null) return

        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Copies into a mutable ARGB_8888 bitmap because blurBitmap writes in place,
                    // and Glide's own resource stays untouched. A radius of 25 is the strongest
                    // blur the intrinsic accepts.
                    val bitmap = blurBitmap(context, resource.copy(Bitmap.Config.ARGB_8888, true),  25.0f)
                    imageView.setImageBitmap(bitmap)

                }

                // Nothing is cleared here, so the ImageView keeps showing the last blurred bitmap
                // after the request is released.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }
}
