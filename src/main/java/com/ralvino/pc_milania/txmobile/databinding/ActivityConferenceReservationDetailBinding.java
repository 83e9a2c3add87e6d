/*
 * Wraps the conference reservation detail layout in a holder of typed view references. Both
 * inflate overloads produce the view tree and pass it to bind, which finds nine child views by id
 * and wraps the included title layout in its own LayoutTitileBinding before it builds the holder.
 * Every public field is therefore non-null once an instance exists. The holder keeps no other
 * state. A missing child stops construction with a NullPointerException naming the first missing
 * id, so callers never get a partly filled object.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.view.AutoScrollViewPager;
import com.ralvino.pc_milania.txmobile.view.IndicatorView;

public final class ActivityConferenceReservationDetailBinding implements ViewBinding {
  /**
   * Root of the tree that bind received, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btConferenceScheduled;

  @NonNull
  public final IndicatorView conferenceDetailIndicator;

  @NonNull
  public final AutoScrollViewPager conferenceDetailPager;

  /**
   * A nested binding rather than a view, so the title layout's children are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutTitileBinding includeConference;

  @NonNull
  public final RelativeLayout rlConferenceHead;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvConferenceContent;

  @NonNull
  public final TextView tvConferencePrice;

  @NonNull
  public final TextView tvConferenceTitle;

  /**
   * Private, so bind is the only way in and every argument has already been found; it only stores
   * references and checks nothing.
   */
  private ActivityConferenceReservationDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btConferenceScheduled, @NonNull IndicatorView conferenceDetailIndicator,
      @NonNull AutoScrollViewPager conferenceDetailPager,
      @NonNull LayoutTitileBinding includeConference, @NonNull RelativeLayout rlConferenceHead,
      @NonNull ScrollView scrollView2, @NonNull TextView tvConferenceContent,
      @NonNull TextView tvConferencePrice, @NonNull TextView tvConferenceTitle) {
    this.rootView = rootView;
    this.btConferenceScheduled = btConferenceScheduled;
    this.conferenceDetailIndicator = conferenceDetailIndicator;
    this.conferenceDetailPager = conferenceDetailPager;
    this.includeConference = includeConference;
    this.rlConferenceHead = rlConferenceHead;
    this.scrollView2 = scrollView2;
    this.tvConferenceContent = tvConferenceContent;
    this.tvConferencePrice = tvConferencePrice;
    this.tvConferenceTitle = tvConferenceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityConferenceReservationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root and not the
   * parent; attaching is then done here with addView. parent may be null only when attachToParent
   * is false, since addView is called on it directly. For example, inflate(inflater, container,
   * true) takes layout params from container, appends the root as container's last child and
   * returns the binding.
   */
  @NonNull
  public static ActivityConferenceReservationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_conference_reservation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast in the final constructor call throws
   * ClassCastException, and that happens only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityConferenceReservationDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id and is reported below.
    int id;
    // If views are missing, only the first in the order below is reported. For example, if only
    // tv_conference_price is absent, id equals R.id.tv_conference_price when control leaves the
    // block.
    missingId: {
      id = R.id.bt_conference_scheduled;
      Button btConferenceScheduled = ViewBindings.findChildViewById(rootView, id);
      if (btConferenceScheduled == null) {
        break missingId;
      }

      id = R.id.conference_detail_indicator;
      IndicatorView conferenceDetailIndicator = ViewBindings.findChildViewById(rootView, id);
      if (conferenceDetailIndicator == null) {
        break missingId;
      }

      id = R.id.conference_detail_pager;
      AutoScrollViewPager conferenceDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (conferenceDetailPager == null) {
        break missingId;
      }

      // Fetched as a plain View because only the included root is needed here;
      // LayoutTitileBinding.bind on the next line resolves that view's children.
      id = R.id.include_conference;
      View includeConference = ViewBindings.findChildViewById(rootView, id);
      if (includeConference == null) {
        break missingId;
      }
      LayoutTitileBinding binding_includeConference = LayoutTitileBinding.bind(includeConference);

      id = R.id.rl_conference_head;
      RelativeLayout rlConferenceHead = ViewBindings.findChildViewById(rootView, id);
      if (rlConferenceHead == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tv_conference_content;
      TextView tvConferenceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvConferenceContent == null) {
        break missingId;
      }

      id = R.id.tv_conference_price;
      TextView tvConferencePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvConferencePrice == null) {
        break missingId;
      }

      id = R.id.tv_conference_title;
      TextView tvConferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConferenceTitle == null) {
        break missingId;
      }

      return new ActivityConferenceReservationDetailBinding((RelativeLayout) rootView,
          btConferenceScheduled, conferenceDetailIndicator, conferenceDetailPager,
          binding_includeConference, rlConferenceHead, scrollView2, tvConferenceContent,
          tvConferencePrice, tvConferenceTitle);
    }
    // Reached only through a break, because the success path returns inside the block;
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
