/*
 * Forwards callbacks into NetTask.processResult with the url and request id captured at
 * construction: a() reports status 1 with the content, b() status 4 with the error text.
 */
package com.norsabex.umesdk.net;

import android.util.Log;

import com.a.a.a.g;

final class NetCallback extends g {
	final NetTask task;
	final String url;
	final int requestId;
    
	NetCallback(NetTask task, String url_in, int requestId_in) {
		this.task = task;
		url = url_in;
		requestId = requestId_in;
	}
	
	// 请求成功
	@Override
	public final void a(String content) {
		String responsedata = content;
		if(task.owner.verbose)Log.e("netdebug", content);
		task.processResult(1, responsedata, url, requestId);
	}
	
	// 请求失败
	@Override
	public final void b(String error) {
		task.processResult(4, error, url, requestId);
	}
}
