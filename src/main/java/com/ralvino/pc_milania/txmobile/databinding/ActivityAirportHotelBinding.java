/*
 * Binds the activity_airport_hotel layout. It covers a header pager with its indicator, five
 * LinearLayout sections and an included title layout. inflate builds the tree from the layout
 * resource and passes its root to bind. bind finds each child by id in a fixed order. The include
 * is wrapped in a LayoutTitileBinding as soon as it is found, so its children are reached through
 * include16 rather than through this class. Binding fails with a NullPointerException naming the
 * first id that has no matching child.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.view.AutoScrollViewPager;
import com.ralvino.pc_milania.txmobile.view.IndicatorView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityAirportHotelBinding implements ViewBinding {
  @NotNull
  private final RelativeLayout rootView;

  @NotNull
  public final IndicatorView headIndicator;

  /**
   * Holds a nested binding rather than a View; the included layout's root is reached through
   * include16's own getRoot.
   */
  @NotNull
  public final LayoutTitileBinding include16;

  @NotNull
  public final LinearLayout llHotelInfo;

  @NotNull
  public final LinearLayout llHotelList;

  @NotNull
  public final LinearLayout llHotelMap;

  @NotNull
  public final LinearLayout llHotelOther;

  @NotNull
  public final LinearLayout llHotelPhone;

  /**
   * Typed as the app's AutoScrollViewPager, so the layout's view_head_pager must be that class.
   */
  @NotNull
  public final AutoScrollViewPager viewHeadPager;

  private ActivityAirportHotelBinding(@NotNull RelativeLayout rootView,
      @NotNull IndicatorView headIndicator, @NotNull LayoutTitileBinding include16,
      @NotNull LinearLayout llHotelInfo, @NotNull LinearLayout llHotelList,
      @NotNull LinearLayout llHotelMap, @NotNull LinearLayout llHotelOther,
      @NotNull LinearLayout llHotelPhone, @NotNull AutoScrollViewPager viewHeadPager) {
    this.rootView = rootView;
    this.headIndicator = headIndicator;
    this.include16 = include16;
    this.llHotelInfo = llHotelInfo;
    this.llHotelList = llHotelList;
    this.llHotelMap = llHotelMap;
    this.llHotelOther = llHotelOther;
    this.llHotelPhone = llHotelPhone;
    this.viewHeadPager = viewHeadPager;
  }

  @Override
  @NotNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivityAirportHotelBinding inflate(@NotNull LayoutInflater inflater) {
    // Two-step inflate with no parent: root layout_* attributes are not applied, and the caller
    // must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityAirportHotelBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. The addView below does it
    // instead, so bind still receives the layout root. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_airport_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityAirportHotelBinding bind(@NotNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.head_indicator;
      // The result is cast on assignment, so a child with this id of another class throws
      // ClassCastException instead of taking the missing-view path.
      IndicatorView headIndicator = ViewBindings.findChildViewById(rootView, id);
      if (headIndicator == null) {
        break missingId;
      }

      id = R.id.include16;
      // An include is looked up as a plain View because the nested binding, not this class, knows
      // its type.
      View include16 = ViewBindings.findChildViewById(rootView, id);
      if (include16 == null) {
        break missingId;
      }
      // Runs before ll_hotel_info is looked up, so whatever LayoutTitileBinding.bind does with the
      // include happens ahead of the remaining five lookups.
      LayoutTitileBinding binding_include16 = LayoutTitileBinding.bind(include16);

      // The five LinearLayout lookups follow the field order. If only ll_hotel_map were absent,
      // info and list are found first, id stops at R.id.ll_hotel_map, and other and phone are
      // never checked.
      id = R.id.ll_hotel_info;
      LinearLayout llHotelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHotelInfo == null) {
        break missingId;
      }

      id = R.id.ll_hotel_list;
      LinearLayout llHotelList = ViewBindings.findChildViewById(rootView, id);
      if (llHotelList == null) {
        break missingId;
      }

      id = R.id.ll_hotel_map;
      LinearLayout llHotelMap = ViewBindings.findChildViewById(rootView, id);
      if (llHotelMap == null) {
        break missingId;
      }

      id = R.id.ll_hotel_other;
      LinearLayout llHotelOther = ViewBindings.findChildViewById(rootView, id);
      if (llHotelOther == null) {
        break missingId;
      }

      id = R.id.ll_hotel_phone;
      LinearLayout llHotelPhone = ViewBindings.findChildViewById(rootView, id);
      if (llHotelPhone == null) {
        break missingId;
      }

      id = R.id.view_head_pager;
      AutoScrollViewPager viewHeadPager = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadPager == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root. All eight child references were checked
      // non-null above.
      return new ActivityAirportHotelBinding((RelativeLayout) rootView, headIndicator,
          binding_include16, llHotelInfo, llHotelList, llHotelMap, llHotelOther, llHotelPhone,
          viewHeadPager);
    }
    // id is set by the failed lookup and turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
