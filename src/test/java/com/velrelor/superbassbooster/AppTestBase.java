/*
 * Robolectric base for the app's tests. Before each test it records the public static fields of
 * Setting, and after each it writes the recorded values back, so a test that changes a setting
 * does not affect the next one. openMain clicks Start_Screen's start button and builds
 * MainActivity from the intent that click launched.
 */
package com.velrelor.superbassbooster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.velrelor.superbassbooster.volumebooster.Activity.MainActivity;
import com.velrelor.superbassbooster.volumebooster.Activity.Setting;
import com.velrelor.superbassbooster.volumebooster.Activity.Start_Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Shared set-up: Setting's defaults restored around each test, and the way into the main screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static final Map<Field, Object> DEFAULTS = new HashMap<>();

    @Before
    public void keepSettings() throws Exception {
        for (Field f : Setting.class.getFields()) {
            // putIfAbsent keeps the values seen at the first test, so fields a later test starts
            // with changed are still restored to those first values.
            DEFAULTS.putIfAbsent(f, f.get(null));
        }
    }

    @After
    public void restoreSettings() throws Exception {
        for (Map.Entry<Field, Object> e : DEFAULTS.entrySet()) {
            e.getKey().set(null, e.getValue());
        }
    }

    protected static void idle(long ms) {
        // Advances the paused main looper's clock by ms, running everything posted within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Opens the main screen as a user does: Start_Screen's start button. */
    protected static ActivityController<MainActivity> openMain() {
        Start_Screen start = Robolectric.buildActivity(Start_Screen.class).setup().get();
        start.findViewById(R.id.start).performClick();
        // Uses the exact intent Start_Screen started, so MainActivity receives the same extras a
        // real launch would carry.
        return Robolectric.buildActivity(MainActivity.class, startedBy(start)).setup();
    }

    protected static Intent startedBy(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
