/*
 * Binds the activity_airport_vip layout: an included title layout and a WebView under a
 * RelativeLayout root. inflate builds the tree and passes its root to bind. bind searches for two
 * children by id and keeps them in final fields. The root is stored twice, as rootView and as
 * activityAirportVip. A missing child ends binding with a NullPointerException naming its id.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityAirportVipBinding implements ViewBinding {
  @NotNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. bind casts the root into it and does no lookup, so it can never
   * be the missing id.
   */
  @NotNull
  public final RelativeLayout activityAirportVip;

  /**
   * A nested binding whose own fields give access to the included layout's children.
   */
  @NotNull
  public final LayoutTitileBinding include;

  @NotNull
  public final WebView webView;

  private ActivityAirportVipBinding(@NotNull RelativeLayout rootView,
      @NotNull RelativeLayout activityAirportVip, @NotNull LayoutTitileBinding include,
      @NotNull WebView webView) {
    this.rootView = rootView;
    this.activityAirportVip = activityAirportVip;
    this.include = include;
    this.webView = webView;
  }

  @Override
  @NotNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivityAirportVipBinding inflate(@NotNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityAirportVipBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done after inflation so bind always
    // gets the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_airport_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityAirportVipBinding bind(@NotNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Taken from the root without a lookup, before id is first set. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout activityAirportVip = (RelativeLayout) rootView;

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Bound before webView is looked up, so the include is handled ahead of it.
      LayoutTitileBinding binding_include = LayoutTitileBinding.bind(include);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as activityAirportVip.
      return new ActivityAirportVipBinding((RelativeLayout) rootView, activityAirportVip,
          binding_include, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
