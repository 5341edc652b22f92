/*
 * getItemOffsets reserves the gaps and onDraw fills them, so the two must use the same sizes.
 * Every item, including those in the last column and last row, gets its right and bottom gap, and
 * nothing is reserved on the left or top.
 */
package com.ralnetix.base.ry.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of horizontalSpace px after each item and verticalSpace px below it, painted in color.
 */
class MyGridItemDivider(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    color: Int
) : RecyclerView.ItemDecoration() {
    /**
     * One fill paint is made once here and reused for every rectangle drawn.
     */
    private val paint = Paint().apply { this.color = color; style = Paint.Style.FILL }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, horizontalSpace, verticalSpace)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (horizontalSpace > 0) {
                // This is the vertical strip to the right of the child, as tall as the child.
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + horizontalSpace).toFloat(), child.bottom.toFloat(), paint)
            }
            if (verticalSpace > 0) {
                // The horizontal strip under the child is extended by horizontalSpace to fill the
                // corner where the two strips meet. For example, with child.right 100 and
                // horizontalSpace 8, it runs to 108.
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), (child.right + horizontalSpace).toFloat(), (child.bottom + verticalSpace).toFloat(), paint)
            }
        }
    }
}
