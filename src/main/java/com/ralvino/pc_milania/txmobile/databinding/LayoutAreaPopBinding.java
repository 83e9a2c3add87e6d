/*
 * Provides typed references into layout_area_pop: a LinearLayout root containing two
 * LinearLayouts, a ListView and a RelativeLayout. Creation goes through inflate, then bind.
 * inflate produces an unattached root and optionally adds it to a parent. bind resolves the four
 * children by id, failing with a NullPointerException that names the first id not found.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

public final class LayoutAreaPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ListView listViewArea;

  /**
   * Typed as RelativeLayout, so a view of another class under R.id.ll_pop makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPop;

  /**
   * Private; reached only from bind after every child lookup has succeeded.
   */
  private LayoutAreaPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull ListView listViewArea, @NonNull RelativeLayout llPop) {
    this.rootView = rootView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.listViewArea = listViewArea;
    this.llPop = llPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAreaPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreaPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root the parent's
    // layout params while still returning the root itself.
    View root = inflater.inflate(R.layout.layout_area_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAreaPopBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is linearLayout1, linearLayout2, listView_area, ll_pop. For example, a tree
    // lacking only listView_area fails on the third lookup, and the message names that id.
    missingId: {
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.listView_area;
      ListView listViewArea = ViewBindings.findChildViewById(rootView, id);
      if (listViewArea == null) {
        break missingId;
      }

      id = R.id.ll_pop;
      RelativeLayout llPop = ViewBindings.findChildViewById(rootView, id);
      if (llPop == null) {
        break missingId;
      }

      return new LayoutAreaPopBinding((LinearLayout) rootView, linearLayout1, linearLayout2,
          listViewArea, llPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
