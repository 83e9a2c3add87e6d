/*
 * Binds the activity_kefu layout, whose RelativeLayout root is exposed both as activityKefu and
 * through getRoot, plus one required Button. inflate creates the tree and delegates to bind, which
 * fails with a NullPointerException naming the button id if that child is absent.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

/**
 * Use the {@link ActivityKefuBinding#inflate} static method to create an
 * instance of this class.
 */
public final class ActivityKefuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityKefu;

  @NonNull
  public final Button button;

  private ActivityKefuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityKefu, @NonNull Button button) {
    this.rootView = rootView;
    this.activityKefu = activityKefu;
    this.button = button;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kefu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKefuBinding bind(@NonNull View rootView) {
    // This cast happens before any lookup, so a root of the wrong type throws ClassCastException
    // even when the button exists.
    RelativeLayout activityKefu = (RelativeLayout) rootView;

    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // rootView is cast a second time here and refers to the same object as activityKefu.
      return new ActivityKefuBinding((RelativeLayout) rootView, activityKefu, button);
    }
    // The only way to get here is a missing button, so the message always names R.id.button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
