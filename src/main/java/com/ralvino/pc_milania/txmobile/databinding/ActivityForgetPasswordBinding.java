/*
 * Wraps the activity_forget_password layout so each of its fourteen id'd child views is reached
 * through a typed final field instead of repeated lookups. Both inflate overloads lead into bind,
 * which looks up every required child in a fixed order. It stops at the first one not found and
 * throws a NullPointerException naming that id, and calls the private constructor only when all
 * are present. The resulting object holds the root LinearLayout, handed out by getRoot, plus its
 * children, and none of its fields change after construction.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Use the {@link ActivityForgetPasswordBinding#inflate} static method to create an
 * instance of this class.
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot, which returns it
   * with its exact LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buForgetCommit;

  @NonNull
  public final EditText etForgetCode;

  @NonNull
  public final EditText etForgetPassword;

  @NonNull
  public final EditText etForgetPasswordAgain;

  @NonNull
  public final EditText etForgetPhone;

  @NonNull
  public final ImageView ivForgetAgainClear;

  @NonNull
  public final ImageView ivForgetCode;

  @NonNull
  public final ImageView ivForgetPassword;

  @NonNull
  public final ImageView ivForgetPasswordAgain;

  @NonNull
  public final ImageView ivForgetPasswordClear;

  @NonNull
  public final ImageView ivForgetPhone;

  @NonNull
  public final ImageView ivForgetPhoneClear;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvForgetCode;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button buForgetCommit, @NonNull EditText etForgetCode,
      @NonNull EditText etForgetPassword, @NonNull EditText etForgetPasswordAgain,
      @NonNull EditText etForgetPhone, @NonNull ImageView ivForgetAgainClear,
      @NonNull ImageView ivForgetCode, @NonNull ImageView ivForgetPassword,
      @NonNull ImageView ivForgetPasswordAgain, @NonNull ImageView ivForgetPasswordClear,
      @NonNull ImageView ivForgetPhone, @NonNull ImageView ivForgetPhoneClear,
      @NonNull RelativeLayout rl1, @NonNull TextView tvForgetCode) {
    this.rootView = rootView;
    this.buForgetCommit = buForgetCommit;
    this.etForgetCode = etForgetCode;
    this.etForgetPassword = etForgetPassword;
    this.etForgetPasswordAgain = etForgetPasswordAgain;
    this.etForgetPhone = etForgetPhone;
    this.ivForgetAgainClear = ivForgetAgainClear;
    this.ivForgetCode = ivForgetCode;
    this.ivForgetPassword = ivForgetPassword;
    this.ivForgetPasswordAgain = ivForgetPasswordAgain;
    this.ivForgetPasswordClear = ivForgetPasswordClear;
    this.ivForgetPhone = ivForgetPhone;
    this.ivForgetPhoneClear = ivForgetPhoneClear;
    this.rl1 = rl1;
    this.tvForgetCode = tvForgetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must place getRoot into the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the view detached. The view is then added by hand only when asked, so bind
    // receives the same root either way. attachToParent true requires a non-null parent, since
    // parent.addView is called directly.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block works as a forward jump. Each failed lookup breaks out with id still
    // holding the view it was looking for, which skips the constructor call. For example, if both
    // et_forget_code and et_forget_phone are absent, the break happens at et_forget_code, so only
    // that id is reported.
    missingId: {
      id = R.id.bu_forget_commit;
      Button buForgetCommit = ViewBindings.findChildViewById(rootView, id);
      if (buForgetCommit == null) {
        break missingId;
      }

      id = R.id.et_forget_code;
      EditText etForgetCode = ViewBindings.findChildViewById(rootView, id);
      if (etForgetCode == null) {
        break missingId;
      }

      id = R.id.et_forget_password;
      EditText etForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (etForgetPassword == null) {
        break missingId;
      }

      id = R.id.et_forget_password_again;
      EditText etForgetPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etForgetPasswordAgain == null) {
        break missingId;
      }

      id = R.id.et_forget_phone;
      EditText etForgetPhone = ViewBindings.findChildViewById(rootView, id);
      if (etForgetPhone == null) {
        break missingId;
      }

      id = R.id.iv_forget_again_clear;
      ImageView ivForgetAgainClear = ViewBindings.findChildViewById(rootView, id);
      if (ivForgetAgainClear == null) {
        break missingId;
      }

      id = R.id.iv_forget_code;
      ImageView ivForgetCode = ViewBindings.findChildViewById(rootView, id);
      if (ivForgetCode == null) {
        break missingId;
      }

      id = R.id.iv_forget_password;
      ImageView ivForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivForgetPassword == null) {
        break missingId;
      }

      id = R.id.iv_forget_password_again;
      ImageView ivForgetPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivForgetPasswordAgain == null) {
        break missingId;
      }

      id = R.id.iv_forget_password_clear;
      ImageView ivForgetPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivForgetPasswordClear == null) {
        break missingId;
      }

      id = R.id.iv_forget_phone;
      ImageView ivForgetPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivForgetPhone == null) {
        break missingId;
      }

      id = R.id.iv_forget_phone_clear;
      ImageView ivForgetPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivForgetPhoneClear == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_forget_code;
      TextView tvForgetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException even though every child was found.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, buForgetCommit, etForgetCode,
          etForgetPassword, etForgetPasswordAgain, etForgetPhone, ivForgetAgainClear,
          ivForgetCode, ivForgetPassword, ivForgetPasswordAgain, ivForgetPasswordClear,
          ivForgetPhone, ivForgetPhoneClear, rl1, tvForgetCode);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its resource
    // name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
