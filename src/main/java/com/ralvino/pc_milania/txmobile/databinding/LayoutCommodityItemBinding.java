/*
 * Binds layout_commodity_item, whose root is a RelativeLayout, to two ImageViews and three
 * TextViews. inflate loads the layout and optionally adds it to a parent, then delegates to bind.
 * bind resolves the five IDs in sequence and constructs the binding only when every one is
 * present. Callers read the public final fields and use getRoot to place or measure the whole
 * item.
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

public final class LayoutCommodityItemBinding implements ViewBinding {
  /**
   * Root kept as a RelativeLayout; getRoot returns that type, unlike the LinearLayout roots of
   * similar bindings.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBusiness;

  @NonNull
  public final ImageView ivBusinessRight;

  @NonNull
  public final TextView tvBusinessContent;

  @NonNull
  public final TextView tvBusinessPrice;

  @NonNull
  public final TextView tvBusinessTitle;

  private LayoutCommodityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBusiness, @NonNull ImageView ivBusinessRight,
      @NonNull TextView tvBusinessContent, @NonNull TextView tvBusinessPrice,
      @NonNull TextView tvBusinessTitle) {
    this.rootView = rootView;
    this.ivBusiness = ivBusiness;
    this.ivBusinessRight = ivBusinessRight;
    this.tvBusinessContent = tvBusinessContent;
    this.tvBusinessPrice = tvBusinessPrice;
    this.tvBusinessTitle = tvBusinessTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to size the root's layout params. Because attachToRoot is false, the
    // returned view is always the item's own RelativeLayout.
    View root = inflater.inflate(R.layout.layout_commodity_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; passing null with true fails on
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommodityItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The labeled block lets each null check exit with one break. The constructor call at the end
    // is reached only after all five lookups return views.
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

      id = R.id.tv_business_content;
      TextView tvBusinessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessContent == null) {
        break missingId;
      }

      id = R.id.tv_business_price;
      TextView tvBusinessPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessPrice == null) {
        break missingId;
      }

      id = R.id.tv_business_title;
      TextView tvBusinessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTitle == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout; with any other root type this
      // throws ClassCastException.
      return new LayoutCommodityItemBinding((RelativeLayout) rootView, ivBusiness, ivBusinessRight,
          tvBusinessContent, tvBusinessPrice, tvBusinessTitle);
    }
    // Example: when iv_business and iv_business_right resolve but tv_business_content does not, id
    // is left at R.id.tv_business_content, and that name goes into the exception. The price and
    // title lookups are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
