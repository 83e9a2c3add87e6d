/*
 * Binds the layout_share layout to typed fields: a Button, three ImageViews, a LinearLayout and
 * four TextViews under a RelativeLayout root. Either inflate method builds the view tree and hands
 * its root to bind. bind looks up all nine children in a fixed order, throws naming the first
 * absent one, and only then calls the private constructor, so an instance never holds a null
 * child.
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

import com.ralvino.pc_milania.txmobile.R;

public final class LayoutShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btShareCancel;

  @NonNull
  public final ImageView ivPengyou;

  @NonNull
  public final ImageView ivWeibo;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  /**
   * Private so that instances come only from bind, after all nine lookups have succeeded.
   */
  private LayoutShareBinding(@NonNull RelativeLayout rootView, @NonNull Button btShareCancel,
      @NonNull ImageView ivPengyou, @NonNull ImageView ivWeibo, @NonNull ImageView ivWeixin,
      @NonNull LinearLayout linearLayout1, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.btShareCancel = btShareCancel;
    this.ivPengyou = ivPengyou;
    this.ivWeibo = ivWeibo;
    this.ivWeixin = ivWeixin;
    this.linearLayout1 = linearLayout1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout parameters but is only added to below; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The nine lookups run in the order below, and the first null ends the block. If iv_weibo and
    // textView7 are both absent, btShareCancel and ivPengyou are found, id becomes R.id.iv_weibo
    // and its lookup returns null. Only iv_weibo is named, and textView7 is never checked.
    missingId: {
      id = R.id.bt_share_cancel;
      Button btShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (btShareCancel == null) {
        break missingId;
      }

      id = R.id.iv_pengyou;
      ImageView ivPengyou = ViewBindings.findChildViewById(rootView, id);
      if (ivPengyou == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      ImageView ivWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivWeibo == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; any other root type makes this cast throw.
      return new LayoutShareBinding((RelativeLayout) rootView, btShareCancel, ivPengyou, ivWeibo,
          ivWeixin, linearLayout1, textView3, textView4, textView5, textView7);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
