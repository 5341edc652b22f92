/*
 * Clips an image view to a circle, to a rectangle with one corner radius, or to a rectangle with
 * separate radius per corner, chosen by the pathType XML attribute. The init block reads the
 * styled attributes once, creating the shared clipPath and clipRect and setting the mode and
 * radii. Each onDraw resets the path, builds the shape for the current mode at the view's present
 * size, clips the canvas, and only then lets the superclass draw the image, so the drawable shows
 * only inside the shape. Mode 0, or any pathType value without a matching branch, draws unclipped.
 */
package com.ralnetix.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ralnetix.base.R
import me.goldze.mvvmhabit.utils.ConvertUtils

class RoundPathImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    var clipRect: RectF? = null
    var clipPath: Path? = null
    private val MODE_CIRCLE = 1
    private val MODE_ROUND = 2
    private val MODE_ROUND_ONE_SIDE = 3
    private var MODE_NONE = 0
    private var currMode = MODE_NONE
    /**
     * Fallback radius for mode 2 when pathRadius is absent from the layout.
     */
    private var currRound = ConvertUtils.dp2px(10f)
    /**
     * The four corner radii are used only in mode 3 and default to 0, which leaves a corner
     * square.
     */
    private var topLeftRadius = 0
    private var topRightRadius = 0
    private var bottomLeftRadius = 0
    private var bottomRightRadius = 0
    private fun obtainStyledAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        clipPath = Path()
        clipRect = RectF()
        val types = context.obtainStyledAttributes(
            attrs,
            R.styleable.PathRoundImageView, defStyleAttr, 0
        )
        currMode =
            if (types.hasValue(R.styleable.PathRoundImageView_pathType)) types.getInt(
                R.styleable.PathRoundImageView_pathType, MODE_NONE
            ) else MODE_NONE
        // getDimensionPixelSize converts the dimension to whole pixels, so a value such as 12dp
        // arrives as an Int sized for the screen density.
        currRound = if (types.hasValue(R.styleable.PathRoundImageView_pathRadius)) types.getDimensionPixelSize(
            R.styleable.PathRoundImageView_pathRadius, currRound
        ) else currRound
        topLeftRadius =
            if (types.hasValue(R.styleable.PathRoundImageView_topLeftRadius)) types.getDimensionPixelSize(
                R.styleable.PathRoundImageView_topLeftRadius,
                topLeftRadius
            ) else topLeftRadius
        topRightRadius =
            if (types.hasValue(R.styleable.PathRoundImageView_topRightRadius)) types.getDimensionPixelSize(
                R.styleable.PathRoundImageView_topRightRadius,
                topRightRadius
            ) else topRightRadius
        bottomLeftRadius =
            if (types.hasValue(R.styleable.PathRoundImageView_bottomLeftRadius)) types.getDimensionPixelSize(
                R.styleable.PathRoundImageView_bottomLeftRadius,
                bottomLeftRadius
            ) else bottomLeftRadius
        bottomRightRadius =
            if (types.hasValue(R.styleable.PathRoundImageView_bottomRightRadius)) types.getDimensionPixelSize(
                R.styleable.PathRoundImageView_bottomRightRadius,
                bottomRightRadius
            ) else bottomRightRadius
        // The TypedArray must be recycled after the last read, and it must not be used afterwards.
        types.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        clipPath?.reset()
        if (currMode == MODE_CIRCLE) {
            // Integer division of the shorter side: a 300x200 view gives radius 100 centred at
            // (150,100), so the circle touches top and bottom and the sides are cut off.
            val radius = width.coerceAtMost(height) / 2
            if (clipPath != null) {
                // clipPath is reset at the start of each draw, so it holds only the current shape.
                clipPath!!.addCircle(
                    (width / 2).toFloat(),
                    (height / 2).toFloat(),
                    radius.toFloat(),
                    Path.Direction.CW
                )
                canvas.clipPath(clipPath!!)
            }
        } else if (currMode == MODE_ROUND) {
            if (clipPath != null) {
                // The same radius is passed for x and y, so every corner gets a circular arc of
                // currRound pixels.
                clipPath!!.addRoundRect(
                    0f,
                    0f,
                    width.toFloat(),
                    height.toFloat(),
                    currRound.toFloat(),
                    currRound.toFloat(),
                    Path.Direction.CW
                )
                canvas.clipPath(clipPath!!)
            }
        } else if (currMode == MODE_ROUND_ONE_SIDE) {
            // Path.addRoundRect reads this array as x,y pairs clockwise from top-left, so
            // bottom-right comes before bottom-left; for example, topLeft = topRight = 8 with both
            // bottoms at 0 rounds only the top edge.
            val supportCornerRadius = floatArrayOf(
                topLeftRadius.toFloat(),
                topLeftRadius.toFloat(),
                topRightRadius.toFloat(),
                topRightRadius.toFloat(),
                bottomRightRadius.toFloat(),
                bottomRightRadius.toFloat(),
                bottomLeftRadius.toFloat(),
                bottomLeftRadius.toFloat()
            )
            if (clipRect != null) {
                // Kotlin turns this indexed assignment into RectF.set(0, 0, width, height),
                // fitting the rect to the view bounds on each draw.
                clipRect!![0f, 0f, width.toFloat()] = height.toFloat()
            }
            if (clipRect != null && clipPath != null) {
                clipPath!!.addRoundRect(clipRect!!, supportCornerRadius, Path.Direction.CW)
            }
            if (clipPath != null) {
                canvas.clipPath(clipPath!!)
            }
        }
        super.onDraw(canvas)
    }

    /**
     * Placed after the property declarations so it runs after their initializers; otherwise the
     * null initializers of clipRect and clipPath would overwrite the objects created here, and the
     * radius defaults would not yet be set.
     */
    init {
        obtainStyledAttrs(context, attrs, defStyleAttr)
    }
}
