package com.taldavik.module_videodialog.listener;

/**
 * T is the type of banner item data handed back on click.
 */
public interface OnBannerListener<T> {
    /**
     * 点击Item
     *
     * @param data data
     * @param position position
     */
    void OnBannerClick(T data, int position);
}
