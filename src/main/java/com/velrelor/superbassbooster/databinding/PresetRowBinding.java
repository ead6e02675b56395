/*
 * Binds a preset_row item whose RelativeLayout root also serves as its btnPresss field, and whose
 * only looked-up child is the presetname text view. bind casts the root first, then checks
 * presetname, and throws if that view is absent.
 */
package com.velrelor.superbassbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrelor.superbassbooster.R;

public final class PresetRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to both fields instead of searching for it by
   * id.
   */
  @NonNull
  public final RelativeLayout btnPresss;

  @NonNull
  public final TextView presetname;

  private PresetRowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnPresss,
      @NonNull TextView presetname) {
    this.rootView = rootView;
    this.btnPresss = btnPresss;
    this.presetname = presetname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresetRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preset_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresetRowBinding bind(@NonNull View rootView) {
    // The root view itself is the preset button.
    RelativeLayout btnPresss = (RelativeLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException first. After that, only one id is checked, so the error message can only
    // name presetname.
    int id;
    missingId: {
      id = R.id.presetname;
      TextView presetname = ViewBindings.findChildViewById(rootView, id);
      if (presetname == null) {
        break missingId;
      }

      // The root is cast twice, yielding the same reference for rootView and btnPresss.
      return new PresetRowBinding((RelativeLayout) rootView, btnPresss, presetname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
