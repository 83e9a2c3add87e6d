/*
 * Binds the activity_airport_big_screen layout: an indicator, a pager, a back image and a title
 * bar, all found under one RelativeLayout root. inflate turns the layout resource into views and
 * passes the root to bind. bind resolves the four ids in declaration order and keeps the results
 * in final fields for the life of the binding. If any id has no matching child, no binding is
 * created; a NullPointerException carrying that id's resource name is thrown instead.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.view.viewpageindicator.indicator.FixedIndicatorView;
import com.ralvino.pc_milania.txmobile.view.viewpageindicator.viewpager.SViewPager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityAirportBigScreenBinding implements ViewBinding {
  @NotNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's FixedIndicatorView, so the view in the layout with this id must be that
   * class or a subclass.
   */
  @NotNull
  public final FixedIndicatorView airportIndicator;

  @NotNull
  public final SViewPager airportViewPager;

  @NotNull
  public final ImageView ivBack;

  /**
   * A RelativeLayout nested inside the root, separate from the root that getRoot returns.
   */
  @NotNull
  public final RelativeLayout rlTitle;

  private ActivityAirportBigScreenBinding(@NotNull RelativeLayout rootView,
      @NotNull FixedIndicatorView airportIndicator, @NotNull SViewPager airportViewPager,
      @NotNull ImageView ivBack, @NotNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.airportIndicator = airportIndicator;
    this.airportViewPager = airportViewPager;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
  }

  @Override
  @NotNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivityAirportBigScreenBinding inflate(@NotNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityAirportBigScreenBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attachment happens in the
    // next step so the inflater still returns the layout root.
    View root = inflater.inflate(R.layout.activity_airport_big_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityAirportBigScreenBinding bind(@NotNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.airport_indicator;
      // The generic result is cast on assignment; a child with this id that is not a
      // FixedIndicatorView throws ClassCastException, which the missing-view path does not catch.
      FixedIndicatorView airportIndicator = ViewBindings.findChildViewById(rootView, id);
      if (airportIndicator == null) {
        break missingId;
      }

      // Each successful lookup overwrites id before the next one, so on a break id names only the
      // view that failed.
      id = R.id.airport_viewPager;
      SViewPager airportViewPager = ViewBindings.findChildViewById(rootView, id);
      if (airportViewPager == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Built only after all four lookups returned non-null, so every public field holds a live
      // view.
      return new ActivityAirportBigScreenBinding((RelativeLayout) rootView, airportIndicator,
          airportViewPager, ivBack, rlTitle);
    }
    // Resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
