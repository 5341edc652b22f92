/*
 * Callbacks for a paging layout: first layout, page release, scroll direction and page selection.
 */
package com.ralnetix.base.ry.layoutmanager

interface OnViewPagerListener {

    fun onInitComplete(position: Int)

    fun onPageRelease(isNext: Boolean, position: Int)

    fun onPageScrollStateChanged(isNext: Boolean, position: Int)

    fun onPageSelected(position: Int, isBottom: Boolean)
}
