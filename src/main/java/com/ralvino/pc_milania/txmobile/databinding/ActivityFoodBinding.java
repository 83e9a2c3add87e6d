/*
 * Wraps the food layout's root in a holder. The layout's children get no fields, so bind only
 * checks the root and casts it, and both inflate overloads end there.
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

public final class ActivityFoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityFoodBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodBinding bind(@NonNull View rootView) {
    // The check is explicit because nothing else here dereferences rootView: casting null succeeds
    // in Java, so without it the holder could store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFoodBinding((RelativeLayout) rootView);
  }
}
