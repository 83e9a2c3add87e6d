/*
 * Watches the phone field, where exactly 11 characters count as a valid number. A valid number
 * enables the get-code button and sets mobileFlag, and it also enables next if the code has
 * already passed its check. Any other length disables both buttons and clears the flag.
 */
package com.norsabex.umesdk.checkin.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class CheckLoginMobileWatcher implements TextWatcher {

    final CheckLoginActivity checkLoginActivity;

    CheckLoginMobileWatcher(CheckLoginActivity activity) {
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
        // Only length is checked: 10 and 12 characters are both rejected, while any 11 characters
        // pass.
        if (editable.length() == 11) {
            checkLoginActivity.getVeriCodeBtn.setEnabled(true);
            checkLoginActivity.mobileFlag = true;
            if (checkLoginActivity.identifyingcodeFlag)
                checkLoginActivity.nextBtn.setEnabled(true);
        } else {
            checkLoginActivity.getVeriCodeBtn.setEnabled(false);
            checkLoginActivity.nextBtn.setEnabled(false);
            checkLoginActivity.mobileFlag = false;
        }
    }
}
