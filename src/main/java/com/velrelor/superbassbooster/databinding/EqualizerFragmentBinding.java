/*
 * Wraps the inflated equalizer_fragment layout so callers reach its twenty child views through
 * typed final fields instead of repeated findViewById calls. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up every required child in a fixed order and stops at
 * the first one absent; only if all are found does it call the private constructor. A binding
 * therefore never exists with an unset field, and getRoot hands back the LinearLayout at the top
 * of the tree.
 */
package com.velrelor.superbassbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrelor.superbassbooster.R;

public final class EqualizerFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to LinearLayout, so a root of another
   * type fails with ClassCastException, and only after every child lookup has already succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Numbered 0 to 4, as are the seek bars, whereas the frame layouts below run from fl1 to fl5.
   */
  @NonNull
  public final TextView centerFreq0;

  @NonNull
  public final TextView centerFreq1;

  @NonNull
  public final TextView centerFreq2;

  @NonNull
  public final TextView centerFreq3;

  @NonNull
  public final TextView centerFreq4;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final FrameLayout fl3;

  @NonNull
  public final FrameLayout fl4;

  @NonNull
  public final FrameLayout fl5;

  @NonNull
  public final LinearLayout linearLayoutEqual;

  /**
   * Bound from the layout id main_header; the field name is the camel-case form of that id.
   */
  @NonNull
  public final RelativeLayout mainHeader;

  @NonNull
  public final SeekBar mySeekBar0;

  @NonNull
  public final SeekBar mySeekBar1;

  @NonNull
  public final SeekBar mySeekBar2;

  @NonNull
  public final SeekBar mySeekBar3;

  @NonNull
  public final SeekBar mySeekBar4;

  @NonNull
  public final LinearLayout presetView;

  @NonNull
  public final RecyclerView presetrclv;

  @NonNull
  public final ImageView switchEnable;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private EqualizerFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView centerFreq0,
      @NonNull TextView centerFreq1, @NonNull TextView centerFreq2, @NonNull TextView centerFreq3,
      @NonNull TextView centerFreq4, @NonNull FrameLayout fl1, @NonNull FrameLayout fl2,
      @NonNull FrameLayout fl3, @NonNull FrameLayout fl4, @NonNull FrameLayout fl5,
      @NonNull LinearLayout linearLayoutEqual, @NonNull RelativeLayout mainHeader,
      @NonNull SeekBar mySeekBar0, @NonNull SeekBar mySeekBar1, @NonNull SeekBar mySeekBar2,
      @NonNull SeekBar mySeekBar3, @NonNull SeekBar mySeekBar4, @NonNull LinearLayout presetView,
      @NonNull RecyclerView presetrclv, @NonNull ImageView switchEnable) {
    this.rootView = rootView;
    this.centerFreq0 = centerFreq0;
    this.centerFreq1 = centerFreq1;
    this.centerFreq2 = centerFreq2;
    this.centerFreq3 = centerFreq3;
    this.centerFreq4 = centerFreq4;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.fl4 = fl4;
    this.fl5 = fl5;
    this.linearLayoutEqual = linearLayoutEqual;
    this.mainHeader = mainHeader;
    this.mySeekBar0 = mySeekBar0;
    this.mySeekBar1 = mySeekBar1;
    this.mySeekBar2 = mySeekBar2;
    this.mySeekBar3 = mySeekBar3;
    this.mySeekBar4 = mySeekBar4;
    this.presetView = presetView;
    this.presetrclv = presetrclv;
    this.switchEnable = switchEnable;
  }

  /**
   * Satisfies ViewBinding and returns the same root object on every call, typed as LinearLayout
   * rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build layout
   * params from, and the view is left detached.
   */
  @NonNull
  public static EqualizerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EqualizerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout-param generation and always passes false for attach, then
    // attaches by hand. This keeps root as the inflated layout itself, since inflating with attach
    // true would return parent instead.
    View root = inflater.inflate(R.layout.equalizer_fragment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EqualizerFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
    // break it names the view that was missing.
    int id;
    // Labeled block used as a forward jump: any break skips the constructor call and lands on the
    // error path below. The method therefore either returns a complete binding or throws.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first in this
      // sequence is reported. findChildViewById searches the views below rootView, not rootView
      // itself.
      id = R.id.centerFreq0;
      TextView centerFreq0 = ViewBindings.findChildViewById(rootView, id);
      if (centerFreq0 == null) {
        break missingId;
      }

      id = R.id.centerFreq1;
      TextView centerFreq1 = ViewBindings.findChildViewById(rootView, id);
      if (centerFreq1 == null) {
        break missingId;
      }

      id = R.id.centerFreq2;
      TextView centerFreq2 = ViewBindings.findChildViewById(rootView, id);
      if (centerFreq2 == null) {
        break missingId;
      }

      id = R.id.centerFreq3;
      TextView centerFreq3 = ViewBindings.findChildViewById(rootView, id);
      if (centerFreq3 == null) {
        break missingId;
      }

      id = R.id.centerFreq4;
      TextView centerFreq4 = ViewBindings.findChildViewById(rootView, id);
      if (centerFreq4 == null) {
        break missingId;
      }

      id = R.id.fl1;
      FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl2;
      FrameLayout fl2 = ViewBindings.findChildViewById(rootView, id);
      if (fl2 == null) {
        break missingId;
      }

      id = R.id.fl3;
      FrameLayout fl3 = ViewBindings.findChildViewById(rootView, id);
      if (fl3 == null) {
        break missingId;
      }

      id = R.id.fl4;
      FrameLayout fl4 = ViewBindings.findChildViewById(rootView, id);
      if (fl4 == null) {
        break missingId;
      }

      id = R.id.fl5;
      FrameLayout fl5 = ViewBindings.findChildViewById(rootView, id);
      if (fl5 == null) {
        break missingId;
      }

      id = R.id.linearLayoutEqual;
      LinearLayout linearLayoutEqual = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEqual == null) {
        break missingId;
      }

      id = R.id.main_header;
      RelativeLayout mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.mySeekBar0;
      SeekBar mySeekBar0 = ViewBindings.findChildViewById(rootView, id);
      if (mySeekBar0 == null) {
        break missingId;
      }

      id = R.id.mySeekBar1;
      SeekBar mySeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (mySeekBar1 == null) {
        break missingId;
      }

      id = R.id.mySeekBar2;
      SeekBar mySeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (mySeekBar2 == null) {
        break missingId;
      }

      id = R.id.mySeekBar3;
      SeekBar mySeekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (mySeekBar3 == null) {
        break missingId;
      }

      id = R.id.mySeekBar4;
      SeekBar mySeekBar4 = ViewBindings.findChildViewById(rootView, id);
      if (mySeekBar4 == null) {
        break missingId;
      }

      id = R.id.presetView;
      LinearLayout presetView = ViewBindings.findChildViewById(rootView, id);
      if (presetView == null) {
        break missingId;
      }

      id = R.id.presetrclv;
      RecyclerView presetrclv = ViewBindings.findChildViewById(rootView, id);
      if (presetrclv == null) {
        break missingId;
      }

      id = R.id.switchEnable;
      ImageView switchEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchEnable == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view.
      return new EqualizerFragmentBinding((LinearLayout) rootView, centerFreq0, centerFreq1,
          centerFreq2, centerFreq3, centerFreq4, fl1, fl2, fl3, fl4, fl5, linearLayoutEqual,
          mainHeader, mySeekBar0, mySeekBar1, mySeekBar2, mySeekBar3, mySeekBar4, presetView,
          presetrclv, switchEnable);
    }
    // Turns the numeric id into its resource name, in the package:id/name form (for example one
    // ending in id/mySeekBar3), so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
