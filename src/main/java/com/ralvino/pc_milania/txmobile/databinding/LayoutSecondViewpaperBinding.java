/*
 * Binds the layout_second_viewpaper layout to typed fields: an IndicatorView, a RelativeLayout and
 * an AutoScrollViewPager under a LinearLayout root. Either inflate method builds the tree and
 * hands its root to bind. bind finds all three children in order, throws naming the first absent
 * one, and only then calls the private constructor. Each field therefore holds a non-null view for
 * the instance's lifetime.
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

public final class LayoutSecondViewpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final RelativeLayout rlViewPager;

  @NonNull
  public final AutoScrollViewPager viewPager;

  private LayoutSecondViewpaperBinding(@NonNull LinearLayout rootView,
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
  public static LayoutSecondViewpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondViewpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters but is added to only below; a true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.layout_second_viewpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondViewpaperBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // If indicator is found but rl_viewPager is not, id is left at R.id.rl_viewPager when the
    // break jumps out, and that is the ID named in the exception.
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

      return new LayoutSecondViewpaperBinding((LinearLayout) rootView, indicator, rlViewPager,
          viewPager);
    }
    // getResourceName renders the numeric ID as a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
