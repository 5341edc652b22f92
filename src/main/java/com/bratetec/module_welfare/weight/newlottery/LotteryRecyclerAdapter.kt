/*
 * Feeds a RecyclerView of lottery prize cells, each showing a bitmap, a name and a selection
 * shadow. Each adapter position is mapped through posMap to a prize index, which picks the bitmap
 * and the name. The selected prize is stored as a prize index. setSelectionPosition converts the
 * old and new selections back to adapter positions with getFakePosition so that only those cells
 * redraw. resetAll clears the selection and redraws every cell.
 */
package com.bratetec.module_welfare.weight.newlottery

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bratetec.module_welfare.R

class LotteryRecyclerAdapter(
    desList: List<String>,
    mListBitmap: List<Bitmap>,
    onClick: LotteryView.LotteryListener
) :
    RecyclerView.Adapter<LotteryRecyclerAdapter.LuckyDrawItem>() {
    /**
     * These are assigned in the init block from the constructor arguments. Both lists are indexed
     * by prize index, so each must hold an entry for every posMap value, 0 to 8.
     */
    var desList: List<String>
    var mListBitmap: List<Bitmap>
    var onClick: LotteryView.LotteryListener

    // Adapter position -> item index; positions 3 and 5 are swapped
    var posMap: Map<Int, Int> = mapOf(
        0 to 0,
        1 to 1,
        2 to 2,
        3 to 5,
        4 to 4,
        5 to 3,
        6 to 6,
        7 to 7,
        8 to 8
    )

    /**
     * Holds a prize index, not an adapter position. -1 means nothing is selected and matches no
     * cell, so every shadow stays hidden.
     */
    private var selectionPosition = -1
    private var currentHolder: LuckyDrawItem? = null
    /**
     * Example: moving the selection from prize 3 to prize 5 redraws adapter position 5 (showing
     * prize 3) and adapter position 3 (showing prize 5). When nothing was selected before, the
     * whole list is redrawn first.
     */
    fun setSelectionPosition(selectPos: Int) {
        val lastPosition: Int = selectionPosition
        selectionPosition = selectPos
        if (lastPosition != -1) {
            notifyItemChanged(getFakePosition(lastPosition))
        } else {
            notifyDataSetChanged()
        }
        notifyItemChanged(getFakePosition(selectionPosition))
    }

    /**
     * A full redraw is needed because every cell's shadow must hide.
     */
    fun resetAll() {
        selectionPosition = -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LuckyDrawItem {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_lucky_draw, parent, false)
        return LuckyDrawItem(view, desList, mListBitmap, onClick)
    }

    override fun onBindViewHolder(holder: LuckyDrawItem, position: Int) {
        currentHolder = holder
        // A position with no posMap entry, meaning 9 or above when desList is longer, is not bound
        // and keeps whatever its recycled holder last showed.
        val realPosition = posMap[position]
        if (realPosition != null) {
            holder.init(realPosition, selectionPosition)
        }
    }

    // Returns the adapter position that shows the given item index, or -1
    private fun getFakePosition(selectPos: Int): Int {
        var realPos = -1
        // return@forEach only leaves the lambda for the current entry and the loop keeps running.
        // Each value appears once in posMap, so the single match wins, for example 3 gives 5.
        posMap.forEach() {
            if (it.value == selectPos) {
                realPos = it.key
                return@forEach
            }
        }
        return realPos
    }

    /**
     * The count comes from desList, but posMap only covers positions 0 to 8.
     */
    override fun getItemCount(): Int {
        return desList.size
    }


    init {
        this.desList = desList
        this.mListBitmap = mListBitmap
        this.onClick = onClick
    }


    class LuckyDrawItem(
        itemView: View,
        var desList: List<String>,
        var mListBitmap: List<Bitmap>,
        var onClick: LotteryView.LotteryListener
    ) :
        RecyclerView.ViewHolder(itemView) {
        private var imageView: ImageView
        private var nameView: TextView
        private var shadowView: View

        /**
         * fakePos receives the prize index from posMap. Both visibilities and the shadow are set
         * again on every bind because holders are recycled. The shadow shows only when this cell's
         * prize is the selected one.
         */
        fun init(fakePos: Int, selectPos: Int) {
            imageView.visibility = View.VISIBLE
            nameView.visibility = View.VISIBLE
            imageView.setImageBitmap(mListBitmap[fakePos])
            nameView.text = desList[fakePos]
            shadowView.visibility = if (selectPos != fakePos) View.GONE else View.VISIBLE
        }

        /**
         * The views are looked up once per holder. They are non-null fields, so
         * list_item_lucky_draw must contain all three ids.
         */
        init {
            imageView = itemView.findViewById(R.id.iv_lottery)
            nameView = itemView.findViewById(R.id.tv_lottery_name)
            shadowView = itemView.findViewById(R.id.view_shadow)
        }
    }
}
