/*
 * Binds the VIP car list layout: a RelativeLayout root that contains an included title bar, a
 * PullToRefreshListView, and an empty-state group made of a RelativeLayout, an ImageView and a
 * TextView. inflate creates the views and passes the root to bind. bind finds each child by id,
 * and for the include it wraps the found view in its own LayoutTitileBinding. The result exposes
 * these as final fields, with the nested binding stored in place of a raw view.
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

public final class ActivityVipCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutTitileBinding include15;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final PullToRefreshListView listviewVipCar;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvEmpty;

  private ActivityVipCarBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitileBinding include15, @NonNull ImageView ivEmpty,
      @NonNull PullToRefreshListView listviewVipCar, @NonNull RelativeLayout rlEmpty,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.include15 = include15;
    this.ivEmpty = ivEmpty;
    this.listviewVipCar = listviewVipCar;
    this.rlEmpty = rlEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only on request. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_vip_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include15;
      // The include is looked up as a plain View, because typed access to its contents goes
      // through the nested binding built next.
      View include15 = ViewBindings.findChildViewById(rootView, id);
      if (include15 == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before
      // iv_empty, listview_vip_car, rl_empty or tv_empty are checked.
      LayoutTitileBinding binding_include15 = LayoutTitileBinding.bind(include15);

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.listview_vip_car;
      PullToRefreshListView listviewVipCar = ViewBindings.findChildViewById(rootView, id);
      if (listviewVipCar == null) {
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

      return new ActivityVipCarBinding((RelativeLayout) rootView, binding_include15, ivEmpty,
          listviewVipCar, rlEmpty, tvEmpty);
    }
    // Reached only through a break, where id names the first of the five lookups that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
