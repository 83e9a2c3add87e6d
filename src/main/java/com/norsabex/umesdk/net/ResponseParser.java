/*
 * Converts a response JSON string into a Bundle on two levels. parseResponse reads the outer pver
 * and pret, then pkey, ppid and presp when pret is 1, or the perror code and message otherwise.
 * parseData turns presp into perrcode and pmessage. When perrcode is 0 it also adds the pdata
 * object, either as its raw JSON string or deserialized with Gson into the class named by
 * dataType.
 */
package com.norsabex.umesdk.net;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.norsabex.umesdk.data.S2cParamInf;
import com.norsabex.umesdk.helper.NorsabexSdk;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseParser {
	public static final Gson gson = (new GsonBuilder()).create();
	/** 解析json */
	public static Bundle parseResponse(String jsonStr, String dataType) {
		Bundle ret_bundle = new Bundle();

		// Null or empty input returns an empty Bundle without json_return, while malformed input
		// gets -1.
		if (jsonStr != null && jsonStr.length() > 0) {
			try {
				// 请求接口返回值
				JSONObject json_obj = new JSONObject(jsonStr);

				if(json_obj.isNull("pret")) {
					ret_bundle.putInt("json_return", -1);
					return ret_bundle;
				}

				ret_bundle.putString("pver", json_obj.getString("pver"));
				ret_bundle.putInt("pret", json_obj.getInt("pret"));

				if (1 == ret_bundle.getInt("pret")) {

					ret_bundle.putString("pkey", json_obj.getString("pkey"));
					ret_bundle.putInt("ppid", json_obj.getInt("ppid"));
					ret_bundle.putBundle("response_data", ResponseParser.parseData(
							json_obj.getJSONObject("presp"), dataType));
				}
				else {
					if (!json_obj.isNull("perror")) {
						JSONObject errorJsonObj = json_obj.getJSONObject("perror");
						ret_bundle.putInt("perror", errorJsonObj.getInt("pcode"));
						ret_bundle.putString("pmessage", errorJsonObj.getString("pmessage"));
					}
				}
				ret_bundle.putInt("json_return", 1);
			} catch (Exception e) {
				// Also catches the IllegalStateException thrown by parseData and any cast failure
				// there, so a bad presp marks the bundle with json_return -1, though pver and pret
				// stay set.
				if(NorsabexSdk.debug) e.printStackTrace();
				ret_bundle.putInt("json_return", -1);
			}
		}

		return ret_bundle;
	}

	private static Bundle parseData(JSONObject jsonObject, String dataClass) {
		// An empty or null presp returns null, so response_data is stored as a null Bundle.
		if (jsonObject == null || jsonObject.length() <= 0) {
			return null;
		}

		Bundle data_bundle = new Bundle();

		try {
			data_bundle.putInt("perrcode", jsonObject.getInt("perrcode"));

			// 请求接口异常信息
			if (!jsonObject.isNull("perrmsg")) {

				data_bundle.putString("pmessage", jsonObject.getString("perrmsg"));
			}

			// 如果请求正确的返回值
			if (jsonObject.getInt("perrcode") == 0) {

				if (!jsonObject.isNull("pdata")) {
					// 接口返回的data数据
					JSONObject dataJsonObject = jsonObject.getJSONObject("pdata");

					// 原生json数据
					if (TextUtils.isEmpty(dataClass)) {
						data_bundle.putSerializable("data", dataJsonObject.toString());
					}
					else {
						// dataClass must be a fully qualified class name loadable here, and the
						// result must implement S2cParamInf or the cast below fails.
						Object resultData = gson.fromJson(dataJsonObject.toString(), Class.forName(dataClass));
						data_bundle.putSerializable("data", (S2cParamInf) resultData);
					}
				}
			}
		} catch (JSONException e) {
			if(NorsabexSdk.debug) e.printStackTrace();
			throw new IllegalStateException(e);
		} catch (JsonSyntaxException e) {
			if(NorsabexSdk.debug) e.printStackTrace();
			throw new IllegalStateException(e);
		} catch (ClassNotFoundException e) {
			if(NorsabexSdk.debug) e.printStackTrace();
			throw new IllegalStateException(e);
		}

		return data_bundle;
	}
}
