/*
 * Binds the views of the activity_passengers layout to typed fields. inflate inflates the layout
 * without attaching it and passes the root to bind. bind finds the five required children, wraps
 * the included title layout in a LayoutTitileBinding, and builds the binding only if none is
 * missing; otherwise it throws a NullPointerException naming the missing ID.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

public final class ActivityPassengersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding of the included title layout, created in bind from the view with this ID.
   */
  @NonNull
  public final LayoutTitileBinding include8;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ListView listviewPassengers;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvEmpty;

  private ActivityPassengersBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitileBinding include8, @NonNull ImageView ivEmpty,
      @NonNull ListView listviewPassengers, @NonNull RelativeLayout rlEmpty,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.include8 = include8;
    this.ivEmpty = ivEmpty;
    this.listviewPassengers = listviewPassengers;
    this.rlEmpty = rlEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; parent only supplies
    // LayoutParams. Passing true for attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_passengers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassengersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.include8;
      View include8 = ViewBindings.findChildViewById(rootView, id);
      if (include8 == null) {
        break missingId;
      }
      // Created right after its view is found; if a later lookup fails, it is discarded along with
      // the exception.
      LayoutTitileBinding binding_include8 = LayoutTitileBinding.bind(include8);

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.listview_passengers;
      ListView listviewPassengers = ViewBindings.findChildViewById(rootView, id);
      if (listviewPassengers == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all five lookups succeed, so a root of another
      // type throws ClassCastException here rather than earlier.
      return new ActivityPassengersBinding((RelativeLayout) rootView, binding_include8, ivEmpty,
          listviewPassengers, rlEmpty, tvEmpty);
    }
    // id still holds the ID whose lookup failed, for example R.id.rl_empty when only that view is
    // absent, and getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
