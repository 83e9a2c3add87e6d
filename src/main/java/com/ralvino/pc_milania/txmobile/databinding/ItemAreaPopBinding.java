/*
 * Wraps the item_area_pop layout, whose RelativeLayout root contains an ImageView and a TextView,
 * in an object whose fields point at those children. bind does the id lookups and builds the
 * object. Both inflate methods inflate the layout, optionally add it to a parent, and delegate to
 * bind.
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

public final class ItemAreaPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAreaChoose;

  @NonNull
  public final TextView tvAreaName;

  /**
   * Only called from bind, once both children have been found.
   */
  private ItemAreaPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAreaChoose,
      @NonNull TextView tvAreaName) {
    this.rootView = rootView;
    this.ivAreaChoose = ivAreaChoose;
    this.tvAreaName = tvAreaName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding the root to it is a separate step, so bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.item_area_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_area_choose;
      ImageView ivAreaChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaChoose == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      return new ItemAreaPopBinding((RelativeLayout) rootView, ivAreaChoose, tvAreaName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
