/*
 * Binds the layout_business_tuijian_item layout to typed fields: two ImageViews and four TextViews
 * under a LinearLayout root. Either inflate overload ends in bind, which looks up every view by ID
 * and builds the object only when all six are found. Callers reach the views through the public
 * final fields and reach the whole layout through getRoot. No state changes after construction.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

public final class LayoutBusinessTuijianItemBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout. The six child views are public final
   * fields and are never null once bind succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBusiness;

  @NonNull
  public final ImageView ivBusinessRight;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvBusinessCate;

  @NonNull
  public final TextView tvBusinessContent;

  @NonNull
  public final TextView tvBusinessTitle;

  private LayoutBusinessTuijianItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBusiness, @NonNull ImageView ivBusinessRight,
      @NonNull TextView tvBubble, @NonNull TextView tvBusinessCate,
      @NonNull TextView tvBusinessContent, @NonNull TextView tvBusinessTitle) {
    this.rootView = rootView;
    this.ivBusiness = ivBusiness;
    this.ivBusinessRight = ivBusinessRight;
    this.tvBubble = tvBubble;
    this.tvBusinessCate = tvBusinessCate;
    this.tvBusinessContent = tvBusinessContent;
    this.tvBusinessTitle = tvBusinessTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessTuijianItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessTuijianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to create matching layout params.
    // Returning the inflated view itself, not the parent, is what lets bind cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.layout_business_tuijian_item, parent, false);
    if (attachToParent) {
      // Manual attach done after inflation. A null parent combined with true cannot work here, so
      // callers pair true only with a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessTuijianItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The labeled block stands in for nested ifs. Any null lookup breaks past the return to the
    // exception below, so the constructor runs only when all six lookups succeed.
    missingId: {
      id = R.id.iv_business;
      ImageView ivBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivBusiness == null) {
        break missingId;
      }

      id = R.id.iv_business_right;
      ImageView ivBusinessRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessRight == null) {
        break missingId;
      }

      id = R.id.tv_bubble;
      TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tv_business_cate;
      TextView tvBusinessCate = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCate == null) {
        break missingId;
      }

      id = R.id.tv_business_content;
      TextView tvBusinessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessContent == null) {
        break missingId;
      }

      id = R.id.tv_business_title;
      TextView tvBusinessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LayoutBusinessTuijianItemBinding((LinearLayout) rootView, ivBusiness,
          ivBusinessRight, tvBubble, tvBusinessCate, tvBusinessContent, tvBusinessTitle);
    }
    // If, say, tv_bubble is absent, the two ImageView lookups succeed, id is left at
    // R.id.tv_bubble, and getResourceName turns it into a package:id/tv_bubble name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
