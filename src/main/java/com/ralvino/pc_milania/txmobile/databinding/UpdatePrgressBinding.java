/*
 * Binds update_prgress, a LinearLayout that holds one ProgressBar. inflate builds the tree, and
 * bind finds pb_update_progress by id. When the progress bar is absent, construction is skipped
 * and a NullPointerException names its id.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

public final class UpdatePrgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbUpdateProgress;

  private UpdatePrgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbUpdateProgress) {
    this.rootView = rootView;
    this.pbUpdateProgress = pbUpdateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePrgressBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a parentless inflate, so the caller attaches getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePrgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that root is the LinearLayout itself, and the add to parent
    // follows only on request.
    View root = inflater.inflate(R.layout.update_prgress, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePrgressBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.pb_update_progress;
      ProgressBar pbUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdateProgress == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new UpdatePrgressBinding((LinearLayout) rootView, pbUpdateProgress);
    }
    // This line is reached only when the progress bar is missing, so id is always
    // pb_update_progress here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
