/*
 * Draws the captured waveform as evenly spaced vertical bars; density sets the bar count, and each
 * bar samples the capture at the same fraction of its length as the bar's place across the width.
 */
package com.velrelor.superbassbooster.volumebooster.MyVisulizer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * Vertical bars standing on the bottom edge, one line per bar, as tall as the sample they show.
 */
public class BarVisualizer extends BaseVisualizer {
    protected float density = 50.0f;

    public BarVisualizer(Context context) {
        super(context);
    }

    public BarVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Number of bars across the width.
     */
    public void setDensity(float density) {
        this.density = density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.bytes == null) {
            return;
        }
        // Density is truncated, so 50.9 gives 50 bars; a 500 px wide view then gets 10 px slots
        // with 8 px strokes.
        int bars = (int) this.density;
        float barWidth = getWidth() / (float) bars;
        int height = getHeight();
        this.paint.setStrokeWidth(barWidth * 0.8f);
        for (int i = 0; i < bars; i++) {
            float x = barWidth * (i + 0.5f);
            canvas.drawLine(x, height, x, height * (1.0f - level(i / (float) bars)), this.paint);
        }
    }
}
