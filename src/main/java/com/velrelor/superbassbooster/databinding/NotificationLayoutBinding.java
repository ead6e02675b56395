/*
 * Binds the notification_layout view tree to typed fields: three text views, three image views and
 * one nested RelativeLayout, all under a RelativeLayout root. The inflate overloads build the tree
 * and delegate to bind. bind checks each of the seven ids in turn and throws on the first one
 * absent, so a constructed binding never holds a null view.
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

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView artistname;

  @NonNull
  public final TextView mainnn;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView openplayer;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RelativeLayout playerlay;

  @NonNull
  public final ImageView previous;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view.
   */
  private NotificationLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView artistname,
      @NonNull TextView mainnn, @NonNull ImageView next, @NonNull TextView openplayer,
      @NonNull ImageView play, @NonNull RelativeLayout playerlay, @NonNull ImageView previous) {
    this.rootView = rootView;
    this.artistname = artistname;
    this.mainnn = mainnn;
    this.next = next;
    this.openplayer = openplayer;
    this.play = play;
    this.playerlay = playerlay;
    this.previous = previous;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent afterward, so the returned binding wraps the
    // layout root whatever attachToParent says.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id still set to the failed lookup, skipping the
    // constructor.
    missingId: {
      id = R.id.artistname;
      TextView artistname = ViewBindings.findChildViewById(rootView, id);
      if (artistname == null) {
        break missingId;
      }

      id = R.id.mainnn;
      TextView mainnn = ViewBindings.findChildViewById(rootView, id);
      if (mainnn == null) {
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

      id = R.id.playerlay;
      RelativeLayout playerlay = ViewBindings.findChildViewById(rootView, id);
      if (playerlay == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a RelativeLayout. Otherwise
      // ClassCastException follows, after all seven ids were found.
      return new NotificationLayoutBinding((RelativeLayout) rootView, artistname, mainnn, next,
          openplayer, play, playerlay, previous);
    }
    // For example, a missing play view yields a message ending in id/play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
