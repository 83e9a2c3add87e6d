/*
 * Wraps the layout_frist_wonderful layout so callers reach its image view and two text views
 * through typed final fields instead of repeated id lookups. Callers either inflate the layout,
 * which always ends in bind on the fresh root, or call bind directly on a root they already
 * inflated. bind resolves the three required children in a fixed order. It then either returns a
 * filled instance or throws a NullPointerException naming the first id it could not find, so a
 * returned binding never holds a null field.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.view.XCRoundRectImageView;

public final class LayoutFristWonderfulBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; this is the top-level RelativeLayout that the
   * three public views sit under.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XCRoundRectImageView ivWonderful;

  @NonNull
  public final TextView tvWonderfulContent;

  @NonNull
  public final TextView tvWonderfulTitle;

  private LayoutFristWonderfulBinding(@NonNull RelativeLayout rootView,
      @NonNull XCRoundRectImageView ivWonderful, @NonNull TextView tvWonderfulContent,
      @NonNull TextView tvWonderfulTitle) {
    this.rootView = rootView;
    this.ivWonderful = ivWonderful;
    this.tvWonderfulContent = tvWonderfulContent;
    this.tvWonderfulTitle = tvWonderfulTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFristWonderfulBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // whoever adds the view later must size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFristWonderfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_frist_wonderful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFristWonderfulBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_wonderful;
      XCRoundRectImageView ivWonderful = ViewBindings.findChildViewById(rootView, id);
      if (ivWonderful == null) {
        break missingId;
      }

      id = R.id.tv_wonderful_content;
      TextView tvWonderfulContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWonderfulContent == null) {
        break missingId;
      }

      id = R.id.tv_wonderful_title;
      TextView tvWonderfulTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWonderfulTitle == null) {
        break missingId;
      }

      return new LayoutFristWonderfulBinding((RelativeLayout) rootView, ivWonderful,
          tvWonderfulContent, tvWonderfulTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
