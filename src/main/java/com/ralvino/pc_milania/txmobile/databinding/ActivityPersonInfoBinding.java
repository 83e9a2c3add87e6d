/*
 * Binds the views of the activity_person_info layout, whose root is a LinearLayout, to typed
 * fields. The inflate methods inflate the layout detached and pass its root to bind. bind finds
 * each of the twelve required children in a fixed order, turns the included title view into a
 * LayoutTitileBinding, and calls the private constructor only when every lookup succeeded. The
 * first missing view ends bind with a NullPointerException naming its resource, so a returned
 * binding never holds a null field.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pkmmte.view.CircularImageView;
import com.ralvino.pc_milania.txmobile.R;

public final class ActivityPersonInfoBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind's final cast requires the layout's root element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btExit;

  @NonNull
  public final LayoutTitileBinding include6;

  /**
   * Typed as the library's CircularImageView rather than ImageView, so the view with ID
   * iv_info_head must be that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularImageView ivInfoHead;

  @NonNull
  public final ImageView ivInfoRight;

  @NonNull
  public final RelativeLayout rlAccout;

  @NonNull
  public final RelativeLayout rlInfoHead;

  @NonNull
  public final RelativeLayout rlNick;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final TextView tvInfoAccount;

  @NonNull
  public final TextView tvInfoHead;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPassword;

  /**
   * Private; only bind calls it, after checking each argument for null.
   */
  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btExit,
      @NonNull LayoutTitileBinding include6, @NonNull CircularImageView ivInfoHead,
      @NonNull ImageView ivInfoRight, @NonNull RelativeLayout rlAccout,
      @NonNull RelativeLayout rlInfoHead, @NonNull RelativeLayout rlNick,
      @NonNull RelativeLayout rlPassword, @NonNull TextView tvInfoAccount,
      @NonNull TextView tvInfoHead, @NonNull TextView tvNick, @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.btExit = btExit;
    this.include6 = include6;
    this.ivInfoHead = ivInfoHead;
    this.ivInfoRight = ivInfoRight;
    this.rlAccout = rlAccout;
    this.rlInfoHead = rlInfoHead;
    this.rlNick = rlNick;
    this.rlPassword = rlPassword;
    this.tvInfoAccount = tvInfoAccount;
    this.tvInfoHead = tvInfoHead;
    this.tvNick = tvNick;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root's layout_ attributes get no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, which bind needs.
    // Attachment is done by addView only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bt_exit;
      Button btExit = ViewBindings.findChildViewById(rootView, id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.include6;
      View include6 = ViewBindings.findChildViewById(rootView, id);
      if (include6 == null) {
        break missingId;
      }
      // Built as soon as the included view is found; if a later lookup fails, it is discarded
      // along with the exception.
      LayoutTitileBinding binding_include6 = LayoutTitileBinding.bind(include6);

      id = R.id.iv_info_head;
      // The generic lookup is cast to CircularImageView at this assignment, so any other view type
      // under this ID throws ClassCastException instead of reaching the null check.
      CircularImageView ivInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoHead == null) {
        break missingId;
      }

      id = R.id.iv_info_right;
      ImageView ivInfoRight = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoRight == null) {
        break missingId;
      }

      id = R.id.rl_accout;
      RelativeLayout rlAccout = ViewBindings.findChildViewById(rootView, id);
      if (rlAccout == null) {
        break missingId;
      }

      id = R.id.rl_info_head;
      RelativeLayout rlInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoHead == null) {
        break missingId;
      }

      id = R.id.rl_nick;
      RelativeLayout rlNick = ViewBindings.findChildViewById(rootView, id);
      if (rlNick == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.tv_info_account;
      TextView tvInfoAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAccount == null) {
        break missingId;
      }

      id = R.id.tv_info_head;
      TextView tvInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoHead == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. rlAccout, rlInfoHead, rlNick and
      // rlPassword share a type, as do the four TextViews, so a swap would compile but wire the
      // wrong views.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, btExit, binding_include6,
          ivInfoHead, ivInfoRight, rlAccout, rlInfoHead, rlNick, rlPassword, tvInfoAccount,
          tvInfoHead, tvNick, tvPassword);
    }
    // For example, if only tv_nick is absent, ten lookups succeed, id is R.id.tv_nick, and the
    // message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
