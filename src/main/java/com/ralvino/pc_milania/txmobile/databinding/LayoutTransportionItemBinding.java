/*
 * Binds layout_transportion_item, a RelativeLayout that holds two images and three texts, into one
 * object whose final fields give direct typed access to each. The inflate overloads create the
 * tree and hand it to bind, while bind alone accepts a tree that already exists. bind checks every
 * child before it constructs, so a returned instance never has a null field. A missing child
 * instead ends in a NullPointerException that names its id.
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

public final class LayoutTransportionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTransportion;

  @NonNull
  public final ImageView ivTransportionRight;

  @NonNull
  public final TextView tvTransportionContext;

  @NonNull
  public final TextView tvTransportionPrice;

  @NonNull
  public final TextView tvTransportionTitle;

  private LayoutTransportionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTransportion, @NonNull ImageView ivTransportionRight,
      @NonNull TextView tvTransportionContext, @NonNull TextView tvTransportionPrice,
      @NonNull TextView tvTransportionTitle) {
    this.rootView = rootView;
    this.ivTransportion = ivTransportion;
    this.ivTransportionRight = ivTransportionRight;
    this.tvTransportionContext = tvTransportionContext;
    this.tvTransportionPrice = tvTransportionPrice;
    this.tvTransportionTitle = tvTransportionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransportionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller places getRoot into a container and
    // that container supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransportionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because true would make inflate return parent
    // rather than the item root that bind casts.
    View root = inflater.inflate(R.layout.layout_transportion_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransportionItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // Lookup order decides which id is reported when several are missing: if both
    // iv_transportion_right and tv_transportion_price are absent, the break happens at
    // iv_transportion_right.
    missingId: {
      id = R.id.iv_transportion;
      ImageView ivTransportion = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportion == null) {
        break missingId;
      }

      id = R.id.iv_transportion_right;
      ImageView ivTransportionRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportionRight == null) {
        break missingId;
      }

      id = R.id.tv_transportion_context;
      TextView tvTransportionContext = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportionContext == null) {
        break missingId;
      }

      id = R.id.tv_transportion_price;
      TextView tvTransportionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportionPrice == null) {
        break missingId;
      }

      id = R.id.tv_transportion_title;
      TextView tvTransportionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportionTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout, or it throws
      // ClassCastException.
      return new LayoutTransportionItemBinding((RelativeLayout) rootView, ivTransportion,
          ivTransportionRight, tvTransportionContext, tvTransportionPrice, tvTransportionTitle);
    }
    // id still holds the child that failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
