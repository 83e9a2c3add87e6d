/*
 * Holds direct references to the views of the activity_weixin_suggest layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or call bind on a view tree they already have. bind looks up ten child views
 * by ID in a fixed order and keeps them in final fields. The root fills both rootView and
 * activityWeixinSuggest. Any child that is not found makes bind throw instead of returning a
 * partly filled binding.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

public final class ActivityWeixinSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root LinearLayout for both.
   */
  @NonNull
  public final LinearLayout activityWeixinSuggest;

  @NonNull
  public final RelativeLayout rlEncrypt;

  @NonNull
  public final RelativeLayout rlMyPoint;

  @NonNull
  public final RelativeLayout rlMySuggest;

  @NonNull
  public final RelativeLayout rlPointActivity;

  @NonNull
  public final RelativeLayout rlPointList;

  @NonNull
  public final RelativeLayout rlSuggest;

  @NonNull
  public final RelativeLayout rlSuggestAndOpinion;

  @NonNull
  public final RelativeLayout rlSuggestTrack;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvEncrypt;

  private ActivityWeixinSuggestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityWeixinSuggest, @NonNull RelativeLayout rlEncrypt,
      @NonNull RelativeLayout rlMyPoint, @NonNull RelativeLayout rlMySuggest,
      @NonNull RelativeLayout rlPointActivity, @NonNull RelativeLayout rlPointList,
      @NonNull RelativeLayout rlSuggest, @NonNull RelativeLayout rlSuggestAndOpinion,
      @NonNull RelativeLayout rlSuggestTrack, @NonNull TextView textView9,
      @NonNull TextView tvEncrypt) {
    this.rootView = rootView;
    this.activityWeixinSuggest = activityWeixinSuggest;
    this.rlEncrypt = rlEncrypt;
    this.rlMyPoint = rlMyPoint;
    this.rlMySuggest = rlMySuggest;
    this.rlPointActivity = rlPointActivity;
    this.rlPointList = rlPointList;
    this.rlSuggest = rlSuggest;
    this.rlSuggestAndOpinion = rlSuggestAndOpinion;
    this.rlSuggestTrack = rlSuggestTrack;
    this.textView9 = textView9;
    this.tvEncrypt = tvEncrypt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeixinSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no container-based LayoutParams and is not
    // attached to anything until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeixinSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, which bind
    // needs, rather than the parent. A given parent only shapes the LayoutParams, and attaching is
    // done by hand below. If attachToParent is true and parent is null, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_weixin_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeixinSuggestBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with a
    // ClassCastException even when every child exists.
    LinearLayout rootView_ = (LinearLayout) rootView;

    // id is set before each lookup, so after a break it still holds the ID that was not found.
    // Leaving the labeled block early is the only path to the throw below.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if rl_encrypt exists but rl_my_point does
      // not, id is R.id.rl_my_point when the block exits, and the remaining eight IDs are never
      // checked.
      id = R.id.rl_encrypt;
      RelativeLayout rlEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (rlEncrypt == null) {
        break missingId;
      }

      id = R.id.rl_my_point;
      RelativeLayout rlMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlMyPoint == null) {
        break missingId;
      }

      id = R.id.rl_my_suggest;
      RelativeLayout rlMySuggest = ViewBindings.findChildViewById(rootView, id);
      if (rlMySuggest == null) {
        break missingId;
      }

      id = R.id.rl_point_activity;
      RelativeLayout rlPointActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlPointActivity == null) {
        break missingId;
      }

      id = R.id.rl_point_list;
      RelativeLayout rlPointList = ViewBindings.findChildViewById(rootView, id);
      if (rlPointList == null) {
        break missingId;
      }

      id = R.id.rl_suggest;
      RelativeLayout rlSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rlSuggest == null) {
        break missingId;
      }

      id = R.id.rl_suggest_and_opinion;
      RelativeLayout rlSuggestAndOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rlSuggestAndOpinion == null) {
        break missingId;
      }

      id = R.id.rl_suggest_track;
      RelativeLayout rlSuggestTrack = ViewBindings.findChildViewById(rootView, id);
      if (rlSuggestTrack == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_encrypt;
      TextView tvEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (tvEncrypt == null) {
        break missingId;
      }

      // rootView_ is passed twice, once as the root and once as activityWeixinSuggest.
      return new ActivityWeixinSuggestBinding(rootView_, rootView_,
          rlEncrypt, rlMyPoint, rlMySuggest, rlPointActivity, rlPointList, rlSuggest,
          rlSuggestAndOpinion, rlSuggestTrack, textView9, tvEncrypt);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // ":id/rl_my_point".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
