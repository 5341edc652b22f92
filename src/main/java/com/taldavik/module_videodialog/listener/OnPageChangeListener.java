package com.taldavik.module_videodialog.listener;

import androidx.annotation.Px;

/**
 * Banner 滑动监听器
 */
public interface OnPageChangeListener {

    /**
     * 正在滑动
     *
     * @param position position
     * @param positionOffset positionOffset
     * @param positionOffsetPixels positionOffsetPixels
     */
    void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels);

    /**
     * 滑动选中
     *
     * @param position position
     */
    void onPageSelected(int position);

    /**
     *
     * 滑动状态改变
     *
     * @param state state
     */
    void onPageScrollStateChanged(int state);

}
