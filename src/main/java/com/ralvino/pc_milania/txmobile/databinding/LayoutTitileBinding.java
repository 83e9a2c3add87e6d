/*
 * Binds the layout_titile layout to typed fields: four ImageViews and three TextViews under a
 * LinearLayout root. Either inflate method builds the view tree and passes its root to bind. bind
 * finds the seven children in a fixed order, throws naming the first absent one, and only then
 * calls the private constructor, so every field of an instance is non-null and set once.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

public final class LayoutTitileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivZxing;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCommitRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, after every lookup has succeeded, creates instances.
   */
  private LayoutTitileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull ImageView ivShare, @NonNull ImageView ivZxing,
      @NonNull TextView tvClose, @NonNull TextView tvCommitRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivShare = ivShare;
    this.ivZxing = ivZxing;
    this.tvClose = tvClose;
    this.tvCommitRight = tvCommitRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is attached nowhere and gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root layout parameters but is added to only below; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_titile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitileBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The lookup order fixes which ID is reported. With iv_Zxing and tv_title both absent, ivBack,
    // ivRight and ivShare are found, id becomes R.id.iv_Zxing and its lookup returns null. The
    // break then skips tv_title.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_Zxing;
      ImageView ivZxing = ViewBindings.findChildViewById(rootView, id);
      if (ivZxing == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_commit_right;
      TextView tvCommitRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutTitileBinding((LinearLayout) rootView, ivBack, ivRight, ivShare, ivZxing,
          tvClose, tvCommitRight, tvTitle);
    }
    // getResourceName renders the numeric ID as package:type/entry so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
