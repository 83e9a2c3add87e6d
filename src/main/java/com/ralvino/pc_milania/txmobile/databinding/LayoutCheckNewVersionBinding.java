/*
 * Binds the layout_check_new_version layout to three TextViews and one plain View under a
 * LinearLayout root. The path runs inflate, then an optional manual addView, then bind. bind
 * resolves the four IDs in a fixed order and stops at the first one it cannot find. After that the
 * object only hands out the views it was given.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

public final class LayoutCheckNewVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView changeCityTextView;

  @NonNull
  public final TextView changeTextView;

  /**
   * A plain View, not a TextView, so it is checked only for presence and not for widget type.
   */
  @NonNull
  public final View viewLine;

  private LayoutCheckNewVersionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTextView, @NonNull TextView changeCityTextView,
      @NonNull TextView changeTextView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.changeCityTextView = changeCityTextView;
    this.changeTextView = changeTextView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent while
    // still returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.layout_check_new_version, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The single-argument inflate passes null together with false,
      // so it skips this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckNewVersionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // All four lookups must succeed before the constructor runs. A break from any of them jumps
    // straight to the exception, and the views after it are not searched.
    missingId: {
      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.changeCityTextView;
      TextView changeCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeCityTextView == null) {
        break missingId;
      }

      id = R.id.changeTextView;
      TextView changeTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeTextView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose top element is of another type throws
      // ClassCastException at this line.
      return new LayoutCheckNewVersionBinding((LinearLayout) rootView, cancelTextView,
          changeCityTextView, changeTextView, viewLine);
    }
    // Example: if cancelTextView is found but changeCityTextView is not, id is left at
    // R.id.changeCityTextView, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
