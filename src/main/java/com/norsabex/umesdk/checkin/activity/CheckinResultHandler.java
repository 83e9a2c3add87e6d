/*
 * Turns the check-in screen's network replies into screen updates and SDK callback reports. An
 * auth-code reply either opens the code dialog or submits check-in straight away. A check-in reply
 * either refetches the code, shows an overall error, or fills the title, the notice and the
 * per-passenger success and failure rows. A network failure records netCode -1, reports it and
 * shows an error dialog. The handler writes straight into the activity's package fields, including
 * travelInfo, netCode, errCode and errMsg, and into the static ckiResultInfo that the finish
 * button reports later.
 */
package com.norsabex.umesdk.checkin.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.text.TextUtils;
import android.widget.Toast;

import com.norsabex.umesdk.checkin.data.s2c.S2cCkiAuthcodeForPa;
import com.norsabex.umesdk.checkin.data.s2c.S2cPaCheckIns;
import com.norsabex.umesdk.checkin.data.s2c.S2cPassengerInfo;
import com.norsabex.umesdk.data.CkiResultInfo;
import com.norsabex.umesdk.flightstatus.R;
import com.norsabex.umesdk.helper.SpHelper;
import com.norsabex.umesdk.helper.NorsabexSdk;

final class CheckinResultHandler extends Handler {
    final CheckinfoResultActivity activity;

    CheckinResultHandler(CheckinfoResultActivity checkinfoactivity) {
        super();
        activity = checkinfoactivity;
    }

