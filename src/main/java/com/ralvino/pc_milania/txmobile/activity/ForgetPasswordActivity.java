/*
 * Lets a user reset a password by SMS code. Requesting a code validates the phone number, disables
 * the code button and starts a background thread that counts down from 120. It posts each second
 * to a main-thread Handler, which updates the button and re-enables it at 0. The send call stores
 * a verifySession, which the submit button passes with the typed code to the check call. Only
 * after the server accepts the code are the password fields checked; then MD5 hashes of both are
 * sent with the validated session, and success closes the screen. Each input's clear icon is
 * visible only while that field has text.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;
import com.ralvino.pc_milania.txmobile.utils.VerifyUtil;

import me.lordatec.common.api.CommonAccountService;
import me.lordatec.common.api.CommonVerifyCodeService;
import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.common.api.enums.CommonVerifyCodeUsage;
import me.lordatec.common.api.result.CommonCheckVerifyCodeResult;
import me.lordatec.common.api.result.CommonSendVerifyCodeResult;
import me.lordatec.core.controller.ControllerResult;

/**
 * 忘记密码
 * 
 */
public class ForgetPasswordActivity extends BaseActivity implements
		View.OnClickListener, Runnable, Handler.Callback {

	private EditText et_forget_phone;
	private EditText et_forget_code;
	private EditText et_forget_password;
	private EditText et_forget_password_again;

	private TextView tv_forget_code;
	private Button bu_forget_commit;

	private ImageView iv_forget_phone_clear;
	private ImageView iv_forget_password_clear;
	private ImageView iv_forget_again_clear;
	/**
	 * Countdown start in seconds; run sends one message per second from this value down to 0.
	 */
	private int waitTime = 120;
	/**
	 * Built on the main thread with this activity as callback, so ticks posted from the counting
	 * thread update views on the UI thread.
	 */
	private Handler mHandler = new Handler(this);
	private Thread mCountThread;
	/**
	 * Filled in by a successful send-code response and read by checkVerifyCode; it stays null
	 * until a code has been sent.
	 */
	String verifySession;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_password);
		setTitle("忘记密码");
		setOnBack(0);
		initView();
	}

	private void initView() {
		et_forget_phone = (EditText) findViewById(R.id.et_forget_phone);
		et_forget_code = (EditText) findViewById(R.id.et_forget_code);
		et_forget_password = (EditText) findViewById(R.id.et_forget_password);
		et_forget_password_again = (EditText) findViewById(R.id.et_forget_password_again);

		tv_forget_code = (TextView) findViewById(R.id.tv_forget_code);
		tv_forget_code.setOnClickListener(this);
		bu_forget_commit = (Button) findViewById(R.id.bu_forget_commit);
		bu_forget_commit.setOnClickListener(this);

		iv_forget_phone_clear = (ImageView) findViewById(R.id.iv_forget_phone_clear);
		iv_forget_phone_clear.setOnClickListener(this);
		iv_forget_password_clear = (ImageView) findViewById(R.id.iv_forget_password_clear);
		iv_forget_password_clear.setOnClickListener(this);
		iv_forget_again_clear = (ImageView) findViewById(R.id.iv_forget_again_clear);
		iv_forget_again_clear.setOnClickListener(this);
		setTextChangeListener();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bu_forget_commit:// 提交
			checkVerifyCode();
			break;
		case R.id.tv_forget_code:// 验证码
			// The button is disabled until the countdown reaches 0, which blocks repeat sends; the
			// countdown starts before the request, so it runs while the request is pending.
			if (canSendCode()) {
				mCountThread = new Thread(this);
				mCountThread.start();
				tv_forget_code.setEnabled(false);
				getCode();
			}
			break;
		case R.id.iv_forget_phone_clear:
			et_forget_phone.setText("");
			break;
		case R.id.iv_forget_password_clear:
			et_forget_password.setText("");
			break;
		case R.id.iv_forget_again_clear:
			et_forget_password_again.setText("");
			break;
		default:
			break;
		}
	}

	/**
	 * 设置输入框文字变化的监听事件
	 */
	private void setTextChangeListener() {
		et_forget_phone.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The clear icon is made invisible rather than gone, so the field layout does not
				// shift as text appears.
				if (!s.toString().isEmpty()) {
					iv_forget_phone_clear.setVisibility(View.VISIBLE);
				} else {
					iv_forget_phone_clear.setVisibility(View.INVISIBLE);
				}
			}
		});
		et_forget_password.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (!s.toString().isEmpty()) {
					iv_forget_password_clear.setVisibility(View.VISIBLE);
				} else {
					iv_forget_password_clear.setVisibility(View.INVISIBLE);
				}
			}
		});
		et_forget_password_again.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (!s.toString().isEmpty()) {
					iv_forget_again_clear.setVisibility(View.VISIBLE);
				} else {
					iv_forget_again_clear.setVisibility(View.INVISIBLE);
				}
			}
		});
	}

	/**
	 * 判断验证码是否可发送
	 */
	private boolean canSendCode() {
		if (et_forget_phone.getText().toString().isEmpty()) {
			ToastUtils.show(this, "请输入电话号码！");
			return false;
		} else if (!VerifyUtil.isPhone(et_forget_phone.getText().toString())) {
			ToastUtils.show(this, "请输入正确电话号码！");
			return false;
		}
		return true;
	}

	public void run() {
		// Counts i from 120 down to 0 inclusive, so 121 messages go out, each carrying i as an
		// Integer; an interrupt during sleep ends the loop at once.
		for (int i = waitTime; i >= 0; i--) {
			Message msg = Message.obtain();
			msg.what = 1;
			msg.obj = i;
			mHandler.sendMessage(msg);
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
				return;
			}
		}
	}

	/**
	 * Interrupting ends the sleep loop, and removing what-1 messages drops ticks that are queued
	 * but not yet handled, so no stale count reaches the button afterwards.
	 */
	private void stopCountdown() {
		if (mCountThread != null) {
			mCountThread.interrupt();
		}
		mHandler.removeMessages(1);
	}

	@Override
	protected void onDestroy() {
		// Stopping the countdown first keeps the thread from posting updates after the screen is
		// destroyed.
		stopCountdown();
		super.onDestroy();
	}

	public boolean handleMessage(Message msg) {
		if (msg.what == 1) {
			// The tick is compared as text, so an Integer 0 from run or from onError both take the
			// reset branch below.
			String s = msg.obj.toString();
			tv_forget_code.setText(s + "秒以后\n重新获取验证码");
			tv_forget_code.setTextColor(getResources().getColor(
					R.color.text_gray_color));
			// At zero the label and colour are restored and the button becomes clickable again.
			if (s.equals("0")) {
				tv_forget_code.setText("重新获取验证码");
				tv_forget_code.setTextColor(getResources().getColor(
						R.color.text_code_color));
				tv_forget_code.setEnabled(true);
			}
		}
		return true;
	}

	private void getCode() {

		CommonServiceHandler
				.serviceOf(CommonVerifyCodeService.class)
				.sendVerifySms(
						et_forget_phone.getText().toString(),
						CommonVerifyCodeUsage.RESET_PASSWORD,
						"loginPasswordType",
						new CommonResult<ControllerResult<CommonSendVerifyCodeResult>>() {

							@Override
							public boolean onBefore() {
								return true;
							}

							@Override
							public void onResult(
									ControllerResult<CommonSendVerifyCodeResult> result)
									throws Throwable {
								if (result.getErrorCode() == 0) {
									CommonSendVerifyCodeResult result2 = result
											.getResult();
									verifySession = result2.getVerifySession();
								} else {
									// A server-side error only shows the message; the countdown
									// keeps running and the button stays disabled until it reaches
									// 0.
									ToastUtils.show(ForgetPasswordActivity.this,
											result.getErrorMessage());
								}
							}

							@Override
							public void onError(Throwable e) {
								Log.e("appdev", "error");
								ToastUtils.show(ForgetPasswordActivity.this,
										"验证码发送失败，请重试！");
								// After stopping the countdown, handleMessage is called directly
								// with 0 to reset and enable the button at once, without waiting
								// for the message queue.
								stopCountdown();
								Message msg = Message.obtain();
								msg.what = 1;
								msg.obj = 0;
								handleMessage(msg);

							}

							@Override
							public void onAfter() {
							}
						});
	}

	/**
	 * Uses whatever verifySession the last send-code response stored, together with the typed
	 * code.
	 */
	private void checkVerifyCode() {
		CommonServiceHandler
				.serviceOf(CommonVerifyCodeService.class)
				.checkVerifyCode(
						verifySession,
						et_forget_code.getText().toString(),
						new CommonResult<ControllerResult<CommonCheckVerifyCodeResult>>() {

							@Override
							public boolean onBefore() {
								return true;
							}

							@Override
							public void onResult(
									ControllerResult<CommonCheckVerifyCodeResult> result)
									throws Throwable {
								if (result.getErrorCode() == 0) {
									// canForget checks only that both password fields are
									// non-empty; the validated session from the check result
									// authorizes the reset.
									if (canForget()) {
										resetPassword(result.getResult()
												.getValidatedSession());
									}
								} else {
									ToastUtils.show(ForgetPasswordActivity.this,
											result.getErrorMessage());
								}
							}

							@Override
							public void onError(Throwable e) {
								ToastUtils.show(ForgetPasswordActivity.this,
										"网络异常，请稍后重试！");
							}

							@Override
							public void onAfter() {
							}
						});
	}

	private boolean canForget() {
		if (et_forget_password.getText().toString().isEmpty()) {
			ToastUtils.show(this, "请输入密码！");
			return false;
		} else if (et_forget_password_again.getText().toString().isEmpty()) {
			ToastUtils.show(this, "请再次输入密码！");
			return false;
		}
		return true;
	}

	/**
	 * Both fields are hashed with VerifyUtil.md5 before sending, so the server receives hashes,
	 * not the typed text.
	 */
	private void resetPassword(String validatedSession) {
		CommonServiceHandler
				.serviceOf(CommonAccountService.class)
				.resetPassword(
						validatedSession,
						VerifyUtil.md5(et_forget_password.getText().toString()),
						VerifyUtil.md5(et_forget_password_again.getText()
								.toString()),
						new CommonResult<ControllerResult<?>>() {

							@Override
							public boolean onBefore() {
								return true;
							}

							@Override
							public void onResult(ControllerResult<?> result)
									throws Throwable {
								if (result.getErrorCode() == 0) {
									ToastUtils.show(ForgetPasswordActivity.this,
											"密码找回成功！");
									// Closing the activity also runs onDestroy, which stops any
									// countdown still running.
									finish();
								} else {
									ToastUtils.show(ForgetPasswordActivity.this,
											result.getErrorMessage());
								}
							}

							@Override
							public void onError(Throwable e) {
								ToastUtils.show(ForgetPasswordActivity.this,
										"网络异常，请稍后重试！");
							}

							@Override
							public void onAfter() {
							}
						});
	}

}
