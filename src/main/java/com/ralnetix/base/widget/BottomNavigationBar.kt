/*
 * Horizontal bottom tab bar built from Tab descriptions. addTab inflates one item view per tab,
 * stores the Tab as the view's tag and records its index, and keeps views and tabs in two parallel
 * lists. A click or setCurrentItem goes through handleClick, which restyles the tabs via
 * updateState and then notifies the listener. Selecting an "img" tab resets the "tab" items to
 * normal, and selecting the dark position applies the bar's own white colors instead of each tab's
 * colors.
 */
package com.ralnetix.base.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.ralnetix.base.R
import com.ralnetix.base.utils.setClick

class BottomNavigationBar : LinearLayout {

    //导航栏选中监听
    private var mOnTabCheckListener: OnTabCheckListener? = null

    //所有的items
    private var mTabViews: MutableList<View> = mutableListOf()
    private var mTabs: MutableList<Tab> = mutableListOf()


    /**
     * These replace each tab's own colors whenever the selected position equals mDarkPosition; the
     * default -1 means no position uses them.
     */
    private var mDarkNormalTxColor = resources.getColor(R.color.white_80ffffff)
    private var mDarkSelectTxColor = resources.getColor(R.color.white)
    private var mDarkPosition = -1


    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    //初始化
    private fun init() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Both lists start empty; addTab keeps mTabViews and mTabs the same length and order,
        // which updateState relies on when indexing both.
        mTabs = mutableListOf()
        mTabViews = mutableListOf()

        // Keeps the horizontal padding but drops any top and bottom padding.
        setPadding(paddingLeft, 0, paddingRight, 0)
    }


    /**
     * 添加一个Tab
     */
    fun addTab(tab: Tab): BottomNavigationBar {

        val itemView: View =
            LayoutInflater.from(context).inflate(R.layout.nav_tab_item_layout, this, false)
        (itemView.layoutParams as LayoutParams).weight = 1.0f

        val title: TextView = itemView.findViewById(R.id.tab_bottom_navigation_title)
        val img: ImageView = itemView.findViewById(R.id.fixed_bottom_navigation_icon)

        img.setImageResource(tab.mIconNormalResId)

        when {
            tab.mText == null || tab.mText!!.isEmpty() -> title.visibility = GONE
            else -> {
                title.visibility = VISIBLE
                title.text = tab.mText
            }
        }

        // A color of 0 means unset, so the layout's text color stays; updateState applies the same
        // rule.
        if (tab.mNormalColor != 0)
            title.setTextColor(tab.mNormalColor)


        // Every tab is tagged "tab" here, so only changing the tag afterwards makes it a center
        // "img" tab; index is its position, e.g. the third tab added gets 2.
        tab.tag = "tab"
        tab.index = mTabViews.size
        itemView.tag = tab




        itemView.setClick({ handleClick(it) }, 300)

        mTabViews.add(mTabViews.size, itemView)
        mTabs.add(tab)

        addView(itemView)

        return this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        for (index in mTabViews.indices) {
            val view = mTabViews[index]
            // Replaces the weighted params from addTab with a fixed width: the screen width split
            // evenly, e.g. 1080 px over 4 tabs gives 270 px each.
            val width = resources.displayMetrics.widthPixels / mTabs.size
            view.layoutParams = LayoutParams(width, LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }


    private fun handleClick(v: View?) {

        val tag = v?.tag

        // Without a listener nothing is restyled, so setOnTabCheckListener must come before
        // setCurrentItem has any visible effect.
        if (mOnTabCheckListener != null && tag is Tab) {
            val tab = tag
            val position = tab.index
            updateState(position)

            mOnTabCheckListener?.onTabSelected(v, tab.index)
        }
    }

    /**
     * 切换tab
     */
    fun setCurrentItem(position: Int) {
        var position = position
        // Out-of-range positions fall back to the first tab; at least one tab must have been
        // added, since mTabViews[0] is then read.
        if (position >= mTabs.size || position < 0) {
            position = 0
        }

        handleClick(mTabViews[position])
    }

    /**
     * 更新某个tab状态
     */
    fun updateState(position: Int) {

        // A position at or past the tab count leaves every tab unchanged.
        if (mTabViews.size > position) {

            // Selecting an "img" tab puts every "tab" item in its normal state; items tagged "img"
            // are never restyled here.
            val isShowCenterTab = (mTabViews[position].tag as Tab).tag == "img"
            if (!isShowCenterTab) {
                for (i in mTabViews.indices) {
                    val child = mTabViews[i]

                    if ((child.tag as Tab).tag == "tab") {

                        val title: TextView =
                            child.findViewById(R.id.tab_bottom_navigation_title)
                        val img: ImageView =
                            child.findViewById(R.id.fixed_bottom_navigation_icon)

                        // When the selected position is the dark position, every "tab" item uses
                        // the bar's dark colors, and the selected one also gets its pressed icon.
                        if (position == mDarkPosition) {
                            if (i == position) {
                                img.setImageResource(mTabs[i].mIconPressedResId)
                                if (mDarkSelectTxColor != 0) title.setTextColor(mDarkSelectTxColor)
                            } else {

                                img.setImageResource(mTabs[i].mIconNormalResId)
                                if (mDarkNormalTxColor != 0) {
                                    title.setTextColor(mDarkNormalTxColor)
                                }

                            }

                        } else {

                            // Otherwise each tab uses its own select or normal color, skipping any
                            // color left at 0.
                            if (i == position) {
                                img.setImageResource(mTabs[i].mIconPressedResId)
                                if (mTabs[i].mSelectColor != 0) {
                                    title.setTextColor(mTabs[i].mSelectColor)
                                }

                            } else {
                                img.setImageResource(mTabs[i].mIconNormalResId)
                                if (mTabs[i].mNormalColor != 0) title.setTextColor(mTabs[i].mNormalColor)

                            }
                        }
                    }
                }
            } else {
                for (i in mTabViews.indices) {
                    val child = mTabViews[i]

                    if ((child.tag as Tab).tag == "tab") {
                        val title: TextView =
                            child.findViewById(R.id.tab_bottom_navigation_title)
                        val img: ImageView =
                            child.findViewById(R.id.fixed_bottom_navigation_icon)
                        img.setImageResource(mTabs[i].mIconNormalResId)
                        if (mTabs[i].mNormalColor != 0) title.setTextColor(mTabs[i].mNormalColor)

                    }
                }
            }
        }


    }

    fun setDarkPosition(postion: Int) {
        this.mDarkPosition = postion
    }

    fun setOnTabCheckListener(onTabCheckListener: OnTabCheckListener?) {
        this.mOnTabCheckListener = onTabCheckListener
    }


    class Tab {
        var mIconNormalResId: Int = 0//普通icon
        var mIconPressedResId: Int = 0//选中icon
        var mSelectColor: Int = 0;
        var mNormalColor: Int = 0
        var mText: String? = null
        var tag: String? = null//img or tab
        var index: Int = 0
        var animation: String? = null
    }

    //回调监听
    interface OnTabCheckListener {

        fun onTabSelected(v: View?, position: Int)
    }

    fun tabCount(): Int {
        return mTabs.size
    }

}
