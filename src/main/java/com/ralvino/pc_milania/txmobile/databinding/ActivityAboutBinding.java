/*
 * Binds the activity_about layout: one ImageView and four TextViews, found by id under the
 * inflated root and held in final public fields. Both inflate overloads end in bind, which is also
 * the entry point when the view tree already exists. bind checks the ids one at a time in a fixed
 * order and builds the object only once all five are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityAboutBinding implements ViewBinding {
  @NotNull
  private final RelativeLayout rootView;

  @NotNull
  public final ImageView ivQr;

  @NotNull
  public final TextView tvAbout;

  @NotNull
  public final TextView tvAboutCode;

  @NotNull
  public final TextView tvPrivacyPolicy;

  @NotNull
  public final TextView tvUserService;

  private ActivityAboutBinding(@NotNull RelativeLayout rootView, @NotNull ImageView ivQr,
      @NotNull TextView tvAbout, @NotNull TextView tvAboutCode, @NotNull TextView tvPrivacyPolicy,
      @NotNull TextView tvUserService) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.tvAbout = tvAbout;
    this.tvAboutCode = tvAboutCode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserService = tvUserService;
  }

  @Override
  @NotNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivityAboutBinding inflate(@NotNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller decides where the root goes, as
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityAboutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here with addView rather than by the inflater, so the returned
    // binding always wraps the layout root. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityAboutBinding bind(@NotNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If iv_qr is found but tv_about is
      // not, id still holds R.id.tv_about when the block is left. The message then names tv_about,
      // and the three later ids are never checked.
      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_about;
      // findChildViewById's result is cast to TextView on assignment, so a view with this id of
      // another type throws ClassCastException here.
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_about_code;
      TextView tvAboutCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_service;
      TextView tvUserService = ViewBindings.findChildViewById(rootView, id);
      if (tvUserService == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout; a layout with a different root type fails at
      // this cast.
      return new ActivityAboutBinding((RelativeLayout) rootView, ivQr, tvAbout, tvAboutCode,
          tvPrivacyPolicy, tvUserService);
    }
    // Only reached through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
