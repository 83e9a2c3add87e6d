/*
 * Shows a web page in the X5 WebView, loading the "url" intent extra directly unless it contains
 * APP.milaniaAddress. In that case the address is first fetched on a worker thread and the
 * response body is loaded as the real page address. The worker passes that address back through
 * the shared url field and mHandler, so loadUrl runs on the main thread. One lazily created
 * progress dialog is shown when a page or fetch starts and hidden on finish or error, and the back
 * key steps through web history before the screen closes.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.dialog.CommProgressDialog;
import com.ralvino.pc_milania.txmobile.utils.DialogUtil;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Des: TbsWebView
 * 使用X5内核浏览器加载网页
 */
public class TbsBridgeWebViewActivity extends BaseActivity
{
	private ImageView iv_Zxing;
	private WebView wvWebview;
	private CommProgressDialog progressDialog = null;
	private String url;
	/**
	 * Built during field initialisation on the main thread, so this Handler delivers to the main
	 * looper; message 1 loads whatever address the url field holds when it is handled.
	 */
	public Handler mHandler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case 1:
					wvWebview.loadUrl(url);

					break;
			}
			super.handleMessage(msg);
		}
	};
	/**
	 * Keeps link navigation inside this view and ties the progress dialog to page loading.
	 */
	private WebViewClient MyWebViewClient = new WebViewClient()
	{
		@Override
		public void onPageStarted(WebView arg0, String arg1, Bitmap arg2)
		{
			showDialog();
			super.onPageStarted(arg0, arg1, arg2);
		}

		//点击网页里面的链接仍在当前的webview里跳转
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			// Returning true for every link, null included, tells the view the app has handled it;
			// a non-null link is loaded here after the back icon is swapped.
			if (url != null)
			{
				ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
				iv_back.setBackground(getResources().getDrawable(R.drawable.ic_launcher));
				view.loadUrl(url);
			}
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url)
		{
			// The activity title follows the title of the page that just loaded.
			setTitle(view.getTitle());
			dismissDialog();
			super.onPageFinished(view, url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
									String description, String failingUrl)
		{
			// Hides the spinner when a load fails.
			dismissDialog();
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
	};


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tbs_bridge_web_view);
		setOnBack(0);
		wvWebview = (WebView) findViewById(R.id.webView);

		iv_Zxing = findViewById(R.id.iv_Zxing);
		iv_Zxing.setVisibility(View.VISIBLE);

		iv_Zxing.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				startActivity(new Intent(TbsBridgeWebViewActivity.this, ZxingMyFlightActivity.class));
			}
		});

		wvWebview.setWebViewClient(MyWebViewClient);
		wvWebview.setVerticalScrollBarEnabled(false);
		wvWebview.setHorizontalScrollBarEnabled(false);		//滚动条
		WebSettings settings = wvWebview.getSettings();
		// Wide viewport with overview mode lays the page out at its declared width and zooms out
		// to fit the screen; LOAD_NO_CACHE sends each load to the network.
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);           //设置 缓存模式
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setDomStorageEnabled(false);
		url = getIntent().getStringExtra("url");
		// Example: a url containing the app's address is fetched first and its body is used as the
		// address to show; any other url loads at once.
		if (url.contains(APP.milaniaAddress))
		{
			getRequest(getIntent().getStringExtra("url"));
		}
		else
		{
			wvWebview.loadUrl(url);
		}
	}

	//获取请求结果，返回内容作为要加载的地址
	private void getRequest(final String url)
	{
		// The parameter shadows the url field, so the worker writes the field through
		// TbsBridgeWebViewActivity.this.
		showDialog();
		final OkHttpClient client = new OkHttpClient();
		final Request request = new Request.Builder()
				.get()
				.tag(this)
				.url(url)
				.build();
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					Response response = client.newCall(request).execute();
					// On a non-success status the response is closed and an IOException is thrown,
					// which the catch below only logs, so no page is loaded.
					if (!response.isSuccessful())
					{
						response.close();
						throw new IOException("Unexpected code " + response);
					}
					TbsBridgeWebViewActivity.this.url = response.body().string();
					Message message = new Message();
					message.what = 1;
					mHandler.sendMessage(message);
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				// Reached after both success and failure, closing the dialog opened at the start
				// of the fetch.
				dismissDialog();
			}
		}).start();

	}

	/**
	 * 显示进度条
	 **/
	private void showDialog()
	{
		// The dialog is built on first use and reused by every later call.
		if (progressDialog == null)
		{
			progressDialog = CommProgressDialog.createDialog(TbsBridgeWebViewActivity.this, R.drawable.my_anim);
		}
		progressDialog.setMessage("Loading...");
		progressDialog.setCanceledOnTouchOutside(true);
		progressDialog.show();
	}

	/**
	 * 隐藏进度条
	 **/
	private void dismissDialog()
	{
		// The isShowing check makes repeated dismiss calls harmless.
		if (progressDialog != null && progressDialog.isShowing())
		{
			progressDialog.dismiss();
		}
	}

	//回退
	@Override
	public void onBackPressed()
	{
		// Back walks the web history first; only when none is left is the loading dialog dismissed
		// and the activity closed.
		if (wvWebview.canGoBack())
		{
			wvWebview.goBack();
		}
		else
		{
			DialogUtil.dismissLoading();
			super.onBackPressed();
		}
	}

	@Override
	public void onBack(View view)
	{
		super.onBack(view);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(TbsBridgeWebViewActivity.this);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(TbsBridgeWebViewActivity.this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Cache and history are cleared before destroy, because a destroyed WebView must not be
		// called again.
		wvWebview.clearCache(true);
		wvWebview.clearHistory();
		wvWebview.destroy();
	}
}
