/*
 * Drives a five-band Android Equalizer from five seek bars and a horizontal preset list, and keeps
 * its state in SharePrefs. When the view is created, the effect is built at top priority on
 * session 0, or on a generated session if that fails. The current levels are then stored, preset 0
 * is selected, and updateUI pushes the stored state into the effect and the controls. The last
 * entry of MainActivity.presets is the custom slot: its levels come from the stored slider
 * percentages, while every other entry supplies five levels of its own. Slider progress, stored
 * percentages and effect levels are converted into one another, and applyingPreset keeps
 * programmatic slider moves from overwriting the custom percentages.
 */
package com.velrelor.superbassbooster.volumebooster.Fragment;

import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrelor.superbassbooster.R;
import com.velrelor.superbassbooster.databinding.EqualizerFragmentBinding;
import com.velrelor.superbassbooster.volumebooster.Activity.HelperResizer;
import com.velrelor.superbassbooster.volumebooster.Activity.MainActivity;
import com.velrelor.superbassbooster.volumebooster.Adapter.Preset_Adapter;
import com.velrelor.superbassbooster.volumebooster.Interface.Preset_Select;
import com.velrelor.superbassbooster.volumebooster.Utils.SharePrefs;

public class Equalizer_Fragment extends Fragment implements SeekBar.OnSeekBarChangeListener, Preset_Select {

    String logTag = "tag";
    EqualizerFragmentBinding binding;
    /**
     * equalizerReady turns true only after the first updateUI succeeds, and disableEvery clears
     * it. While it is false, slider changes don't reach the effect and switch clicks only repeat
     * the warning. equalizerEnabled mirrors the switch and gates presetclick.
     */
    boolean equalizerReady, equalizerEnabled;
    Equalizer equalizer = null;
    /**
     * These are defaults until onCreateView replaces them with the effect's band count and its
     * level range in millibels.
     */
    int bandCount = 0;
    int minLevel = 0;
    int maxLevel = 100;
    /**
     * Only five sliders exist, so bands past the fifth are never controlled.
     */
    SeekBar[] sliders = new SeekBar[5];
    SharePrefs prefs;
    /**
     * Index into MainActivity.presets, where the last index is the custom slot.
     */
    int presetPosition = 0;
    /**
     * True while presetclick restores the custom slot, so saveChanges skips the slider percentages
     * while updateSliders moves the sliders.
     */
    boolean applyingPreset = false;
    Preset_Adapter presetAdapter;


    public Equalizer_Fragment() {
    }

    /**
     * Reads the selection back from prefs and writes five levels into the effect. For a preset
     * these are its own values; for the custom slot, each stored percentage is mapped back onto
     * the range. With a range of -1500 to 1500, a stored 50 gives -1500 + 3000*50/100 = 0. It also
     * sets the switch image from the stored on/off state.
     */
    public void applyChanges() {
        this.presetPosition = this.prefs.getInt("spinnerpos");
        this.binding.switchEnable.setImageResource(this.prefs.getBoolean("eqswitch") ? R.drawable.toggle_on : R.drawable.toggle_off);
        if (this.presetPosition != MainActivity.presets.size() - 1) {
            try {
                this.equalizer.setBandLevel((short) 0, (short) MainActivity.presets.get(this.presetPosition).getOne());
                this.equalizer.setBandLevel((short) 1, (short) MainActivity.presets.get(this.presetPosition).getTwo());
                this.equalizer.setBandLevel((short) 2, (short) MainActivity.presets.get(this.presetPosition).getThree());
                this.equalizer.setBandLevel((short) 3, (short) MainActivity.presets.get(this.presetPosition).getFour());
                this.equalizer.setBandLevel((short) 4, (short) MainActivity.presets.get(this.presetPosition).getFive());
            } catch (Throwable th) {
                th.printStackTrace();
                // Rethrown after logging, so updateUI fails and onCreateView falls back to
                // disableEvery.
                throw th;
            }
        } else {
            Log.d("TAG", "applyChanges: ");
            this.equalizer.setBandLevel((short) 0, (short) (this.minLevel + ((this.maxLevel - this.minLevel) * this.prefs.getInt("slider0")) / 100));
            this.equalizer.setBandLevel((short) 1, (short) (this.minLevel + ((this.maxLevel - this.minLevel) * this.prefs.getInt("slider1")) / 100));
            this.equalizer.setBandLevel((short) 2, (short) (this.minLevel + ((this.maxLevel - this.minLevel) * this.prefs.getInt("slider2")) / 100));
            this.equalizer.setBandLevel((short) 3, (short) (this.minLevel + ((this.maxLevel - this.minLevel) * this.prefs.getInt("slider3")) / 100));
            this.equalizer.setBandLevel((short) 4, (short) (this.minLevel + ((this.maxLevel - this.minLevel) * this.prefs.getInt("slider4")) / 100));
        }
    }

