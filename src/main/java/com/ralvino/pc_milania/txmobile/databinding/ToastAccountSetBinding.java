/*
 * Binds toast_account_set, whose LinearLayout root also serves as llToast and contains an image
 * and a text. inflate creates the tree, and bind resolves the two children by id. Because the root
 * is reused, llToast and getRoot return the same view object. A missing child stops binding with a
 * NullPointerException that names it.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

public final class ToastAccountSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llToast;

  @NonNull
  public final ImageView tvImageToast;

  @NonNull
  public final TextView tvTitleToast;

  private ToastAccountSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llToast,
      @NonNull ImageView tvImageToast, @NonNull TextView tvTitleToast) {
    this.rootView = rootView;
    this.llToast = llToast;
    this.tvImageToast = tvImageToast;
    this.tvTitleToast = tvTitleToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastAccountSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params stay unresolved until it is placed
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastAccountSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the root, which bind casts and reuses as llToast.
    View root = inflater.inflate(R.layout.toast_account_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastAccountSetBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The root layout itself is the llToast view.
      LinearLayout llToast = (LinearLayout) rootView;

      // Only these two children are searched. If both are missing, tvImageToast is the one
      // reported because it is checked first.
      id = R.id.tvImageToast;
      ImageView tvImageToast = ViewBindings.findChildViewById(rootView, id);
      if (tvImageToast == null) {
        break missingId;
      }

      id = R.id.tvTitleToast;
      TextView tvTitleToast = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToast == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llToast.
      return new ToastAccountSetBinding((LinearLayout) rootView, llToast, tvImageToast,
          tvTitleToast);
    }
    // id names whichever child was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
