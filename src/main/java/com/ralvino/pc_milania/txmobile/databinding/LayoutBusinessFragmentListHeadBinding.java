/*
 * Binds layout_business_fragment_list_head, whose LinearLayout root holds an IndicatorView, two
 * ImageViews and an AutoScrollViewPager. The inflate methods inflate the layout without attaching,
 * add it to the parent when asked, and then pass the root to bind. bind fetches the four children
 * in turn. It builds the holder only if every one is found, and otherwise throws with the name of
 * the first missing id.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.view.AutoScrollViewPager;
import com.ralvino.pc_milania.txmobile.view.IndicatorView;

public final class LayoutBusinessFragmentListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's IndicatorView class, so the view under R.id.head_indicator must be that
   * class or a subclass.
   */
  @NonNull
  public final IndicatorView headIndicator;

  @NonNull
  public final ImageView ivCommodity;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final AutoScrollViewPager viewHeadPager;

  private LayoutBusinessFragmentListHeadBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView headIndicator, @NonNull ImageView ivCommodity,
      @NonNull ImageView ivFood, @NonNull AutoScrollViewPager viewHeadPager) {
    this.rootView = rootView;
    this.headIndicator = headIndicator;
    this.ivCommodity = ivCommodity;
    this.ivFood = ivFood;
    this.viewHeadPager = viewHeadPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessFragmentListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessFragmentListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_business_fragment_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessFragmentListHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_indicator;
      IndicatorView headIndicator = ViewBindings.findChildViewById(rootView, id);
      if (headIndicator == null) {
        break missingId;
      }

      id = R.id.iv_commodity;
      ImageView ivCommodity = ViewBindings.findChildViewById(rootView, id);
      if (ivCommodity == null) {
        break missingId;
      }

      id = R.id.iv_food;
      ImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.view_head_pager;
      // The generic lookup assigns to AutoScrollViewPager, so a view of another class under
      // view_head_pager fails here with ClassCastException.
      AutoScrollViewPager viewHeadPager = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadPager == null) {
        break missingId;
      }

      return new LayoutBusinessFragmentListHeadBinding((LinearLayout) rootView, headIndicator,
          ivCommodity, ivFood, viewHeadPager);
    }
    // Reached only through a break. For example, a tree missing iv_food reports that name even if
    // view_head_pager is also missing, since lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
