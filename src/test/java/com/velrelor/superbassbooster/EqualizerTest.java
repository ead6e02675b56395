/*
 * Covers MainActivity's equalizer tab: 23 presets in a RecyclerView, five band SeekBars, a custom
 * slot that slider moves select, and an on/off switch saved as "eqswitch". open clicks the tab and
 * caches the activity, the preset list, the fragment that owns it, and the switch. eq reads the
 * fragment's Equalizer field again on every call, because the fragment swaps that object when a
 * band level is refused. seen gathers one value per band, so a single array comparison checks all
 * five. HeldEqualizer, installed per test through Config, makes every parameter write fail.
 */
package com.velrelor.superbassbooster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelor.superbassbooster.volumebooster.Activity.MainActivity;
import com.velrelor.superbassbooster.volumebooster.Adapter.Preset_Adapter;
import com.velrelor.superbassbooster.volumebooster.Fragment.Equalizer_Fragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioEffect;
import org.robolectric.shadows.ShadowToast;

import audiodevice.DeviceEqualizer;

/** Presets, sliders, the saved custom slot and the on/off switch of the equalizer tab. */
public class EqualizerTest extends AppTestBase {
    static final int[] SLIDERS = {R.id.mySeekBar0, R.id.mySeekBar1, R.id.mySeekBar2, R.id.mySeekBar3, R.id.mySeekBar4};
    /**
     * Set by open; each test calls open before using any helper.
     */
    MainActivity main;
    Equalizer_Fragment fragment;
    RecyclerView list;
    View toggle;

    private ActivityController<MainActivity> open() {
        ActivityController<MainActivity> controller = openMain();
        main = controller.get();
        main.findViewById(R.id.equalizer).performClick();
        list = main.findViewById(R.id.presetrclv);
        // The fragment is found from the view it holds, so it is whichever fragment owns the
        // preset list.
        fragment = FragmentManager.findFragment(list);
        toggle = main.findViewById(R.id.switchEnable);
        return controller;
    }

    /** Per band: 0 its level, 1 its slider, 2 its saved percentage, 3 whether its slider is enabled. */
    private int[] seen(int what) {
        int[] out = new int[5];
        for (int i = 0; i < 5; i++) {
            SeekBar bar = main.findViewById(SLIDERS[i]);
            // The band index is cast to short for getBandLevel; a missing saved percentage reads
            // as -1.
            out[i] = what == 0 ? eq().getBandLevel((short) i)
                    : what == 1 ? bar.getProgress() : what == 2 ? prefs().getInt("slider" + i, -1) : bar.isEnabled() ? 1 : 0;
        }
        return out;
    }

    private Equalizer eq() {
        return getField(fragment, "equalizer");
    }

    private android.content.SharedPreferences prefs() {
        return main.getSharedPreferences(main.getPackageName(), 0);
    }

