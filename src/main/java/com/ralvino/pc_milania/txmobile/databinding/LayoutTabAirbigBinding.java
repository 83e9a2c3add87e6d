/*
 * Wraps the layout_tab_airbig layout, whose root is itself a TextView with no children kept, so
 * bind only checks and casts it. Either inflate method builds the view and passes it to bind.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvino.pc_milania.txmobile.R;

public final class LayoutTabAirbigBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutTabAirbigBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabAirbigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabAirbigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches below only when asked; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_airbig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabAirbigBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView, so this check is what reports a null root, naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTabAirbigBinding((TextView) rootView);
  }
}
