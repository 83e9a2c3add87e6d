/*
 * Binds the layout_grid_business layout, a LinearLayout root with one required grid. Both inflate
 * overloads end in bind, which looks up gridView_cate among the root's children and either wraps
 * it with the root or throws a NullPointerException naming that id.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.view.FristGridView;

public final class LayoutGridBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FristGridView gridViewCate;

  private LayoutGridBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull FristGridView gridViewCate) {
    this.rootView = rootView;
    this.gridViewCate = gridViewCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_grid_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridBusinessBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gridView_cate;
      // findChildViewById searches the root's descendants, not the root itself. The generic result
      // is cast to FristGridView on assignment, so a view of another class under this id fails
      // with ClassCastException rather than reaching the missing-id path.
      FristGridView gridViewCate = ViewBindings.findChildViewById(rootView, id);
      if (gridViewCate == null) {
        break missingId;
      }

      return new LayoutGridBusinessBinding((LinearLayout) rootView, gridViewCate);
    }
    // Reached only by a break, and with a single lookup the id here is always gridView_cate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
