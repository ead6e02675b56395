/*
 * Covers MainActivity's now-playing strip and PlayService's notification. Track changes arrive as
 * broadcasts carrying artist and track extras, and music activity comes from the shadowed
 * AudioManager. While music plays, play, next and previous dispatch media key events, which keys
 * reads back; with nothing playing they open a music player. The tests call idle between steps so
 * that posted work on the main looper runs. PlayService starts only once music is active, and it
 * posts a custom layout whose buttons start the service again with a command that sends a key.
 */
package com.velrelor.superbassbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrelor.superbassbooster.volumebooster.Activity.MainActivity;
import com.velrelor.superbassbooster.volumebooster.Service.PlayService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Now playing, the media buttons, and the playback notification. */
public class NowPlayingTest extends AppTestBase {
    static ShadowAudioManager audio() {
        return shadowOf(BoosterTest.audio());
    }

    static List<Integer> keys() {
        List<Integer> codes = new ArrayList<>();
        // Keeps only key codes in dispatch order, so one list comparison checks both which keys
        // were sent and their order.
        for (KeyEvent event : audio().getDispatchedMediaKeyEvents()) {
            codes.add(event.getKeyCode());
        }
        return codes;
    }

    static String text(MainActivity main, int id) {
        return text(main.getWindow().getDecorView(), id);
    }

    /**
     * Works on any view tree, including a layout inflated from a notification's RemoteViews.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void whilePlayingShowsSongAndSendsMediaKeys() {
        MainActivity main = openMain().get();
        audio().setIsMusicActive(true);
        idle(500);
        Application app = RuntimeEnvironment.getApplication();
        Intent meta = new Intent("com.android.music.metachanged");
        // Only one receiver holds the action, so a track change is handled once.
        assertEquals("init on create and resume", 1, shadowOf(app).getReceiversForIntent(meta).size());
        app.sendBroadcast(meta.putExtra("artist", "Ann").putExtra("track", "Rain"));
        idle(500);
        assertEquals("Ann", text(main, R.id.artistname));
        assertEquals("Rain", text(main, R.id.openplayer));
        // A broadcast with no artist resets both fields to Unknown, even though it carries a
        // track.
        app.sendBroadcast(new Intent("com.android.music.metachanged").putExtra("track", "Rain"));
        idle(500);
        assertEquals("Unknown", text(main, R.id.artistname));
        assertEquals("Unknown", text(main, R.id.openplayer));
        // While music is active, the play button shows pause.
        assertEquals(R.drawable.pause_1, shadowOf(((ImageView) main.findViewById(R.id.play)).getDrawable()).getCreatedFromResId());

        for (int id : new int[]{R.id.play, R.id.next, R.id.previous}) {
            main.findViewById(id).performClick();
        }
        // Play sends pause while music is playing.
        assertEquals(List.of(KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_PREVIOUS), keys());
    }

    @Test
    public void withNothingPlayingButtonsOpenAPlayerOrSayThereIsNone() {
        MainActivity main = openMain().get();
        idle(500);
        assertEquals(R.drawable.play, shadowOf(((ImageView) main.findViewById(R.id.play)).getDrawable()).getCreatedFromResId());
        // With nothing playing, play opens a music player; once checkActivities(true) makes
        // unresolvable launches fail, next shows the toast instead, and no key is sent.
        main.findViewById(R.id.play).performClick();
        assertEquals(MediaStore.INTENT_ACTION_MUSIC_PLAYER, startedBy(main).getAction());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.next).performClick();
        assertEquals("No music player found", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), keys());
    }

    @Test
    public void playbackNotificationIsPostedOnceAndItsButtonsSendKeys() {
        openMain();
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.android.music.metachanged").putExtra("artist", "Ann").putExtra("track", "Rain"));
        idle(1000);
        // Metadata alone starts no service; music becoming active starts PlayService exactly once.
        assertNull(shadowOf(app).getNextStartedService());
        audio().setIsMusicActive(true);
        idle(1500);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(PlayService.class.getName(), start.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());

        // The recorded start intent is run through a service built by hand, because Robolectric
        // only records started services.
        Robolectric.buildService(PlayService.class, start).create().startCommand(0, 1);
        idle(500);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getNotification(PlayService.NOTIFICATION_ID);
        assertNotNull(posted);
        // The notification uses the custom layout, which is inflated below to read its text.
        assertEquals(R.layout.notification_layout, posted.contentView.getLayoutId());

        View shown = posted.contentView.apply(app, null);
        assertEquals("Ann Rain", text(shown, R.id.artistname) + " " + text(shown, R.id.openplayer));
        // A metadata broadcast with another action also refreshes the posted notification.
        app.sendBroadcast(new Intent("com.spotify.music.metadatachanged").putExtra("artist", "Bo").putExtra("track", "Sun"));
        idle(500);
        View refreshed = shadowOf(manager).getNotification(PlayService.NOTIFICATION_ID).contentView.apply(app, null);
        assertEquals("Bo Sun", text(refreshed, R.id.artistname) + " " + text(refreshed, R.id.openplayer));
        // The inflated next button starts PlayService with a new intent; running that command
        // sends exactly one next key.
        shown.findViewById(R.id.next).performClick();
        Intent next = shadowOf(app).getNextStartedService();
        Robolectric.buildService(PlayService.class, next).create().startCommand(0, 2);
        assertEquals(List.of(KeyEvent.KEYCODE_MEDIA_NEXT), keys());
    }
}
