/*
 * Binds the content_test2 layout, whose root is a ConstraintLayout with no child views exposed, so
 * the binding only wraps that root.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvino.pc_milania.txmobile.R;

public final class ContentTest2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentTest2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_test2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTest2Binding bind(@NonNull View rootView) {
    // No child lookups happen here, and casting null does not throw in Java. Without this check, a
    // null root would be stored silently in the @NonNull field. Instead, it fails at once with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any type other than ConstraintLayout fails this cast with a
    // ClassCastException.
    return new ContentTest2Binding((ConstraintLayout) rootView);
  }
}
