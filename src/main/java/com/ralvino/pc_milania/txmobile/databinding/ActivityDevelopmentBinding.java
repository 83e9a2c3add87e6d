/*
 * Wraps the development screen's layout in a holder of sixteen typed references: fifteen child
 * views plus a nested LayoutTitileBinding for the included title layout. One of the views is a
 * Baidu MapView. Both inflate overloads produce the tree and pass it to bind. bind looks up each
 * id in a fixed order and builds the holder only when all are found, so every public field is
 * non-null for the holder's lifetime. The first missing id ends the call with a
 * NullPointerException that names it. The holder keeps only these references and no other state.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.ralvino.pc_milania.txmobile.R;

public final class ActivityDevelopmentBinding implements ViewBinding {
  /**
   * The tree bind was given, cast to RelativeLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buGuide;

  @NonNull
  public final EditText content;

  /**
   * A binding object for the included title layout, not a View; its own fields give access to that
   * layout's children.
   */
  @NonNull
  public final LayoutTitileBinding include10;

  @NonNull
  public final Button indoorSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final RelativeLayout llSearch;

  /**
   * Only a reference to the map widget is stored; this class drives none of its lifecycle.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final RelativeLayout rlStripView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  /**
   * Typed as plain View, so any widget class carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout viewStub;

  /**
   * Private, so only bind can create an instance, and only after all sixteen lookups have
   * succeeded; arguments are stored as given, without checks.
   */
  private ActivityDevelopmentBinding(@NonNull RelativeLayout rootView, @NonNull Button buGuide,
      @NonNull EditText content, @NonNull LayoutTitileBinding include10,
      @NonNull Button indoorSearch, @NonNull ImageView ivClose, @NonNull ImageView ivGuide,
      @NonNull RelativeLayout llSearch, @NonNull MapView mapView, @NonNull RelativeLayout rlGuide,
      @NonNull RelativeLayout rlStripView, @NonNull TextView textView1,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvTag,
      @NonNull View viewLine, @NonNull RelativeLayout viewStub) {
    this.rootView = rootView;
    this.buGuide = buGuide;
    this.content = content;
    this.include10 = include10;
    this.indoorSearch = indoorSearch;
    this.ivClose = ivClose;
    this.ivGuide = ivGuide;
    this.llSearch = llSearch;
    this.mapView = mapView;
    this.rlGuide = rlGuide;
    this.rlStripView = rlStripView;
    this.textView1 = textView1;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.viewLine = viewLine;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevelopmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevelopmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_development, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevelopmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id and is reported below.
    int id;
    // Each id is assigned just before its lookup, so a break leaves the missing view's id in
    // place. If both ll_search and tv_tag are absent, ll_search is reported because it is checked
    // first.
    missingId: {
      id = R.id.bu_guide;
      Button buGuide = ViewBindings.findChildViewById(rootView, id);
      if (buGuide == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.include10;
      View include10 = ViewBindings.findChildViewById(rootView, id);
      if (include10 == null) {
        break missingId;
      }
      // Any failure inside LayoutTitileBinding.bind for the included layout surfaces from this
      // call, before the remaining ids are checked.
      LayoutTitileBinding binding_include10 = LayoutTitileBinding.bind(include10);

      id = R.id.indoorSearch;
      Button indoorSearch = ViewBindings.findChildViewById(rootView, id);
      if (indoorSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ll_search;
      RelativeLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.rl_stripView;
      RelativeLayout rlStripView = ViewBindings.findChildViewById(rootView, id);
      if (rlStripView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewStub;
      RelativeLayout viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast to RelativeLayout
      // happens here, after all lookups.
      return new ActivityDevelopmentBinding((RelativeLayout) rootView, buGuide, content,
          binding_include10, indoorSearch, ivClose, ivGuide, llSearch, mapView, rlGuide,
          rlStripView, textView1, tvAddress, tvName, tvTag, viewLine, viewStub);
    }
    // Only reached via a break, since success returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
