/*
 * Binds the views of the activity_on_line layout to typed fields, so callers read them directly
 * instead of searching by ID. Either inflate method inflates the layout and hands its root to
 * bind. bind looks up each required child, wraps the included title layout in its own
 * LayoutTitileBinding, and calls the private constructor only when every lookup succeeded. A
 * missing view stops bind with a NullPointerException naming that view's resource, so any binding
 * returned has no null field. Instances hold no state besides these final references.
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

public final class ActivityOnLineBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so a layout with another root type fails there with ClassCastException, after
   * all lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btOnlineNext;

  @NonNull
  public final Button btTktNext;

  @NonNull
  public final CheckBox checkboxOnlineGoods;

  @NonNull
  public final CheckBox checkboxOnlineGuest;

  @NonNull
  public final EditText etTkt;

  /**
   * Unlike the other fields, this holds a nested binding for the included title layout rather than
   * a View, so that layout's children are reached through include11's own fields.
   */
  @NonNull
  public final LayoutTitileBinding include11;

  @NonNull
  public final ImageView ivOnlineFirst;

  @NonNull
  public final ImageView ivOnlineSecond;

  @NonNull
  public final ImageView ivOnlineThird;

  @NonNull
  public final LinearLayout llInfos;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final RelativeLayout rlTkt;

  @NonNull
  public final TextView tvOnlineCard;

  @NonNull
  public final TextView tvOnlineCheck;

  @NonNull
  public final TextView tvOnlineGoodsNotice;

  @NonNull
  public final TextView tvOnlineGuestNotice;

  @NonNull
  public final TextView tvOnlineInfo;

  @NonNull
  public final TextView tvTkt;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewOnlineCard;

  @NonNull
  public final View viewOnlineCheck;

  private ActivityOnLineBinding(@NonNull RelativeLayout rootView, @NonNull Button btOnlineNext,
      @NonNull Button btTktNext, @NonNull CheckBox checkboxOnlineGoods,
      @NonNull CheckBox checkboxOnlineGuest, @NonNull EditText etTkt,
      @NonNull LayoutTitileBinding include11, @NonNull ImageView ivOnlineFirst,
      @NonNull ImageView ivOnlineSecond, @NonNull ImageView ivOnlineThird,
      @NonNull LinearLayout llInfos, @NonNull LinearLayout llTab, @NonNull RelativeLayout rlCard,
      @NonNull RelativeLayout rlCheck, @NonNull RelativeLayout rlTkt,
      @NonNull TextView tvOnlineCard, @NonNull TextView tvOnlineCheck,
      @NonNull TextView tvOnlineGoodsNotice, @NonNull TextView tvOnlineGuestNotice,
      @NonNull TextView tvOnlineInfo, @NonNull TextView tvTkt, @NonNull View view2,
      @NonNull View view3, @NonNull View viewOnlineCard, @NonNull View viewOnlineCheck) {
    this.rootView = rootView;
    this.btOnlineNext = btOnlineNext;
    this.btTktNext = btTktNext;
    this.checkboxOnlineGoods = checkboxOnlineGoods;
    this.checkboxOnlineGuest = checkboxOnlineGuest;
    this.etTkt = etTkt;
    this.include11 = include11;
    this.ivOnlineFirst = ivOnlineFirst;
    this.ivOnlineSecond = ivOnlineSecond;
    this.ivOnlineThird = ivOnlineThird;
    this.llInfos = llInfos;
    this.llTab = llTab;
    this.rlCard = rlCard;
    this.rlCheck = rlCheck;
    this.rlTkt = rlTkt;
    this.tvOnlineCard = tvOnlineCard;
    this.tvOnlineCheck = tvOnlineCheck;
    this.tvOnlineGoodsNotice = tvOnlineGoodsNotice;
    this.tvOnlineGuestNotice = tvOnlineGuestNotice;
    this.tvOnlineInfo = tvOnlineInfo;
    this.tvTkt = tvTkt;
    this.view2 = view2;
    this.view3 = view3;
    this.viewOnlineCard = viewOnlineCard;
    this.viewOnlineCheck = viewOnlineCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root the binding was built from, typed as RelativeLayout rather than the
    // plain View that the ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityOnLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout's root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the call returns the layout's own root, not
    // parent; parent is still used to build the root's LayoutParams. Attaching is done separately
    // by addView, and when attachToParent is true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_on_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a missing view surfaces here as the NullPointerException thrown
    // by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityOnLineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The label lets any failed lookup jump past the return to the shared error path, while id
    // still holds the ID that was being looked up.
    missingId: {
      id = R.id.bt_online_next;
      // The generic result of findChildViewById is cast to Button at this assignment, so a view of
      // another type under this ID throws ClassCastException rather than reaching the null check.
      Button btOnlineNext = ViewBindings.findChildViewById(rootView, id);
      if (btOnlineNext == null) {
        break missingId;
      }

      id = R.id.bt_tkt_next;
      Button btTktNext = ViewBindings.findChildViewById(rootView, id);
      if (btTktNext == null) {
        break missingId;
      }

      id = R.id.checkbox_online_goods;
      CheckBox checkboxOnlineGoods = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOnlineGoods == null) {
        break missingId;
      }

      id = R.id.checkbox_online_guest;
      CheckBox checkboxOnlineGuest = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOnlineGuest == null) {
        break missingId;
      }

      id = R.id.et_tkt;
      EditText etTkt = ViewBindings.findChildViewById(rootView, id);
      if (etTkt == null) {
        break missingId;
      }

      id = R.id.include11;
      View include11 = ViewBindings.findChildViewById(rootView, id);
      if (include11 == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups; if
      // a later view is missing, this binding is dropped along with the exception.
      LayoutTitileBinding binding_include11 = LayoutTitileBinding.bind(include11);

      id = R.id.iv_online_first;
      ImageView ivOnlineFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineFirst == null) {
        break missingId;
      }

      id = R.id.iv_online_second;
      ImageView ivOnlineSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineSecond == null) {
        break missingId;
      }

      id = R.id.iv_online_third;
      ImageView ivOnlineThird = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineThird == null) {
        break missingId;
      }

      id = R.id.ll_infos;
      LinearLayout llInfos = ViewBindings.findChildViewById(rootView, id);
      if (llInfos == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.rl_tkt;
      RelativeLayout rlTkt = ViewBindings.findChildViewById(rootView, id);
      if (rlTkt == null) {
        break missingId;
      }

      id = R.id.tv_online_card;
      TextView tvOnlineCard = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCard == null) {
        break missingId;
      }

      id = R.id.tv_online_check;
      TextView tvOnlineCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCheck == null) {
        break missingId;
      }

      id = R.id.tv_online_goods_notice;
      TextView tvOnlineGoodsNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineGoodsNotice == null) {
        break missingId;
      }

      id = R.id.tv_online_guest_notice;
      TextView tvOnlineGuestNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineGuestNotice == null) {
        break missingId;
      }

      id = R.id.tv_online_info;
      TextView tvOnlineInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineInfo == null) {
        break missingId;
      }

      id = R.id.tv_tkt;
      TextView tvTkt = ViewBindings.findChildViewById(rootView, id);
      if (tvTkt == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_online_card;
      View viewOnlineCard = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineCard == null) {
        break missingId;
      }

      id = R.id.view_online_check;
      View viewOnlineCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineCheck == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found their views. The argument order must match the
      // constructor's parameter list exactly, because many neighbours share a type and a swap
      // would still compile.
      return new ActivityOnLineBinding((RelativeLayout) rootView, btOnlineNext, btTktNext,
          checkboxOnlineGoods, checkboxOnlineGuest, etTkt, binding_include11, ivOnlineFirst,
          ivOnlineSecond, ivOnlineThird, llInfos, llTab, rlCard, rlCheck, rlTkt, tvOnlineCard,
          tvOnlineCheck, tvOnlineGoodsNotice, tvOnlineGuestNotice, tvOnlineInfo, tvTkt, view2, view3,
          viewOnlineCard, viewOnlineCheck);
    }
    // getResourceName turns the saved int ID into a full resource name of the form
    // package:id/entry. For example, if et_tkt is absent, the four earlier lookups succeed, id is
    // R.id.et_tkt, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
