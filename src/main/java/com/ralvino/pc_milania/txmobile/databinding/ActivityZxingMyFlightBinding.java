/*
 * Binds the activity_zxing_my_flight layout, whose root is a RelativeLayout, and exposes nineteen
 * child views plus one nested title binding as final public fields. Both inflate methods inflate
 * the layout without attaching it through the inflater, optionally add it to the parent, and pass
 * the root to bind. bind checks every required ID in a fixed order and builds the nested
 * LayoutTitileBinding for include9 along the way. It then either returns a fully populated binding
 * or throws, naming the first ID it could not find.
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

public final class ActivityZxingMyFlightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btInquire;

  @NonNull
  public final Button btZxing;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final EditText etNumber;

  /**
   * This is not a view but a binding over the view found under include9. Its own fields reach the
   * title's children.
   */
  @NonNull
  public final LayoutTitileBinding include9;

  @NonNull
  public final ImageView ivLoginPassword;

  @NonNull
  public final ImageView ivLoginPhone;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llHand;

  @NonNull
  public final LinearLayout llSao;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlHand;

  @NonNull
  public final RelativeLayout rlSao;

  @NonNull
  public final RelativeLayout selectDate;

  @NonNull
  public final TextView tvFlightNum;

  @NonNull
  public final TextView tvHand;

  @NonNull
  public final TextView tvHandDate;

  @NonNull
  public final TextView tvSao;

  /**
   * Held as a plain View, like viewSao, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View viewHand;

  @NonNull
  public final View viewSao;

  private ActivityZxingMyFlightBinding(@NonNull RelativeLayout rootView, @NonNull Button btInquire,
      @NonNull Button btZxing, @NonNull TextView currentDate, @NonNull EditText etNumber,
      @NonNull LayoutTitileBinding include9, @NonNull ImageView ivLoginPassword,
      @NonNull ImageView ivLoginPhone, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llHand, @NonNull LinearLayout llSao, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlHand, @NonNull RelativeLayout rlSao,
      @NonNull RelativeLayout selectDate, @NonNull TextView tvFlightNum,
      @NonNull TextView tvHand, @NonNull TextView tvHandDate, @NonNull TextView tvSao,
      @NonNull View viewHand, @NonNull View viewSao) {
    this.rootView = rootView;
    this.btInquire = btInquire;
    this.btZxing = btZxing;
    this.currentDate = currentDate;
    this.etNumber = etNumber;
    this.include9 = include9;
    this.ivLoginPassword = ivLoginPassword;
    this.ivLoginPhone = ivLoginPhone;
    this.linearLayout = linearLayout;
    this.llHand = llHand;
    this.llSao = llSao;
    this.llTitle = llTitle;
    this.rlHand = rlHand;
    this.rlSao = rlSao;
    this.selectDate = selectDate;
    this.tvFlightNum = tvFlightNum;
    this.tvHand = tvHand;
    this.tvHandDate = tvHandDate;
    this.tvSao = tvSao;
    this.viewHand = viewHand;
    this.viewSao = viewSao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZxingMyFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the caller must put getRoot()
    // into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZxingMyFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // which is what bind must receive. Attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_zxing_my_flight, parent, false);
    // If attachToParent is true and parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZxingMyFlightBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break, it names the first view that was
    // absent.
    int id;
    missingId: {
      // With nineteen lookups, order decides what the error reports. If both et_number and tv_sao
      // were absent, checking stops at et_number and only that name appears in the message.
      id = R.id.bt_inquire;
      Button btInquire = ViewBindings.findChildViewById(rootView, id);
      if (btInquire == null) {
        break missingId;
      }

      id = R.id.bt_zxing;
      Button btZxing = ViewBindings.findChildViewById(rootView, id);
      if (btZxing == null) {
        break missingId;
      }

      id = R.id.currentDate;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.include9;
      // The included layout is first found as a plain View and only afterwards wrapped in its own
      // binding.
      View include9 = ViewBindings.findChildViewById(rootView, id);
      if (include9 == null) {
        break missingId;
      }
      // Any exception from LayoutTitileBinding.bind propagates from here, before iv_login_password
      // and the later IDs are checked.
      LayoutTitileBinding binding_include9 = LayoutTitileBinding.bind(include9);

      id = R.id.iv_login_password;
      ImageView ivLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPassword == null) {
        break missingId;
      }

      id = R.id.iv_login_phone;
      ImageView ivLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPhone == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_hand;
      LinearLayout llHand = ViewBindings.findChildViewById(rootView, id);
      if (llHand == null) {
        break missingId;
      }

      id = R.id.ll_sao;
      LinearLayout llSao = ViewBindings.findChildViewById(rootView, id);
      if (llSao == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_hand;
      RelativeLayout rlHand = ViewBindings.findChildViewById(rootView, id);
      if (rlHand == null) {
        break missingId;
      }

      id = R.id.rl_sao;
      RelativeLayout rlSao = ViewBindings.findChildViewById(rootView, id);
      if (rlSao == null) {
        break missingId;
      }

      id = R.id.selectDate;
      RelativeLayout selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.tv_flight_num;
      TextView tvFlightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightNum == null) {
        break missingId;
      }

      id = R.id.tv_hand;
      TextView tvHand = ViewBindings.findChildViewById(rootView, id);
      if (tvHand == null) {
        break missingId;
      }

      id = R.id.tv_hand_date;
      TextView tvHandDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHandDate == null) {
        break missingId;
      }

      id = R.id.tv_sao;
      TextView tvSao = ViewBindings.findChildViewById(rootView, id);
      if (tvSao == null) {
        break missingId;
      }

      id = R.id.view_hand;
      View viewHand = ViewBindings.findChildViewById(rootView, id);
      if (viewHand == null) {
        break missingId;
      }

      id = R.id.view_sao;
      View viewSao = ViewBindings.findChildViewById(rootView, id);
      if (viewSao == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only now, so a wrong root type throws a
      // ClassCastException only when every child was found.
      return new ActivityZxingMyFlightBinding((RelativeLayout) rootView, btInquire, btZxing,
          currentDate, etNumber, binding_include9, ivLoginPassword, ivLoginPhone, linearLayout,
          llHand, llSao, llTitle, rlHand, rlSao, selectDate, tvFlightNum, tvHand, tvHandDate,
          tvSao, viewHand, viewSao);
    }
    // The numeric ID becomes its resource name in package:id/entry form. For example, the message
    // reads "Missing required view with ID: " followed by a name ending in ":id/tv_hand".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
