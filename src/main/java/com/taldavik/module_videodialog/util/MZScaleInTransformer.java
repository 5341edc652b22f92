/*
 * Scales and shifts ViewPager2 pages so that the centred page is full size and its neighbours
 * shrink to minScale, for pagers with side padding. transformPage finds the owning ViewPager2
 * through getViewPager, corrects the position by the left padding taken as a fraction of the
 * content width, then chooses scale and translation from that offset.
 */
package com.taldavik.module_videodialog.util;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class MZScaleInTransformer extends BasePageTransformer {

    /** 默认最小缩放 */
    public float minScale = 0.85f;

    public MZScaleInTransformer() {
    }

    public MZScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    public final ViewPager2 getViewPager(@NonNull View page) {
        ViewParent parent = page.getParent();
        // parent.getParent() runs before the instanceof checks, so a page with no parent throws
        // NullPointerException rather than the IllegalStateException below.
        ViewParent parentParent = parent.getParent();

        // ViewPager2 keeps its pages in an inner RecyclerView, so a page's grandparent is the
        // pager.
        if (parent instanceof RecyclerView && parentParent instanceof ViewPager2) {
            return (ViewPager2) parentParent;
        }
        throw new IllegalStateException(
                "Expected the page view to be managed by a ViewPager2 instance.");
    }

    @Override
    public void transformPage(@NonNull View page, float position) {

        ViewPager2 viewPager = getViewPager(page);

        int paddingLeft = viewPager.getPaddingLeft();
        int paddingRight = viewPager.getPaddingRight();
        // Example: padding of 100 on each side and a measured width of 1200 give a content width
        // of 1000, so position 0 becomes offset -0.1.
        float offset = position - paddingLeft / (float) (viewPager.getMeasuredWidth()- paddingLeft - paddingRight);

        int width = page.getWidth();
        // Moves a fully shrunk page back by half the width it lost; minScale 0.85 and width 1000
        // give 75 px.
        float width1 = (1 - minScale) * width / 2;

        if (offset <= -1.0f) {
            page.setTranslationX(width1);
            page.setScaleX(minScale);
            page.setScaleY(minScale);

        } else if (offset <= 1.0f) {
            // Scale runs from 1 at offset 0 to minScale at ±1; offset -0.1 with minScale 0.85
            // gives 0.85 + 0.15 * 0.9 = 0.985.
            float scaleFactor = minScale + (1 - minScale) * Math.abs(1.0f - Math.abs(offset));
            float translationFactor = (1 - minScale) * width / 2;

            if (offset <= -0.5) {
                // v adds at most 1 px past ±0.5; offset -0.75 gives v = 0.5.
                float v = Math.abs(Math.abs(offset) - 0.5f) / 0.5f;
                page.setTranslationX(-translationFactor * offset + v);
            } else if (offset <= 0) {
                page.setTranslationX(-translationFactor * offset);
            } else if (offset >= 0.5) {
                float v = Math.abs(Math.abs(offset) - 0.5f) / 0.5f;
                page.setTranslationX(-translationFactor * offset - v);
            } else {
                page.setTranslationX(-translationFactor * offset);
            }

            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else {
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setTranslationX(-width1);
        }
    }
}
