/*
 * Binds the layout_list_head layout: a LinearLayout root containing an IndicatorView, a
 * RelativeLayout rl_pager and an AutoScrollViewPager. The two inflate overloads and bind form one
 * path, with inflate producing the root and bind turning it into typed fields. bind needs all
 * three children and stops at the first missing one, in the order head_indicator, rl_pager,
 * view_head_pager. It then throws a NullPointerException with that id's resource name.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.view.AutoScrollViewPager;
import com.ralvino.pc_milania.txmobile.view.IndicatorView;

public final class LayoutListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorView headIndicator;

  @NonNull
  public final RelativeLayout rlPager;

  @NonNull
  public final AutoScrollViewPager viewHeadPager;

  private LayoutListHeadBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView headIndicator, @NonNull RelativeLayout rlPager,
      @NonNull AutoScrollViewPager viewHeadPager) {
    this.rootView = rootView;
    this.headIndicator = headIndicator;
    this.rlPager = rlPager;
    this.viewHeadPager = viewHeadPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is built detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListHeadBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.head_indicator;
      IndicatorView headIndicator = ViewBindings.findChildViewById(rootView, id);
      if (headIndicator == null) {
        break missingId;
      }

      id = R.id.rl_pager;
      RelativeLayout rlPager = ViewBindings.findChildViewById(rootView, id);
      if (rlPager == null) {
        break missingId;
      }

      id = R.id.view_head_pager;
      // The assignment casts the found view to AutoScrollViewPager, so a view of another class
      // with this id throws ClassCastException instead of taking the missing-id path.
      AutoScrollViewPager viewHeadPager = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadPager == null) {
        break missingId;
      }

      return new LayoutListHeadBinding((LinearLayout) rootView, headIndicator, rlPager,
          viewHeadPager);
    }
    // id still holds the value of the lookup that failed, since each step sets id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
