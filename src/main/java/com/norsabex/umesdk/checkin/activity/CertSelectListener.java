/*
 * Applies a certificate-type choice from the picker to the login activity. The picked index is
 * used in both supportedCkiMethod and markedWords, so those lists must stay parallel to the
 * picker's items. The ticket field is cleared so text typed for the previous type is not kept, and
 * that type's marked word becomes the field's hint.
 */
package com.norsabex.umesdk.checkin.activity;

import android.text.InputType;

import com.norsabex.ckisdk.view.OnItemSelectListener;

final class CertSelectListener implements OnItemSelectListener {

    final CheckLoginActivity checkLoginActivity;
    CertSelectListener(CheckLoginActivity activity) {
        super();
        checkLoginActivity = activity;
    }

    @Override
    public final void onItemSelect(String s, int index) {
        checkLoginActivity.curCertName = s;
        checkLoginActivity.curCertType = checkLoginActivity.supportedCkiMethod.get(index);
        checkLoginActivity.curMarkWord = checkLoginActivity.markedWords.get(index);
        checkLoginActivity.certName.setText(s);
        checkLoginActivity.certTypeName.setText(checkLoginActivity.curCertName);
        checkLoginActivity.tktEditText.setText("");
        checkLoginActivity.tktEditText.setHint(checkLoginActivity.curMarkWord);

        checkLoginActivity.tktEditText.setInputType(InputType.TYPE_CLASS_TEXT);

    }
}
