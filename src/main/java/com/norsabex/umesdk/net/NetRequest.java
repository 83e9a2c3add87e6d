/*
 * Builds a request envelope and starts one NetTask per send. The constructor fixes path, app id,
 * session id, a GMT timestamp and the result class name. send() records the Handler and request
 * id, then wraps the caller's rparams plus those values into a C2sBodyWrap serialized with Gson.
 * It reports early through the Handler when building fails or Tools.checkNetStatus() returns 2.
 * Otherwise NetTask carries the JSON on, and results come back through parseResult and the
 * Handler.
 */
package com.norsabex.umesdk.net;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.a.a.a.b;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norsabex.umesdk.data.C2sBodyWrap;
import com.norsabex.umesdk.helper.Global;
import com.norsabex.umesdk.helper.Tools;
import com.norsabex.umesdk.helper.NorsabexSdk;

import java.util.concurrent.Semaphore;

public final class NetRequest {
	/**
	 * One fair permit shared by all requests, so NetTask's final cancelled check and sendMessage
	 * run one message at a time.
	 */
	static final Semaphore sendLock = new Semaphore(1, true);
	static b httpClient = new b();
	public static int timeout = 60 * 1000;
	private int mode;
	private String path;//需要请求的url
	private String appId;
	private String sysDate;
	private String sessionId;
	boolean verbose = false;
	private static Gson gson = (new GsonBuilder()).create();
	
	int requestId = -1;
	Handler handler = null;
	boolean cancelled = false;
	
	private NetTask task = null;
	private String dataClass;
	
	//初始化请求类，并且指定请求的URL
	public NetRequest(String path_in, String appId_in, int mode_in, String sessionId_in, String _dataClass) {

		// Taken once at construction, so every send on the same object reuses this value as rkey.
		sysDate = Tools.getSysDateYyyymmddssGMT();

		path = path_in;
		appId = appId_in;
		mode = mode_in;
		sessionId = sessionId_in;
		dataClass = _dataClass;
	}

	private Bundle buildRequest(Bundle bundle) {
		Bundle requestBundle = new Bundle();

		// 请求参数的  content_type最外层封装 结构
		C2sBodyWrap param = new C2sBodyWrap();

		String json = null;
		
		try {
			// The JSON produced inside this branch is replaced further down; here it only feeds
			// the debug log.
			if(bundle.get("rparams") != null) {
				param.setRparams(bundle.get("rparams"));
				json = gson.toJson(param);
				
				if(NorsabexSdk.debug)Log.d("ConcreteNet_request", json);
			}
			
			// 添加共通参数
			param.init();
			
			param.setRname(path);
			param.setRpid(appId);// 获取APPID
			param.setRsid(sessionId);// 获取SESSIONID
			param.setRkey(sysDate);

			// 获取请求数据
			json = gson.toJson(param);

			// 请求数据
			requestBundle.putString("request_url", Global.base_url + path);
			requestBundle.putString("json_parameter", json);
			requestBundle.putInt("response", 1);
		} catch (Exception e) {
			Log.e("setRequestParameter", e.toString());
			requestBundle.putInt("response", 7);
		}
		return requestBundle;
	}
	
	protected final Bundle parseResult(String responsedata){
		Bundle  jsonReturn;
		ResponseParser responseParser = new ResponseParser();
		jsonReturn = responseParser.parseResponse(responsedata, dataClass);
		return jsonReturn;
	}

	public final void send(Bundle bundle, Handler handler, int requestId) {
		
		this.handler = handler;
		this.requestId = requestId;
		cancelled = false;
		
		Bundle buildBundle = buildRequest(bundle);
		// The Handler gets what 7 with no data when building failed, or what 2 with only requestid
		// when the net check returns 2; in neither case is a NetTask created.
		if(buildBundle.getInt("response") == 7) {
			Message returnMessage = this.handler.obtainMessage();
			returnMessage.what = buildBundle.getInt("response");
			this.handler.sendMessage(returnMessage);
			return;
		}
		
		if(Tools.checkNetStatus() == 2){
			Message returnMessage = this.handler.obtainMessage();
			returnMessage.what = 2;
			Bundle bundles = new Bundle();
			bundles.putInt("requestid", requestId);
			returnMessage.setData(bundles);
			this.handler.sendMessage(returnMessage);
			return;
		}
		
		buildBundle.putInt("request_type", 1);
		buildBundle.putInt("requestid", requestId);

		task = new NetTask(this, buildBundle);
		task.execute();
	}
}
