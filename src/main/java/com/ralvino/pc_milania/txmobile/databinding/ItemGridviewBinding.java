/*
 * Binds item_gridview, a layout whose root is itself a GridView. No child lookup is needed, and
 * the root and gridView refer to the same object.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvino.pc_milania.txmobile.R;

public final class ItemGridviewBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  /**
   * Same instance as the value getRoot returns.
   */
  @NonNull
  public final GridView gridView;

  private ItemGridviewBinding(@NonNull GridView rootView, @NonNull GridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridviewBinding bind(@NonNull View rootView) {
    // An explicit guard despite the annotation: a null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    GridView gridView = (GridView) rootView;

    return new ItemGridviewBinding((GridView) rootView, gridView);
  }
}
