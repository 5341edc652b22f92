/*
 * A Toolbar that never intercepts touch events, so every touch reaches its child views.
 */
package com.obvovan.film.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.Toolbar

class CustomToolbar:Toolbar {
    constructor(context: Context) : this(context,null,0)

    constructor(context: Context, set: AttributeSet?) : this(context,set,0)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    /**
     * Returning false lets every gesture, drags included, pass to the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false;
    }
}
