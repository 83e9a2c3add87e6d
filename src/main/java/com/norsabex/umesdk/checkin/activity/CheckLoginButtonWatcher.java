/*
 * Enables the activity's next button while the watched field holds at least one character and
 * disables it when the field is emptied. Only afterTextChanged acts; the other two callbacks do
 * nothing.
 */
package com.norsabex.umesdk.checkin.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class CheckLoginButtonWatcher implements TextWatcher {

    final CheckLoginActivity checkLoginActivity;
    CheckLoginButtonWatcher(CheckLoginActivity activity) {
        super();
        checkLoginActivity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Length is never negative, so this branch means the field is now empty.
        if (editable.length() <= 0) {
            checkLoginActivity.nextBtn.setEnabled(false);

        } else {
            checkLoginActivity.nextBtn.setEnabled(true);

        }
    }
}
