/*
 * Binds the activity_index_gallery_item layout, one image and one text child under a
 * RelativeLayout root. inflate builds the view tree and hands it to bind. bind looks up the image
 * first and then the text, and either returns a holder exposing both or throws a
 * NullPointerException naming the first id not found.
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

import com.ralvino.pc_milania.txmobile.R;

/**
 * Use the {@link ActivityIndexGalleryItemBinding#inflate} static method to create an
 * instance of this class.
 */
public final class ActivityIndexGalleryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idIndexGalleryItemImage;

  @NonNull
  public final TextView idIndexGalleryItemText;

  private ActivityIndexGalleryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idIndexGalleryItemImage, @NonNull TextView idIndexGalleryItemText) {
    this.rootView = rootView;
    this.idIndexGalleryItemImage = idIndexGalleryItemImage;
    this.idIndexGalleryItemText = idIndexGalleryItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent layout params. When the
    // item goes inside a container, the three-argument overload with that container as parent lets
    // the root's layout attributes become params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_index_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexGalleryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.id_index_gallery_item_image;
      ImageView idIndexGalleryItemImage = ViewBindings.findChildViewById(rootView, id);
      if (idIndexGalleryItemImage == null) {
        break missingId;
      }

      id = R.id.id_index_gallery_item_text;
      TextView idIndexGalleryItemText = ViewBindings.findChildViewById(rootView, id);
      if (idIndexGalleryItemText == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // RelativeLayout surfaces as a ClassCastException rather than as the missing-view error.
      return new ActivityIndexGalleryItemBinding((RelativeLayout) rootView, idIndexGalleryItemImage,
          idIndexGalleryItemText);
    }
    // id holds whichever lookup failed: the image id if the image is missing, otherwise the text
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
