/*
 * Wraps an inflated activity_main layout: inflate builds the view tree, bind looks up each
 * required child by id, and the private constructor stores the results so callers reach views as
 * fields. Both inflate forms end in bind, so they share the same lookups and the same failure.
 * bind checks the ten ids in a fixed order and stops at the first one missing, reporting its
 * resource name in a NullPointerException, so it never returns a binding with a null field.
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
import androidx.viewpager.widget.ViewPager;

import com.velrelor.superbassbooster.R;

/**
 * Holds the views of the activity_main layout that MainActivity reaches through the binding: the
 * pager, the four tab click targets and the now-playing controls. All fields are non-null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView artistname;

  @NonNull
  public final LinearLayout bass;

  @NonNull
  public final LinearLayout booster;

  @NonNull
  public final LinearLayout equalizer;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView openplayer;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final LinearLayout spectrum;

  @NonNull
  public final ViewPager vpager;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is known to
   * be non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView artistname,
      @NonNull LinearLayout bass, @NonNull LinearLayout booster, @NonNull LinearLayout equalizer,
      @NonNull ImageView next, @NonNull TextView openplayer, @NonNull ImageView play,
      @NonNull ImageView previous, @NonNull LinearLayout spectrum, @NonNull ViewPager vpager) {
    this.rootView = rootView;
    this.artistname = artistname;
    this.bass = bass;
    this.booster = booster;
    this.equalizer = equalizer;
    this.next = next;
    this.openplayer = openplayer;
    this.play = play;
    this.previous = previous;
    this.spectrum = spectrum;
    this.vpager = vpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; with a null parent the
    // root's layout_ attributes have no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand so bind sees the layout's own root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout root is passed to bind, not parent, because attachToRoot was false and inflate
    // returned the root itself.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // After a break, id names the first view in this order that was not found.
    int id;
    // Each failed lookup jumps straight out of this labelled block to the error path below;
    // reaching its end means every view was found.
    missingId: {
      id = R.id.artistname;
      // The lookup searches the views below rootView, so each id must belong to a descendant of
      // the layout's top element.
      TextView artistname = ViewBindings.findChildViewById(rootView, id);
      if (artistname == null) {
        break missingId;
      }

      id = R.id.bass;
      LinearLayout bass = ViewBindings.findChildViewById(rootView, id);
      if (bass == null) {
        break missingId;
      }

      id = R.id.booster;
      LinearLayout booster = ViewBindings.findChildViewById(rootView, id);
      if (booster == null) {
        break missingId;
      }

      id = R.id.equalizer;
      LinearLayout equalizer = ViewBindings.findChildViewById(rootView, id);
      if (equalizer == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.openplayer;
      TextView openplayer = ViewBindings.findChildViewById(rootView, id);
      if (openplayer == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.spectrum;
      LinearLayout spectrum = ViewBindings.findChildViewById(rootView, id);
      if (spectrum == null) {
        break missingId;
      }

      id = R.id.vpager;
      ViewPager vpager = ViewBindings.findChildViewById(rootView, id);
      if (vpager == null) {
        break missingId;
      }

      // The root is cast, so the layout's top element must be a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, artistname, bass, booster,
          equalizer, next, openplayer, play, previous, spectrum, vpager);
    }
    // Turns the numeric id into its full resource name so the message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception needs no try block at the call site; a layout lacking any of the ten
    // ids fails here on every bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