    /**
     * Leaves the fragment inert. equalizerReady turns false, so later switch clicks call this
     * again instead of toggling, and slider changes are ignored.
     */
    public void disableEvery() {
        Toast.makeText(getContext(), "Disable other Equalizers before enabling this", Toast.LENGTH_LONG).show();
        this.binding.presetrclv.setEnabled(false);
        this.binding.switchEnable.setTag("off");
        this.equalizerReady = false;
        for (int i = 0; i < 5; i++) {
            this.sliders[i].setEnabled(false);
        }
        this.equalizer.setEnabled(false);
    }

    /**
     * Records the fresh effect's current levels as custom percentages and resets the selection to
     * preset 0, replacing whatever was saved before. The updateUI that follows then applies preset
     * 0.
     */
    public void initialize() {
        this.prefs.putInt("slider0", (this.equalizer.getBandLevel((short) 0) * 100) / (this.maxLevel - this.minLevel) + 50);
        this.prefs.putInt("slider1", (this.equalizer.getBandLevel((short) 1) * 100) / (this.maxLevel - this.minLevel) + 50);
        this.prefs.putInt("slider2", (this.equalizer.getBandLevel((short) 2) * 100) / (this.maxLevel - this.minLevel) + 50);
        this.prefs.putInt("slider3", (this.equalizer.getBandLevel((short) 3) * 100) / (this.maxLevel - this.minLevel) + 50);
        this.prefs.putInt("slider4", (this.equalizer.getBandLevel((short) 4) * 100) / (this.maxLevel - this.minLevel) + 50);
        this.prefs.putInt("spinnerpos", 0);
    }

