/*
 * Binds the booster_fragment layout to ten typed fields under a RelativeLayout root: two
 * LinearLayout containers, a TextView, a CircularSeekBar and six image views. Both inflate
 * variants inflate the layout and then call bind, the only path to the private constructor. bind
 * looks up each child by id in declaration order and aborts at the first one missing, so every
 * field of a returned binding is non-null. The root type is enforced by a cast after the lookups,
 * so callers that bind an existing view must pass a RelativeLayout.
 */
package com.velrelor.superbassbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrelor.superbassbooster.R;
import com.velrelor.superbassbooster.volumebooster.Utils.CircularSeekBar;

public final class BoosterFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout looked up by the id btnlay inside the root.
   */
  @NonNull
  public final LinearLayout btnlay;

  @NonNull
  public final TextView currentvol;

  @NonNull
  public final ImageView hundred;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView max;

  @NonNull
  public final ImageView onefifty;

  /**
   * Declared as the project's CircularSeekBar; bind assigns the generic lookup result to this
   * type, so a view with id seekbar but of another class fails with a ClassCastException.
   */
  @NonNull
  public final CircularSeekBar seekbar;

  @NonNull
  public final ImageView sixty;

  /**
   * The volume and volume1 fields come from two different ids, volume and volume_1, and have
   * different types, ImageView and LinearLayout.
   */
  @NonNull
  public final ImageView volume;

  @NonNull
  public final LinearLayout volume1;

  /**
   * Stores each already-checked view; only bind calls it, after all ten lookups have returned
   * non-null views.
   */
  private BoosterFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnlay,
      @NonNull TextView currentvol, @NonNull ImageView hundred, @NonNull ImageView img11,
      @NonNull ImageView max, @NonNull ImageView onefifty, @NonNull CircularSeekBar seekbar,
      @NonNull ImageView sixty, @NonNull ImageView volume, @NonNull LinearLayout volume1) {
    this.rootView = rootView;
    this.btnlay = btnlay;
    this.currentvol = currentvol;
    this.hundred = hundred;
    this.img11 = img11;
    this.max = max;
    this.onefifty = onefifty;
    this.seekbar = seekbar;
    this.sixty = sixty;
    this.volume = volume;
    this.volume1 = volume1;
  }

  /**
   * Narrowed to RelativeLayout, matching the cast in bind, so callers get the concrete root type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoosterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation receives the parent for layout parameters but always with attachment off; the
   * addView below attaches the root only when asked, and then parent must not be null.
   */
  @NonNull
  public static BoosterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booster_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoosterFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnlay;
      LinearLayout btnlay = ViewBindings.findChildViewById(rootView, id);
      if (btnlay == null) {
        break missingId;
      }

      id = R.id.currentvol;
      TextView currentvol = ViewBindings.findChildViewById(rootView, id);
      if (currentvol == null) {
        break missingId;
      }

      id = R.id.hundred;
      ImageView hundred = ViewBindings.findChildViewById(rootView, id);
      if (hundred == null) {
        break missingId;
      }

      id = R.id.img_11;
      ImageView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.max;
      ImageView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.onefifty;
      ImageView onefifty = ViewBindings.findChildViewById(rootView, id);
      if (onefifty == null) {
        break missingId;
      }

      id = R.id.seekbar;
      CircularSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.sixty;
      ImageView sixty = ViewBindings.findChildViewById(rootView, id);
      if (sixty == null) {
        break missingId;
      }

      id = R.id.volume;
      ImageView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.volume_1;
      LinearLayout volume1 = ViewBindings.findChildViewById(rootView, id);
      if (volume1 == null) {
        break missingId;
      }

      // Reached only when every child exists; the cast of the root happens here, after all the
      // lookups.
      return new BoosterFragmentBinding((RelativeLayout) rootView, btnlay, currentvol, hundred,
          img11, max, onefifty, seekbar, sixty, volume, volume1);
    }
    // Converts the numeric id into a resource name of the form package:id/entry for the message,
    // so a layout that lacks a view reports its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
