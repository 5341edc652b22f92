package com.bratetec.module_welfare.weight.newlottery

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The lottery board: the prizes on a 3×3 grid fed by [LotteryRecyclerAdapter]. A draw runs the
 * highlight round the outer cells a few times and slows down onto the prize, then tells the
 * listener.
 */
class LotteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface LotteryListener {
        fun onClickLottery()
        fun onEnd()
    }

    private var lotteryAdapter: LotteryRecyclerAdapter? = null
    private var listener: LotteryListener? = null
    /**
     * The main looper, so every step changes the adapter on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The pending step. It is non-null exactly while a draw is running.
     */
    private var nextStep: Runnable? = null

    init {
        layoutManager = GridLayoutManager(context, COLUMNS)
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
    }

    fun setDataAndListener(names: List<String>, bitmaps: List<Bitmap>, listener: LotteryListener) {
        this.listener = listener
        lotteryAdapter = LotteryRecyclerAdapter(names, bitmaps, listener)
        adapter = lotteryAdapter
    }

    /**
     * Runs the highlight to the prize at item [index]; a draw already running is left to finish.
     */
    fun startLottery(index: Int) {
        val board = lotteryAdapter ?: return
        // A draw in progress keeps its path, and this index is ignored.
        if (nextStep != null) return
        // The outer cells clockwise, as the item indices the adapter shows there.
        val ring = RING.mapNotNull { board.posMap[it] }.filter { it < board.itemCount }
        // Ring cells with no item are left out. With an empty ring the path is just the index, so
        // the draw ends at once.
        val path = ArrayList<Int>()
        repeat(ROUNDS) { path.addAll(ring) }
        // Example: with 8 ring cells and the index at ring position 3, the path is 16 + 4 = 20
        // steps. An index not on the ring is appended as one jump.
        val stop = ring.indexOf(index)
        if (stop >= 0) path.addAll(ring.subList(0, stop + 1)) else path.add(index)
        step(path, 0)
    }

    private fun step(path: List<Int>, i: Int) {
        lotteryAdapter?.setSelectionPosition(path[i])
        if (i == path.lastIndex) {
            // Cleared before onEnd, so the listener may start the next draw from inside it.
            nextStep = null
            listener?.onEnd()
            return
        }
        val left = path.lastIndex - i
        // Example: six or more steps left wait 80 ms each. The last five wait 140, 200, 260, 320
        // and 380 ms.
        val delay = if (left > SLOW_STEPS) STEP_MS else STEP_MS + (SLOW_STEPS - left + 1) * SLOW_MS
        nextStep = Runnable { step(path, i + 1) }.also { handler.postDelayed(it, delay) }
    }

    /** Stops a running draw and clears the highlight. */
    fun resetLottery() {
        // onEnd is not called for a stopped draw.
        nextStep?.let { handler.removeCallbacks(it) }
        nextStep = null
        lotteryAdapter?.resetAll()
    }

    override fun onDetachedFromWindow() {
        // Drops the pending step so it never runs on a detached view.
        nextStep?.let { handler.removeCallbacks(it) }
        nextStep = null
        super.onDetachedFromWindow()
    }

    private companion object {
        const val COLUMNS = 3
        /** Adapter positions of the outer cells, clockwise from the top left. */
        val RING = listOf(0, 1, 2, 5, 8, 7, 6, 3)
        const val ROUNDS = 2
        const val STEP_MS = 80L
        const val SLOW_STEPS = 5
        const val SLOW_MS = 60L
    }
}
