/*
 * Exposes the two images and two texts of the titlebar layout, whose root is a RelativeLayout. The
 * inflate overloads create the tree and pass it to bind. bind finds each child by id and builds
 * the binding only when all four exist, so callers can use the fields without null checks. bind
 * also works on a titlebar that already sits inside another tree, given its root view.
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

public final class TitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titlebarBack;

  @NonNull
  public final TextView titlebarDone;

  @NonNull
  public final ImageView titlebarMenu;

  @NonNull
  public final TextView titlebarName;

  private TitlebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titlebarBack,
      @NonNull TextView titlebarDone, @NonNull ImageView titlebarMenu,
      @NonNull TextView titlebarName) {
    this.rootView = rootView;
    this.titlebarBack = titlebarBack;
    this.titlebarDone = titlebarDone;
    this.titlebarMenu = titlebarMenu;
    this.titlebarName = titlebarName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is kept false so that root is the titlebar itself; attaching is the next step.
    View root = inflater.inflate(R.layout.titlebar, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // The checks run in the order titlebar_back, titlebar_done, titlebar_menu, titlebar_name. The
    // first missing child stops the search, and its id is the one reported.
    missingId: {
      id = R.id.titlebar_back;
      ImageView titlebarBack = ViewBindings.findChildViewById(rootView, id);
      if (titlebarBack == null) {
        break missingId;
      }

      id = R.id.titlebar_done;
      TextView titlebarDone = ViewBindings.findChildViewById(rootView, id);
      if (titlebarDone == null) {
        break missingId;
      }

      id = R.id.titlebar_menu;
      ImageView titlebarMenu = ViewBindings.findChildViewById(rootView, id);
      if (titlebarMenu == null) {
        break missingId;
      }

      id = R.id.titlebar_name;
      TextView titlebarName = ViewBindings.findChildViewById(rootView, id);
      if (titlebarName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the titlebar's root element is not a RelativeLayout.
      return new TitlebarBinding((RelativeLayout) rootView, titlebarBack, titlebarDone,
          titlebarMenu, titlebarName);
    }
    // The id of the missing child is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
