package com.ralnetix.base.ry.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves space px between the items of a linear list (after each item but the last), along
 * orientation.
 */
class DividerItemDecoration(
    context: Context?,
    private val orientation: Int,
    private val space: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // No gap after the last item or for a view without an adapter position. An empty adapter
        // gives count - 1 = -1.
        if (position == RecyclerView.NO_POSITION || position >= count - 1) return
        // Any orientation other than HORIZONTAL is treated as vertical.
        if (orientation == RecyclerView.HORIZONTAL) outRect.right = space else outRect.bottom = space
    }
}
