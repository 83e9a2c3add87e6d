/*
 * Binds the act_web layout to typed fields. inflate builds the view tree from R.layout.act_web and
 * passes its root to bind. bind looks up the title bar include and the WebView by id and keeps
 * them in final fields. The title bar is wrapped in its own TitlebarBinding, so its children are
 * reached through settingNewITitle. The first id that cannot be found ends binding with a
 * NullPointerException that names it.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActWebBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final TitlebarBinding settingNewITitle;

  @NotNull
  public final WebView webView1;

  private ActWebBinding(@NotNull LinearLayout rootView,
      @NotNull TitlebarBinding settingNewITitle, @NotNull WebView webView1) {
    this.rootView = rootView;
    this.settingNewITitle = settingNewITitle;
    this.webView1 = webView1;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActWebBinding inflate(@NotNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes have nothing to resolve against, and
    // nothing is attached anywhere.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActWebBinding inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach. The parent only supplies layout params. Attaching is
    // done by hand below so that bind always gets the layout's own root and not the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActWebBinding bind(@NotNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.setting_new_i_title;
      View settingNewITitle = ViewBindings.findChildViewById(rootView, id);
      if (settingNewITitle == null) {
        break missingId;
      }
      // The include is bound as its own object before webView1 is looked up.
      TitlebarBinding binding_settingNewITitle = TitlebarBinding.bind(settingNewITitle);

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException, not with the missing-view error.
      return new ActWebBinding((LinearLayout) rootView, binding_settingNewITitle, webView1);
    }
    // getResourceName returns the full package:type/entry form, so the message points at the exact
    // id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
