/*
 * Encrypts one prepared request and delivers its outcome to the owning NetRequest's Handler.
 * execute() takes the JSON built by NetRequest and encrypts it with AES/ECB/PKCS5Padding under a
 * key from KeyProvider. It passes the cipher bytes through HexEncoder and hands a chunked entity,
 * the url with ?encrypt=1 appended and a NetCallback to httpClient's a(). processResult() builds
 * one Message: parsed data for status 1, raw text for other statuses, what 5 when data is null,
 * and what 6 whenever the owner is marked cancelled.
 */
package com.norsabex.umesdk.net;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.norsabex.umesdk.helper.Global;
import com.norsabex.umesdk.helper.HexDecoder;
import com.norsabex.umesdk.helper.HexEncoder;
import com.norsabex.umesdk.helper.KeyProvider;
import com.norsabex.umesdk.helper.NorsabexSdk;

import java.io.ByteArrayInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.entity.InputStreamEntity;

final class NetTask {
	private Bundle request;
	final NetRequest owner;

	private Context csContext;
	private boolean finished;

	public NetTask(NetRequest owner, Bundle request) {
		this.owner = owner;
		this.csContext = null;
		this.finished = false;
		this.request = request;
	}

	public final void execute() {
		if (request == null) {
			Log.e("ConcreteNet.NetRunable", "the parameter is null");
			return;
		}

		if (owner.verbose)
			Log.d("ConcreteNet", "__" + request.toString());

		// requestid is read before the try so the catch below can still report it.
		String url = request.getString("request_url");
		int requestid = request.getInt("requestid");
		try {
			if (request.getString("json_parameter") != null && url != null) {
				String json_parameter = request.getString("json_parameter");
				String sessionid = KeyProvider.getKey();

				Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");

				byte[] raw = HexDecoder.decode(sessionid);

				String s = null;
				
				if (raw == null) {
					s = null;
				}else {
					c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(raw, "AES"));
					byte[] data = c.doFinal(json_parameter.getBytes("UTF-8"));
					s = HexEncoder.encode(data);
				}
				
				byte[] hex = s.getBytes("UTF-8");
				ByteArrayInputStream content = new ByteArrayInputStream(hex);
				InputStreamEntity entity = new InputStreamEntity(content, -1);
				entity.setChunked(true);
				
				String dxurl = url + "?encrypt=1";
				if(NorsabexSdk.debug)Log.e("netdebug", dxurl);
				
				// Global.context must already be set by an activity; only its application context
				// is handed on.
				csContext = Global.context.getApplicationContext();
				
				NetRequest.httpClient.a(csContext, dxurl, entity,"binary/octet-stream", new NetCallback(this, dxurl, requestid));
			}
		} catch (Exception e) {
			Log.e("ConcreteNet.error", e.toString());
			// Status 5 with empty but non-null data takes the non-success branch of processResult,
			// so the Handler gets what 5 with an empty response_data.
			processResult(5, "", "", requestid);
		}
	}

	protected final void processResult(int response_status, String responsedata, String url, int requestid) {

		if(NorsabexSdk.debug)Log.d("ConcreteNet.processNetResult:", "__" + responsedata);

		if(NorsabexSdk.debug)Log.d("ConcreteNet.processNetResult:", "__" + responsedata);

		finished = true;

		Bundle bunble = null;

		int requestType = -1;
		Message returnMessage = owner.handler.obtainMessage();

		// 在process前,请求已经取消
		if (owner.cancelled) {
			// Checked before parsing, so a cancelled request skips parseResult entirely.
			returnMessage.what = 6;
			owner.handler.sendMessage(returnMessage);
			return;
		}

		if (responsedata != null) {

			if (response_status == 1) {
				// Requests built by NetRequest.send carry request_type 1, so they are parsed
				// through the owner's dataClass; the else branch forwards raw text.
				requestType = request.getInt("request_type");

				if (requestType == 1) {
					Bundle jsonReturn = owner.parseResult(responsedata);
					jsonReturn.putString("request_url", url);
					jsonReturn.putInt("requestid", requestid);
					if (owner.verbose)
						Log.d("ConcreteNet.processNetResult:", "jsonReturn__" + jsonReturn.toString());
					returnMessage.what = 1;
					returnMessage.setData(jsonReturn);

					try {
						// Holding the shared semaphore keeps this second cancelled check and the
						// send together relative to other tasks; finally returns the permit even
						// if sending throws.
						owner.sendLock.acquire();
						if(owner.cancelled) {
							returnMessage.what = 6;
						}
						owner.handler.sendMessage(returnMessage);
						
					} catch (Exception e) {
						
					} finally{
						owner.sendLock.release();
					}
				}else {					
					bunble = new Bundle();

					bunble.putString("response_data", responsedata);
					bunble.putInt("requestid", requestid);
					bunble.putString("request_url", url);
					bunble.putInt("request_type", request.getInt("request_type"));

					returnMessage.what = 1;
					returnMessage.setData(bunble);
					
					try {
						owner.sendLock.acquire();
						if(owner.cancelled) {
							returnMessage.what = 6;
						}
						
						owner.handler.sendMessage(returnMessage);
					} catch (Exception e) {
						
					} finally{
						owner.sendLock.release();
					}
				}				
			} else {// 请求异常
				// Non-success statuses, for example 4 from NetCallback.b or 5 from execute, become
				// the message's what unchanged.
				returnMessage.what = response_status;
				bunble = new Bundle();

				bunble.putString("response_data", responsedata);
				bunble.putInt("requestid", requestid);
				bunble.putString("request_url", url);
				bunble.putInt("request_type", request.getInt("request_type"));

				returnMessage.setData(bunble);
				
				try {
					owner.sendLock.acquire();
					if(owner.cancelled) {
						returnMessage.what = 6;
					}
					owner.handler.sendMessage(returnMessage);
				} catch (Exception e) {
					
				} finally{
					owner.sendLock.release();
				}				
			}
		} else {// 返回值数据为null
			Log.d("ConcreteNet.nethandler", "return data is null");
			returnMessage.what = 5;
			Bundle bundle = new Bundle();
			// Uses owner.requestId; it was set by the same send() call that put requestid into the
			// request bundle.
			bundle.putInt("requestid", owner.requestId);
			returnMessage.setData(bundle);
			try {
				owner.sendLock.acquire();
				if(owner.cancelled) {
					returnMessage.what = 6;
				}
				owner.handler.sendMessage(returnMessage);
			} catch (Exception e) {
				
			} finally{
				owner.sendLock.release();
			}			
		}
	}
}
