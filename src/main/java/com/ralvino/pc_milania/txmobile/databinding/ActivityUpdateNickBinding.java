/*
 * Wraps the change-nickname layout, a LinearLayout root that holds a commit Button and an
 * EditText, in an object with typed fields. A caller can get one in two ways: call inflate, which
 * creates the views and passes the root to bind, or pass an existing view tree straight to bind.
 * bind looks up each required child by id. It either builds the binding through the private
 * constructor or throws, so every instance holds non-null views.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

/**
 * 更改昵称
 */
public final class ActivityUpdateNickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNickCommit;

  @NonNull
  public final EditText etUpdateNick;

  private ActivityUpdateNickBinding(@NonNull LinearLayout rootView,
      @NonNull Button btNickCommit, @NonNull EditText etUpdateNick) {
    this.rootView = rootView;
    this.btNickCommit = btNickCommit;
    this.etUpdateNick = etUpdateNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params without adding it to the parent. Attachment happens on the next step, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateNickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt_nick_commit;
      Button btNickCommit = ViewBindings.findChildViewById(rootView, id);
      if (btNickCommit == null) {
        break missingId;
      }

      id = R.id.et_update_nick;
      EditText etUpdateNick = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateNick == null) {
        break missingId;
      }

      return new ActivityUpdateNickBinding((LinearLayout) rootView, btNickCommit, etUpdateNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
