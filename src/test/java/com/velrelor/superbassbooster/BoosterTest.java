/*
 * Exercises MainActivity's volume booster: its ring slider from 0 to 200 percent, the preset
 * buttons, taps on the ring, and the saved level. Up to 100 the slider sets the music stream to
 * that share of its maximum and leaves the LoudnessEnhancer off. Above 100 the stream stays at
 * maximum and the enhancer, held in VolumeBoosterService's static field, gets a gain that rises
 * from zero. The helpers read the shadowed AudioManager and that static field, so each assertion
 * sees the effect of the latest slider change. The bass tests reuse touch.
 */
package com.velrelor.superbassbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.media.audiofx.LoudnessEnhancer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.velrelor.superbassbooster.volumebooster.Activity.MainActivity;
import com.velrelor.superbassbooster.volumebooster.Service.VolumeBoosterService;
import com.velrelor.superbassbooster.volumebooster.Utils.CircularSeekBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The volume booster's slider, its buttons, and the saved level. */
public class BoosterTest extends AppTestBase {
    static AudioManager audio() {
        return (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    }

    static int volume() {
        return audio().getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    static int maxVolume() {
        return audio().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * The field is static, so it reflects the last slider change from any activity, including one
     * opened again.
     */
    static LoudnessEnhancer enhancer() {
        return ReflectionHelpers.getStaticField(VolumeBoosterService.class, "enhancer");
    }

    /** Touches the ring at progress p of max: angle 0 at the top, growing clockwise. */
    static void touch(CircularSeekBar bar, float p, float max) {
        // Progress maps to an angle from twelve o'clock: p 50 of max 200 gives pi/2, a quarter
        // turn clockwise.
        double angle = 2 * Math.PI * p / max;
        // A radius of a third of the shorter side keeps the point well inside the view.
        float r = Math.min(bar.getWidth(), bar.getHeight()) / 3f;
        // x grows with sin and y shrinks with cos because screen y points down: at pi/2 the point
        // is right of centre, at pi straight below it.
        float x = bar.getWidth() / 2f + (float) (r * Math.sin(angle));
        float y = bar.getHeight() / 2f - (float) (r * Math.cos(angle));
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same place and time make one tap, so the bar handles a single
        // gesture.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
    }

    @Test
    public void sliderSetsVolumeAndBoostAndIsRestored() {
        MainActivity main = openMain().get();
        CircularSeekBar slider = main.findViewById(R.id.seekbar);
        // 80 sets the stream to 80 percent of its maximum with integer division: for a maximum of
        // 15 that gives 12.
        slider.setProgress(80);
        assertEquals(maxVolume() * 80 / 100, volume());
        assertFalse(enhancer().getEnabled());
        assertEquals(0f, enhancer().getTargetGain(), 0);

        slider.setProgress(150);
        assertEquals(maxVolume(), volume());
        assertTrue(enhancer().getEnabled());
        assertTrue(enhancer().getTargetGain() > 0);
        assertEquals("150 %", ((TextView) main.findViewById(R.id.currentvol)).getText().toString());
        float gain150 = enhancer().getTargetGain();
        // Shows the gain is linear from 0 at 100: at 101 it is one fiftieth of the gain at 150,
        // within 0.01.
        slider.setProgress(101);
        assertEquals("the boost rises from 0 above 100", gain150 / 50, enhancer().getTargetGain(), 0.01);
        slider.setProgress(150);

        // Zeroing the stream before reopening shows that the saved 150, not the current volume,
        // decides what the new activity shows and sets.
        audio().setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        MainActivity again = openMain().get();
        assertEquals(150f, ((CircularSeekBar) again.findViewById(R.id.seekbar)).getProgress(), 0);
        assertEquals("150 %", ((TextView) again.findViewById(R.id.currentvol)).getText().toString());
        assertEquals(maxVolume(), volume());
    }

    @Test
    public void buttonsMoveSliderVolumeAndBoost() {
        MainActivity main = openMain().get();
        CircularSeekBar slider = main.findViewById(R.id.seekbar);
        int[] buttons = {R.id.sixty, R.id.hundred, R.id.max, R.id.onefifty};
        // Expected progress for each button in order; max gives 200.
        float[] progress = {60, 100, 200, 150};
        float lastGain = 0;
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(progress[i], slider.getProgress(), 0);
            // Volume is capped at the full stream above 100, so 200 and 150 give the same volume
            // and only the enhancer tells them apart.
            assertEquals(maxVolume() * Math.min(100, (int) progress[i]) / 100, volume());
            assertEquals(progress[i] > 100, enhancer().getEnabled());
            // The last button, 150, comes right after max, so its gain must be below the gain at
            // 200.
            if (i == 3) {
                assertTrue("150 boosts less than max", enhancer().getTargetGain() < lastGain);
            }
            lastGain = enhancer().getTargetGain();
        }
    }

    @Test
    public void touchOnTheRingSetsProgressByAngle() {
        MainActivity main = openMain().get();
        CircularSeekBar slider = main.findViewById(R.id.seekbar);
        // Tap coordinates come from the laid-out size, so the slider must already be measured.
        assertTrue(slider.getWidth() > 0);
        touch(slider, 50, 200);
        assertEquals(50, slider.getProgress(), 2);
        // The volume follows the progress the tap produced, cut to an int, not exactly 50.
        assertEquals(maxVolume() * (int) slider.getProgress() / 100, volume());
        touch(slider, 150, 200);
        assertEquals(150, slider.getProgress(), 2);
        assertEquals(maxVolume(), volume());
        assertTrue(enhancer().getEnabled());
    }
}
