/*
 * A left-to-right gradient shader is set on the text paint and rebuilt whenever the view's size
 * changes, so the gradient always spans the current width.
 */
package com.ralnetix.base.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ralnetix.base.R

/**
 * TextView whose text is painted with a left-to-right gradient from gradient_start_color to
 * gradient_end_color.
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // With a zero width the gradient would have no length, so the previous shader is left in
        // place.
        if (w > 0) {
            // The gradient runs in view coordinates from x 0 to w, so text narrower than the view
            // shows only part of the colour range. CLAMP holds the end colours beyond the ends.
            paint.shader = LinearGradient(
                0f, 0f, w.toFloat(), 0f,
                ContextCompat.getColor(context, R.color.gradient_start_color),
                ContextCompat.getColor(context, R.color.gradient_end_color),
                Shader.TileMode.CLAMP
            )
        }
    }
}
