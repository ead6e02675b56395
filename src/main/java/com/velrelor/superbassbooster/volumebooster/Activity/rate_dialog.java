/*
 * Runs a five-star rating screen. Each star tap fills every star up to the one tapped and sets
 * selectedStar to 0 for one to three stars or 1 for four or five. Submit then closes the screen on
 * 0, opens this app's Play Store page and closes on 1, or shows a toast while nothing is chosen.
 * Later simply closes the screen.
 */
package com.velrelor.superbassbooster.volumebooster.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velrelor.superbassbooster.R;

public class rate_dialog extends AppCompatActivity {
    private ImageView one_star, two_star, three_star, four_star, five_star;
    /**
     * Holds a verdict, not a star count: -1 means nothing chosen, 0 means a low rating and 1 means
     * a high one.
     */
    private int selectedStar = -1;
    ImageView submitButton, laterButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_dialog);

        one_star = findViewById(R.id.s1);
        two_star = findViewById(R.id.s2);
        three_star = findViewById(R.id.s3);
        four_star = findViewById(R.id.s4);
        five_star = findViewById(R.id.s5);
        laterButton = findViewById(R.id.ivLater);
        submitButton = findViewById(R.id.ivSubmit);


        setSize();

        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                finish();
            }
        });

        // For example, tapping the third star fills stars one to three and leaves selectedStar at
        // 0, which sends Submit down the plain close path.
        one_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedStar = 0;
                one_star.setImageResource(R.drawable.star_fill);
                two_star.setImageResource(R.drawable.star);
                three_star.setImageResource(R.drawable.star);
                four_star.setImageResource(R.drawable.star);
                five_star.setImageResource(R.drawable.star);
            }
        });

        two_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedStar = 0;
                one_star.setImageResource(R.drawable.star_fill);
                two_star.setImageResource(R.drawable.star_fill);
                three_star.setImageResource(R.drawable.star);
                four_star.setImageResource(R.drawable.star);
                five_star.setImageResource(R.drawable.star);
            }
        });

        three_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedStar = 0;
                one_star.setImageResource(R.drawable.star_fill);
                two_star.setImageResource(R.drawable.star_fill);
                three_star.setImageResource(R.drawable.star_fill);
                four_star.setImageResource(R.drawable.star);
                five_star.setImageResource(R.drawable.star);
            }
        });

        // Four or five stars set 1, the only value that leads Submit to the store page.
        four_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedStar = 1;
                one_star.setImageResource(R.drawable.star_fill);
                two_star.setImageResource(R.drawable.star_fill);
                three_star.setImageResource(R.drawable.star_fill);
                four_star.setImageResource(R.drawable.star_fill);
                five_star.setImageResource(R.drawable.star);
            }
        });

        five_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedStar = 1;
                one_star.setImageResource(R.drawable.star_fill);
                two_star.setImageResource(R.drawable.star_fill);
                three_star.setImageResource(R.drawable.star_fill);
                four_star.setImageResource(R.drawable.star_fill);
                five_star.setImageResource(R.drawable.star_fill);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedStar == 0) {
                    // finish() does not stop this method, so deSelect still resets the icons.
                    finish();
                    deSelect();
                } else if (selectedStar == 1) {
                    // The URL is built from getPackageName, so it points to this app's own
                    // listing.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                    // Returns to the nothing-chosen state. deSelect does not touch selectedStar,
                    // so it must be reset here.
                    selectedStar = -1;
                    deSelect();
                    finish();
                } else {
                    Toast.makeText(rate_dialog.this, "Please Select at least one Star", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void setSize() {
        HelperResizer.width = getResources().getDisplayMetrics().widthPixels;
        HelperResizer.height = getResources().getDisplayMetrics().heightPixels;

        HelperResizer.setSize(findViewById(R.id.s1), 67, 65, true);
        HelperResizer.setSize(findViewById(R.id.main_bg), 806, 861, true);
        HelperResizer.setSize(findViewById(R.id.img), 807, 390, false);
        HelperResizer.setSize(findViewById(R.id.s2), 67, 65, true);
        HelperResizer.setSize(findViewById(R.id.s3), 67, 65, true);
        HelperResizer.setSize(findViewById(R.id.s4), 67, 65, true);
        HelperResizer.setSize(findViewById(R.id.s5), 67, 65, true);
        HelperResizer.setSize(findViewById(R.id.ivLater), 327, 103, true);
        HelperResizer.setSize(findViewById(R.id.ivSubmit), 327, 103, true);
    }

    /**
     * Resets only the five icons to empty; selectedStar is left for callers to set.
     */
    public void deSelect() {
        one_star.setImageResource(R.drawable.star);
        two_star.setImageResource(R.drawable.star);
        three_star.setImageResource(R.drawable.star);
        four_star.setImageResource(R.drawable.star);
        five_star.setImageResource(R.drawable.star);

    }
}
