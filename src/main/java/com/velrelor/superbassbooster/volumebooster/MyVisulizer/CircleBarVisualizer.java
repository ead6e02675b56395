/*
 * Draws 60 radial bars around a circle centred in the view, each starting on the circle and
 * reaching outward by barLength times the radius, so a full-scale sample doubles the distance from
 * the centre.
 */
package com.velrelor.superbassbooster.volumebooster.MyVisulizer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * Bars pointing outward around a circle in the middle of the view, one line per bar.
 */
public class CircleBarVisualizer extends BaseVisualizer {
    protected static final int BARS = 60;

    public CircleBarVisualizer(Context context) {
        super(context);
    }

    public CircleBarVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Length of bar i as a fraction 0..1 of the circle's radius.
     */
    protected float barLength(int i) {
        return level(i / (float) BARS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.bytes == null) {
            return;
        }
        float cx = getWidth() / 2.0f;
        float cy = getHeight() / 2.0f;
        // Half of the smaller half-dimension, so the longest bar, ending at twice the radius, just
        // reaches the nearer edge.
        float radius = Math.min(cx, cy) / 2.0f;
        // Each bar gets 60% of its share of the circle's circumference, leaving gaps between bars.
        this.paint.setStrokeWidth((float) (2 * Math.PI * radius / BARS * 0.6));
        for (int i = 0; i < BARS; i++) {
            double angle = 2 * Math.PI * i / BARS;
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            float outer = radius * (1.0f + barLength(i));
            canvas.drawLine(cx + cos * radius, cy + sin * radius, cx + cos * outer, cy + sin * outer, this.paint);
        }
    }
}
