/*
 * Watches the verification-code field. Six or more characters set identifyingcodeFlag, and the
 * next button is enabled only if mobileFlag is also set. Anything shorter clears the flag and
 * disables the button. CheckLoginMobileWatcher does the mirror check, so whichever field changes
 * last, next is enabled only when both are valid.
 */
package com.norsabex.umesdk.checkin.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class CheckLoginCodeWatcher implements TextWatcher {

    final CheckLoginActivity checkLoginActivity;

    CheckLoginCodeWatcher(CheckLoginActivity activity) {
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
        // For example, "12345" (5 characters) disables next, while "123456" enables it only if the
        // phone number has already passed its check.
        if (editable.length() >= 6) {
            checkLoginActivity.identifyingcodeFlag = true;

            if (checkLoginActivity.mobileFlag) {
                checkLoginActivity.nextBtn.setEnabled(true);
            }

        } else {
            checkLoginActivity.identifyingcodeFlag = false;
            checkLoginActivity.nextBtn.setEnabled(false);

        }
    }
}