    private View row(int pos) {
        // Scrolling first creates the row's view holder; without it, rows off screen have none and
        // the lookup returns null.
        list.scrollToPosition(pos);
        idle(10);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void presetsSlidersCustomSlotAndSwitch() {
        open();
        assertEquals(23, list.getAdapter().getItemCount());
        assertArrayEquals(new int[5], seen(3));
        View[] rows = {row(3), row(0), row(0)}; // Flat, then Normal while off and on again
        int[][] levels = {new int[5], new int[5], {300, 0, 0, 0, 300}};
        for (int k = 0; k < 3; k++) {
            // on runs 1, 0, 1 because each pass starts by flipping the switch: on, then off, then
            // on again.
            int on = 1 - k % 2;
            toggle.performClick();
            assertEquals(on == 1, eq().getEnabled());
            assertArrayEquals(new int[]{on, on, on, on, on}, seen(3));
            // The default is the opposite of the expected value, so the check fails if the key was
            // never written.
            assertEquals(on == 1, prefs().getBoolean("eqswitch", on == 0));
            rows[k].performClick();
            // A preset picked while off leaves every band at 0; Normal picked while on gives 300,
            // 0, 0, 0, 300.
            assertArrayEquals(levels[k], seen(0));
        }
        assertTrue("a preset picked while on keeps it saved as on", prefs().getBoolean("eqswitch", false));
        View rock = row(9);
        assertEquals("Rock", ((TextView) rock.findViewById(R.id.presetname)).getText().toString());
        rock.performClick();
        assertArrayEquals(new int[]{500, 300, -100, 300, 500}, seen(0));
        // Slider progress is the level plus 1500: 500 shows as 2000 and -100 as 1400.
        assertArrayEquals(new int[]{2000, 1800, 1400, 1800, 2000}, seen(1));
        // Picking a preset saves 50 for every band.
        assertArrayEquals(new int[]{50, 50, 50, 50, 50}, seen(2));

        // The listener's start-of-touch callback is called by hand before setProgress so the
        // change takes the drag path; after it the selection is the last row, 22, and only the
        // first band moves to 900.
        SeekBar first = main.findViewById(SLIDERS[0]);
        ((SeekBar.OnSeekBarChangeListener) getField(first, "mOnSeekBarChangeListener")).onStartTrackingTouch(first);
        first.setProgress(2400);
        assertEquals(22, Preset_Adapter.pos);
        assertArrayEquals(new int[]{900, 300, -100, 300, 500}, seen(0));
        // Every band's saved percentage is recomputed from the new levels: 900 gives 80, 300 gives
        // 60, -100 gives 47 and 500 gives 66.
        assertArrayEquals(new int[]{80, 60, 47, 60, 66}, seen(2));
        // Going to Rock and back to the custom slot rebuilds the levels from the saved
        // percentages, so they return close to but not exactly as set: -100 comes back as -90 and
        // 500 as 480.
        row(9).performClick();
        row(22).performClick();
        assertArrayEquals(new int[]{900, 300, -90, 300, 480}, seen(0));
        assertArrayEquals(new int[]{2400, 1800, 1410, 1800, 1980}, seen(1));
    }

    /**
     * The switch comes back as saved. An equalizer that refuses a band level is replaced by an
     * enabled one at the sliders' levels. Each equalizer is released once replaced or at the end.
     */
    @Test
    public void savedSwitchRefusedLevelAndRelease() {
        // Written before open so the screen starts with the switch on.
        BassTest.prefs().edit().putBoolean("eqswitch", true).commit();
        ActivityController<MainActivity> controller = open();
        assertTrue(eq().getEnabled());
        assertArrayEquals(new int[]{1, 1, 1, 1, 1}, seen(3));
        assertEquals(R.drawable.toggle_on, BassTest.image((ImageView) toggle));

        // From here on the held equalizer reports an invalid operation, so the slider change below
        // is refused.
        Equalizer held = eq();
        ((ShadowAudioEffect) Shadow.extract(held)).setErrorCode(AudioEffect.ERROR_INVALID_OPERATION);
        ((SeekBar) main.findViewById(SLIDERS[0])).setProgress(2400);
        // The old equalizer throws on use, showing it was released; the fresh one is enabled at
        // the sliders' levels, with 900 in the first band.
        assertThrows(IllegalStateException.class, held::getEnabled);
        assertTrue(eq().getEnabled());
        assertArrayEquals(new int[]{900, 0, 0, 0, 300}, seen(0));

        toggle.performClick();
        assertFalse(eq().getEnabled() || prefs().getBoolean("eqswitch", true));
        Equalizer last = eq();
        // Destroying the activity also releases the equalizer that was current.
        controller.destroy();
        assertThrows(IllegalStateException.class, last::getEnabled);
    }

    /** A device whose equalizer another app holds: every setting is refused. */
    @Implements(Equalizer.class)
    public static class HeldEqualizer extends DeviceEqualizer {
        @Override
        @Implementation
        protected int native_setParameter(int psize, byte[] param, int vsize, byte[] value) {
            // Every parameter write returns an error, so enabling and every level change fail on
            // this device.
            return AudioEffect.ERROR_INVALID_OPERATION;
        }
    }

    @Test
    @Config(shadows = HeldEqualizer.class)
    public void refusedEqualizerLeavesTheScreenDisabled() {
        open();
        // The same toast and the same off state, with the list and every slider disabled, hold at
        // launch and again after one click on the switch.
        for (int click = 0; click < 2; click++) {
            assertEquals("Disable other Equalizers before enabling this", ShadowToast.getTextOfLatestToast());
            assertEquals(false, eq().getEnabled() || list.isEnabled());
            assertArrayEquals(new int[5], seen(3));
            toggle.performClick();
        }
    }
}
