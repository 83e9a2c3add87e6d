/*
 * Wraps layout_depairting_item, a LinearLayout root with six TextViews. inflate produces the view
 * tree and feeds it to bind. bind looks the TextViews up one by one, keeps the latest ID in a
 * local, and builds the binding only if none is missing. Each field is final and set once in the
 * private constructor, so a binding always refers to the views it was bound with.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

public final class LayoutDepairtingItemBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot as a LinearLayout so no cast is needed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvFlight;

  @NonNull
  public final TextView tvJhTime;

  @NonNull
  public final TextView tvSjTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTerminal;

  private LayoutDepairtingItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDestination, @NonNull TextView tvFlight, @NonNull TextView tvJhTime,
      @NonNull TextView tvSjTime, @NonNull TextView tvStatus, @NonNull TextView tvTerminal) {
    this.rootView = rootView;
    this.tvDestination = tvDestination;
    this.tvFlight = tvFlight;
    this.tvJhTime = tvJhTime;
    this.tvSjTime = tvSjTime;
    this.tvStatus = tvStatus;
    this.tvTerminal = tvTerminal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDepairtingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDepairtingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root even when a parent
    // is given; the parent contributes only layout params.
    View root = inflater.inflate(R.layout.layout_depairting_item, parent, false);
    if (attachToParent) {
      // Adds the root by hand. Callers asking for attachment must pass a real parent, since there
      // is no null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDepairtingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null stops the search. Only that ID is reported,
    // even if later views are also missing.
    missingId: {
      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_flight;
      TextView tvFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlight == null) {
        break missingId;
      }

      id = R.id.tv_jh_time;
      TextView tvJhTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJhTime == null) {
        break missingId;
      }

      id = R.id.tv_sj_time;
      TextView tvSjTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSjTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_terminal;
      TextView tvTerminal = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminal == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout, because the constructor takes that
      // type.
      return new LayoutDepairtingItemBinding((LinearLayout) rootView, tvDestination, tvFlight,
          tvJhTime, tvSjTime, tvStatus, tvTerminal);
    }
    // Example: if tv_destination, tv_flight and tv_jh_time are found but tv_sj_time is not, id
    // holds R.id.tv_sj_time and the message names it. tv_status and tv_terminal are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
