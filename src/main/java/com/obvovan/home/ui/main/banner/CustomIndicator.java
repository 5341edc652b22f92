/*
 * Draws a row of flat rectangular page markers for a banner, one per item. The current item is
 * painted in the selected color and width, and every other item in the normal color and width.
 * onMeasure sizes the view to fit all bars and stores the height in measuredHeight. onDraw reads
 * that height to center each bar vertically, so a measure pass must come before drawing. With one
 * item or none, both methods stop after the base class call and add nothing of their own.
 */
package com.obvovan.home.ui.main.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class CustomIndicator extends BaseIndicator {

    public RectF indicatorRect = new RectF();

    public int maxHalfWidth;
    public int normalHalfWidth;
    public int selectedHalfWidth;
    /**
     * Set by onMeasure to the larger of the normal and selected widths, and read by onDraw for
     * vertical centering. It stays 0 until the first measure that sees more than one item.
     */
    public int measuredHeight;

    public CustomIndicator(Context context) {
        this(context, null);
    }

    public CustomIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalHalfWidth = config.getNormalWidth() / 2;
        selectedHalfWidth = config.getSelectedWidth() / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) return;

        float left = 0;
        int indicatorSpace = config.getIndicatorSpace();

        for (int i = 0; i < count; i++) {
            int def = config.getNormalColor();
            // Only the bar whose index equals the current position gets the selected color and
            // selected width.
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : def);
            int width = config.getCurrentPosition() == i
                    ? config.getSelectedWidth() : config.getNormalWidth();
            // Center each bar vertically within the measured height
            int top = (measuredHeight - config.getHeight()) / 2;
            indicatorRect.set(left, top, left + width,
                    top + config.getHeight());
            canvas.drawRect(indicatorRect, mPaint);

            // The next bar starts after this bar's own width plus the spacing. With normal width
            // 10, selected width 20, spacing 5, three items and current position 1, the bars span
            // 0–10, 15–35 and 40–50.
            left += (width + indicatorSpace);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = config.getIndicatorSize();
        if (count <= 1) return;

        normalHalfWidth = config.getNormalWidth() / 2;
        selectedHalfWidth = config.getSelectedWidth() / 2;
        maxHalfWidth = Math.max(selectedHalfWidth, normalHalfWidth);

        // Exactly one bar is drawn at selected width. For the example above this gives 2×10+20 =
        // 40, plus 5×2 spacing for a total width of 50, and a height of max(10, 20) = 20.
        int itemWidth = (count - 1) * config.getNormalWidth() + config.getSelectedWidth();
        setMeasuredDimension(itemWidth + config.getIndicatorSpace() * (count - 1),
                measuredHeight = Math.max(config.getNormalWidth(), config.getSelectedWidth()));
    }
}
