/*
 * Plots every captured sample from left to right, joining neighbours with straight segments, with
 * positive samples above the centre line.
 */
package com.velrelor.superbassbooster.volumebooster.MyVisulizer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * The waveform as a line across the view, centred vertically, one segment per pair of samples.
 */
public class LineVisualizer extends BaseVisualizer {

    public LineVisualizer(Context context) {
        super(context);
    }

    public LineVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeWidth(int strokeWidth) {
        this.paint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.bytes == null) {
            return;
        }
        // length - 1 gaps span the width, so the last sample lands on the right edge; 1024 samples
        // on a 1023 px view give 1 px per step.
        float step = getWidth() / (float) (this.bytes.length - 1);
        float middle = getHeight() / 2.0f;
        for (int i = 1; i < this.bytes.length; i++) {
            canvas.drawLine(step * (i - 1), middle - middle * sample(i - 1), step * i, middle - middle * sample(i), this.paint);
        }
    }
}
