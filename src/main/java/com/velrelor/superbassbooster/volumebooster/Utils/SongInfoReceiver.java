/*
 * Keeps one broadcast receiver registered on the application context for the listed player
 * actions. init unregisters the previous receiver, resets artist and song, and registers a new one
 * that forwards each broadcast to the newest listener. artist and song are public static so other
 * classes read them without a reference.
 */
package com.velrelor.superbassbooster.volumebooster.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Listens for music players' metadata broadcasts and passes their "artist" and "track" extras on.
 * Only the listener of the latest init is registered. For the playback notification it also keeps
 * the latest song as MainActivity shows it: "Unknown" for both after each init (MainActivity resets
 * its names there) and for a broadcast with no artist.
 */
public class SongInfoReceiver {

    public interface OnMetaChanged {
        void onMetaChanged(String artist, String song);
    }

    /**
     * Actions several music players broadcast on track or play-state changes; a player using any
     * other action goes unheard.
     */
    static final String[] ACTIONS = {"com.android.music.metachanged", "com.android.music.playstatechanged",
            "com.spotify.music.metadatachanged", "com.sec.android.app.music.metachanged"};
    static Context registeredContext;
    static BroadcastReceiver receiver;
    public static String artist = "Unknown";
    public static String song = "Unknown";

    public static void init(Context context, OnMetaChanged listener) {
        // The application context outlives the calling screen, so the receiver can always be
        // unregistered from it on the next init (a new application no longer holds it).
        if (receiver != null && registeredContext == context.getApplicationContext()) {
            registeredContext.unregisterReceiver(receiver);
        }
        registeredContext = context.getApplicationContext();
        artist = song = "Unknown";
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                String artistExtra = intent.getStringExtra("artist");
                String track = intent.getStringExtra("track");
                artist = artistExtra != null ? artistExtra : "Unknown";
                // With no artist the title is replaced too, so the notification shows Unknown
                // twice instead of a lone title.
                song = artistExtra != null ? track : "Unknown";
                // The listener gets the raw extras, which may be null, unlike the stored fields.
                listener.onMetaChanged(artistExtra, track);
            }
        };
        // One filter holds every action, so a single receiver serves them all.
        IntentFilter filter = new IntentFilter();
        for (String action : ACTIONS) {
            filter.addAction(action);
        }
        // From API 33 a receiver for other apps' broadcasts must be registered as exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registeredContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registeredContext.registerReceiver(receiver, filter);
        }
    }
}
