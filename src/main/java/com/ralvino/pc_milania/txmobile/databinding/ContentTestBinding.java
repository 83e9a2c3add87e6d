/*
 * Binds the content_test layout, whose root RelativeLayout is itself the only exposed view. No
 * children are looked up, so bind can fail only on a null root or a wrongly typed one.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvino.pc_milania.txmobile.R;

public final class ContentTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout contentTest;

  private ContentTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentTest) {
    this.rootView = rootView;
    this.contentTest = contentTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTestBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a null root would be stored in
    // both @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws a ClassCastException if the root is not a RelativeLayout.
    RelativeLayout contentTest = (RelativeLayout) rootView;

    return new ContentTestBinding((RelativeLayout) rootView, contentTest);
  }
}
