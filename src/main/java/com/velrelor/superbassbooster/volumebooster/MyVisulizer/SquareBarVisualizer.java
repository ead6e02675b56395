/*
 * Draws each bar as a column of squares rising from the bottom edge; the square count grows with
 * the sample's level.
 */
package com.velrelor.superbassbooster.volumebooster.MyVisulizer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * Bars built from stacked squares, gap pixels apart; each bar has at least its bottom square.
 */
public class SquareBarVisualizer extends BarVisualizer {
    private int gap;

    public SquareBarVisualizer(Context context) {
        super(context);
    }

    public SquareBarVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.bytes == null) {
            return;
        }
        int bars = (int) this.density;
        float step = getWidth() / (float) bars;
        // Squares are one step wide minus the gap, so neighbours sit gap pixels apart both across
        // and up.
        float side = step - this.gap;
        int height = getHeight();
        for (int i = 0; i < bars; i++) {
            float left = step * i;
            // With height 400, step 20 and level 0.5 this gives 1 + 10 = 11 squares; the added 1
            // keeps a silent bar visible.
            int squares = 1 + (int) (level(i / (float) bars) * height / step);
            for (int j = 0; j < squares; j++) {
                float bottom = height - step * j;
                canvas.drawRect(left, bottom - side, left + side, bottom, this.paint);
            }
        }
    }
}
