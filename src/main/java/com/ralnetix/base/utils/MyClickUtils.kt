package com.ralnetix.base.utils

/**
 * Double-tap detection per view id.
 */
object MyClickUtils {
    /**
     * Shared by both methods and all callers, so a tap on another id restarts the window.
     */
    private var lastClickId = -1
    private var lastClickTime = 0L

    /**
     * True when the same id was tapped less than time ms before. Every tap is recorded, so steady
     * tapping keeps answering true.
     */
    @JvmStatic
    fun isFastDoubleClick(viewId: Int, time: Long): Boolean {
        val now = System.currentTimeMillis()
        // With time 500, taps at t, t+300 and t+600 on one id give false, true, true.
        val fast = viewId == lastClickId && now - lastClickTime < time
        lastClickId = viewId
        lastClickTime = now
        return fast
    }

    /**
     * Same check, but a tap found fast is not recorded: the window runs from the last tap that
     * was let through.
     */
    @JvmStatic
    fun isFastDoubleClickWithoutTimeRecord(viewId: Int, time: Long): Boolean {
        val now = System.currentTimeMillis()
        // With time 500, taps at t, t+300 and t+600 give false, true, false.
        if (viewId == lastClickId && now - lastClickTime < time) {
            return true
        }
        lastClickId = viewId
        lastClickTime = now
        return false
    }
}
