/*
 * Wraps the activity_main layout so its views can be reached as typed fields instead of repeated
 * ID lookups. Callers either inflate the layout through one of the inflate methods or pass an
 * existing view tree to bind. Both paths end in bind, which looks up each required child by ID and
 * hands them to the private constructor. If any lookup fails, no object is built and a
 * NullPointerException naming the missing ID is thrown. The fields are final and set once, so a
 * binding stays tied to the tree it was built from.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

/**
 * Holds one reference per ID'd view in the layout plus the root; instances come only from bind,
 * since the constructor is private.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivIn;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llIn;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlIn;

  @NonNull
  public final RelativeLayout rlMy;

  @NonNull
  public final RelativeLayout rlOut;

  @NonNull
  public final TextView tvFrist;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final View view2;

  /**
   * Only assigns fields; bind has already checked every argument for null before calling this.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivFirst, @NonNull ImageView ivIn, @NonNull ImageView ivMy,
      @NonNull ImageView ivOut, @NonNull LinearLayout llBottom, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llIn, @NonNull LinearLayout llMy, @NonNull LinearLayout llOut,
      @NonNull RelativeLayout rlFirst, @NonNull RelativeLayout rlIn, @NonNull RelativeLayout rlMy,
      @NonNull RelativeLayout rlOut, @NonNull TextView tvFrist, @NonNull TextView tvIn,
      @NonNull TextView tvMy, @NonNull TextView tvOut, @NonNull View view2) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivFirst = ivFirst;
    this.ivIn = ivIn;
    this.ivMy = ivMy;
    this.ivOut = ivOut;
    this.llBottom = llBottom;
    this.llFirst = llFirst;
    this.llIn = llIn;
    this.llMy = llMy;
    this.llOut = llOut;
    this.rlFirst = rlFirst;
    this.rlIn = rlIn;
    this.rlMy = rlMy;
    this.rlOut = rlOut;
    this.tvFrist = tvFrist;
    this.tvIn = tvIn;
    this.tvMy = tvMy;
    this.tvOut = tvOut;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the parent only supplies layout
    // params; attaching, if asked, happens just below by hand, and bind then sees the same tree
    // either way.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the view is appended as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // Each step stores the ID before its lookup, so on a break id still holds the ID that failed.
    // The first missing view in this order is the one reported: if both iv_in and tv_out are
    // absent, only iv_in is named.
    missingId: {
      id = R.id.fl_content;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_in;
      ImageView ivIn = ViewBindings.findChildViewById(rootView, id);
      if (ivIn == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_out;
      ImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_in;
      LinearLayout llIn = ViewBindings.findChildViewById(rootView, id);
      if (llIn == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = ViewBindings.findChildViewById(rootView, id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.ll_out;
      LinearLayout llOut = ViewBindings.findChildViewById(rootView, id);
      if (llOut == null) {
        break missingId;
      }

      id = R.id.rl_first;
      RelativeLayout rlFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlFirst == null) {
        break missingId;
      }

      id = R.id.rl_in;
      RelativeLayout rlIn = ViewBindings.findChildViewById(rootView, id);
      if (rlIn == null) {
        break missingId;
      }

      id = R.id.rl_my;
      RelativeLayout rlMy = ViewBindings.findChildViewById(rootView, id);
      if (rlMy == null) {
        break missingId;
      }

      id = R.id.rl_out;
      RelativeLayout rlOut = ViewBindings.findChildViewById(rootView, id);
      if (rlOut == null) {
        break missingId;
      }

      id = R.id.tv_frist;
      TextView tvFrist = ViewBindings.findChildViewById(rootView, id);
      if (tvFrist == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast happens only after every child was found; a root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-ID error.
      return new ActivityMainBinding((RelativeLayout) rootView, flContent, ivFirst, ivIn, ivMy,
          ivOut, llBottom, llFirst, llIn, llMy, llOut, rlFirst, rlIn, rlMy, rlOut, tvFrist, tvIn,
          tvMy, tvOut, view2);
    }
    // Turns the numeric ID into its full package:type/entry resource name, so the message points
    // at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
