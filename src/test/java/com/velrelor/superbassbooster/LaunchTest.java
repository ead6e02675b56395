/*
 * Checks the launch flow. Splash waits two seconds before opening Start_Screen, and it also
 * fetches remote settings into Setting's static fields. Start_Screen asks for the microphone and
 * opens the main, privacy and rating screens, and the rating screen acts on the number of stars.
 * Remote settings come from a JDK HttpServer on a free loopback port, with Setting.URL_DATA
 * pointed at it before Splash is built. The reply arrives off the main thread, so settle
 * alternates idling the main looper with real sleeps. Setting's fields are static, and the checks
 * expect them at their defaults, such as INTERVAL 5, when a test starts.
 */
package com.velrelor.superbassbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;
import com.velrelor.superbassbooster.volumebooster.Activity.MainActivity;
import com.velrelor.superbassbooster.volumebooster.Activity.Setting;
import com.velrelor.superbassbooster.volumebooster.Activity.Splash;
import com.velrelor.superbassbooster.volumebooster.Activity.Start_Screen;
import com.velrelor.superbassbooster.volumebooster.Activity.privacy;
import com.velrelor.superbassbooster.volumebooster.Activity.rate_dialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/** Splash, remote settings, start screen, privacy and rating screens. */
public class LaunchTest extends AppTestBase {

    @Test
    public void splashOpensStartScreenAfterTwoSeconds() {
        Setting.REMOTE_ON = false;
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // 1900 and then 200 bracket the two second delay: nothing has happened just before it, and
        // the start screen is open just after.
        idle(1900);
        assertFalse(splash.isFinishing());
        idle(200);
        assertEquals(Start_Screen.class.getName(), startedBy(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * One element of the "Remote" array; %1$d puts the same number in every slot, so each
     * element's values can be told apart.
     */
    private static final String ELEMENT = "{\"IKLAN_AKTIF\":false,\"ADMOB_INTER\":\"i%1$d\",\"ADMOB_BANNER\":\"b%1$d\","
            + "\"MAX_INTER\":\"m%1$d\",\"INTERVAL\":%1$d,\"COUNTER\":2,\"ADMOB_ADS_MUTE\":false,"
            + "\"MAX_ADS_MUTE\":false,\"APP_IS_LIVE\":false,\"LINK_REDIRECT\":\"http://127.0.0.1/%1$d\"}";

    /** Serves body on 127.0.0.1, runs Splash against it until the reply was read, and returns the hits. */
    private static int fetch(String body) throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicInteger hits = new AtomicInteger();
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            // The hit is counted after the reply is written, so a count above zero means the body
            // went out.
            hits.incrementAndGet();
        });
        server.start();
        try {
            Setting.URL_DATA = "http://127.0.0.1:" + server.getAddress().getPort() + "/settings.json";
            Robolectric.buildActivity(Splash.class).setup();
            // Waits until the server was hit and INTERVAL has left its default of 5; for a reply
            // that leaves INTERVAL alone, it runs the full three seconds.
            settle(() -> hits.get() > 0 && Setting.INTERVAL != 5);
            return hits.get();
        } finally {
            // Stopping in finally frees the port even when Splash or the wait throws.
            server.stop(0);
        }
    }

