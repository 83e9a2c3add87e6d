/*
 * Binds the layout_gridview_business_item layout: a RelativeLayout root, an icon, an inner
 * RelativeLayout rl1 and two text views. inflate loads the layout without attaching, adds it to
 * the parent when asked, and passes the root to bind. bind resolves the four children in a set
 * order and throws on the first one missing, so every public field of a returned instance is
 * non-null.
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

public final class LayoutGridviewBusinessItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBusinessIcon;

  /**
   * Found under the id rl_1.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvLine;

  private LayoutGridviewBusinessItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBusinessIcon, @NonNull RelativeLayout rl1,
      @NonNull TextView tvBusinessName, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.ivBusinessIcon = ivBusinessIcon;
    this.rl1 = rl1;
    this.tvBusinessName = tvBusinessName;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridviewBusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridviewBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gridview_business_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridviewBusinessItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The check order decides which id is reported. If both rl_1 and tv_line are absent, the first
    // break happens at rl_1, so the message names rl_1 and tv_line is never looked up.
    missingId: {
      id = R.id.iv_business_icon;
      ImageView ivBusinessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessIcon == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      return new LayoutGridviewBusinessItemBinding((RelativeLayout) rootView, ivBusinessIcon, rl1,
          tvBusinessName, tvLine);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // ends with something like :id/tv_business_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
