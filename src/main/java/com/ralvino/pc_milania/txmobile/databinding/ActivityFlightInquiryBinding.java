/*
 * Wraps the flight inquiry layout in a holder of typed references. The layout is a LinearLayout
 * root that contains an included title layout and a WebView. Both inflate overloads hand the tree
 * to bind. bind exposes the root a second time as a field, finds the two children by id and builds
 * the holder only if both exist. A missing child is reported by a NullPointerException naming its
 * id.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

public final class ActivityFlightInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child, so this field and getRoot always return the
   * same view.
   */
  @NonNull
  public final LinearLayout activityFlightInquiry;

  @NonNull
  public final LayoutTitileBinding include;

  @NonNull
  public final WebView webViewFlight;

  private ActivityFlightInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityFlightInquiry, @NonNull LayoutTitileBinding include,
      @NonNull WebView webViewFlight) {
    this.rootView = rootView;
    this.activityFlightInquiry = activityFlightInquiry;
    this.include = include;
    this.webViewFlight = webViewFlight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flight_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightInquiryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id and is reported below.
    int id;
    missingId: {
      // The root itself is cast rather than searched for. A root that is not a LinearLayout
      // therefore throws ClassCastException here, before any lookup runs.
      LinearLayout activityFlightInquiry = (LinearLayout) rootView;

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is wrapped by LayoutTitileBinding.bind and stored as that binding.
      LayoutTitileBinding binding_include = LayoutTitileBinding.bind(include);

      id = R.id.webView_flight;
      WebView webViewFlight = ViewBindings.findChildViewById(rootView, id);
      if (webViewFlight == null) {
        break missingId;
      }

      return new ActivityFlightInquiryBinding((LinearLayout) rootView, activityFlightInquiry,
          binding_include, webViewFlight);
    }
    // Only reached via a break, because success returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
