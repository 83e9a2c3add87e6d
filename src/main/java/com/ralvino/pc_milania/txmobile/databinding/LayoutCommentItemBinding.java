/*
 * Gives typed access to layout_comment_item: an ImageView, a nested LinearLayout and a TextView
 * under a LinearLayout root. inflate produces the tree and passes its root to bind, which resolves
 * each ID in turn and throws a NullPointerException naming the first one it cannot find.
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

public final class LayoutCommentItemBinding implements ViewBinding {
  /**
   * The outer LinearLayout. It is a separate field from llItem, which is a second LinearLayout
   * below it, and getRoot returns only this outer one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommentIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCommentTitle;

  private LayoutCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommentIcon, @NonNull LinearLayout llItem,
      @NonNull TextView tvCommentTitle) {
    this.rootView = rootView;
    this.ivCommentIcon = ivCommentIcon;
    this.llItem = llItem;
    this.tvCommentTitle = tvCommentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than the parent;
    // the parent is used only for layout params.
    View root = inflater.inflate(R.layout.layout_comment_item, parent, false);
    if (attachToParent) {
      // A manual attach that requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_comment_icon;
      ImageView ivCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentIcon == null) {
        break missingId;
      }

      // Typed lookup, so the view with ll_item must be a LinearLayout for the assignment to hold.
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      return new LayoutCommentItemBinding((LinearLayout) rootView, ivCommentIcon, llItem,
          tvCommentTitle);
    }
    // Built only after a break, with id naming the lookup that failed. For example, if ll_item is
    // missing, iv_comment_icon has already been found and tv_comment_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
