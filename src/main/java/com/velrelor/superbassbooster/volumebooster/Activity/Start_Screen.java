/*
 * Acts as the home screen. It asks for RECORD_AUDIO on creation, sizes its views and sends three
 * buttons to privacy, rate_dialog and MainActivity. The permission answer arrives asynchronously
 * in onRequestPermissionsResult, which closes the screen when the permission is refused.
 */
package com.velrelor.superbassbooster.volumebooster.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velrelor.superbassbooster.R;
import com.velrelor.superbassbooster.databinding.ActivityStartScreenBinding;

public class Start_Screen extends AppCompatActivity {
    ActivityStartScreenBinding binding;
    ImageView rateButton;
    private FrameLayout flNativeAds;
    @Override
    public void onBackPressed() {
        // finishAffinity finishes this activity and those below it in the task, so Back leaves the
        // app instead of returning to an earlier screen.
        finishAffinity();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityStartScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The request is asynchronous, so onCreate goes on to wire the views while the dialog is
        // pending.
        requestAudioPermissions();

        setSize();

        rateButton = findViewById(R.id.rate_btn);

        ImageView privacyButton = findViewById(R.id.privacy_btn);
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Start_Screen.this, privacy.class);
                startActivity(intent);
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Start_Screen.this, rate_dialog.class);
                startActivity(intent);
            }
        });
        // MainActivity is opened without finishing this screen, so Back from it returns here.
        binding.start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Start_Screen.this, MainActivity.class);
                startActivity(intent);

            }
        });
    }

    /**
     * Returns early when the permission is already held. Otherwise both branches send the same
     * request with code 123, the value that onRequestPermissionsResult matches, whether or not a
     * rationale is due.
     */
    private void requestAudioPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            // Permission is already granted
            return;
        }

        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO },
                    123);
        } else {
            // Request permission
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO },
                    123);
        }
    }
    /**
     * Stores the screen size in HelperResizer before any sizing calls, then sets each view's size
     * and top margin.
     */
    private void setSize(){
        HelperResizer.width = getResources().getDisplayMetrics().widthPixels;
        HelperResizer.height = getResources().getDisplayMetrics().heightPixels;

        HelperResizer.setSize(findViewById(R.id.main_log), 874, 1018, true);
        HelperResizer.setSize(findViewById(R.id.text), 553, 178, true);
        HelperResizer.setSize(findViewById(R.id.start), 810, 185, true);
        HelperResizer.setSize(findViewById(R.id.rate_btn), 165, 123, true);
        HelperResizer.setSize(findViewById(R.id.privacy_btn), 165, 123, true);
        HelperResizer.setMargin(findViewById(R.id.main_log),0, 60, 0, 0);
        HelperResizer.setMargin(findViewById(R.id.text),0, 50, 0, 0);
        HelperResizer.setMargin(findViewById(R.id.start),0, 80, 0, 0);
        HelperResizer.setMargin(findViewById(R.id.rate_btn),0, 50, 0, 0);
        HelperResizer.setMargin(findViewById(R.id.privacy_btn),0, 50, 0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 123) {
            // An empty result array, which a cancelled request produces, is handled the same as a
            // denial.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // finish() only schedules the close, so the toast below still runs.
                finish();
                Toast.makeText(this, "Please grant permissions", Toast.LENGTH_LONG).show();
            }
        }
    }
}
