/*
 * Wraps the layout_business_tuijian_title layout. inflate creates the view tree, and bind resolves
 * rl_all, tv_title and view_1 into final fields, failing with a named ID if any is missing. bind
 * also accepts a root that was inflated elsewhere, as long as it is a LinearLayout containing
 * those IDs.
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

public final class LayoutBusinessTuijianTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View view1;

  private LayoutBusinessTuijianTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAll, @NonNull TextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.rlAll = rlAll;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessTuijianTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessTuijianTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is never attached at this point, so the returned root
    // is always this layout's own top view.
    View root = inflater.inflate(R.layout.layout_business_tuijian_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessTuijianTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Looked up as a plain View, so a widget of any class carrying this ID satisfies the check.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new LayoutBusinessTuijianTitleBinding((LinearLayout) rootView, rlAll, tvTitle, view1);
    }
    // id still holds the ID of the failed lookup. For example, when rl_all and tv_title resolve
    // but view_1 does not, the exception names view_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
