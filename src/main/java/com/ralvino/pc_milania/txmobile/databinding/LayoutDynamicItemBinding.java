/*
 * Binds layout_dynamic_item, a RelativeLayout root holding two ImageViews and three TextViews.
 * Either inflate overload reaches bind, which resolves the five IDs in order and throws a
 * NullPointerException naming the first missing one. After construction the binding only exposes
 * the views it found, through final fields and getRoot.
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

public final class LayoutDynamicItemBinding implements ViewBinding {
  /**
   * The RelativeLayout root; getRoot narrows its return type to match it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDynamic;

  @NonNull
  public final ImageView ivDynamicRight;

  @NonNull
  public final TextView tvDynamicCate;

  @NonNull
  public final TextView tvDynamicTime;

  @NonNull
  public final TextView tvDynamicTitle;

  private LayoutDynamicItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDynamic,
      @NonNull ImageView ivDynamicRight, @NonNull TextView tvDynamicCate,
      @NonNull TextView tvDynamicTime, @NonNull TextView tvDynamicTitle) {
    this.rootView = rootView;
    this.ivDynamic = ivDynamic;
    this.ivDynamicRight = ivDynamicRight;
    this.tvDynamicCate = tvDynamicCate;
    this.tvDynamicTime = tvDynamicTime;
    this.tvDynamicTitle = tvDynamicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The manual attach below keeps the return value
    // equal to the item's own root.
    View root = inflater.inflate(R.layout.layout_dynamic_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the single-argument overload
      // avoids this branch by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of the block, skipping the remaining lookups and the
    // constructor, and lands on the exception code.
    missingId: {
      id = R.id.iv_dynamic;
      ImageView ivDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamic == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_right;
      ImageView ivDynamicRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicRight == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_cate;
      TextView tvDynamicCate = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCate == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_time;
      TextView tvDynamicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTime == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_title;
      TextView tvDynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the inflated root is of
      // another type.
      return new LayoutDynamicItemBinding((RelativeLayout) rootView, ivDynamic, ivDynamicRight,
          tvDynamicCate, tvDynamicTime, tvDynamicTitle);
    }
    // Example: with ivDynamic found but iv_dynamic_right absent, id is left at
    // R.id.iv_dynamic_right, and getResourceName puts its full resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
