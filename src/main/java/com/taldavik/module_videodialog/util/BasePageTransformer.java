/*
 * Common ViewPager2 page transformer base that holds a DEFAULT_CENTER constant of 0.5.
 */
package com.taldavik.module_videodialog.util;

import androidx.viewpager2.widget.ViewPager2;

public abstract class BasePageTransformer implements ViewPager2.PageTransformer {
    public static final float DEFAULT_CENTER = 0.5f;
}
