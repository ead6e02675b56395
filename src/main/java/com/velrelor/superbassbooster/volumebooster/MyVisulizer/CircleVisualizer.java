/*
 * Draws the captured waveform as a closed stroked outline of 120 points around the view's centre,
 * each point's distance set by the sample at its angle.
 */
package com.velrelor.superbassbooster.volumebooster.MyVisulizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * A closed outline around the middle of the view whose radius follows the samples. The radius
 * multiplier scales how far the samples push the outline out.
 */
public class CircleVisualizer extends BaseVisualizer {
    private static final int POINTS = 120;
    private float radiusMultiplier = 1.0f;

    public CircleVisualizer(Context context) {
        super(context);
    }

    public CircleVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadiusMultiplier(float radiusMultiplier) {
        this.radiusMultiplier = radiusMultiplier;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.paint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.bytes == null) {
            return;
        }
        float cx = getWidth() / 2.0f;
        float cy = getHeight() / 2.0f;
        // A third of the smaller half-dimension; with multiplier 1 a full-scale sample doubles it,
        // so the outline reaches two thirds of the way to the nearer edge.
        float base = Math.min(cx, cy) / 3.0f;
        Path path = new Path();
        for (int i = 0; i < POINTS; i++) {
            double angle = 2 * Math.PI * i / POINTS;
            float radius = base * (1.0f + this.radiusMultiplier * level(i / (float) POINTS));
            float x = cx + (float) Math.cos(angle) * radius;
            float y = cy + (float) Math.sin(angle) * radius;
            // The first point starts the path and the rest join on; close links the last point
            // back to the first.
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        // The style is set on the shared paint at every draw, so the outline is only stroked,
        // never filled.
        this.paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, this.paint);
    }
}
