/*
 * Static helpers: init must run before setVolume, which reads audioManager and enhancer, and init
 * creates the enhancer only once, reusing it on later calls.
 */
package com.velrelor.superbassbooster.volumebooster.Service;

import android.content.Context;
import android.media.AudioManager;
import android.media.audiofx.LoudnessEnhancer;

/**
 * Sets the music volume and a loudness boost on the output mix (session 0). The boost runs 0..100
 * and adds up to 2000 mB of gain; at 0 the enhancer is off.
 */
public class VolumeBoosterService {
    static AudioManager audioManager;
    static LoudnessEnhancer enhancer;

    public static void init(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (enhancer == null) {
            enhancer = new LoudnessEnhancer(0);
        }
    }

    public static void setVolume(int volumePercent, int boost, Context context) {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Integer maths rounds down, so a maximum of 15 at 50% gives 7; flags 0 shows no system
        // volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max * volumePercent / 100, 0);
        // 20 mB per boost step, so a boost of 100 gives 2000 mB.
        enhancer.setTargetGain(boost * 20);
        enhancer.setEnabled(boost > 0);
    }
}
