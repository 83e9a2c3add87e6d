/*
 * Binds the activity_guide layout: bind checks that the indicator and the ViewPager exist under
 * the given root and wraps them, together with the root, in a holder whose fields are all final.
 * The two inflate overloads create the root from the layout and then delegate to bind. A missing
 * child stops binding with a NullPointerException that names the first absent id.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.view.IndicatorView;

/**
 * Use the {@link ActivityGuideBinding#inflate} static method to create an
 * instance of this class.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final IndicatorView indicatorService;

  @NonNull
  public final ViewPager topimagesViewpage;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout firstLayout, @NonNull IndicatorView indicatorService,
      @NonNull ViewPager topimagesViewpage) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.indicatorService = indicatorService;
    this.topimagesViewpage = topimagesViewpage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // firstLayout is the root itself, not a looked-up child, so it and getRoot return the same
      // object; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout firstLayout = (RelativeLayout) rootView;

      id = R.id.indicator_service;
      IndicatorView indicatorService = ViewBindings.findChildViewById(rootView, id);
      if (indicatorService == null) {
        break missingId;
      }

      // Checked after indicator_service, so when both are missing the message names
      // indicator_service.
      id = R.id.topimages_viewpage;
      ViewPager topimagesViewpage = ViewBindings.findChildViewById(rootView, id);
      if (topimagesViewpage == null) {
        break missingId;
      }

      return new ActivityGuideBinding((RelativeLayout) rootView, firstLayout, indicatorService,
          topimagesViewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
