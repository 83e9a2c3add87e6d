/*
 * Binds the layout_poi_item layout, a RelativeLayout root with an ImageView ivPoi and two
 * TextViews, tvPoiF and tvPoiName. Callers pass the root to bind, directly or through inflate, and
 * bind fills the three public fields after checking that each is present. The lookups run iv_poi,
 * tv_poi_f, tv_poi_name. The first absent id stops the rest and is named in the thrown
 * NullPointerException.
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

public final class LayoutPoiItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPoi;

  @NonNull
  public final TextView tvPoiF;

  @NonNull
  public final TextView tvPoiName;

  private LayoutPoiItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPoi,
      @NonNull TextView tvPoiF, @NonNull TextView tvPoiName) {
    this.rootView = rootView;
    this.ivPoi = ivPoi;
    this.tvPoiF = tvPoiF;
    this.tvPoiName = tvPoiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_poi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPoiItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Example: a layout missing both iv_poi and tv_poi_name breaks at iv_poi, so the message names
    // only iv_poi even though tv_poi_name is missing too.
    missingId: {
      id = R.id.iv_poi;
      ImageView ivPoi = ViewBindings.findChildViewById(rootView, id);
      if (ivPoi == null) {
        break missingId;
      }

      id = R.id.tv_poi_f;
      TextView tvPoiF = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiF == null) {
        break missingId;
      }

      id = R.id.tv_poi_name;
      TextView tvPoiName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiName == null) {
        break missingId;
      }

      return new LayoutPoiItemBinding((RelativeLayout) rootView, ivPoi, tvPoiF, tvPoiName);
    }
    // bind has no fallback for absent views; every path out of the block either returns a full
    // binding or reaches this throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
