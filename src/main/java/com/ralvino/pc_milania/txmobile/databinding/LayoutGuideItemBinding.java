/*
 * Binds the layout_guide_item layout, whose RelativeLayout root holds a plain ImageView, an
 * XCRoundRectImageView and a title TextView. Callers get an instance from inflate, which always
 * ends in bind, or from bind on a root they inflated themselves. bind looks up imageView2,
 * iv_guide and tv_guide_title in that order. It either builds the binding or throws a
 * NullPointerException naming the first id not found.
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
import com.ralvino.pc_milania.txmobile.view.XCRoundRectImageView;

public final class LayoutGuideItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final XCRoundRectImageView ivGuide;

  @NonNull
  public final TextView tvGuideTitle;

  private LayoutGuideItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView2,
      @NonNull XCRoundRectImageView ivGuide, @NonNull TextView tvGuideTitle) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivGuide = ivGuide;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the root take its layout params from the
    // parent while leaving the add to the next line, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      XCRoundRectImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null. The root itself is cast here, so a
      // root that is not a RelativeLayout throws ClassCastException.
      return new LayoutGuideItemBinding((RelativeLayout) rootView, imageView2, ivGuide,
          tvGuideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
