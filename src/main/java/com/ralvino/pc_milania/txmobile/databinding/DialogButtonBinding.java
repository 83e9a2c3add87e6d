/*
 * Binds the dialog_button layout, a RelativeLayout with a LinearLayout container and a Button.
 * bind looks up both children in order and returns the binding, or throws a NullPointerException
 * that names the first missing ID. The inflate methods inflate the layout, optionally attach it to
 * a parent, and delegate to bind.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

public final class DialogButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogButtonAddButtonLinearLayout;

  @NonNull
  public final Button dialogButtonBackButton;

  private DialogButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogButtonAddButtonLinearLayout,
      @NonNull Button dialogButtonBackButton) {
    this.rootView = rootView;
    this.dialogButtonAddButtonLinearLayout = dialogButtonAddButtonLinearLayout;
    this.dialogButtonBackButton = dialogButtonBackButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so the throw after the block can name it.
    int id;
    missingId: {
      // If this container is absent, id stays at this value and the Button is never looked up.
      id = R.id.dialog_button_add_button_linearLayout;
      LinearLayout dialogButtonAddButtonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonAddButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.dialog_button_back_button;
      Button dialogButtonBackButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonBackButton == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root of another type throws a ClassCastException
      // only here.
      return new DialogButtonBinding((RelativeLayout) rootView, dialogButtonAddButtonLinearLayout,
          dialogButtonBackButton);
    }
    // getResourceName yields the package:id/entry form. For example, the message ends in
    // ":id/dialog_button_back_button" when only that Button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
