/*
 * Binds the views of the layout_privacy_agreement layout to typed fields. Either inflate method
 * builds the view tree and passes its root to bind. bind looks up each required child and throws
 * if one is absent, and only then calls the private constructor. An instance thus holds five
 * non-null child references, fixed for its lifetime, plus the LinearLayout root that getRoot
 * returns.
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

public final class LayoutPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView changeTextView;

  @NonNull
  public final TextView titleAgreement;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final View viewLine;

  private LayoutPrivacyAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTextView, @NonNull TextView changeTextView,
      @NonNull TextView titleAgreement, @NonNull TextView tvPrivacyAgreement,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.changeTextView = changeTextView;
    this.titleAgreement = titleAgreement;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false so the inflater can build layout parameters for
    // the root, while adding is left to the check below; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyAgreementBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID just tried. If
    // changeTextView is absent, cancelTextView is found, id becomes R.id.changeTextView, the
    // lookup returns null and control jumps to the throw.
    missingId: {
      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.changeTextView;
      TextView changeTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeTextView == null) {
        break missingId;
      }

      id = R.id.title_agreement;
      TextView titleAgreement = ViewBindings.findChildViewById(rootView, id);
      if (titleAgreement == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutPrivacyAgreementBinding((LinearLayout) rootView, cancelTextView,
          changeTextView, titleAgreement, tvPrivacyAgreement, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
