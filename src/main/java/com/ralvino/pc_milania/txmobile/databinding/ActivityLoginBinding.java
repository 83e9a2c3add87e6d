/*
 * Binds the activity_login layout: fifteen directly looked-up children plus one included title
 * layout, held under a RelativeLayout root. inflate builds the tree and delegates to bind. bind
 * walks the ids in a fixed order, turns the include into a nested LayoutTitileBinding, and throws
 * a NullPointerException naming the first missing id. Only a fully resolved tree reaches the
 * constructor, and the resulting object exposes the views as public final fields that never
 * change.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Use the {@link ActivityLoginBinding#inflate} static method to create an
 * instance of this class.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  /**
   * Holds a nested binding rather than a raw View, so the views of the included layout are reached
   * through include14's own fields; it is built by LayoutTitileBinding.bind from the include's
   * view.
   */
  @NonNull
  public final LayoutTitileBinding include14;

  @NonNull
  public final ImageView ivLoginPassword;

  @NonNull
  public final ImageView ivLoginPasswordClear;

  @NonNull
  public final ImageView ivLoginPhone;

  @NonNull
  public final ImageView ivLoginPhoneClear;

  @NonNull
  public final ImageView ivLoginTop;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout rlProtocol;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocolUser;

  @NonNull
  public final TextView tvRegister;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btLogin,
      @NonNull CheckBox checkboxAgree, @NonNull EditText etAccount, @NonNull EditText etPassword,
      @NonNull LayoutTitileBinding include14, @NonNull ImageView ivLoginPassword,
      @NonNull ImageView ivLoginPasswordClear, @NonNull ImageView ivLoginPhone,
      @NonNull ImageView ivLoginPhoneClear, @NonNull ImageView ivLoginTop,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout rlProtocol,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvProtocol,
      @NonNull TextView tvProtocolUser, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.checkboxAgree = checkboxAgree;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.include14 = include14;
    this.ivLoginPassword = ivLoginPassword;
    this.ivLoginPasswordClear = ivLoginPasswordClear;
    this.ivLoginPhone = ivLoginPhone;
    this.ivLoginPhoneClear = ivLoginPhoneClear;
    this.ivLoginTop = ivLoginTop;
    this.linearLayout = linearLayout;
    this.rlProtocol = rlProtocol;
    this.tvForgetPassword = tvForgetPassword;
    this.tvProtocol = tvProtocol;
    this.tvProtocolUser = tvProtocolUser;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.checkbox_agree;
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // The include is first located as a plain View and checked like the others, so an absent
      // include is reported with its own id before any nested binding is attempted.
      id = R.id.include14;
      View include14 = ViewBindings.findChildViewById(rootView, id);
      if (include14 == null) {
        break missingId;
      }
      // Hands the included subtree to LayoutTitileBinding.bind. If that call throws, the exception
      // propagates out of this method and the lookups below never run.
      LayoutTitileBinding binding_include14 = LayoutTitileBinding.bind(include14);

      id = R.id.iv_login_password;
      ImageView ivLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPassword == null) {
        break missingId;
      }

      id = R.id.iv_login_password_clear;
      ImageView ivLoginPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPasswordClear == null) {
        break missingId;
      }

      id = R.id.iv_login_phone;
      ImageView ivLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPhone == null) {
        break missingId;
      }

      id = R.id.iv_login_phone_clear;
      ImageView ivLoginPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPhoneClear == null) {
        break missingId;
      }

      id = R.id.iv_login_top;
      ImageView ivLoginTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTop == null) {
        break missingId;
      }

      // Lookups run in this listed order, not in layout order. For example, with both linearLayout
      // and tv_register missing, the message names linearLayout because its check comes first.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rl_protocol;
      LinearLayout rlProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rlProtocol == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_protocol_user;
      TextView tvProtocolUser = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolUser == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; a different root type throws ClassCastException
      // after every lookup has succeeded.
      return new ActivityLoginBinding((RelativeLayout) rootView, btLogin, checkboxAgree, etAccount,
          etPassword, binding_include14, ivLoginPassword, ivLoginPasswordClear, ivLoginPhone,
          ivLoginPhoneClear, ivLoginTop, linearLayout, rlProtocol, tvForgetPassword, tvProtocol,
          tvProtocolUser, tvRegister);
    }
    // getResourceName converts the failing id into its resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
