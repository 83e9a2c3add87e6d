/*
 * Holds the views of item_floor_pop: a RelativeLayout root with one ImageView and two TextViews.
 * Instances come only from bind, which both inflate methods call after inflating the layout. bind
 * requires all three children and otherwise throws a NullPointerException naming the missing id.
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

public final class ItemFloorPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up with R.id.iv_area_choose, the same id name ItemAreaPopBinding uses. Each lookup is
   * scoped to the root passed to its own bind.
   */
  @NonNull
  public final ImageView ivAreaChoose;

  @NonNull
  public final TextView tvFloorName;

  @NonNull
  public final TextView tvFloorTag;

  private ItemFloorPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAreaChoose,
      @NonNull TextView tvFloorName, @NonNull TextView tvFloorTag) {
    this.rootView = rootView;
    this.ivAreaChoose = ivAreaChoose;
    this.tvFloorName = tvFloorName;
    this.tvFloorTag = tvFloorTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloorPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloorPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_floor_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloorPopBinding bind(@NonNull View rootView) {
    int id;
    // The order is image, floor name, floor tag. For a root missing both TextViews, the message
    // names tv_floor_name, the first failure.
    missingId: {
      id = R.id.iv_area_choose;
      ImageView ivAreaChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaChoose == null) {
        break missingId;
      }

      id = R.id.tv_floor_name;
      TextView tvFloorName = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorName == null) {
        break missingId;
      }

      id = R.id.tv_floor_tag;
      TextView tvFloorTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorTag == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout.
      return new ItemFloorPopBinding((RelativeLayout) rootView, ivAreaChoose, tvFloorName,
          tvFloorTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
