package com.bratetec.module_welfare.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A LinearLayoutManager for a row laid out to fit its parent: it does not scroll, so drags on it
 * move the page around it.
 */
class CustomLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Both directions return false, so the RecyclerView never claims a drag and the enclosing
     * scroller gets it.
     */
    override fun canScrollHorizontally(): Boolean = false

    override fun canScrollVertically(): Boolean = false
}
