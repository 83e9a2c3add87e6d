/*
 * Binds the activity_x5_test layout, a RelativeLayout holding a FrameLayout, a WebView from the
 * imported SDK and an included title layout. bind looks up the three children in order, wraps the
 * included view in its own LayoutTitileBinding, and throws if any of them is missing. The inflate
 * methods inflate the layout, optionally add it to the parent, and hand the root to bind.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;
import com.ralvino.pc_milania.txmobile.R;

public final class ActivityX5TestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * This is a nested binding built by LayoutTitileBinding.bind over the view with ID include, not
   * a raw view. The title's children are reached through its fields.
   */
  @NonNull
  public final LayoutTitileBinding include;

  @NonNull
  public final WebView testX5;

  private ActivityX5TestBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull LayoutTitileBinding include, @NonNull WebView testX5) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.include = include;
    this.testX5 = testX5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityX5TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_x5_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityX5TestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // This runs before test_x5 is checked, so any exception from the included layout's bind
      // comes out ahead of a missing WebView.
      LayoutTitileBinding binding_include = LayoutTitileBinding.bind(include);

      id = R.id.test_x5;
      WebView testX5 = ViewBindings.findChildViewById(rootView, id);
      if (testX5 == null) {
        break missingId;
      }

      // The root cast comes only after every child is found, so a missing ID is reported before a
      // wrong root type, which fails here with a ClassCastException.
      return new ActivityX5TestBinding((RelativeLayout) rootView, flContainer, binding_include,
          testX5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
