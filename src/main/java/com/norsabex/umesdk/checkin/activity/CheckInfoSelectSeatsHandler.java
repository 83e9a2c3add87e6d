/*
 * Dispatches network results for the seat selection screen by request id. Request 3 returns a seat
 * map list. A nonzero error code opens an error dialog, while success saves a non-empty session
 * key and shows the seat map; either way the SDK callback is told the outcome. Request 6 returns a
 * verification image: result 0 swaps the progress view for the image, and anything else, including
 * a null response, shows a retry toast and keeps the progress view. A failed request (what 2)
 * reports -1 and opens a network-error dialog.
 */
package com.norsabex.umesdk.checkin.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.norsabex.umesdk.checkin.data.s2c.S2cCkiAuthcodeForPa;
import com.norsabex.umesdk.checkin.data.s2c.S2cSeatMapList;
import com.norsabex.umesdk.flightstatus.R;
import com.norsabex.umesdk.helper.SpHelper;
import com.norsabex.umesdk.helper.NorsabexSdk;

final class CheckInfoSelectSeatsHandler extends Handler {

    final CheckInfoSelectSeats checkInfoSelectSeats;

    CheckInfoSelectSeatsHandler(CheckInfoSelectSeats selectSeats) {
        super();
        checkInfoSelectSeats = selectSeats;
    }

    @Override
    public final void handleMessage(Message msg) {

        Bundle bundle = msg.getData();
        int requestId = bundle.getInt("requestid");
        //根据请求分发处理
        // what: 1 = response received, 2 = request failed
        switch (msg.what) {
            case 2: {
                if(NorsabexSdk.callback != null){
                    // Failure carries no server data, so status and code are both -1.
                    NorsabexSdk.callback.onNetResult(NorsabexSdk.SEAT_MAP_REQUEST, -1, -1, checkInfoSelectSeats.getResources().getString(R.string.net_work_error));
                }
                checkInfoSelectSeats.showErrorDialog(checkInfoSelectSeats.getResources().getString(R.string.net_work_error));
            }
            break;
            case 1: {
                if (requestId == 3) {
                    // The response is stored on the activity before its error code is checked, so
                    // the field is replaced even when the server reports an error.
                    checkInfoSelectSeats.s2cAirportlivetemp = (S2cSeatMapList) bundle.getSerializable("data");
                    if (checkInfoSelectSeats.s2cAirportlivetemp.getErrorCode() != 0) {
                        checkInfoSelectSeats.showErrorDialog(checkInfoSelectSeats.s2cAirportlivetemp.getErrorMsg());
                        if(NorsabexSdk.callback != null){
                            NorsabexSdk.callback.onNetResult(NorsabexSdk.SEAT_MAP_REQUEST, 0, checkInfoSelectSeats.s2cAirportlivetemp.getErrorCode(), checkInfoSelectSeats.s2cAirportlivetemp.getErrorMsg());
                        }

                    } else {
                        if (NorsabexSdk.callback != null) {
                            // Success also reports status 0, with an empty message; only the code,
                            // 0 here, tells it apart from the error branch.
                            NorsabexSdk.callback.onNetResult(NorsabexSdk.SEAT_MAP_REQUEST, 0, checkInfoSelectSeats.s2cAirportlivetemp.getErrorCode(), "");

                        }
                        //normal
                        if (!TextUtils.isEmpty(checkInfoSelectSeats.s2cAirportlivetemp.getSessionKey())) {
                            // A non-empty key overwrites the stored "sessionkey", while an empty
                            // or null key leaves any earlier value in place.
                            SpHelper.saveString("sessionkey", checkInfoSelectSeats.s2cAirportlivetemp.getSessionKey());
                        }
                        checkInfoSelectSeats.showSeatMapView();
                    }

                } else if (requestId == 6) {
                    S2cCkiAuthcodeForPa s2cCkiAuthcodeForPa = (S2cCkiAuthcodeForPa) bundle.getSerializable("data");
                    // A null response is treated like a nonzero result code, so both take the
                    // retry path.
                    if (s2cCkiAuthcodeForPa != null && s2cCkiAuthcodeForPa.getResultCode() == 0) {
                        checkInfoSelectSeats.mpgb.setVisibility(View.GONE);
                        checkInfoSelectSeats.vericodeimg.setVisibility(View.VISIBLE);
                        checkInfoSelectSeats.showVericodeImg(s2cCkiAuthcodeForPa);
                    } else {
                        Toast.makeText(checkInfoSelectSeats.getApplicationContext(), "获取验证码失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        checkInfoSelectSeats.mpgb.setVisibility(View.VISIBLE);
                        checkInfoSelectSeats.vericodeimg.setVisibility(View.GONE);
                    }
                }
            }
            break;
            default:
                break;
        }
    }
}
