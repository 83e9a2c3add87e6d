/*
 * Maps the layout_business_item tree, a RelativeLayout root with two ImageViews and three
 * TextViews, onto final public fields. Both inflate methods inflate the layout into an unattached
 * root, optionally add it to the parent, and hand it to bind. bind looks each child up by id in a
 * fixed order. It either constructs the holder or throws a NullPointerException naming the first
 * id it could not resolve.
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

public final class LayoutBusinessItemBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBusiness;

  @NonNull
  public final ImageView ivBusinessRight;

  @NonNull
  public final TextView tvBusinessCate;

  @NonNull
  public final TextView tvBusinessContent;

  @NonNull
  public final TextView tvBusinessTitle;

  /**
   * Private, so every instance has passed bind's five null checks.
   */
  private LayoutBusinessItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBusiness, @NonNull ImageView ivBusinessRight,
      @NonNull TextView tvBusinessCate, @NonNull TextView tvBusinessContent,
      @NonNull TextView tvBusinessTitle) {
    this.rootView = rootView;
    this.ivBusiness = ivBusiness;
    this.ivBusinessRight = ivBusinessRight;
    this.tvBusinessCate = tvBusinessCate;
    this.tvBusinessContent = tvBusinessContent;
    this.tvBusinessTitle = tvBusinessTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false keeps the inflater from attaching, so root is the item layout itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_business_item, parent, false);
    // Needs a non-null parent whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_business, iv_business_right, tv_business_cate, tv_business_content,
    // tv_business_title. id always holds the id of the lookup in progress.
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

      return new LayoutBusinessItemBinding((RelativeLayout) rootView, ivBusiness, ivBusinessRight,
          tvBusinessCate, tvBusinessContent, tvBusinessTitle);
    }
    // Example: with tv_business_cate absent, two lookups succeed and the third breaks with id
    // equal to R.id.tv_business_cate. That id's resource name is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
