/*
 * Gives typed access to the views of the layout_business_top layout. inflate loads the layout,
 * optionally attaches it to a parent, and hands the inflated root to bind. bind finds the
 * IndicatorView, the RelativeLayout and the AutoScrollViewPager and stores them in final fields.
 * bind can also be called on its own for a view that is already inflated. The object holds nothing
 * beyond these view references.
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

public final class LayoutBusinessTopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final RelativeLayout rlViewPager;

  @NonNull
  public final AutoScrollViewPager viewPager;

  private LayoutBusinessTopBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView indicator, @NonNull RelativeLayout rlViewPager,
      @NonNull AutoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rlViewPager = rlViewPager;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. attachToRoot stays
    // false and attaching is done by hand below, so bind always receives the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.layout_business_top, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The single-argument overload
      // passes null with false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessTopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rl_viewPager;
      RelativeLayout rlViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rlViewPager == null) {
        break missingId;
      }

      id = R.id.view_pager;
      AutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutBusinessTopBinding((LinearLayout) rootView, indicator, rlViewPager,
          viewPager);
    }
    // Reached only through a break, so id holds the first ID that was not found. For example, if
    // the indicator is found but rl_viewPager is not, the message names rl_viewPager and
    // view_pager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