    /**
     * Formats a frequency given in milliHertz, truncating by integer division. For example, 60000
     * gives "60Hz", 14000000 gives "14kHz", 1500000 gives "1kHz", and anything under 1000 gives an
     * empty string.
     */
    public String milliHzToString(int i) {
        if (i < 1000) {
            return "";
        }
        if (i < 1000000) {
            return (i / 1000) + "Hz";
        }
        return (i / 1000000) + "kHz";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = EqualizerFragmentBinding.inflate(inflater, container, false);
        // The screen size is assigned to HelperResizer's static fields before the setSize calls
        // below.
        HelperResizer.width = getResources().getDisplayMetrics().widthPixels;
        HelperResizer.height = getResources().getDisplayMetrics().heightPixels;
        HelperResizer.setSize(this.binding.mainHeader, 1080, 150, true);
        HelperResizer.setSize(this.binding.switchEnable, 105, 66, true);
        this.prefs = new SharePrefs(getContext());
        // Priority Integer.MAX_VALUE asks for control of the effect ahead of other holders, and
        // session 0 is the global output mix. If that constructor throws, a new session id from
        // MainActivity.audioManager is used instead, and a failure there propagates.
        try {
            this.equalizer = new Equalizer(Integer.MAX_VALUE, 0);
        } catch (Exception e) {
            Log.d(logTag, "onCreateView: " + e.getMessage());
            this.equalizer = new Equalizer(Integer.MAX_VALUE, MainActivity.audioManager.generateAudioSessionId());
        }
        this.sliders[0] = this.binding.mySeekBar0;
        this.sliders[1] = this.binding.mySeekBar1;
        this.sliders[2] = this.binding.mySeekBar2;
        this.sliders[3] = this.binding.mySeekBar3;
        this.sliders[4] = this.binding.mySeekBar4;
        if (this.equalizer != null) {
            this.bandCount = this.equalizer.getNumberOfBands();
            // Band levels are in millibels, and every level conversion in this class scales
            // against this range.
            short[] bandLevelRange = this.equalizer.getBandLevelRange();
            this.minLevel = bandLevelRange[0];
            this.maxLevel = bandLevelRange[1];
            int i = 0;
            // Only the first bandCount sliders, up to five, get this fragment as listener; the
            // others never report changes.
            while (i < this.bandCount && i < 5) {
                this.equalizer.getCenterFreq((short) i);
                this.sliders[i].setOnSeekBarChangeListener(this);
                i++;
            }
            this.binding.presetrclv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Clicks in the adapter are forwarded to this fragment's presetclick.
            this.presetAdapter = new Preset_Adapter(getContext(), MainActivity.presets, new Preset_Select() {
                @Override
                public void presetclick(int pos) {
                    Equalizer_Fragment.this.presetclick(pos);
                }
            });
            this.binding.presetrclv.setAdapter(this.presetAdapter);
            // initialize must run before updateUI so that a selection and slider percentages exist
            // to apply. equalizerReady is still false during updateUI, so the slider moves it
            // makes don't reach the effect.
            initialize();
            try {
                updateUI();
                this.equalizerReady = true;
            } catch (Throwable th) {
                // Any failure while applying leaves the controls disabled and equalizerReady
                // false.
                disableEvery();
                th.printStackTrace();
            }
            if (this.equalizer != null) {
                this.binding.switchEnable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a working effect, a click only repeats the warning from
                        // disableEvery.
                        if (equalizerReady) {
                            // The tag holds the action a click performs: "on" enables and flips
                            // the tag to "off". equalizerEnabled is set before saveChanges, so
                            // "eqswitch" records the state being switched to.
                            if (binding.switchEnable.getTag().equals("on")) {
                                binding.presetrclv.suppressLayout(false);
                                equalizerEnabled = true;
                                equalizer.setEnabled(true);
                                saveChanges();
                                for (int i = 0; i < 5; i++) {
                                    sliders[i].setEnabled(true);
                                }
                                binding.switchEnable.setImageResource(R.drawable.toggle_on);
                                binding.switchEnable.setTag("off");
                            } else {
                                binding.presetrclv.suppressLayout(true);
                                equalizerEnabled = false;
                                equalizer.setEnabled(false);
                                saveChanges();
                                for (int i = 0; i < 5; i++) {
                                    sliders[i].setEnabled(false);
                                }
                                binding.switchEnable.setImageResource(R.drawable.toggle_off);
                                binding.switchEnable.setTag("on");
                            }
                        } else {
                            disableEvery();
                        }
                    }
                });
            }
        }
        return this.binding.getRoot();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            if (this.equalizer != null && this.equalizerReady) {
                int level = this.minLevel + (((this.maxLevel - this.minLevel) * progress) / 3000);
                for (int band = 0; band < this.bandCount; band++) {
                    if (this.sliders[band] == seekBar) {
                        this.equalizer.setBandLevel((short) band, (short) level);
                        saveChanges();
                        return;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is handled by disabling and releasing the effect, then building a new
            // one with the same session fallback as onCreateView.
            this.equalizer.setEnabled(false);
            this.equalizer.release();
            try {
                this.equalizer = new Equalizer(Integer.MAX_VALUE, 0);
            } catch (Exception e2) {
                Log.d(logTag, "onCreateView: "+e2.getMessage());
                this.equalizer = new Equalizer(Integer.MAX_VALUE, MainActivity.audioManager.generateAudioSessionId());
            }
            // The replacement takes over enabled, with each band at its slider's level. A second
            // failure is not caught.
            this.equalizer.setEnabled(true);
            for (int band = 0; band < 5; band++) {
                this.equalizer.setBandLevel((short) band, (short) (this.minLevel + (((this.maxLevel - this.minLevel) * this.sliders[band].getProgress()) / 3000)));
            }
            saveChanges();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Touching any slider moves the selection to the custom slot, highlights it and scrolls to
        // it. After that, the saveChanges calls from the progress changes that follow store the
        // slider percentages.
        Preset_Adapter.pos = MainActivity.presets.size() - 1;
        this.presetAdapter.notifyDataSetChanged();
        this.binding.presetrclv.getLayoutManager().scrollToPosition(MainActivity.presets.size() - 1);
        this.presetPosition = MainActivity.presets.size() - 1;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void presetclick(int pos) {
        // Clicks are ignored while the equalizer is switched off.
        if (this.equalizerEnabled) {
            if (pos < MainActivity.presets.size() - 1) {
                try {
                    setBandLevels(pos);
                } catch (Throwable th) {
                    // If applying a preset throws, the effect is rebuilt and enabled, and the
                    // preset is applied once more; a second failure propagates.
                    this.equalizer.release();
                    try {
                        this.equalizer = new Equalizer(Integer.MAX_VALUE, 0);
                    } catch (Exception e) {
                        this.equalizer = new Equalizer(Integer.MAX_VALUE, MainActivity.audioManager.generateAudioSessionId());
                    }
                    this.equalizer.setEnabled(true);
                    Log.d(logTag, "presetclick: "+ this.equalizer.getProperties());
                    setBandLevels(pos);
                }
            } else {
                // For the custom slot, the stored percentages are applied rather than read. The
                // flag stops saveChanges, both the direct call and those fired from
                // onProgressChanged as updateSliders moves the sliders, from overwriting them
                // mid-restore.
                this.applyingPreset = true;
                this.presetPosition = pos;
                saveChanges();
                applyChanges();
                updateSliders();
                this.applyingPreset = false;
            }
        }
    }


    /**
     * Always records the switch state and the selection. Slider percentages are stored only for the
     * custom slot, and only outside a restore. Percentage = level*100/range + 50, so a level of 0
     * is stored as 50.
     */
    public void saveChanges() {
        this.prefs.putBoolean("eqswitch", this.equalizerEnabled);
        this.prefs.putInt("spinnerpos", this.presetPosition);
        if (this.presetPosition == MainActivity.presets.size() - 1 && !this.applyingPreset) {
            Log.d(logTag, "saveChanges: ");
            // With a range of -1500 to 1500, a level of 1500 is stored as 1500*100/3000 + 50 =
            // 100, and -1500 is stored as 0.
            this.prefs.putInt("slider0", (this.equalizer.getBandLevel((short) 0) * 100) / (this.maxLevel - this.minLevel) + 50);
            this.prefs.putInt("slider1", (this.equalizer.getBandLevel((short) 1) * 100) / (this.maxLevel - this.minLevel) + 50);
            this.prefs.putInt("slider2", (this.equalizer.getBandLevel((short) 2) * 100) / (this.maxLevel - this.minLevel) + 50);
            this.prefs.putInt("slider3", (this.equalizer.getBandLevel((short) 3) * 100) / (this.maxLevel - this.minLevel) + 50);
            this.prefs.putInt("slider4", (this.equalizer.getBandLevel((short) 4) * 100) / (this.maxLevel - this.minLevel) + 50);
        }
    }

    /**
     * presetPosition is set before updateSliders so the sliders take the preset branch. The
     * saveChanges calls fired through onProgressChanged then store only the switch and the
     * selection, leaving the custom percentages intact.
     */
    public void setBandLevels(int pos) {
        this.equalizer.setBandLevel((short) 0, (short) MainActivity.presets.get(pos).getOne());
        this.equalizer.setBandLevel((short) 1, (short) MainActivity.presets.get(pos).getTwo());
        this.equalizer.setBandLevel((short) 2, (short) MainActivity.presets.get(pos).getThree());
        this.equalizer.setBandLevel((short) 3, (short) MainActivity.presets.get(pos).getFour());
        this.equalizer.setBandLevel((short) 4, (short) MainActivity.presets.get(pos).getFive());
        this.presetPosition = pos;
        updateSliders();
        saveChanges();
    }

    /**
     * Maps the current selection back to slider progress. A preset value is offset by 1500, so 300
     * gives progress 1800, which onProgressChanged turns back into 300 on a range of -1500 to
     * 1500. A stored percentage is multiplied by 30, so 50 gives 1500.
     */
    public void updateSliders() {
        if (this.presetPosition != MainActivity.presets.size() - 1) {
            this.sliders[0].setProgress(MainActivity.presets.get(this.presetPosition).getOne() + 1500);
            this.sliders[1].setProgress(MainActivity.presets.get(this.presetPosition).getTwo() + 1500);
            this.sliders[2].setProgress(MainActivity.presets.get(this.presetPosition).getThree() + 1500);
            this.sliders[3].setProgress(MainActivity.presets.get(this.presetPosition).getFour() + 1500);
            this.sliders[4].setProgress(MainActivity.presets.get(this.presetPosition).getFive() + 1500);
            return;
        }
        this.sliders[0].setProgress(this.prefs.getInt("slider0") * 30);
        this.sliders[1].setProgress(this.prefs.getInt("slider1") * 30);
        this.sliders[2].setProgress(this.prefs.getInt("slider2") * 30);
        this.sliders[3].setProgress(this.prefs.getInt("slider3") * 30);
        this.sliders[4].setProgress(this.prefs.getInt("slider4") * 30);
    }

    /**
     * Applies the saved state to the effect, then sets the switch tag from the saved on/off state
     * and matches the controls to it. Finally it highlights and scrolls to the selected preset.
     */
    public void updateUI() {
        applyChanges();
        // The tag names the next click's action, so an equalizer saved as on gets "off".
        this.binding.switchEnable.setTag(this.prefs.getBoolean("eqswitch") ? "off" : "on");
        if (this.binding.switchEnable.getTag().equals("off")) {
            this.binding.presetrclv.suppressLayout(false);
            this.equalizerEnabled = true;
            for (int i = 0; i < 5; i++) {
                this.sliders[i].setEnabled(true);
            }
            this.equalizer.setEnabled(true);
        } else {
            this.binding.presetrclv.suppressLayout(true);
            this.equalizerEnabled = false;
            for (int i = 0; i < 5; i++) {
                this.sliders[i].setEnabled(false);
            }
            this.equalizer.setEnabled(false);
        }
        // Preset_Adapter.pos is static and is set here and in onStartTrackingTouch;
        // notifyDataSetChanged rebinds the list after it changes.
        Preset_Adapter.pos = this.presetPosition;
        this.presetAdapter.notifyDataSetChanged();
        this.binding.presetrclv.getLayoutManager().scrollToPosition(this.presetPosition);
        updateSliders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The effect lives for the fragment's whole lifetime, not just its view, and is released
        // only here.
        this.equalizer.release();
    }
}
