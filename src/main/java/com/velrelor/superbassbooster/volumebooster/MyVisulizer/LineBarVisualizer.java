/*
 * Reuses its parent's density and bar spacing, but draws a 1 px centre line with bars mirrored
 * above and below it.
 */
package com.velrelor.superbassbooster.volumebooster.MyVisulizer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * A line across the middle with bars reaching up and down from it, one line per bar.
 */
public class LineBarVisualizer extends BarVisualizer {

    public LineBarVisualizer(Context context) {
        super(context);
    }

    public LineBarVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.bytes == null) {
            return;
        }
        int bars = (int) this.density;
        float barWidth = getWidth() / (float) bars;
        float middle = getHeight() / 2.0f;
        // The paint is shared, so its width is set again before the bars, whose strokes take 60%
        // of each slot.
        this.paint.setStrokeWidth(1.0f);
        canvas.drawLine(0, middle, getWidth(), middle, this.paint);
        this.paint.setStrokeWidth(barWidth * 0.6f);
        for (int i = 0; i < bars; i++) {
            float x = barWidth * (i + 0.5f);
            // The half-length is the level times half the height, so a full-scale sample spans the
            // whole height.
            float half = middle * level(i / (float) bars);
            canvas.drawLine(x, middle - half, x, middle + half, this.paint);
        }
    }
}
