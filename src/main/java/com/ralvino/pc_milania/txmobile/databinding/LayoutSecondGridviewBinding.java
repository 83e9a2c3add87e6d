/*
 * Binds the layout_second_gridview layout to typed fields: its LinearLayout root, a FristGridView
 * and a title TextView. Either inflate method builds the tree and passes the root to bind. bind
 * finds both children and throws naming the first absent one; otherwise it builds the instance
 * through the private constructor, so both fields are non-null.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.view.FristGridView;

public final class LayoutSecondGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FristGridView gridViewService;

  @NonNull
  public final TextView tvTitle;

  private LayoutSecondGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull FristGridView gridViewService, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gridViewService = gridViewService;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left unattached and gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent while attaching waits for the check below; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_second_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondGridviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // gridView_service is looked up first, so if both children are absent only its ID appears in
    // the exception message.
    missingId: {
      id = R.id.gridView_service;
      FristGridView gridViewService = ViewBindings.findChildViewById(rootView, id);
      if (gridViewService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new LayoutSecondGridviewBinding((LinearLayout) rootView, gridViewService, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
