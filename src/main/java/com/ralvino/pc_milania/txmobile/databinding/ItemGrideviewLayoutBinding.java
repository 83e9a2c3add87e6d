/*
 * Binds the item_grideview_layout tree: a LinearLayout root containing an image, a RelativeLayout
 * held as rlImg, and two text views. inflate always inflates without attaching, optionally adds
 * the root to the given parent, then calls bind. bind checks the four children in a fixed order
 * and either builds the holder or throws for the first one not found.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

public final class ItemGrideviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as RelativeLayout. The assignment from findChildViewById's generic return casts, so a
   * view of another class under R.id.rl_img fails with ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView textViewGrid;

  @NonNull
  public final TextView tvHot;

  private ItemGrideviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout rlImg, @NonNull TextView textViewGrid, @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rlImg = rlImg;
    this.textViewGrid = textViewGrid;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrideviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrideviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grideview_layout, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrideviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves the block early, and the successful lookups before it are dropped.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.textView_grid;
      TextView textViewGrid = ViewBindings.findChildViewById(rootView, id);
      if (textViewGrid == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      return new ItemGrideviewLayoutBinding((LinearLayout) rootView, imageView, rlImg, textViewGrid,
          tvHot);
    }
    // Example: if tv_hot is absent, the first three lookups succeed and the fourth breaks with id
    // set to R.id.tv_hot. That id is then resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
