/*
 * Holds typed references to the grid and title of the layout_gird_frist layout, whose root is a
 * LinearLayout. inflate loads the layout and hands its root to bind. bind looks up gv_commen, then
 * tv_title, and builds the instance only when both exist; otherwise it throws with the name of the
 * first absent id.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.view.FristGridView;

public final class LayoutGirdFristBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FristGridView gvCommen;

  @NonNull
  public final TextView tvTitle;

  private LayoutGirdFristBinding(@NonNull LinearLayout rootView, @NonNull FristGridView gvCommen,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gvCommen = gvCommen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGirdFristBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGirdFristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attach is always false
    // here. The add happens on the next line only when asked, and that needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_gird_frist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGirdFristBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gv_commen;
      FristGridView gvCommen = ViewBindings.findChildViewById(rootView, id);
      if (gvCommen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new LayoutGirdFristBinding((LinearLayout) rootView, gvCommen, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
