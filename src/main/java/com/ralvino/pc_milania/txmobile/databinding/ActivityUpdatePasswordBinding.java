/*
 * Holds typed references to the views of the password-change layout. These are one commit Button,
 * three EditText fields for the old, new and repeated password, and six ImageView widgets with
 * matching ids. inflate builds the view tree from R.layout.activity_update_password and hands it
 * to bind, and bind can also be called on a tree that already exists. bind resolves the ten ids
 * one after another and calls the private constructor only when all ten are found, so a binding
 * never carries a null view.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buUpdatePasswordCommit;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etUpdatePassword;

  @NonNull
  public final EditText etUpdatePasswordAgain;

  @NonNull
  public final ImageView ivOldPassword;

  @NonNull
  public final ImageView ivPasswordOldClear;

  @NonNull
  public final ImageView ivUpdatePassword;

  @NonNull
  public final ImageView ivUpdatePasswordAgain;

  @NonNull
  public final ImageView ivUpdatePasswordAgainClear;

  @NonNull
  public final ImageView ivUpdatePasswordClear;

  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button buUpdatePasswordCommit, @NonNull EditText etOldPassword,
      @NonNull EditText etUpdatePassword, @NonNull EditText etUpdatePasswordAgain,
      @NonNull ImageView ivOldPassword, @NonNull ImageView ivPasswordOldClear,
      @NonNull ImageView ivUpdatePassword, @NonNull ImageView ivUpdatePasswordAgain,
      @NonNull ImageView ivUpdatePasswordAgainClear, @NonNull ImageView ivUpdatePasswordClear) {
    this.rootView = rootView;
    this.buUpdatePasswordCommit = buUpdatePasswordCommit;
    this.etOldPassword = etOldPassword;
    this.etUpdatePassword = etUpdatePassword;
    this.etUpdatePasswordAgain = etUpdatePasswordAgain;
    this.ivOldPassword = ivOldPassword;
    this.ivPasswordOldClear = ivPasswordOldClear;
    this.ivUpdatePassword = ivUpdatePassword;
    this.ivUpdatePasswordAgain = ivUpdatePasswordAgain;
    this.ivUpdatePasswordAgainClear = ivUpdatePasswordAgainClear;
    this.ivUpdatePasswordClear = ivUpdatePasswordClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout params from a container and stays detached, so
    // the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which can
    // then be bound. When attachToParent is true, the root is added by hand, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break anywhere inside this labeled block skips the return and falls through to the
    // exception below. At that point id still holds the id whose lookup failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so a failure reports only one id.
      // For example, if both et_old_password and iv_update_password are absent, the message names
      // et_old_password because its lookup comes first.
      id = R.id.bu_update_password_commit;
      Button buUpdatePasswordCommit = ViewBindings.findChildViewById(rootView, id);
      if (buUpdatePasswordCommit == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.et_update_password;
      EditText etUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePassword == null) {
        break missingId;
      }

      id = R.id.et_update_password_again;
      EditText etUpdatePasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePasswordAgain == null) {
        break missingId;
      }

      id = R.id.iv_old_password;
      ImageView ivOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivOldPassword == null) {
        break missingId;
      }

      id = R.id.iv_password_old_clear;
      ImageView ivPasswordOldClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordOldClear == null) {
        break missingId;
      }

      id = R.id.iv_update_password;
      ImageView ivUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdatePassword == null) {
        break missingId;
      }

      id = R.id.iv_update_password_again;
      ImageView ivUpdatePasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdatePasswordAgain == null) {
        break missingId;
      }

      id = R.id.iv_update_password_again_clear;
      ImageView ivUpdatePasswordAgainClear = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdatePasswordAgainClear == null) {
        break missingId;
      }

      id = R.id.iv_update_password_clear;
      ImageView ivUpdatePasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdatePasswordClear == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout. A tree with another root type
      // raises ClassCastException here, even though every child was found.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, buUpdatePasswordCommit,
          etOldPassword, etUpdatePassword, etUpdatePasswordAgain, ivOldPassword,
          ivPasswordOldClear, ivUpdatePassword, ivUpdatePasswordAgain, ivUpdatePasswordAgainClear,
          ivUpdatePasswordClear);
    }
    // getResourceName turns the numeric id back into its full resource name, including package,
    // type and entry, so the message shows which entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
