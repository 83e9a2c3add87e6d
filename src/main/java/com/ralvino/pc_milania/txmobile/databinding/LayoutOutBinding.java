/*
 * Binds the layout_out layout, a RelativeLayout root with an ImageView and a TextView. inflate
 * loads it, adds it to the parent only on request, and calls bind. bind looks up iv_item, then
 * tv_in_title, and returns a binding only when both exist; otherwise it throws a
 * NullPointerException that names the missing id.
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

public final class LayoutOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvInTitle;

  private LayoutOutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItem,
      @NonNull TextView tvInTitle) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.tvInTitle = tvInTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even though attach is false; the actual add
    // happens separately below.
    View root = inflater.inflate(R.layout.layout_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_in_title;
      TextView tvInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInTitle == null) {
        break missingId;
      }

      // The root's type is not checked until this cast, so a root of another class fails here with
      // ClassCastException after both children were found.
      return new LayoutOutBinding((RelativeLayout) rootView, ivItem, tvInTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
