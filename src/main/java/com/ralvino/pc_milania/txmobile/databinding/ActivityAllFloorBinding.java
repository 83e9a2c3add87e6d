/*
 * Binds the activity_all_floor layout to typed fields. It holds a search field with a button, a
 * horizontal list, a pull-to-refresh list, back and empty-state images, several RelativeLayout
 * groups and two plain views. inflate builds the tree and passes its root to bind. bind stores the
 * root cast to RelativeLayout, then resolves thirteen child ids one after another. The binding
 * exists only if every lookup succeeds. Otherwise the first missing id is reported through a
 * NullPointerException.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.view.HorizontalListView.HorizontalListView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityAllFloorBinding implements ViewBinding {
  @NotNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. It is filled by casting the root, not by a lookup.
   */
  @NotNull
  public final RelativeLayout activityAllFloor;

  @NotNull
  public final Button buttonAll;

  /**
   * Typed as the app's HorizontalListView; the view with id hlvSimpleList must be that class.
   */
  @NotNull
  public final HorizontalListView hlvSimpleList;

  @NotNull
  public final ImageView ivBack;

  @NotNull
  public final ImageView ivEmpty;

  /**
   * A PullToRefreshListView from the handmark pull-to-refresh library, not a plain ListView.
   */
  @NotNull
  public final PullToRefreshListView listviewInfo;

  @NotNull
  public final RelativeLayout rl1;

  @NotNull
  public final RelativeLayout rl2;

  @NotNull
  public final RelativeLayout rlBack;

  @NotNull
  public final RelativeLayout rlEmpty;

  @NotNull
  public final EditText searchContent;

  @NotNull
  public final TextView tvEmpty;

  /**
   * Declared as plain View, so any view class with id view_1 satisfies the lookup; no cast can
   * fail for view1 or view2.
   */
  @NotNull
  public final View view1;

  @NotNull
  public final View view2;

  private ActivityAllFloorBinding(@NotNull RelativeLayout rootView,
      @NotNull RelativeLayout activityAllFloor, @NotNull Button buttonAll,
      @NotNull HorizontalListView hlvSimpleList, @NotNull ImageView ivBack,
      @NotNull ImageView ivEmpty, @NotNull PullToRefreshListView listviewInfo,
      @NotNull RelativeLayout rl1, @NotNull RelativeLayout rl2, @NotNull RelativeLayout rlBack,
      @NotNull RelativeLayout rlEmpty, @NotNull EditText searchContent, @NotNull TextView tvEmpty,
      @NotNull View view1, @NotNull View view2) {
    this.rootView = rootView;
    this.activityAllFloor = activityAllFloor;
    this.buttonAll = buttonAll;
    this.hlvSimpleList = hlvSimpleList;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.listviewInfo = listviewInfo;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlBack = rlBack;
    this.rlEmpty = rlEmpty;
    this.searchContent = searchContent;
    this.tvEmpty = tvEmpty;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NotNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivityAllFloorBinding inflate(@NotNull LayoutInflater inflater) {
    // A null parent and no attachment. The root's layout_* attributes are not applied, and the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityAllFloorBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, the addView below does it, so the
    // returned binding still wraps the layout root. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityAllFloorBinding bind(@NotNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The cast happens before any lookup and before id is set. A non-RelativeLayout root throws
      // ClassCastException here, not the missing-view error.
      RelativeLayout activityAllFloor = (RelativeLayout) rootView;

      id = R.id.button_all;
      // Each typed lookup casts its result on assignment. A child found under this id but of
      // another class throws ClassCastException.
      Button buttonAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonAll == null) {
        break missingId;
      }

      id = R.id.hlvSimpleList;
      HorizontalListView hlvSimpleList = ViewBindings.findChildViewById(rootView, id);
      if (hlvSimpleList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // Thirteen lookups run in field order and stop at the first null. If only view_2 were
      // absent, the twelve earlier ones succeed and id is left at R.id.view_2.
      id = R.id.listview_info;
      PullToRefreshListView listviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (listviewInfo == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Every one of the fourteen public fields is non-null here; activityAllFloor and rootView
      // are the same object.
      return new ActivityAllFloorBinding((RelativeLayout) rootView, activityAllFloor, buttonAll,
          hlvSimpleList, ivBack, ivEmpty, listviewInfo, rl1, rl2, rlBack, rlEmpty, searchContent,
          tvEmpty, view1, view2);
    }
    // Names the id of the lookup that returned null, in the full package:type/entry form from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