    @Override
    public final void handleMessage(Message message) {
        // message2 first holds the data Bundle and is then overwritten with the deserialized
        // reply, which is why each use below casts it.
        Object message2 = message.getData();
        int i = ((Bundle) message2).getInt("requestid");
        switch (message.what) {
            case 1:
                // requestid 0: auth code query, 5: check-in
                if (i == 0) {
                    message2 = (S2cCkiAuthcodeForPa) ((Bundle) message2).getSerializable("data");
                    // Only a value of 1 opens the dialog. Any other value submits check-in with a
                    // null code and session, so checkIn sends the request from the intent
                    // unchanged.
                    if (((S2cCkiAuthcodeForPa) message2).getIsNeedAuthCode() == 1) {
                        activity.showAuthCodeDialog(((S2cCkiAuthcodeForPa) (message2)));
                    } else {
                        activity.checkIn(null, null);
                    }
                } else if (i == 5) {
                    message2 = (S2cPaCheckIns) ((Bundle) message2)
                            .getSerializable("data");
                    if (message2 != null) {
                        // Any value other than 1 counts as a wrong code. After the toast,
                        // getAuthcode fetches a new code image; that reply returns here as request
                        // id 0 and opens the dialog again.
                        if (((S2cPaCheckIns) (message2)).getIsAuthCodeCorrect() != 1) {
                            Toast.makeText(activity.getApplicationContext(), "验证码输入有误", Toast.LENGTH_SHORT).show();
                            activity.getAuthcode();
                            break;
                        }
                        // A nonzero overall code stops handling before any row is built. When a
                        // callback is registered, netCode becomes -1 and the callback gets the
                        // server code and description. The description is shown in either case.
                        if (((S2cPaCheckIns) (message2)).getCode() != 0) {
                            if (NorsabexSdk.callback != null) {
                                activity.netCode = -1;
                                NorsabexSdk.callback.onNetResult(
                                        NorsabexSdk.CKI_RESULT_REQUEST, -1,
                                        ((S2cPaCheckIns) (message2)).getCode(), ((S2cPaCheckIns) (message2)).getDesc());
                            }
                            activity.showDialog(((S2cPaCheckIns) (message2))
                                    .getDesc());
                            break;
                        }
                        activity.travelInfo = ((S2cPaCheckIns) (message2))
                                .getCheckinTravelInfo();
                        // The title joins flight number, date and departure time, skipping each
                        // empty part, with two spaces after each of the first two. Example:
                        // "XX123", empty date and "08:00" give "XX123  08:00".
                        if (activity.travelInfo != null) {
                            StringBuilder stringbuilder2 = new StringBuilder();
                            String s;
                            if (!TextUtils
                                    .isEmpty(s = activity.travelInfo
                                            .getFlightNo())) {
                                stringbuilder2.append(s).append("  ");
                            }
                            if (!TextUtils.isEmpty(s = activity.travelInfo.getFlightDate())) {
                                stringbuilder2.append(s).append("  ");
                            }
                            if (!TextUtils.isEmpty(s = activity.travelInfo.getPtdTime())) {
                                stringbuilder2.append(s);
                            }
                            activity.tv_title.setText(stringbuilder2.toString());
                        }
                        if (((S2cPaCheckIns) (message2)).getAttention() != null) {
                            activity.tv_info.setText(((S2cPaCheckIns) (message2)).getAttention());
                        }
                        S2cPassengerInfo as2cpassengerinfo[] = ((S2cPaCheckIns) (message2)).getPassengerInfoForSDKs();
                        int k = 0;
                        int j = 0;
                        // ckiResultInfo is a static field on the activity and is replaced on every
                        // check-in reply. Its flight fields are filled from the travel info only
                        // when that info exists.
                        CheckinfoResultActivity.ckiResultInfo = new CkiResultInfo();
                        if (((S2cPaCheckIns) (message2)).getCheckinTravelInfo() != null) {
                            CheckinfoResultActivity.ckiResultInfo.setAirlineCorp(((S2cPaCheckIns) (message2)).getCheckinTravelInfo().getAirline());
                            CheckinfoResultActivity.ckiResultInfo.setFlightDate(((S2cPaCheckIns) (message2)).getCheckinTravelInfo().getFlightDate());
                            CheckinfoResultActivity.ckiResultInfo.setFlightNo(((S2cPaCheckIns) (message2)).getCheckinTravelInfo().getFlightNo());
                            CheckinfoResultActivity.ckiResultInfo.setCoupon(((S2cPaCheckIns) (message2)).getCheckinTravelInfo().getCoupon());
                            CheckinfoResultActivity.ckiResultInfo.setTktNo(((S2cPaCheckIns) (message2)).getCheckinTravelInfo().getTktNo());
                            CheckinfoResultActivity.ckiResultInfo.setFlightNo(((S2cPaCheckIns) (message2)).getCheckinTravelInfo().getFlightNo());
                            CheckinfoResultActivity.ckiResultInfo.setFlightDate(((S2cPaCheckIns) (message2)).getCheckinTravelInfo().getFlightDate());
                            CheckinfoResultActivity.ckiResultInfo.setDeptAirportCode(((S2cPaCheckIns) (message2)).getCheckinTravelInfo().getDeptAirportCode());
                            CheckinfoResultActivity.ckiResultInfo.setDestAirportCode(((S2cPaCheckIns) (message2)).getCheckinTravelInfo().getDestAirportCode());
                            CheckinfoResultActivity.ckiResultInfo.setTktStatus(((S2cPaCheckIns) (message2)).getCheckinTravelInfo().getTktStatus());
                        }
                        // A result code of "0" sends the passenger to the success list, and any
                        // other code to the failure list. k and j count the rows in each list so
                        // that a divider goes before every row but the first. Example: three
                        // successes give row, divider, row, divider, row.
                        for (int i1 = 0; i1 < as2cpassengerinfo.length; i1++) {
                            S2cPassengerInfo s2cpassengerinfo = as2cpassengerinfo[i1];
                            if (s2cpassengerinfo.getResultCode().equals("0")) {
                                activity.ll_s.setVisibility(View.VISIBLE);
                                if (k != 0) {
                                    activity.ll_success.addView(activity.getSplitlineView());
                                }
                                k++;
                                activity.ll_success.addView(activity.getSuccessView(s2cpassengerinfo));
                                // The value stored under "cki_phoneNum" (empty by default)
                                // replaces the mobile set just above. The shared result object is
                                // reported once per successful passenger, so with two successes
                                // the second report carries the second passenger's seat and ticket
                                // number.
                                CheckinfoResultActivity.ckiResultInfo.setPhoneNo(s2cpassengerinfo.getMobile());
                                String phoneNum = SpHelper.getString("cki_phoneNum", "");
                                CheckinfoResultActivity.ckiResultInfo.setPhoneNo(phoneNum);
                                CheckinfoResultActivity.ckiResultInfo.setSeatNum(s2cpassengerinfo.getPaSeatNum());
                                CheckinfoResultActivity.ckiResultInfo.setCkiStatus(0);
                                CheckinfoResultActivity.ckiResultInfo.setTktNo(s2cpassengerinfo.getTktNum());

                                if (NorsabexSdk.callback != null) {
                                    NorsabexSdk.callback.onCkiResult(CheckinfoResultActivity.ckiResultInfo);
                                    NorsabexSdk.callback.onNetResult(NorsabexSdk.CKI_RESULT_REQUEST, 0, 0, s2cpassengerinfo.getResultMsg());
                                }

                            } else {
                                activity.ll_f.setVisibility(View.VISIBLE);
                                if (j != 0) {
                                    activity.ll_fail.addView(activity.getSplitlineView());
                                }
                                j++;
                                activity.ll_fail.addView(activity.getFailView(s2cpassengerinfo));

                                // errMsg holds the last failing passenger's message, which the
                                // finish button reports again. Each non-empty message goes through
                                // showDialog, which reuses one dialog, so only the latest text
                                // stays visible.
                                activity.errMsg = s2cpassengerinfo.getResultMsg();
                                if (!TextUtils.isEmpty(activity.errMsg)) {
                                    activity.showDialog(activity.errMsg);
                                }

                                if (NorsabexSdk.callback != null) {
                                    // A result code that does not parse as an integer skips the
                                    // callback for that passenger. errCode then keeps its earlier
                                    // value, which is 0 if nothing set it.
                                    try {
                                        String status = s2cpassengerinfo.getResultCode();
                                        activity.errCode = Integer.parseInt(status);
                                        NorsabexSdk.callback.onNetResult(NorsabexSdk.CKI_RESULT_REQUEST, 0, activity.errCode, activity.errMsg);
                                    } catch (java.lang.NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
                break;

            case 2:
                // netCode is set even with no callback registered, because the finish button
                // reports it later as the network result.
                activity.netCode = -1;
                if (NorsabexSdk.callback != null) {
                    NorsabexSdk.callback.onNetResult(
                            NorsabexSdk.CKI_RESULT_REQUEST, -1, -1, activity
                                    .getResources().getString(
                                            R.string.net_work_error));
                }
                activity.showDialog(activity.getResources().getString(
                        R.string.net_work_error));
                break;
        }
    }
}
