/*
 * Checks the spectrum page of MainActivity: which of the seven visualizer views shows as the
 * arrows are clicked, what each one draws for a fed waveform, and when audio capture runs. Each
 * test opens a fresh activity through AppTestBase. feed pushes a constant waveform through
 * Robolectric's ShadowVisualizer, reached through the view's private visualizer field. draw and
 * drawn replay a draw onto a bare Canvas whose ShadowCanvas records the lines, rectangles and
 * paths.
 */
package com.velrelor.superbassbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.graphics.Canvas;
import android.media.audiofx.Visualizer;
import android.view.View;

import com.velrelor.superbassbooster.volumebooster.Activity.MainActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowVisualizer;

import java.util.Arrays;

/** Seven visualizers of the output audio, one shown at a time, stepped with left and right. */
public class SpectrumTest extends AppTestBase {
    /**
     * The index equals the number of right clicks from the first view, which open relies on when
     * it picks the view to return.
     */
    static final int[] VIEWS = {R.id.barvisulizer, R.id.CircleBarVisualizer, R.id.LineBarVisualizer, R.id.CircleVisualizer,
            R.id.SquareBarVisualizer, R.id.LineVisualizer, R.id.CircleBarVisualizerSmooth};
    MainActivity main;

    /**
     * Opens a new activity on every call and replaces main. rightClicks must be 0 to 6, or the
     * VIEWS lookup goes out of bounds.
     */
    private View open(int rightClicks) {
        main = openMain().get();
        main.findViewById(R.id.spectrum).performClick();
        for (int i = 0; i < rightClicks; i++) {
            main.findViewById(R.id.right).performClick();
        }
        idle(100);
        return main.findViewById(VIEWS[rightClicks]);
    }

    /** One capture of a constant waveform byte, after which the view must ask to be redrawn. */
    static void feed(View view, int sample) {
        // Read by reflection, so the view's field must keep the name visualizer.
        ShadowVisualizer device = Shadow.extract((Visualizer) getField(view, "visualizer"));
        device.setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getWaveForm(byte[] waveform) {
                // Every byte gets the same value. The tests read it as a signed byte, so 128 is
                // -128 and 255 is -1.
                Arrays.fill(waveform, (byte) sample);
                // 0 is Visualizer.SUCCESS.
                return 0;
            }
        });
        // Cleared first, so the assertion below sees only the redraw asked for by this capture.
        shadowOf(view).clearWasInvalidated();
        device.triggerDataCapture();
        assertTrue(shadowOf(view).wasInvalidated());
    }

    static ShadowCanvas draw(View view) {
        // The canvas has no bitmap; calls are only recorded by its shadow.
        Canvas canvas = new Canvas();
        view.draw(canvas);
        return Shadow.extract(canvas);
    }

    /** Lines and rectangles drawn, the points of paths drawn and the last line's end. */
    static String drawn(View view) {
        ShadowCanvas c = draw(view);
        int lines = c.getLinePaintHistoryCount();
        // For example, 70 lines, no rectangles and an empty description give "70/0" followed by
        // the last line's stopY. Before any capture a view gives just "0/0".
        return lines + "/" + c.getRectPaintHistoryCount() + c.getDescription() + (lines > 0 ? c.getDrawnLine(lines - 1).stopY : "");
    }

    @Test
    public void rightAndLeftStepThroughSevenViewsEachDrawingItsCapture() {
        open(0);
        // The order walks up to the last view and back, one step at a time, so the direction of
        // each step picks right or left.
        int[] order = {0, 1, 2, 3, 4, 5, 6, 5, 4, 3, 2, 1, 0};
        for (int k = 0; k < order.length; k++) {
            if (k > 0) {
                main.findViewById(order[k] > order[k - 1] ? R.id.right : R.id.left).performClick();
                idle(20);
            }
            int shown = order[k];
            for (int i = 0; i < 7; i++) {
                assertEquals(i == shown ? View.VISIBLE : View.GONE, main.findViewById(VIEWS[i]).getVisibility());
            }
            // The left arrow hides on the first view and the right arrow on the last.
            assertEquals(shown == 0 ? View.GONE : View.VISIBLE, main.findViewById(R.id.left).getVisibility());
            assertEquals(shown == 6 ? View.GONE : View.VISIBLE, main.findViewById(R.id.right).getVisibility());
            View view = main.findViewById(VIEWS[shown]);
            assertEquals("0/0", drawn(view));
            feed(view, 128);
            String silence = drawn(view);
            feed(view, 0);
            assertNotEquals("0/0", silence);
            // Silence (128) and a full-scale sample (0) must draw differently on every view, so a
            // view that ignored its data would fail here.
            assertNotEquals("view " + shown, silence, drawn(view));
        }
    }

    @Test
    public void barsRiseAsFarAsTheSampleSmoothCircleBarsThirtyPercentPerDraw() {
        View bars = open(0);
        float height = bars.getHeight();
        int[] samples = {128, 64, 0, 255};
        // Bar top equals height × |signed sample| / 128: 128 is -128 and gives height, 64 gives
        // height/2, 0 gives 0, and 255 is -1 and gives height/128.
        float[] tops = {height, height / 2, 0, height / 128};
        for (int k = 0; k < 4; k++) {
            feed(bars, samples[k]);
            ShadowCanvas canvas = draw(bars);
            assertEquals(70, canvas.getLinePaintHistoryCount());
            for (int i = 0; i < 70; i++) {
                // Bars are centred in 70 equal slots; with width 700, bar 0 sits at x 5 and bar 69
                // at 695.
                assertEquals(bars.getWidth() / 70f * (i + 0.5f), canvas.getDrawnLine(i).startX, 0.01);
                assertEquals(tops[k], canvas.getDrawnLine(i).stopY, 0.01);
            }
        }
        // Six right clicks reach CircleBarVisualizerSmooth, in a freshly opened activity.
        View circle = open(6);
        float radius = Math.min(circle.getWidth(), circle.getHeight()) / 4f;
        feed(circle, 0);
        // Each draw moves 30% of the remaining way from reach 1 toward 2: 1 + 0.3 = 1.3, then 1.3
        // + 0.3 × 0.7 = 1.51, then 1.51 + 0.3 × 0.49 = 1.657.
        for (float reach : new float[]{1.3f, 1.51f, 1.657f}) {
            assertEquals(circle.getWidth() / 2f + radius * reach, draw(circle).getDrawnLine(0).stopX, 0.01);
        }
    }

    /** The audio capture stops when the page is left or destroyed, and starts again on its return. */
    @Test
    public void captureRunsOnlyWhileThePageIsResumed() {
        ActivityController<MainActivity> first = openMain();
        View bars = first.get().findViewById(VIEWS[0]);
        assertNotNull(getField(bars, "visualizer"));
        first.destroy();
        // bars still refers to the view of the destroyed activity, whose capture field has been
        // cleared.
        assertNull(getField(bars, "visualizer"));

        main = openMain().get();
        bars = main.findViewById(VIEWS[0]);
        main.findViewById(R.id.spectrum).performClick();
        // Switching to the booster page must end capture just as destroy does.
        main.findViewById(R.id.booster).performClick();
        assertNull(getField(bars, "visualizer"));
        main.findViewById(R.id.spectrum).performClick();
        assertEquals(View.VISIBLE, bars.getVisibility());
        // feed succeeds only if returning to the spectrum page created a new visualizer.
        feed(bars, 0);
    }
}
