/*
 * Shrinks ViewPager2 pages toward minScale as they move off centre, moving the pivot so the edge
 * facing the centre page stays in place. Position 0 gives full scale with a centre pivot, ±1 gives
 * minScale with the pivot on the inner edge, and pages beyond ±1 keep minScale.
 */
package com.taldavik.module_videodialog.util;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 自定义效果
 */
public class ScaleInTransformer extends BasePageTransformer {

    /** 默认最小缩放 */
    public float minScale = 0.85f;

    public ScaleInTransformer() {
    }

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // 左边页面为负，右边为正
        int pageWidth = page.getWidth();
        // 以中心点为基准缩放
        page.setPivotY(page.getHeight() / 2);
        // Integer division here means that an odd width or height puts the pivot half a pixel
        // toward the left or top.
        page.setPivotX(pageWidth / 2);

        if (position < -1.0f) {
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            // 设置基准点为右边缘，缩小时右边缘位置不变
            page.setPivotX(pageWidth);

        } else if (position <= 1.0f) {
            // 滑动左边
            if (position < 0.0f) {
                // Example with minScale 0.85: position -0.5 gives 0.5 * 0.15 + 0.85 = 0.925, with
                // the pivot at 0.75 of the width.
                float scaleFactor = (1 + position) * (1 - minScale) + minScale;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // 位置计算，基准点从控件中心向右移动
                page.setPivotX(pageWidth * ((0.5f * -position) + 0.5f));
            } else {
                // position [0,1]
                float scaleFactor = (1 - position) * (1 - minScale) + minScale;
                // Mirrors the left case: position 0.5 gives the same 0.925 scale, with the pivot
                // at a quarter of the width.
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // 位置计算，基准点从控件中心向左移动
                page.setPivotX(pageWidth * ((1 - position) * 0.5f));
            }

        } else {
            // 右边缩小，左边缘位置不变
            page.setPivotX(0);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        }
    }
}
