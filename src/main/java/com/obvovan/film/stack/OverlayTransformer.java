/*
 * Lays out ViewPager pages as a stack. The page at position zero or below stays in place and fades
 * as it leaves. Each page to its right is scaled down and pulled back over the front page, shifted
 * right by overlayOffsetX per layer. The last layer slides between two offsets, and pages past
 * overlayCount are hidden.
 */
package com.obvovan.film.stack;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 叠层的档次
 */
public class OverlayTransformer implements ViewPager.PageTransformer{

    public int overlayCount;
    public float pageScaleStep = 100;///所有层size，一层层减小
    public float overlayOffsetX = 75;///下层偏移量（上层偏移量由程序和上次偏移量自动计算）
    public float scaleFactor = 0.75f;

    public OverlayTransformer(int overlayCount){
        this.overlayCount = overlayCount;
    }

    public OverlayTransformer(int overlayCount, float scale_step, float overlay_offset_x) {
        this.overlayCount = overlayCount;
        // Passing -1 for either argument keeps the default.
        if(Float.compare(scale_step, -1f) != 0){
            this.pageScaleStep = scale_step;
        }
        if(Float.compare(overlay_offset_x, -1f) != 0){
            this.overlayOffsetX = overlay_offset_x;
        }
    }


    @Override
    public void transformPage(View page, float position) {

        if(position <= 0f){
            page.setTranslationX(0f);
            // Alpha falls from 1 at position 0 to 0.5 at position -1.
            page.setAlpha(1-Math.abs(position) * 0.5f);
            page.setClickable(true);//判断page0是否可以点击用
        }else{
            try {
                layoutOverlayPage(page, position);
                page.setClickable(false);//判断page0是否可以点击用
            }catch (Exception e){
                e.printStackTrace();
            }
        }


    }



    public final void layoutOverlayPage(View view, float position) {
        // With width 1000 and step 100, position 1 scales to 0.9 and position 2 to 0.8.
        float currentPageScaleFactor = (view.getWidth() - pageScaleStep * position) / view.getWidth();
        view.setScaleX(currentPageScaleFactor);
        view.setScaleY(currentPageScaleFactor);
        view.setAlpha(1);


        //下层移动量
        if(position > (overlayCount-1) && position < overlayCount){
            float b1 = overlayOffsetX * (float) Math.floor(position);
            float b2 = overlayOffsetX * (float) Math.floor(position - 1);
            // With overlayCount 3, offset 75 and position 2.25: b1 is 150, b2 is 75, and factor is
            // 0.75. That gives translationX 131.25, which drifts toward 75 as the position nears
            // 3.
            float factor = 1.0f - Math.abs(position % (int) position);
            float translationX = b2 + factor * (b1 - b2);
            // Subtracting width times position cancels the pager's own offset, so the page sits
            // over the front page, shifted by translationX.
            view.setTranslationX(-view.getWidth()*position + translationX);
        }else if(position <= (overlayCount-1)) {
            float translationX = overlayOffsetX * position;
            view.setTranslationX(-view.getWidth()*position + translationX);
        }else {
            view.setAlpha(0);
        }



    }


    public int getOverlayCount() {
        return overlayCount;
    }






}
