/*
 * Builds a NetRequest from a Req, puts the Req's params into a bundle under "rparams" and sends it
 * with a ReplyHandler on the main looper. ReplyHandler reduces each net message to what 1 with
 * "data" or what 2 with "pmessage", both carrying "requestid", and forwards it to the target
 * handler. A what 6 message is dropped. Global.context is filled on first use.
 */
package com.norsabex.umesdk.busz;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.norsabex.umesdk.helper.Global;
import com.norsabex.umesdk.helper.NorsabexSdk;
import com.norsabex.umesdk.net.NetRequest;

import java.io.Serializable;

/** Sends a Req through the net layer and hands the parsed reply to the Resp's handler. */
public class Business {
	private final Context context;

	public Business(Context context) {
		this.context = context;
	}

	public void doBusiness(Req req, Resp resp, Context ctx) {
		doBusiness(req, resp, ctx, resp.handler);
	}

	public void doBusiness(Req req, Resp resp, Context ctx, Handler handler) {
		if (Global.context == null) {
			// Only an unset Global.context is filled, preferring the caller's ctx over this
			// object's context.
			Global.context = ctx != null ? ctx : context;
		}
		NetRequest request = new NetRequest(req.code, Global.get_id(), req.mode, req.sessionId, resp.dataClass);
		Bundle bundle = new Bundle();
		// The params must be Serializable, or this cast throws ClassCastException.
		bundle.putSerializable("rparams", (Serializable) req.params);
		request.send(bundle, new ReplyHandler(resp, handler), resp.requestId);
	}

	/** Turns the net layer's messages (1 parsed, 2 no network, 4/5/7 failed, 6 cancelled) into what 1 or 2. */
	private static final class ReplyHandler extends Handler {
		private final Resp resp;
		private final Handler target;

		ReplyHandler(Resp resp, Handler target) {
			super(Looper.getMainLooper());
			this.resp = resp;
			this.target = target;
		}

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 6) {
				return;
			}
			Bundle in = msg.getData();
			Bundle out = new Bundle();
			out.putInt("requestid", resp.requestId);
			Bundle data = in.getBundle("response_data");
			int what = 2;
			String message = in.getString("pmessage");
			// Counts as success only when the net layer parsed the reply, json_return and pret are
			// 1 and a response_data bundle exists. Even then, the message switches to the
			// server's.
			if (msg.what == 1 && in.getInt("json_return") == 1 && in.getInt("pret") == 1 && data != null) {
				message = data.getString("pmessage");
				// Needs perrcode 0 and a data object; otherwise the reply stays what 2 with the
				// server's message.
				if (data.getInt("perrcode") == 0 && data.getSerializable("data") != null) {
					out.putSerializable("data", data.getSerializable("data"));
					what = 1;
				}
			}
			if (what == 2) {
				// When neither bundle holds a message, failMessage is used instead; for example, a
				// what 2 without "pmessage" reports resp.failMessage.
				out.putString("pmessage", message != null ? message : resp.failMessage);
				if (NorsabexSdk.debug) Log.e("Business", resp.requestId + ": " + out.getString("pmessage"));
			}
			Message reply = target.obtainMessage(what);
			reply.setData(out);
			target.sendMessage(reply);
		}
	}
}
