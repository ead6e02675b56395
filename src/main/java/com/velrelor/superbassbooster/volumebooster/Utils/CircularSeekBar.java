/*
 * Draws a ring plus a clockwise progress arc from the top, and turns touches into progress by the
 * touch's angle around the centre. Every change, from setProgress or from a drag, goes through
 * update, which skips unchanged values and tells the listener, with fromUser saying which source
 * it was. A drag reports start, then each change, then stop.
 */
package com.velrelor.superbassbooster.volumebooster.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Circular slider: a track ring with the progress arc drawn over it. Progress is a float from 0 to
 * max and is not clamped, so a value set before setMax is kept.
 */
public class CircularSeekBar extends View {

    /**
     * fromUser is true only for changes that come from a touch.
     */
    public interface OnCircularSeekBarChangeListener {
        void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser);

        void onStartTrackingTouch(CircularSeekBar seekBar);

        void onStopTrackingTouch(CircularSeekBar seekBar);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float max = 100;
    private float progress = 0;
    private OnCircularSeekBarChangeListener listener;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Twelve density-independent pixels converted for the screen; the arc paint copies this
        // paint and so gets the same width.
        float stroke = 12 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.DKGRAY);
        arcPaint.set(trackPaint);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.CYAN);
    }

    public void setOnSeekBarChangeListener(OnCircularSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        update(progress, false);
    }

    private void update(float value, boolean fromUser) {
        // Equal values are dropped, so the listener never hears a non-change, including repeated
        // moves on one spot.
        if (value == progress) {
            return;
        }
        progress = value;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by half the stroke so the ring's outer edge touches the view's bounds instead of
        // being clipped.
        float half = trackPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(oval, trackPaint);
        // The arc starts at the top (-90 degrees) and runs clockwise.
        canvas.drawArc(oval, -90, 360 * Math.min(progress, max) / max, false, arcPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Angle of the touch around the centre: 0 at the top, growing clockwise, mapped to 0..max.
        double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
        // atan2 gives -180..180 and negatives get 360 added; a touch straight left of centre gives
        // -90, then 270, which is 75 with max 100.
        float value = (float) ((angle < 0 ? angle + 360 : angle) / 360 * max);
        // Only down, move and up change progress; any other action is consumed without effect.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the ViewPager from taking the drag as a page swipe.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                update(value, true);
                break;
            case MotionEvent.ACTION_MOVE:
                update(value, true);
                break;
            case MotionEvent.ACTION_UP:
                update(value, true);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture.
        return true;
    }
}
