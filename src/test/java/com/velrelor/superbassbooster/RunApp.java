/*
 * Launches the whole app under Robolectric against a local HTTP server and prints what its first
 * two screens show. run starts the server and points the static Setting.URL_DATA at it before any
 * activity exists. It then builds the launcher activity, advances the main looper in both real and
 * virtual time, and builds whichever activity the first one started. show and collect turn each
 * activity's visible view tree into one printed line.
 */
package com.velrelor.superbassbooster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.velrelor.superbassbooster.volumebooster.Activity.Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * The host's part of starting the app under Robolectric (not a test): serves stubs/settings.json on
 * 127.0.0.1 as the remote settings file, starts the manifest's launcher activity, lets the splash
 * delay pass and prints each screen that shows with its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        byte[] settings = Files.readAllBytes(Paths.get("stubs/settings.json"));
        // Port 0 lets the system pick a free port, read back from getAddress when the URL is
        // built; backlog 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The length is known in advance, so the body is sent with a fixed Content-Length. The
            // context "/" answers every path with the same bytes.
            exchange.sendResponseHeaders(200, settings.length);
            exchange.getResponseBody().write(settings);
            exchange.close();
        });
        server.start();
        // Set before the launcher activity is built, so anything that reads the URL during
        // start-up sees the local server.
        Setting.URL_DATA = "http://127.0.0.1:" + server.getAddress().getPort() + "/settings.json";
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Gives null when the manifest has no launcher activity, which would end the run with a
        // NullPointerException on the next line.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // setup drives the activity through create, start, postCreate, resume and visible before
        // get returns it.
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        show(screen);
        // Twenty rounds of 100 ms give 2 s of real time for background threads such as the
        // settings download, and 2 s of looper time for delayed main-thread posts. A splash delay
        // longer than that leaves no next activity.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Null if the first screen started nothing in that time; the next line then fails.
        Intent next = shadowOf(screen).getNextStartedActivity();
        show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
        server.stop(0);
    }

    private static void show(Activity screen) {
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("Showing " + screen.getClass().getSimpleName() + ":" + texts);
    }

    /**
     * Depth-first, so texts print in layout order. An INVISIBLE or GONE view hides its whole
     * subtree, and empty TextViews are skipped, giving lines such as "Showing Name: [a] [b]".
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
