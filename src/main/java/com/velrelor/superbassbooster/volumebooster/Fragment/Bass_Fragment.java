/*
 * Controls two platform audio effects, bass boost and virtualizer, through two circular seek bars
 * and two toggle buttons, and keeps their states ("on"/"off") and levels in SharePrefs.
 * onCreateView reads the saved values, sets up the switches with checkonoff, builds the effects
 * with initializing, applies the saved state, then wires the listeners. Each listener saves its
 * change and applies it to the effect. If the effect throws, both effects are released and
 * rebuilt, and only the strength is applied again. The effect fields are shared by every listener
 * and are reassigned whenever a rebuild happens.
 */
package com.velrelor.superbassbooster.volumebooster.Fragment;

import android.media.audiofx.BassBoost;
import android.media.audiofx.Virtualizer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velrelor.superbassbooster.R;
import com.velrelor.superbassbooster.databinding.BassFragmentBinding;
import com.velrelor.superbassbooster.volumebooster.Activity.HelperResizer;
import com.velrelor.superbassbooster.volumebooster.Activity.MainActivity;
import com.velrelor.superbassbooster.volumebooster.Utils.CircularSeekBar;
import com.velrelor.superbassbooster.volumebooster.Utils.SharePrefs;

public class Bass_Fragment extends Fragment {

    String bassState;
    String virtualizerState;
    int bassLevel;
    int virtualizerLevel;
    BassFragmentBinding binding;
    SharePrefs prefs;
    BassBoost bassBoost = null;
    Virtualizer virtualizer = null;
    String tag = "tag";

    //method for resource release
    public void releaseEffects() {
        // Releases the bass boost and, only inside this branch, the virtualizer; each field is set
        // to null after release, so it must be rebuilt before use.
        if (bassBoost != null) {
            bassBoost.release();
            bassBoost = null;

            if (virtualizer != null) {
                virtualizer.release();
                virtualizer = null;
            }
        }
    }//releaseEffects


    //method for check button state.
    public void checkonoff() {

        // A seek bar is enabled only when its saved state equals "on"; any other saved value
        // leaves it disabled with the tag "on".
        if (bassState.equals("on")) {

            binding.bassseekbar.setEnabled(true);
            // The click listener reads this tag to pick which branch a tap runs: a switch that is
            // on is turned off by the next tap.
            binding.bassswitch.setTag("off");
            binding.bassswitch.setImageResource(R.drawable.toggle_on);

        } else {

            binding.bassseekbar.setEnabled(false);
            binding.bassswitch.setTag("on");
        }

        if (virtualizerState.equals("on")) {

            binding.virtualizerseekbar.setEnabled(true);
            binding.virtualizerswitch.setTag("off");
            binding.virtualizerswitch.setImageResource(R.drawable.toggle_on);

        } else {

            binding.virtualizerseekbar.setEnabled(false);
            binding.virtualizerswitch.setTag("on");
        }
    }//checkonoff

