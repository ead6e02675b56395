/*
 * Sets playback volume through one circular seek bar with a range of 0 to 200 and four shortcut
 * buttons. Values up to 100 are passed to VolumeBoosterService.setVolume as a plain level with no
 * boost. Higher values are split into level 100 plus a boost equal to the excess. The seek bar
 * value is saved as the "vol" string and restored and applied when the view is created.
 * VolumeBoosterService.init runs before any setVolume call.
 */
package com.velrelor.superbassbooster.volumebooster.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velrelor.superbassbooster.databinding.BoosterFragmentBinding;
import com.velrelor.superbassbooster.volumebooster.Activity.HelperResizer;
import com.velrelor.superbassbooster.volumebooster.Service.VolumeBoosterService;
import com.velrelor.superbassbooster.volumebooster.Utils.CircularSeekBar;
import com.velrelor.superbassbooster.volumebooster.Utils.SharePrefs;

public class Booster_Fragment extends Fragment {

    BoosterFragmentBinding binding;
    SharePrefs prefs;
    String volume;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = BoosterFragmentBinding.inflate(inflater, container, false);
        prefs = new SharePrefs(getContext());

        //resizing boost buttons and volume icon
        HelperResizer.setSize(binding.sixty, 209, 208, true);
        HelperResizer.setSize(binding.hundred, 209, 208, true);
        HelperResizer.setSize(binding.onefifty, 209, 208, true);
        HelperResizer.setSize(binding.max, 209, 208, true);
        HelperResizer.setSize(binding.volume, 73, 61, true);

        // Called before the saved volume is applied and before any listener can call setVolume.
        VolumeBoosterService.init(getContext());

        //getting volume from prefs
        volume = prefs.getString("vol");

        // The max is set before the saved progress so that values up to 200 fit the bar.
        binding.seekbar.setMax(200);

        //check volume is not empty
        if (!volume.equals("")) {

            int progress = Integer.parseInt(volume);

            binding.seekbar.setProgress(progress);
            binding.currentvol.setText(progress + " %");
            if (progress <= 100) {


                VolumeBoosterService.setVolume(progress, 0, getContext());

            } else {

                // The boost is the part above 100: 150 gives boost 50 and 200 gives boost 100.
                VolumeBoosterService.setVolume(100, progress - 100, getContext());
            }

        }

        binding.seekbar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, float i, boolean fromUser) {
                int progress = (int) i;
                // Saved as the text of the truncated int, the same form the restore step parses.
                prefs.putString("vol", String.valueOf(progress));
                // The float is compared before truncation, so 100.4 takes the boost branch with
                // progress 100 and boost 0.
                if (i <= 100) {


                    VolumeBoosterService.setVolume(progress, 0, getContext());

                } else {

                    VolumeBoosterService.setVolume(100, progress - 100, getContext());
                }


                // The label shows the truncated value, so 150.8 reads "150 %".
                binding.currentvol.setText(progress + " %");

            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {

            }
        });


        // Each button sets the bar and calls setVolume directly; the label and the saved "vol"
        // change only if setProgress fires the listener above.
        binding.sixty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.seekbar.setProgress(60);

                VolumeBoosterService.setVolume(60, 0, getContext());

            }
        });

        binding.hundred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.seekbar.setProgress(100);
                VolumeBoosterService.setVolume(100, 0, getContext());

            }
        });

        binding.onefifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 150 splits as level 100 plus boost 50, the same split the seek bar uses; here
                // the volume is set before the bar moves.
                VolumeBoosterService.setVolume(100, 50, getContext());

                binding.seekbar.setProgress(150);
            }
        });

        binding.max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maximum is level 100 plus boost 100, matching the seek bar's top value of 200.
                VolumeBoosterService.setVolume(100, 100, getContext());

                binding.seekbar.setProgress(200);
            }
        });

        return binding.getRoot();
    }
}
