/*
 * Same drawing as its parent, with each bar's length eased toward the new sample on every draw.
 */
package com.velrelor.superbassbooster.volumebooster.MyVisulizer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Circle bars that move only part of the way toward each new capture, so they change smoothly.
 */
public class CircleBarVisualizerSmooth extends CircleBarVisualizer {
    private final float[] lengths = new float[BARS];

    public CircleBarVisualizerSmooth(Context context) {
        super(context);
    }

    public CircleBarVisualizerSmooth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float barLength(int i) {
        // Moves 30% of the remaining distance per draw; a bar at 0 facing a level of 1 shows 0.3,
        // then 0.51, then 0.657.
        this.lengths[i] += (super.barLength(i) - this.lengths[i]) * 0.3f;
        return this.lengths[i];
    }
}
