/*
 * Binds the layout_passengers layout, a RelativeLayout root with an ImageView ivPassengerRight and
 * a TextView tvPassengerTitle. Every instance comes from bind, either directly or through one of
 * the two inflate overloads. bind searches for iv_passenger_right and then tv_passenger_title. If
 * either is absent, it reports the first missing one by resource name in a NullPointerException,
 * so the public fields are never null.
 */
package com.ralvino.pc_milania.txmobile.databinding;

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

import com.ralvino.pc_milania.txmobile.R;

public final class LayoutPassengersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPassengerRight;

  @NonNull
  public final TextView tvPassengerTitle;

  /**
   * Private so that only bind, after its null checks, can build an instance.
   */
  private LayoutPassengersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPassengerRight, @NonNull TextView tvPassengerTitle) {
    this.rootView = rootView;
    this.ivPassengerRight = ivPassengerRight;
    this.tvPassengerTitle = tvPassengerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_passengers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPassengersBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_passenger_right;
      // The lookup goes through the root's children and their subtrees, so a view with this id on
      // the root alone would not be found.
      ImageView ivPassengerRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPassengerRight == null) {
        break missingId;
      }

      id = R.id.tv_passenger_title;
      TextView tvPassengerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerTitle == null) {
        break missingId;
      }

      return new LayoutPassengersBinding((RelativeLayout) rootView, ivPassengerRight,
          tvPassengerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout edited without these ids fails at bind time rather than later
    // on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
