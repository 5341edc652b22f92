/*
 * onMeasure and onLayout walk the visible children with the same wrap test, so a change to one
 * must be matched in the other, or children will be placed where no size was reserved. The four
 * styled attributes are read once in init and used by both passes. GONE children take no space,
 * and children beyond maxLine get zero-size bounds.
 */
package com.ralnetix.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.ralnetix.base.R

/**
 * Lays its children out left to right, wrapping to a new line when one doesn't fit. itemSpacing
 * and lineSpacing add gaps between items and lines; maxLine (0 = no limit) hides the lines past
 * it; noRightMargin drops the right margin of each line's last item.
 */
class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    private var itemSpacing = 0
    private var lineSpacing = 0
    private var maxLine = 0
    private var noRightMargin = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout, defStyleAttr, 0)
        itemSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_itemSpacing, 0)
        lineSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_lineSpacing, 0)
        maxLine = a.getInt(R.styleable.FlowLayout_maxLine, 0)
        noRightMargin = a.getBoolean(R.styleable.FlowLayout_noRightMargin, false)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With an UNSPECIFIED width there is no limit, so nothing wraps and all children stay on
        // one line.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var height = 0
        var lines = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // Passing 0 as the used size measures each child against the full parent spec, less
            // padding and the child's margins.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // itemSpacing separates items within a line, so the first item on a line gets no gap.
            val gap = if (lineWidth == 0) 0 else itemSpacing
            // The lineWidth > 0 test keeps at least one child on every line, even one wider than
            // maxWidth. For example, with maxWidth 300, lineWidth 200, itemSpacing 10 and a child
            // 100 wide with a right margin of 12: 310 wraps, but with noRightMargin the check uses
            // 298 and the child fits.
            if (lineWidth > 0 && lineWidth + gap + childWidth - rightMarginDrop(lp) > maxWidth) {
                // lines counts finished lines. With maxLine 2, the first wrap continues and the
                // second breaks, so height ends up covering lines one and two.
                lines++
                if (maxLine > 0 && lines >= maxLine) break
                // A finished line adds its own height plus lineSpacing before the next line
                // starts.
                height += lineHeight + lineSpacing
                usedWidth = maxOf(usedWidth, lineWidth)
                lineWidth = childWidth
                lineHeight = childHeight
            } else {
                lineWidth += gap + childWidth
                lineHeight = maxOf(lineHeight, childHeight)
            }
        }
        // The last line, or the one cut off by maxLine, is not added inside the loop, so it is
        // added here.
        height += lineHeight
        usedWidth = maxOf(usedWidth, lineWidth)
        // resolveSize takes an EXACTLY size as given and caps the content size at an AT_MOST
        // limit.
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // maxRight and x are both in this view's own coordinates, so the test below matches the
        // maxWidth test in onMeasure.
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        // Unlike in onMeasure, lines here is the number of the current line, starting at 1, so a
        // child is hidden when it goes above maxLine.
        var lines = 1
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x > paddingLeft && x + childWidth - rightMarginDrop(lp) > maxRight) {
                lines++
                x = paddingLeft
                y += lineHeight + lineSpacing
                lineHeight = 0
            }
            if (maxLine > 0 && lines > maxLine) {
                // Children past the line limit stay VISIBLE but get empty bounds, so they draw
                // nothing.
                child.layout(0, 0, 0, 0)
                continue
            }
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            // x moves past the child's margins and one itemSpacing, which plays the same role as
            // gap in onMeasure.
            x += childWidth + itemSpacing
            lineHeight = maxOf(lineHeight, childHeight)
        }
    }

    private fun rightMarginDrop(lp: MarginLayoutParams): Int = if (noRightMargin) lp.rightMargin else 0

    /**
     * Both passes cast child layout params to MarginLayoutParams, so other param types are
     * converted through generateLayoutParams.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)
}
