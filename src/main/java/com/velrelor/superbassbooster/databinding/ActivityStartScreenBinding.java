/*
 * Binds the activity_start_screen layout, whose root is a RelativeLayout, to six typed child
 * views. Callers get an instance from inflate, which inflates and then delegates, or straight from
 * bind on an existing root. bind checks the children in declaration order and throws a
 * NullPointerException naming the first absent id. As a result no field of a returned binding is
 * ever null.
 */
package com.velrelor.superbassbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrelor.superbassbooster.R;

public final class ActivityStartScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found inside the root by its own id; it is a separate view from rootView even
   * though both have the same type.
   */
  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final ImageView mainLog;

  @NonNull
  public final ImageView privacyBtn;

  @NonNull
  public final ImageView rateBtn;

  @NonNull
  public final ImageView start;

  @NonNull
  public final TextView text;

  private ActivityStartScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull ImageView mainLog, @NonNull ImageView privacyBtn,
      @NonNull ImageView rateBtn, @NonNull ImageView start, @NonNull TextView text) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.mainLog = mainLog;
    this.privacyBtn = privacyBtn;
    this.rateBtn = rateBtn;
    this.start = start;
    this.text = text;
  }

  /**
   * Return type is narrowed to RelativeLayout, so callers can use it without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerAd;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.main_log;
      ImageView mainLog = ViewBindings.findChildViewById(rootView, id);
      if (mainLog == null) {
        break missingId;
      }

      id = R.id.privacy_btn;
      ImageView privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.rate_btn;
      ImageView rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast is checked only after all six children were found, so a root of another type
      // yields a ClassCastException, not the missing-view message.
      return new ActivityStartScreenBinding((RelativeLayout) rootView, bannerAd, mainLog,
          privacyBtn, rateBtn, start, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
