/*
 * Binds the bass_fragment layout, a RelativeLayout root holding two CircularSeekBar views and four
 * image views, to typed fields. Instances are built in one place: bind searches the root's
 * children for each required id and passes the results to the private constructor. Both inflate
 * variants inflate the layout and then delegate to bind, so the same checks apply on every path. A
 * missing child ends binding with a NullPointerException that names its resource id.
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
import com.velrelor.superbassbooster.volumebooster.Utils.CircularSeekBar;

public final class BassFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's CircularSeekBar; the generic lookup in bind assigns to this type, so a
   * view with this id but another class fails with a ClassCastException during binding.
   */
  @NonNull
  public final CircularSeekBar bassseekbar;

  @NonNull
  public final ImageView bassswitch;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final CircularSeekBar virtualizerseekbar;

  @NonNull
  public final ImageView virtualizerswitch;

  /**
   * Reached only from bind, after every view has been checked for null.
   */
  private BassFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularSeekBar bassseekbar, @NonNull ImageView bassswitch, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull CircularSeekBar virtualizerseekbar,
      @NonNull ImageView virtualizerswitch) {
    this.rootView = rootView;
    this.bassseekbar = bassseekbar;
    this.bassswitch = bassswitch;
    this.img1 = img1;
    this.img2 = img2;
    this.virtualizerseekbar = virtualizerseekbar;
    this.virtualizerswitch = virtualizerswitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so the root gets no parent-derived layout parameters
   * and is not attached anywhere.
   */
  @NonNull
  public static BassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation; the root is added to it
   * afterwards, and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static BassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bass_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BassFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bassseekbar;
      CircularSeekBar bassseekbar = ViewBindings.findChildViewById(rootView, id);
      if (bassseekbar == null) {
        break missingId;
      }

      id = R.id.bassswitch;
      ImageView bassswitch = ViewBindings.findChildViewById(rootView, id);
      if (bassswitch == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.virtualizerseekbar;
      CircularSeekBar virtualizerseekbar = ViewBindings.findChildViewById(rootView, id);
      if (virtualizerseekbar == null) {
        break missingId;
      }

      id = R.id.virtualizerswitch;
      ImageView virtualizerswitch = ViewBindings.findChildViewById(rootView, id);
      if (virtualizerswitch == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only now, after every lookup has succeeded.
      return new BassFragmentBinding((RelativeLayout) rootView, bassseekbar, bassswitch, img1, img2,
          virtualizerseekbar, virtualizerswitch);
    }
    // The resource name, of the form package:id/entry, is looked up only on failure and appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
