/*
 * Cancels check-in in a WebView. getCancelUrl sends a request built from the "CkiResult" intent
 * extra, with the flight number and airport codes uppercased, and CancelCheckHandler receives the
 * reply. shareUrl stores a URL-decoded address in url, and initWebView loads url only if it is
 * already set when the view is configured. Pages reach native code through the "androidcallback"
 * object and the prompt-based window.jsInterface that shareSetting injects. The back key walks the
 * page history first.
 */
package com.norsabex.umesdk.checkin.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.norsabex.ckisdk.view.SystemTitle;
import com.norsabex.umesdk.activity.AbstractActivity;
import com.norsabex.umesdk.busz.Req;
import com.norsabex.umesdk.busz.Resp;
import com.norsabex.umesdk.checkin.data.c2s.C2sGetCancelCkiUrl;
import com.norsabex.umesdk.data.CkiResultInfo;
import com.norsabex.umesdk.flightstatus.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 取消值机界面
 * 
 */

public class CancelCheckActivity extends AbstractActivity {
	private SystemTitle cancelTitle;
	WebView mWebView;
	/**
	 * Stays null without the "CkiResult" extra, and then no request is sent.
	 */
	private CkiResultInfo info; // 查询结果信息

	private void initTitleBar() {
		cancelTitle = (SystemTitle) findViewById(R.id.cancel_title_bar);
		cancelTitle.init();
		cancelTitle.setBackListener(systemBack);
		cancelTitle.hideRightButton();
		cancelTitle.requestFocus();
		final TextView titleTv = (TextView) findViewById(R.id.system_title);
		titleTv.setText("取消值机");
		cancelTitle.setActivity(this);
	}

	private void initWebView() {
		mWebView = (WebView) findViewById(R.id.cancel_webview);
		mWebView = (WebView) findViewById(R.id.cancel_webview);
		// Pages see a CallBack object as "androidcallback"; onDestroy removes it under the same
		// name.
		mWebView.getSettings().setJavaScriptEnabled(true);
		CallBack callback = new CallBack(this);
		mWebView.addJavascriptInterface(callback, "androidcallback");
		mWebView.setWebChromeClient(wcclient);
		mWebView.setInitialScale(1);
		mWebView.getSettings().setSupportZoom(true);
		mWebView.getSettings().setBuiltInZoomControls(true);
		mWebView.getSettings().setUseWideViewPort(true);
		mWebView.setWebViewClient(new CancelCheckWebViewClient(this));

		// Loads only when url is non-empty at this moment. onCreate calls this right after
		// getCancelUrl, so a url set later by shareUrl is not loaded here.
		if (!TextUtils.isEmpty(url)) {
			mWebView.loadUrl(url);
		}
	}

	/**
	 * Holds the URL-decoded cancel address that shareUrl sets.
	 */
	private String url;

	private WebChromeClient wcclient = new CancelCheckChromeClient(this);

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// On release of the back key, the WebView history is stepped back first; normal back
		// handling runs only when there is no history.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_UP) {
			if (mWebView.canGoBack()) {
				mWebView.goBack();
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Returns without a request when there is no "CkiResult" extra. Present codes are uppercased,
	 * so "ab123" is sent as "AB123".
	 */
	public void getCancelUrl() {
		if (getIntent().getExtras() != null) {
			info = (CkiResultInfo) getIntent().getExtras().getSerializable("CkiResult");
		}
		if (info == null) {
			return;
		}
		C2sGetCancelCkiUrl cancelReq = new C2sGetCancelCkiUrl();
		cancelReq.setTktNo(info.getTktNo()); // 票号
		cancelReq.setCoupon(info.getCoupon()); // 息票号码
		if (info.getFlightNo() != null) {
			cancelReq.setFltNo(info.getFlightNo().toUpperCase()); // 航班号
		}
		cancelReq.setFlightDate(info.getFlightDate()); // 日期
		if (info.getDeptAirportCode() != null) {
			cancelReq.setDeptCode(info.getDeptAirportCode().toUpperCase()); // 起飞
		}
		if (info.getDestAirportCode() != null) {
			cancelReq.setDestCode(info.getDestAirportCode().toUpperCase()); // 到达
		}

		// 组织响应信息
		Resp resp = new Resp(100, "取消值机失败", "com.norsabex.umesdk.checkin.data.s2c.S2cCancelCkiUrl", flowHandler);

		// 组织请求信息
		Req req = new Req("query", "1049996", cancelReq, 3, "");
		doBusiness(req, resp); // 打开请求
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cancel_check_layout);
		initTitleBar();
		// The request is sent before the WebView is set up.
		getCancelUrl();
		initWebView();
	}

	@Override
	protected void onDestroy() {
		// The page is blanked and the bridge removed before destroy, so nothing on the page still
		// sees "androidcallback" during teardown; destroy runs before super.onDestroy.
		mWebView.loadUrl("about:blank");
		mWebView.removeJavascriptInterface("androidcallback");
		mWebView.destroy();
		super.onDestroy();
	}

	public void shareSetting() {
		// Injects a script that defines window.jsInterface only if it is absent. Its
		// onNativeFunction packs the function name and three arguments into JSON and passes that
		// through prompt(), which reaches the WebView's WebChromeClient.
		mWebView.loadUrl("javascript:" + "(function JsAddJavascriptInterface_(){"
				+ "if (typeof(window.jsInterface)!='undefined') {" + " console.log('window.jsInterface_js_interface_name is exist!!');" + "} else {"
				+ "   window.jsInterface = {"
				+ "         onNativeFunction:function(funct,arg0,arg1,arg2) {" + "       return prompt(JSON.stringify({" + "obj:'jsInterface',"
				+ "func:funct," + "args:[arg0,arg1,arg2]" + "})); " + "},};" + "}})()");
	}

	/**
	 * Decodes escapes as UTF-8, so "a%3Db+c" becomes "a=b c". Java always supports UTF-8, and the
	 * method returns true in every case.
	 */
	protected boolean shareUrl(String url) {
		try {
			this.url = URLDecoder.decode(url, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Created when the activity is constructed, so it exists before getCancelUrl passes it to the
	 * Resp.
	 */
	private Handler flowHandler = new CancelCheckHandler(this);
}
