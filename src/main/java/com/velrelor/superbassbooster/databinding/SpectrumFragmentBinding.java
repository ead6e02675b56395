/*
 * Binds the spectrum_fragment layout to typed fields for seven custom visualizer views and two
 * image views, left and right, under a RelativeLayout root. inflate builds the tree and delegates
 * to bind. bind finds each child by id in a fixed order and jumps to the error path at the first
 * missing one; otherwise it passes all nine views to the private constructor. The layout must
 * contain all seven visualizers for binding to succeed.
 */
package com.velrelor.superbassbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrelor.superbassbooster.R;
import com.velrelor.superbassbooster.volumebooster.MyVisulizer.BarVisualizer;
import com.velrelor.superbassbooster.volumebooster.MyVisulizer.CircleBarVisualizer;
import com.velrelor.superbassbooster.volumebooster.MyVisulizer.CircleBarVisualizerSmooth;
import com.velrelor.superbassbooster.volumebooster.MyVisulizer.CircleVisualizer;
import com.velrelor.superbassbooster.volumebooster.MyVisulizer.LineBarVisualizer;
import com.velrelor.superbassbooster.volumebooster.MyVisulizer.LineVisualizer;
import com.velrelor.superbassbooster.volumebooster.MyVisulizer.SquareBarVisualizer;

public final class SpectrumFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Six fields share their simple name with their own type. Where a bare name could mean either,
   * Java reads it as the field, so static members of the type would need the qualified name.
   */
  @NonNull
  public final CircleBarVisualizer CircleBarVisualizer;

  @NonNull
  public final CircleBarVisualizerSmooth CircleBarVisualizerSmooth;

  @NonNull
  public final CircleVisualizer CircleVisualizer;

  @NonNull
  public final LineBarVisualizer LineBarVisualizer;

  @NonNull
  public final LineVisualizer LineVisualizer;

  @NonNull
  public final SquareBarVisualizer SquareBarVisualizer;

  /**
   * The one visualizer whose field and id, barvisulizer, differ from its type name BarVisualizer.
   */
  @NonNull
  public final BarVisualizer barvisulizer;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView right;

  /**
   * Private; reached only from bind once all nine views were found.
   */
  private SpectrumFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleBarVisualizer CircleBarVisualizer,
      @NonNull CircleBarVisualizerSmooth CircleBarVisualizerSmooth,
      @NonNull CircleVisualizer CircleVisualizer, @NonNull LineBarVisualizer LineBarVisualizer,
      @NonNull LineVisualizer LineVisualizer, @NonNull SquareBarVisualizer SquareBarVisualizer,
      @NonNull BarVisualizer barvisulizer, @NonNull ImageView left, @NonNull ImageView right) {
    this.rootView = rootView;
    this.CircleBarVisualizer = CircleBarVisualizer;
    this.CircleBarVisualizerSmooth = CircleBarVisualizerSmooth;
    this.CircleVisualizer = CircleVisualizer;
    this.LineBarVisualizer = LineBarVisualizer;
    this.LineVisualizer = LineVisualizer;
    this.SquareBarVisualizer = SquareBarVisualizer;
    this.barvisulizer = barvisulizer;
    this.left = left;
    this.right = right;
  }

  /**
   * Returns the root typed as RelativeLayout, a narrower return type than ViewBinding's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpectrumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpectrumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens in the next step, so root stays
    // the inflated layout rather than parent.
    View root = inflater.inflate(R.layout.spectrum_fragment, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpectrumFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report which one failed.
    int id;
    missingId: {
      // Lookup order follows the fields. With several ids absent, the first in this order is the
      // one reported.
      id = R.id.CircleBarVisualizer;
      // Declaring a local with the type's own name is legal; from here on, the simple name in
      // expressions refers to this local.
      CircleBarVisualizer CircleBarVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (CircleBarVisualizer == null) {
        break missingId;
      }

      id = R.id.CircleBarVisualizerSmooth;
      CircleBarVisualizerSmooth CircleBarVisualizerSmooth = ViewBindings.findChildViewById(rootView, id);
      if (CircleBarVisualizerSmooth == null) {
        break missingId;
      }

      id = R.id.CircleVisualizer;
      CircleVisualizer CircleVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (CircleVisualizer == null) {
        break missingId;
      }

      id = R.id.LineBarVisualizer;
      LineBarVisualizer LineBarVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (LineBarVisualizer == null) {
        break missingId;
      }

      id = R.id.LineVisualizer;
      LineVisualizer LineVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (LineVisualizer == null) {
        break missingId;
      }

      id = R.id.SquareBarVisualizer;
      SquareBarVisualizer SquareBarVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (SquareBarVisualizer == null) {
        break missingId;
      }

      id = R.id.barvisulizer;
      BarVisualizer barvisulizer = ViewBindings.findChildViewById(rootView, id);
      if (barvisulizer == null) {
        break missingId;
      }

      // left and right are plain ImageView lookups, checked after all seven visualizers.
      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. A different root type fails here with
      // ClassCastException, not with the missing-id error.
      return new SpectrumFragmentBinding((RelativeLayout) rootView, CircleBarVisualizer,
          CircleBarVisualizerSmooth, CircleVisualizer, LineBarVisualizer, LineVisualizer,
          SquareBarVisualizer, barvisulizer, left, right);
    }
    // Maps the int id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so callers of inflate or bind must expect it even though no throws clause
    // is declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
