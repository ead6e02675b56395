/*
 * Base for the waveform views: setPlayer attaches an Android Visualizer to an audio session, its
 * callback stores each waveform capture in bytes and invalidates, and subclasses read bytes in
 * onDraw through sample and level. Each subclass's onDraw returns early while bytes is null, which
 * holds before setPlayer and after release.
 */
package com.velrelor.superbassbooster.volumebooster.MyVisulizer;

import android.content.Context;
import android.graphics.Paint;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.view.View;

/**
 * What every visualizer view shares: it listens to the waveform of an audio session, keeps the
 * last captured bytes and redraws on each capture. bytes stays null until the first capture.
 */
public abstract class BaseVisualizer extends View {
    protected byte[] bytes;
    protected Paint paint = new Paint();
    protected Visualizer visualizer;

    public BaseVisualizer(Context context) {
        super(context);
    }

    public BaseVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.paint.setColor(color);
    }

    public void setPlayer(int audioSessionId) {
        this.visualizer = new Visualizer(audioSessionId);
        // Index 1 of the range is the largest capture size the device allows, so each capture
        // holds as many samples as possible.
        this.visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
        // The rate is half the maximum, in millihertz as Visualizer takes it; the flags request
        // waveform data only, so onFftDataCapture is never called.
        this.visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {
                BaseVisualizer.this.bytes = waveform;
                BaseVisualizer.this.invalidate();
            }

            @Override
            public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {
            }
        }, Visualizer.getMaxCaptureRate() / 2, true, false);
        this.visualizer.setEnabled(true);
    }

    /**
     * Stops listening and forgets the last capture. Safe to call when setPlayer never was.
     */
    public void release() {
        if (this.visualizer != null) {
            this.visualizer.release();
            this.visualizer = null;
            this.bytes = null;
        }
    }

    /**
     * Signed amplitude of sample i, -1..1. Waveform bytes are unsigned 8-bit centred on 128.
     */
    protected float sample(int i) {
        // Masking with 0xFF undoes Java's signed byte: a raw -128 is 128 unsigned and maps to 0, a
        // raw -1 is 255 and maps to about 0.99, and 0 maps to -1.
        return ((this.bytes[i] & 0xFF) - 128) / 128.0f;
    }

    /**
     * Size 0..1 of the sample at the given fraction (0..1) of the captured bytes.
     */
    protected float level(float fraction) {
        // Scaling by length - 1 keeps the index in range; 0.5 on 1024 bytes reads index 511, and
        // fraction 1 reads the last byte.
        return Math.abs(sample((int) (fraction * (this.bytes.length - 1))));
    }
}
