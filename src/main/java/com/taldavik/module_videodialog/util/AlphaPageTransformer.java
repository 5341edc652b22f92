/*
 * Fades ViewPager2 pages by their distance from the centre: full opacity at position 0, falling
 * linearly to alpha at ±1 and held at alpha beyond that.
 */
package com.taldavik.module_videodialog.util;

import android.view.View;

import androidx.annotation.NonNull;

public class AlphaPageTransformer extends BasePageTransformer {

    public float alpha = 0.5f;

    public AlphaPageTransformer() {
    }

    public AlphaPageTransformer(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setScaleX(0.999f);

        if (position < -1) {
            page.setAlpha(alpha);
        } else if (position <= 1) {
            if (position < 0) {
                // Example with alpha 0.5: position -0.5 gives 0.5 + 0.5 * 0.5 = 0.75; the
                // right-hand branch mirrors it, so 0.5 also gives 0.75.
                float factor = alpha + (1 - alpha) * (1 + position);
                page.setAlpha(factor);
            } else {
                float factor = alpha + (1 - alpha) * (1 - position);
                page.setAlpha(factor);
            }
        } else {
            page.setAlpha(alpha);
        }
    }
}