    /**
     * Builds both effects at the highest priority, Integer.MAX_VALUE, on audio session 0, the
     * global output mix. If that throws, it falls back to a new session id from
     * MainActivity.audioManager. The fallback is not guarded, so a second failure propagates to
     * the caller. New objects replace the fields without releasing old ones, so callers run
     * releaseEffects first.
     */
    public void initializing() {

            try {
                bassBoost = new BassBoost(Integer.MAX_VALUE, 0);

            } catch (Exception e) {
                Log.d(tag, "onCreateView:ba " + e.getMessage());
                bassBoost = new BassBoost(Integer.MAX_VALUE, MainActivity.audioManager.generateAudioSessionId());

            }

            try {
                virtualizer = new Virtualizer(Integer.MAX_VALUE, 0);

            } catch (Exception e) {
                Log.d(tag, "onCreateView:vi " + e.getMessage());
                virtualizer = new Virtualizer(Integer.MAX_VALUE, MainActivity.audioManager.generateAudioSessionId());

            }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = BassFragmentBinding.inflate(inflater, container, false);
        // Prefs must exist before the saved states and levels are read just below.
        prefs = new SharePrefs(getContext());

        //getting data from prefs
        bassState = prefs.getString("bass");
        virtualizerState = prefs.getString("virtualizer");
        bassLevel = prefs.getInt("basslevel");
        virtualizerLevel = prefs.getInt("virtualizerlevel");

        //for resizer
        HelperResizer.width = getResources().getDisplayMetrics().widthPixels;
        HelperResizer.height = getResources().getDisplayMetrics().heightPixels;
        HelperResizer.setSize(binding.bassswitch, 105, 66, true);
        HelperResizer.setSize(binding.virtualizerswitch, 105, 66, true);

        //check button state.
        checkonoff();

        // The effect fields start null, so they must be built here before the calls below use
        // them.
        initializing();
        // Both effects start as saved: a switch that is on applies its saved level.
        bassBoost.setEnabled(bassState.equals("on"));
        virtualizer.setEnabled(virtualizerState.equals("on"));
        // BassBoost and Virtualizer strengths run from 0 to 1000, matching the seek bar maximum of
        // 1000 set below; the int is narrowed to short.
        bassBoost.setStrength((short) bassLevel);
        virtualizer.setStrength((short) virtualizerLevel);

        binding.bassseekbar.setProgress(bassLevel);
        binding.bassseekbar.setMax(1000);

        //for bass boost
        binding.bassseekbar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser) {
                // A move enables the bass boost and applies the strength. On failure both effects
                // are rebuilt and only the strength is retried, outside any try.
                try {

                    //for bass boost
                    bassBoost.setEnabled(true);

                    bassBoost.setStrength((short) progress);

                } catch (Exception e) {
                    releaseEffects();
                    initializing();

                    //for bass boost
                    bassBoost.setStrength((short) progress);
                }
                // The float progress is truncated before saving, so 512.7 is stored as 512; this
                // runs only if the strength was applied without an uncaught error.
                prefs.putInt("basslevel", (int) progress);
            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {

            }
        });

        binding.virtualizerseekbar.setProgress(virtualizerLevel);
        binding.virtualizerseekbar.setMax(1000);

        //for virtualizer
        binding.virtualizerseekbar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, float i, boolean fromUser) {
                int progress = (int) i;
                // Unlike the bass listener, the level is saved before it is applied, so it is kept
                // even if the retry throws.
                prefs.putInt("virtualizerlevel", progress);
                try {

                    virtualizer.setEnabled(true);
                    virtualizer.setStrength((short) progress);
                } catch (Exception e) {
                    releaseEffects();
                    initializing();
                    virtualizer.setStrength((short) progress);

                }

            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {

            }
        });


        //for bass on off button
        binding.bassswitch.setOnClickListener(v -> {

            //check if button state is on or off
            if (binding.bassswitch.getTag().equals("on")) {

                // Turning on reloads the level from prefs, since the seek bar listener may have
                // changed it since onCreateView.
                prefs.putString("bass", "on");
                binding.bassseekbar.setEnabled(true);
                bassLevel = prefs.getInt("basslevel");
                // The tag flips before the effect call, so the next tap runs the off branch even
                // if applying the effect fails.
                binding.bassswitch.setTag("off");
                try {
                    bassBoost.setEnabled(true);

                    binding.bassswitch.setImageResource(R.drawable.toggle_on);
                    bassBoost.setStrength((short) bassLevel);

                } catch (Exception e) {

                    releaseEffects();
                    initializing();
                    //for bass boost
                    bassBoost.setStrength((short) bassLevel);
                }

            } else {

                // Off keeps the effect enabled and sets its strength to 0, while the saved state
                // becomes "off" and the seek bar is disabled.
                prefs.putString("bass", "off");
                binding.bassseekbar.setEnabled(false);

                binding.bassswitch.setImageResource(R.drawable.toggle_off);
                binding.bassswitch.setTag("on");
                try {
                    bassBoost.setEnabled(true);

                    //for bass boost
                    bassBoost.setStrength((short) 0);

                } catch (Exception e) {

                    releaseEffects();
                    initializing();
                    //for bass boost
                    bassBoost.setStrength((short) 0);
                }
            }

        });


        //for virtualizer on off button
        binding.virtualizerswitch.setOnClickListener(v -> {
            //check if button state is on or off
            if (binding.virtualizerswitch.getTag().equals("on")) {

                prefs.putString("virtualizer", "on");
                binding.virtualizerseekbar.setEnabled(true);
                // Reloads the level that the virtualizer seek bar listener last saved.
                virtualizerLevel = prefs.getInt("virtualizerlevel");

                binding.virtualizerswitch.setTag("off");

                try {
                    //for virtualizer
                    virtualizer.setEnabled(true);

                    binding.virtualizerswitch.setImageResource(R.drawable.toggle_on);
                    virtualizer.setStrength((short) virtualizerLevel);

                } catch (Exception e) {

                    releaseEffects();
                    // releaseEffects() may have cleared the virtualizer
                    if (virtualizer != null) {
                        virtualizer.setEnabled(false);
                    }
                    initializing();
                    //for virtualizer
                    virtualizer.setStrength((short) virtualizerLevel);

                }


            } else {

                // Same as the bass off branch: saved state "off", effect enabled at strength 0.
                prefs.putString("virtualizer", "off");
                binding.virtualizerseekbar.setEnabled(false);

                binding.virtualizerswitch.setImageResource(R.drawable.toggle_off);
                binding.virtualizerswitch.setTag("on");

                try {

                    //for virtualizer
                    virtualizer.setEnabled(true);
                    virtualizer.setStrength((short) 0);

                } catch (Exception e) {

                    releaseEffects();
                    // releaseEffects() may have cleared the virtualizer
                    if (virtualizer != null) {
                        virtualizer.setEnabled(false);
                    }
                    initializing();
                    //for virtualizer
                    virtualizer.setStrength((short) 0);
                }

            }

        });

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The effects are released when the fragment is destroyed, not when only its view is torn
        // down.
        virtualizer.release();
        bassBoost.release();
    }


}
