/*
 * Wraps the dynamic airport layout in a holder of typed references. The layout has an included
 * title layout, a pull-to-refresh list and an empty-state group made of an image and a text. Both
 * inflate overloads pass the new tree to bind. bind resolves the five ids in order, wraps the
 * include in a LayoutTitileBinding and only then constructs the holder, so all public fields are
 * non-null. The first missing id is reported through a NullPointerException.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralvino.pc_milania.txmobile.R;

public final class ActivityDynamicAirportBinding implements ViewBinding {
  /**
   * The root that bind received, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutTitileBinding include5;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * A list widget from the pull-to-refresh library, found by id like the plain widgets.
   */
  @NonNull
  public final PullToRefreshListView listViewDynamic;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so every instance comes from bind with all five references already found.
   */
  private ActivityDynamicAirportBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitileBinding include5, @NonNull ImageView ivEmpty,
      @NonNull PullToRefreshListView listViewDynamic, @NonNull RelativeLayout rlEmpty,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.include5 = include5;
    this.ivEmpty = ivEmpty;
    this.listViewDynamic = listViewDynamic;
    this.rlEmpty = rlEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicAirportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_airport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicAirportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id and is reported below.
    int id;
    // The include is checked first, so a missing title layout is reported even when the list or
    // empty-state views are also absent.
    missingId: {
      id = R.id.include5;
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      // The included view is passed to LayoutTitileBinding.bind and stored as that binding, not as
      // a plain view.
      LayoutTitileBinding binding_include5 = LayoutTitileBinding.bind(include5);

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.listView_dynamic;
      PullToRefreshListView listViewDynamic = ViewBindings.findChildViewById(rootView, id);
      if (listViewDynamic == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActivityDynamicAirportBinding((RelativeLayout) rootView, binding_include5, ivEmpty,
          listViewDynamic, rlEmpty, tvEmpty);
    }
    // Only reached through a break; the numeric id becomes a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
