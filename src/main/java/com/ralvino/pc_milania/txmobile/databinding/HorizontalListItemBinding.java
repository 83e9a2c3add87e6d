/*
 * Binds the horizontal_list_item layout, a LinearLayout root holding one image and one text view,
 * to a holder with typed fields. inflate creates the view tree and passes its root to bind. bind
 * finds both children by id and constructs the holder, or throws naming the first missing id.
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

public final class HorizontalListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgListItem;

  @NonNull
  public final TextView textListItem;

  private HorizontalListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgListItem,
      @NonNull TextView textListItem) {
    this.rootView = rootView;
    this.imgListItem = imgListItem;
    this.textListItem = textListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the item root itself. Attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.horizontal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then text, so if both are missing the error names img_list_item.
    missingId: {
      id = R.id.img_list_item;
      ImageView imgListItem = ViewBindings.findChildViewById(rootView, id);
      if (imgListItem == null) {
        break missingId;
      }

      id = R.id.text_list_item;
      TextView textListItem = ViewBindings.findChildViewById(rootView, id);
      if (textListItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new HorizontalListItemBinding((LinearLayout) rootView, imgListItem, textListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
