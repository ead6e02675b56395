/*
 * Drives MainActivity's bass screen under Robolectric. It checks that two CircularSeekBar rings,
 * two switch images, the BassBoost and Virtualizer held by Bass_Fragment, and the app's shared
 * preferences stay in step. Each test first calls openBass, which stores the activity in the
 * static main; effect, bassBoost and virtualizer read that field, so they only work after
 * openBass. The effects are read from the fragment by field name through reflection. The
 * preferences are the private file named after the package, where the screen keeps "bass",
 * "virtualizer", "basslevel" and "virtualizerlevel".
 */
package com.velrelor.superbassbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Virtualizer;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.velrelor.superbassbooster.volumebooster.Activity.MainActivity;
import com.velrelor.superbassbooster.volumebooster.Fragment.Bass_Fragment;
import com.velrelor.superbassbooster.volumebooster.Utils.CircularSeekBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Bass boost and virtualizer sliders and switches, saved and restored. */
public class BassTest extends AppTestBase {
    /**
     * Set by openBass and read by the static helpers; it always holds the last opened activity.
     */
    static MainActivity main;

    /** The effect that the bass screen holds now: "bassBoost" or "virtualizer". */
    static <T extends AudioEffect> T effect(String name) {
        // Walks every fragment the activity's manager holds and returns the named field of the
        // first Bass_Fragment; with no bass fragment it returns null, and the getter chained on
        // the result then throws a NullPointerException.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Bass_Fragment) {
                return ReflectionHelpers.getField(fragment, name);
            }
        }
        return null;
    }

    static BassBoost bassBoost() {
        return effect("bassBoost");
    }

    static Virtualizer virtualizer() {
        return effect("virtualizer");
    }

    static SharedPreferences prefs() {
        // Uses the private file keyed by the package name, so values written here before opening
        // are the ones the screen loads.
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    static MainActivity openBass() {
        main = openMain().get();
        // Clicking the bass tab brings the bass page forward before the test reads its views.
        main.findViewById(R.id.bass).performClick();
        return main;
    }

    @Test
    public void slidersSetStrengthsAndSwitchesFollowTheirTags() {
        openBass();
        CircularSeekBar bass = main.findViewById(R.id.bassseekbar);
        CircularSeekBar virtualizer = main.findViewById(R.id.virtualizerseekbar);
        // With nothing saved the bass ring starts disabled, yet the setProgress calls below still
        // apply; only touches are held back, as disabledSliderIgnoresTouches shows.
        assertFalse(bass.isEnabled());
        bass.setProgress(600);
        virtualizer.setProgress(400);
        // Moving the ring turns the BassBoost on, applies 600 as its strength and saves it, all
        // before the switch is clicked.
        assertTrue(bassBoost().getEnabled());
        assertEquals(600, bassBoost().getRoundedStrength());
        assertEquals(400, virtualizer().getRoundedStrength());
        assertEquals(600, prefs().getInt("basslevel", 0));
        assertEquals(400, prefs().getInt("virtualizerlevel", 0));

        ImageView bassSwitch = main.findViewById(R.id.bassswitch);
        // The tag names the state the next click sets: it reads "on" while bass is off, and the
        // click saves "on", enables the ring and reapplies the saved 600.
        assertEquals("on", bassSwitch.getTag());
        bassSwitch.performClick();
        assertEquals("on", prefs().getString("bass", ""));
        assertTrue(bass.isEnabled());
        assertEquals(600, bassBoost().getRoundedStrength());
        assertEquals(R.drawable.toggle_on, image(bassSwitch));
        // The second click zeroes the strength but keeps "basslevel", so the level can return on
        // the next enable.
        bassSwitch.performClick();
        assertEquals("off", prefs().getString("bass", ""));
        assertEquals(0, bassBoost().getRoundedStrength());
        assertEquals(R.drawable.toggle_off, image(bassSwitch));

        ImageView virtualizerSwitch = main.findViewById(R.id.virtualizerswitch);
        // The virtualizer switch follows the same pattern: the 400 set before it was enabled comes
        // back on the first click, and the second click disables the ring and zeroes the strength.
        virtualizerSwitch.performClick();
        assertEquals("on", prefs().getString("virtualizer", ""));
        assertEquals(400, virtualizer().getRoundedStrength());
        virtualizerSwitch.performClick();
        assertEquals("off", prefs().getString("virtualizer", ""));
        assertFalse(virtualizer.isEnabled());
        assertEquals(0, virtualizer().getRoundedStrength());
    }

    /**
     * Compares images by the resource id the drawable was created from rather than by pixels; the
     * equalizer tests reuse it.
     */
    static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void savedStatesAndLevelsComeBack() {
        // commit writes synchronously, so the values are stored before openBass makes the screen
        // read them.
        prefs().edit().putString("bass", "on").putString("virtualizer", "off")
                .putInt("basslevel", 900).putInt("virtualizerlevel", 300).commit();
        openBass();
        CircularSeekBar bass = main.findViewById(R.id.bassseekbar);
        CircularSeekBar virtualizer = main.findViewById(R.id.virtualizerseekbar);
        assertTrue(bass.isEnabled());
        assertFalse(virtualizer.isEnabled());
        // Each ring shows its saved level whether or not its switch is on, so the disabled
        // virtualizer ring still shows 300.
        assertEquals(900f, bass.getProgress(), 0);
        assertEquals(300f, virtualizer.getProgress(), 0);
        ImageView bassSwitch = main.findViewById(R.id.bassswitch);
        ImageView virtualizerSwitch = main.findViewById(R.id.virtualizerswitch);
        assertEquals(R.drawable.toggle_on, image(bassSwitch));
        assertEquals(R.drawable.toggle_off, image(virtualizerSwitch));
        assertTrue(bassBoost().getEnabled());
        assertEquals(900, bassBoost().getRoundedStrength());
        assertFalse(virtualizer().getEnabled());

        // Each click flips the saved state; the newly enabled virtualizer takes its strength of
        // 300 from "virtualizerlevel".
        bassSwitch.performClick();
        virtualizerSwitch.performClick();
        assertEquals("off", prefs().getString("bass", ""));
        assertEquals("on", prefs().getString("virtualizer", ""));
        assertEquals(0, bassBoost().getRoundedStrength());
        assertEquals(300, virtualizer().getRoundedStrength());
    }

    @Test
    public void disabledSliderIgnoresTouches() {
        openBass();
        CircularSeekBar bass = main.findViewById(R.id.bassseekbar);
        // A tap a quarter of the way round a ring of 1000 on the disabled ring changes neither
        // progress nor preferences; the -1 default proves "basslevel" was never written.
        BoosterTest.touch(bass, 250, 1000);
        assertEquals(0f, bass.getProgress(), 0);
        assertEquals(-1, prefs().getInt("basslevel", -1));
        main.findViewById(R.id.bassswitch).performClick();
        // Once the switch enables the ring the same tap lands near 250; the tolerance of 5 absorbs
        // the touch geometry, and the saved level is the progress cut to an int.
        BoosterTest.touch(bass, 250, 1000);
        assertEquals(250, bass.getProgress(), 5);
        assertEquals((int) bass.getProgress(), prefs().getInt("basslevel", -1));
    }
}