    /** Lets the main looper deliver Volley's answer: until done, or for at most three seconds. */
    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 60 rounds of 50 milliseconds of sleep make the three seconds; each round first runs
        // queued main-thread work.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            idle(10);
            Thread.sleep(50);
        }
        // One last idle delivers anything posted after the final check.
        idle(10);
    }

    @Test
    public void remoteSettingsTakeTheLastElement() throws Exception {
        // Two elements with 7 and 9; every value ending in 9 shows the last element wins.
        fetch("{\"Remote\":[" + String.format(ELEMENT, 7) + "," + String.format(ELEMENT, 9) + "]}");
        assertEquals(Integer.valueOf(9), Setting.INTERVAL);
        assertEquals("i9", Setting.ADMOB_INTER);
        assertEquals("b9", Setting.ADMOB_BANNER);
        assertEquals("m9", Setting.MAX_INTER);
        assertEquals(Integer.valueOf(2), Setting.COUNTER);
        assertFalse(Setting.IKLAN_AKTIF || Setting.ADMOB_ADS_MUTE || Setting.MAX_ADS_MUTE || Setting.APP_IS_LIVE);
        assertEquals("http://127.0.0.1/9", Setting.LINK_REDIRECT);
    }

    @Test
    public void badReplyOrNoServerKeepsDefaults() throws Exception {
        // The server is hit once but the body is not JSON, so every field keeps its default.
        assertEquals(1, fetch("<html>not json</html>"));
        assertEquals(Integer.valueOf(5), Setting.INTERVAL);
        assertTrue(Setting.IKLAN_AKTIF && Setting.APP_IS_LIVE);

        int port;
        // Opening and closing a socket on port 0 yields a port nobody listens on, so the request
        // is refused.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Setting.URL_DATA = "http://127.0.0.1:" + port + "/settings.json";
        Robolectric.buildActivity(Splash.class).setup();
        // A condition that is never true makes settle wait the full three seconds for the failed
        // request.
        settle(() -> false);
        assertEquals(Integer.valueOf(5), Setting.INTERVAL);
        assertEquals("YOUR_ADMOB_INTERSTITIAL_ID", Setting.ADMOB_INTER);
    }

    @Test
    public void startScreenClosesWhenMicrophoneIsDenied() {
        Start_Screen start = Robolectric.buildActivity(Start_Screen.class).setup().get();
        // The screen requests RECORD_AUDIO on creation; the answer is then delivered by hand with
        // request code 123.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(start).getLastRequestedPermission().requestedPermissions[0]);
        start.onRequestPermissionsResult(123, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Please grant permissions", ShadowToast.getTextOfLatestToast());
        assertTrue(start.isFinishing());
    }

    @Test
    public void startScreenButtonsOpenTheirScreens() {
        Start_Screen start = Robolectric.buildActivity(Start_Screen.class).setup().get();
        int[] buttons = {R.id.start, R.id.privacy_btn, R.id.rate_btn};
        Class<?>[] screens = {MainActivity.class, privacy.class, rate_dialog.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each click is checked against the last started activity; the start screen stays open
            // after all three.
            start.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), startedBy(start).getComponent().getClassName());
        }
        assertFalse(start.isFinishing());
    }

    @Test
    public void privacyLoadsThePolicyPage() {
        privacy screen = Robolectric.buildActivity(privacy.class).setup().get();
        WebView web = screen.findViewById(R.id.web_view);
        assertEquals("https://privacy-policy.example/", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void rateScreenFollowsTheStars() {
        rate_dialog rate = Robolectric.buildActivity(rate_dialog.class).setup().get();
        rate.findViewById(R.id.ivSubmit).performClick();
        assertEquals("Please Select at least one Star", ShadowToast.getTextOfLatestToast());
        assertFalse(rate.isFinishing());
        rate.findViewById(R.id.s2).performClick();
        // Tapping the second star fills it and leaves the third empty.
        assertEquals(R.drawable.star_fill, shadowOf(((android.widget.ImageView) rate.findViewById(R.id.s2)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.star, shadowOf(((android.widget.ImageView) rate.findViewById(R.id.s3)).getDrawable()).getCreatedFromResId());
        // With two stars, submit closes the screen without starting anything.
        rate.findViewById(R.id.ivSubmit).performClick();
        assertTrue(rate.isFinishing());
        assertEquals(null, startedBy(rate));

        rate = Robolectric.buildActivity(rate_dialog.class).setup().get();
        // With five stars, submit opens the app's store page with a VIEW intent and closes.
        rate.findViewById(R.id.s5).performClick();
        rate.findViewById(R.id.ivSubmit).performClick();
        Intent store = startedBy(rate);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.velrelor.superbassbooster", store.getDataString());
        assertTrue(rate.isFinishing());

        rate = Robolectric.buildActivity(rate_dialog.class).setup().get();
        // Later closes the screen even with no star selected.
        rate.findViewById(R.id.ivLater).performClick();
        assertTrue(rate.isFinishing());
    }
}
