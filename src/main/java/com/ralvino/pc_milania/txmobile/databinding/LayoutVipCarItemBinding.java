/*
 * Gives typed access to the two images and two texts of layout_vip_car_item, whose root is a
 * RelativeLayout. inflate creates the tree, and bind resolves each child by id before the private
 * constructor stores them. An instance therefore exists only once all four children have been
 * found. Callers either inflate a new tree or bind an existing root, and both paths end in the
 * same checks and the same error for a missing child.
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

public final class LayoutVipCarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVipCar;

  @NonNull
  public final ImageView ivVipCarRight;

  @NonNull
  public final TextView tvVipCarPrice;

  @NonNull
  public final TextView tvVipCarTitle;

  private LayoutVipCarItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVipCar,
      @NonNull ImageView ivVipCarRight, @NonNull TextView tvVipCarPrice,
      @NonNull TextView tvVipCarTitle) {
    this.rootView = rootView;
    this.ivVipCar = ivVipCar;
    this.ivVipCarRight = ivVipCarRight;
    this.tvVipCarPrice = tvVipCarPrice;
    this.tvVipCarTitle = tvVipCarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent exists during inflation, so the root's layout params stay unresolved until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root, and the optional add happens as a
    // separate step.
    View root = inflater.inflate(R.layout.layout_vip_car_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipCarItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // Each failed lookup leaves the block at once, so id names the first missing child in the
    // order iv_vip_car, iv_vip_car_right, tv_vip_car_price, tv_vip_car_title.
    missingId: {
      id = R.id.iv_vip_car;
      ImageView ivVipCar = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCar == null) {
        break missingId;
      }

      id = R.id.iv_vip_car_right;
      ImageView ivVipCarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCarRight == null) {
        break missingId;
      }

      id = R.id.tv_vip_car_price;
      TextView tvVipCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCarPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_car_title;
      TextView tvVipCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCarTitle == null) {
        break missingId;
      }

      // All four children were found here, and rootView must be a RelativeLayout for this cast to
      // succeed.
      return new LayoutVipCarItemBinding((RelativeLayout) rootView, ivVipCar, ivVipCarRight,
          tvVipCarPrice, tvVipCarTitle);
    }
    // The id of the failed lookup is converted to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
