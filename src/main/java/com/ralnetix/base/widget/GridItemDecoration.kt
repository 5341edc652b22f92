package com.ralnetix.base.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a grid: each item gets half of left/right/top/bottom on that side, so neighbours
 * are (left + right) / 2 apart across and (top + bottom) / 2 apart down; the first row's top is
 * firstRowTop and the last row's bottom lastRowBottom.
 */
class GridItemDecoration(
    private val left: Int,
    private val right: Int,
    private val top: Int,
    private val bottom: Int,
    private val firstRowTop: Int,
    private val lastRowBottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Any other layout manager counts as one column, each item its own row.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val count = parent.adapter?.itemCount ?: 0
        val row = position / spanCount
        // E.g. 10 items over 3 spans: rows 0..3, and only position 9 falls in last row 3.
        val lastRow = (count - 1) / spanCount
        // Halves so neighbours add up, e.g. left 20 and right 20 put items 20 apart and leave 10
        // at the outer edges. Odd values lose a pixel.
        outRect.left = left / 2
        outRect.right = right / 2
        outRect.top = if (row == 0) firstRowTop else top / 2
        outRect.bottom = if (row == lastRow) lastRowBottom else bottom / 2
    }
}
