/*
 * Shows one of seven audio visualizer views at a time, and lets the user step through them with
 * left and right buttons. visualizerIndex selects which view applyvisulizer makes visible and
 * configures. releaseall releases and hides all seven, and it runs before every switch and on
 * pause, resume and destroy, so at most one view is active. The buttons hide themselves at the
 * ends of the list, which keeps the index within 0 to 6.
 */
package com.velrelor.superbassbooster.volumebooster.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velrelor.superbassbooster.R;
import com.velrelor.superbassbooster.databinding.SpectrumFragmentBinding;

public class Spectrum_Fragment extends Fragment {
    SpectrumFragmentBinding binding;
    /**
     * Only the array's length is read, to find the last index.
     */
    Integer[] visualizerIds = new Integer[]{R.id.barvisulizer, R.id.CircleBarVisualizer, R.id.LineBarVisualizer, R.id.CircleVisualizer, R.id.SquareBarVisualizer, R.id.LineVisualizer, R.id.CircleBarVisualizerSmooth};
    int visualizerIndex = 0;

    /**
     * Each add method sets a fixed colour and style on one view, then calls setPlayer(0) on it.
     */
    private void addBarVisulizer() {
        this.binding.barvisulizer.setColor(Color.WHITE);
        this.binding.barvisulizer.setDensity(70.0f);
        this.binding.barvisulizer.setPlayer(0);
    }

    private void addCircleBarSmooth() {
        this.binding.CircleBarVisualizerSmooth.setColor(Color.MAGENTA);
        this.binding.CircleBarVisualizerSmooth.setPlayer(0);
    }

    private void addCircleBarVisulizer() {
        this.binding.CircleBarVisualizer.setColor(Color.GREEN);
        this.binding.CircleBarVisualizer.setPlayer(0);
    }

    private void addCircleVisulizer() {
        this.binding.CircleVisualizer.setColor(Color.GRAY);
        this.binding.CircleVisualizer.setRadiusMultiplier(2.0f);
        this.binding.CircleVisualizer.setStrokeWidth(1);
        this.binding.CircleVisualizer.setPlayer(0);
    }

    private void addLineVisulizer() {
        this.binding.LineVisualizer.setColor(Color.YELLOW);
        this.binding.LineVisualizer.setStrokeWidth(0);
        this.binding.LineVisualizer.setPlayer(0);
    }

    private void addSquareBarVisulizer() {
        this.binding.SquareBarVisualizer.setColor(Color.BLUE);
        this.binding.SquareBarVisualizer.setDensity(65.0f);
        this.binding.SquareBarVisualizer.setGap(2);
        this.binding.SquareBarVisualizer.setPlayer(0);
    }

    private void addlinebarvisulizer() {
        this.binding.LineBarVisualizer.setColor(Color.RED);
        this.binding.LineBarVisualizer.setDensity(80.0f);
        this.binding.LineBarVisualizer.setPlayer(0);
    }

    /**
     * Indexes 0 to 6 follow the order of visualizerIds; any other value leaves every view hidden.
     */
    public void applyvisulizer() {
        switch (this.visualizerIndex) {
            case 0:
                this.binding.barvisulizer.setVisibility(View.VISIBLE);
                addBarVisulizer();
                return;
            case 1:
                this.binding.CircleBarVisualizer.setVisibility(View.VISIBLE);
                addCircleBarVisulizer();
                return;
            case 2:
                this.binding.LineBarVisualizer.setVisibility(View.VISIBLE);
                addlinebarvisulizer();
                return;
            case 3:
                this.binding.CircleVisualizer.setVisibility(View.VISIBLE);
                addCircleVisulizer();
                return;
            case 4:
                this.binding.SquareBarVisualizer.setVisibility(View.VISIBLE);
                addSquareBarVisulizer();
                return;
            case 5:
                this.binding.LineVisualizer.setVisibility(View.VISIBLE);
                addLineVisulizer();
                return;
            case 6:
                this.binding.CircleBarVisualizerSmooth.setVisibility(View.VISIBLE);
                addCircleBarSmooth();
                return;
            default:
                return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = SpectrumFragmentBinding.inflate(inflater, container, false);
        // The bar view is configured here but not made visible; onResume releases it and applies
        // it again. The left button starts hidden because index 0 is the first.
        addBarVisulizer();
        this.binding.left.setVisibility(View.GONE);
        this.binding.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current view is released before the index changes, so the previous
                // visualizer stops before the next one starts. Moving right from 5 to 6 hides the
                // right button; any other step shows the left one, since the index is now above 0.
                Spectrum_Fragment.this.releaseall();
                Spectrum_Fragment.this.visualizerIndex++;
                Spectrum_Fragment.this.applyvisulizer();
                if (Spectrum_Fragment.this.visualizerIds.length - 1 > Spectrum_Fragment.this.visualizerIndex) {
                    Spectrum_Fragment.this.binding.left.setVisibility(View.VISIBLE);
                } else {
                    Spectrum_Fragment.this.binding.right.setVisibility(View.GONE);
                }
            }
        });
        this.binding.left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving left down to 0 hides the left button; any other step shows the right
                // button again.
                Spectrum_Fragment.this.releaseall();
                Spectrum_Fragment.this.visualizerIndex--;
                Spectrum_Fragment.this.applyvisulizer();
                if (Spectrum_Fragment.this.visualizerIndex > 0) {
                    Spectrum_Fragment.this.binding.right.setVisibility(View.VISIBLE);
                } else {
                    Spectrum_Fragment.this.binding.left.setVisibility(View.GONE);
                }
            }
        });
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all seven views through the binding after super.onDestroy.
        releaseall();
    }

    /**
     * The audio capture runs only while the page is resumed: it stops on pause and the current
     * visualizer starts again on resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        releaseall();
    }

    @Override
    public void onResume() {
        super.onResume();
        // releaseall runs first, so a view already started by onCreateView or an earlier resume is
        // released before the current one is set up again.
        releaseall();
        applyvisulizer();
    }

    public void releaseall() {
        this.binding.LineVisualizer.release();
        this.binding.barvisulizer.release();
        this.binding.CircleVisualizer.release();
        this.binding.SquareBarVisualizer.release();
        this.binding.CircleBarVisualizerSmooth.release();
        this.binding.LineBarVisualizer.release();
        this.binding.CircleBarVisualizer.release();
        this.binding.LineVisualizer.setVisibility(View.GONE);
        this.binding.barvisulizer.setVisibility(View.GONE);
        this.binding.CircleVisualizer.setVisibility(View.GONE);
        this.binding.SquareBarVisualizer.setVisibility(View.GONE);
        this.binding.CircleBarVisualizerSmooth.setVisibility(View.GONE);
        this.binding.LineBarVisualizer.setVisibility(View.GONE);
        this.binding.CircleBarVisualizer.setVisibility(View.GONE);
    }
}
