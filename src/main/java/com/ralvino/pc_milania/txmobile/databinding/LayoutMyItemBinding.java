/*
 * Binds the layout_my_item layout, a LinearLayout root with an ImageView ivKefu, a RelativeLayout
 * rlKefu and a TextView tvTitle. Both inflate overloads load the layout detached, optionally add
 * it to the given parent, and pass the root to bind. bind resolves iv_kefu, rl_kefu and tv_title
 * in turn and throws on the first one missing, so a returned instance has every field set.
 */
package com.ralvino.pc_milania.txmobile.databinding;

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

import com.ralvino.pc_milania.txmobile.R;

public final class LayoutMyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final RelativeLayout rlKefu;

  @NonNull
  public final TextView tvTitle;

  private LayoutMyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivKefu,
      @NonNull RelativeLayout rlKefu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivKefu = ivKefu;
    this.rlKefu = rlKefu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, so the caller can add it to a parent or set it as
    // content.
    return rootView;
  }

  @NonNull
  public static LayoutMyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_item, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException; the
    // one-argument inflate avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Example: if only tv_title is absent, the first two lookups succeed and the third breaks out
    // with id set to tv_title, so the exception names that id.
    missingId: {
      id = R.id.iv_kefu;
      ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.rl_kefu;
      RelativeLayout rlKefu = ViewBindings.findChildViewById(rootView, id);
      if (rlKefu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutMyItemBinding((LinearLayout) rootView, ivKefu, rlKefu, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
