package com.ralnetix.detail.view

/**
 * ViewPagerLayoutManager fires onInitComplete, onPageScrollStateChanged and onPageSelected only
 * while exactly one child is attached.
 */
interface OnViewPagerListener {
    /**
     * 初始化完成
     */
    fun onInitComplete(position:Int)

    /**
     * 释放的时候
     * @param isNext 下拉、上滑
     * @param position 0 下拉，顶部
     *                  list.count-1 上滑 到底部
     */
    fun onPageRelease(isNext:Boolean, position: Int);

    /**
     * 滚动过程中的position位置
     * @param isNext 下拉、上滑
     * @param position 0 下拉，顶部
     *                  list.count-1 上滑 到底部
     */
    fun onPageScrollStateChanged(isNext:Boolean,position:Int);

    /**
     * 滚动完成
     * @param isBottom 是否滑动到底部
     */
    fun onPageSelected(position:Int,isBottom:Boolean);


}
