/*
 * Runs the playback notification: onCreate creates the channel and a builder whose build method
 * always rebuilds the custom RemoteViews, and each onStartCommand sends one media key when the
 * intent's action asks for it, then re-posts the notification. The manager and builder are static
 * so other classes can post the same notification, and they exist only after onCreate has run. The
 * buttons' PendingIntents target this service, so each tap arrives as a new onStartCommand.
 */
package com.velrelor.superbassbooster.volumebooster.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;
import android.view.KeyEvent;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.velrelor.superbassbooster.R;
import com.velrelor.superbassbooster.volumebooster.Activity.MainActivity;
import com.velrelor.superbassbooster.volumebooster.Utils.SongInfoReceiver;

/**
 * Posts the playback notification (notification_layout). Its play, next and previous buttons
 * restart this service with the action "play", "next" or "previous", which sends the media key. Its
 * artist and title lines show SongInfoReceiver's latest song.
 */
public class PlayService extends Service {
    public static NotificationManager notification;
    public static NotificationCompat.Builder mBuilder;
    /**
     * One shared id, so every notify replaces the single notification instead of adding another.
     */
    public static int NOTIFICATION_ID = 101;
    static final String CHANNEL_ID = "playback";

    @Override
    public void onCreate() {
        super.onCreate();
        notification = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist from Android O; below that the channel id given to the builder is
            // ignored. Low importance posts it without sound.
            notification.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Playback", NotificationManager.IMPORTANCE_LOW));
        }
        // FLAG_IMMUTABLE stops the system from changing the intent; from API 31 every
        // PendingIntent must state its mutability.
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID) {
            // MainActivity re-posts this builder while music plays, so each build shows the latest song.
            @Override
            public Notification build() {
                setCustomContentView(views());
                return super.build();
            }
        }.setSmallIcon(R.drawable.play)
                .setContentIntent(open);
    }

    private RemoteViews views() {
        // A fresh RemoteViews on each build, so the text set below is SongInfoReceiver's current
        // value.
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.notification_layout);
        views.setOnClickPendingIntent(R.id.play, action("play"));
        views.setOnClickPendingIntent(R.id.next, action("next"));
        views.setOnClickPendingIntent(R.id.previous, action("previous"));
        views.setTextViewText(R.id.artistname, SongInfoReceiver.artist);
        views.setTextViewText(R.id.openplayer, SongInfoReceiver.song);
        return views;
    }

    /**
     * All three buttons use request code 0, but PendingIntent matching compares the action, so
     * each button keeps a distinct intent.
     */
    private PendingIntent action(String action) {
        return PendingIntent.getService(this, 0, new Intent(this, PlayService.class).setAction(action), PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Same keys as MainActivity's buttons, on the same (application) AudioManager.
        AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(AUDIO_SERVICE);
        int code = 0;
        if ("play".equals(intent.getAction())) {
            // Toggles by checking whether any music is playing: playing gets PAUSE, otherwise
            // PLAY.
            code = audioManager.isMusicActive() ? KeyEvent.KEYCODE_MEDIA_PAUSE : KeyEvent.KEYCODE_MEDIA_PLAY;
        } else if ("next".equals(intent.getAction())) {
            code = KeyEvent.KEYCODE_MEDIA_NEXT;
        } else if ("previous".equals(intent.getAction())) {
            code = KeyEvent.KEYCODE_MEDIA_PREVIOUS;
        }
        // An intent with no known action sends no key but still refreshes the notification.
        if (code != 0) {
            audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        }
        notification.notify(NOTIFICATION_ID, mBuilder.build());
        // If the system kills the service it is not restarted until the next button tap or
        // explicit start.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
