/*
 * Binds the activity_airport_transportation layout: an included title layout, a ListView, and a
 * RelativeLayout holding an image and a text. All of these sit under one RelativeLayout root.
 * inflate produces the view tree and always routes its root through bind. bind resolves the ids in
 * order, wraps the include in a LayoutTitileBinding, and stores everything in final fields. The
 * first unresolved id aborts binding with a NullPointerException carrying its resource name, and
 * no partial binding is returned.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityAirportTransportationBinding implements ViewBinding {
  @NotNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included title layout; its views are reached through include9, not
   * through fields here.
   */
  @NotNull
  public final LayoutTitileBinding include9;

  @NotNull
  public final ImageView ivEmpty;

  @NotNull
  public final ListView listviewTransportion;

  /**
   * A RelativeLayout child holding its own views, distinct from the root returned by getRoot.
   */
  @NotNull
  public final RelativeLayout rlEmpty;

  @NotNull
  public final TextView tvEmpty;

  private ActivityAirportTransportationBinding(@NotNull RelativeLayout rootView,
      @NotNull LayoutTitileBinding include9, @NotNull ImageView ivEmpty,
      @NotNull ListView listviewTransportion, @NotNull RelativeLayout rlEmpty,
      @NotNull TextView tvEmpty) {
    this.rootView = rootView;
    this.include9 = include9;
    this.ivEmpty = ivEmpty;
    this.listviewTransportion = listviewTransportion;
    this.rlEmpty = rlEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NotNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivityAirportTransportationBinding inflate(@NotNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityAirportTransportationBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The explicit addView below keeps the return value
    // the layout root, so bind can cast it. Setting attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_airport_transportation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityAirportTransportationBinding bind(@NotNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.include9;
      // Found as a plain View because only the nested binding knows the include's root type.
      View include9 = ViewBindings.findChildViewById(rootView, id);
      if (include9 == null) {
        break missingId;
      }
      // Bound right away, before iv_empty is looked up, so the include is handled first in the
      // sequence.
      LayoutTitileBinding binding_include9 = LayoutTitileBinding.bind(include9);

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // A child with this id that is not a ListView throws ClassCastException on assignment rather
      // than reaching the missing-view path.
      id = R.id.listview_transportion;
      ListView listviewTransportion = ViewBindings.findChildViewById(rootView, id);
      if (listviewTransportion == null) {
        break missingId;
      }

      // Order matters for the error. If both rl_empty and tv_empty are absent, id stops at
      // R.id.rl_empty and tv_empty is never looked up.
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

      // Reached only after all five lookups succeed. The root must be a RelativeLayout for this
      // cast.
      return new ActivityAirportTransportationBinding((RelativeLayout) rootView, binding_include9,
          ivEmpty, listviewTransportion, rlEmpty, tvEmpty);
    }
    // The message carries the full package:type/entry name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
