/*
 * Registers a new account by phone number through three server calls. A tap on the code label
 * checks the phone number, starts a 120-second countdown thread and requests an SMS code, then
 * keeps the returned verifySession. A tap on the register button checks the local fields and sends
 * that session with the typed code for checking. On success it passes the returned validated
 * session to account registration, along with hashed passwords. The countdown thread posts ticks
 * through mHandler, so handleMessage updates the label on the main thread, and stopCountdown
 * cancels the thread and any pending ticks on failure or destroy.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import me.lordatec.common.api.param.CommonRegisterLoginParam;
import me.lordatec.common.api.result.CommonCheckVerifyCodeResult;
import me.lordatec.common.api.result.CommonRegisterAccountResult;
import me.lordatec.common.api.result.CommonSendVerifyCodeResult;
import me.lordatec.core.controller.ControllerResult;

/**
 * The activity is its own click listener, countdown Runnable and Handler callback, so the
 * countdown thread, the handler and the views all refer to this one instance.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, Runnable, Handler.Callback {

    EditText et_register_phone;
    EditText et_register_code;
    EditText et_register_password;
    EditText et_register_password_again;
    private boolean iskVerify = false;
    private TextView tv_register_code;
    private Button bu_register;
    /**
     * Start value of the countdown in seconds; run counts down from it to 0 inclusive.
     */
    private int waitTime = 120;
    /**
     * Created during construction on the main thread, so messages posted from the countdown thread
     * are handled there by handleMessage.
     */
    private Handler mHandler = new Handler(this);
    /**
     * Kept so stopCountdown can interrupt the running countdown; it is replaced each time a new
     * code is requested.
     */
    private Thread countdownThread;
    private TextView tv_protocol;
    private ImageView iv_register_phone_clear;
    private ImageView iv_register_password_clear;
    private ImageView iv_register_password_again_clear;
    private CheckBox checkbox_agree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        setTitle("注册");
        setOnBack(0);
        initView();
    }

    private void initView() {
        tv_register_code = (TextView) findViewById(R.id.tv_register_code);
        tv_register_code.setOnClickListener(this);
        bu_register = (Button) findViewById(R.id.bu_register);
        bu_register.setOnClickListener(this);
        et_register_phone = (EditText) findViewById(R.id.et_register_phone);
        et_register_code = (EditText) findViewById(R.id.et_register_code);
        et_register_password = (EditText) findViewById(R.id.et_register_password);
        et_register_password_again = (EditText) findViewById(R.id.et_register_password_again);
        tv_protocol = (TextView) findViewById(R.id.tv_protocol);
        tv_protocol.setOnClickListener(this);
        tv_protocol.setText(Html.fromHtml("<u>“示例航站”</u>"));

        iv_register_phone_clear = (ImageView) findViewById(R.id.iv_register_phone_clear);
        iv_register_phone_clear.setOnClickListener(this);
        iv_register_password_clear = (ImageView) findViewById(R.id.iv_register_password_clear);
        iv_register_password_clear.setOnClickListener(this);
        iv_register_password_again_clear = (ImageView) findViewById(R.id.iv_register_password_again_clear);
        iv_register_password_again_clear.setOnClickListener(this);

        checkbox_agree = (CheckBox) findViewById(R.id.checkbox_agree);
        setTextChangeListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bu_register:
                //进行注册操作
                if (verifyCode() && canRegister()) {
                    checkVerifyCode();
                }
                break;

            case R.id.tv_register_code:
                //获取验证码操作
                if (verifyPhone()) {
                    //开始计时
                    countdownThread = new Thread(this);
                    countdownThread.start();
                    // The label is disabled right after the thread starts so that a second tap
                    // cannot start a parallel countdown; handleMessage at zero or the SMS error
                    // path enables it again.
                    tv_register_code.setEnabled(false);
                    //进行验证码获取操作
                    getCode();
                }
                break;
            case R.id.tv_protocol:
                //跳转到协议界面
                startActivity(new Intent(this, NoticeActivity.class).putExtra("articleCategory", "registration").putExtra("articleType", "protocol").putExtra("title", "注册协议"));

                break;
            case R.id.iv_register_phone_clear:
                // Clearing the text fires this field's watcher, which hides the clear icon again.
                et_register_phone.setText("");
                break;
            case R.id.iv_register_password_clear:
                et_register_password.setText("");
                break;
            case R.id.iv_register_password_again_clear:
                et_register_password_again.setText("");
                break;
        }
    }

    /**
     * Each watcher shows its clear icon while the field has text and hides it with INVISIBLE when
     * empty, so the layout does not shift; only afterTextChanged does any work, and the code field
     * has no watcher or clear icon.
     */
    private void setTextChangeListener() {
        et_register_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    iv_register_phone_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_register_phone_clear.setVisibility(View.INVISIBLE);
                }
            }
        });
        et_register_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    iv_register_password_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_register_password_clear.setVisibility(View.INVISIBLE);
                }
            }
        });
        et_register_password_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    iv_register_password_again_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_register_password_again_clear.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    /**
     * Returns true only for a non-empty number that VerifyUtil.isPhone accepts; each failure shows
     * its own toast, so callers just stop on false.
     */
    private boolean verifyPhone() {

        String phone = et_register_phone.getText().toString();

        if (phone.isEmpty()) {
            ToastUtils.show(this, "手机号码不能为空！");
            return false;
        } else {
            if (VerifyUtil.isPhone(phone)) {
                return true;
            } else {
                ToastUtils.show(this, "请输入正确的手机号码！");
                return false;
            }
        }
    }

    /**
     * Only checks that the code field is non-empty; the server decides whether the code is correct
     * in checkVerifyCode.
     */
    private boolean verifyCode() {
        String mCode = et_register_code.getText().toString();
        if (!mCode.isEmpty()) {
            return true;
        } else {
            ToastUtils.show(this, "验证码不能为空！");
            return false;
        }
    }

    /**
     * Checks run in order: password, repeated password, then the agreement checkbox. The first
     * failure shows its toast and returns false.
     */
    private boolean canRegister() {
        String mPassword = et_register_password.getText().toString();
        String mPasswordagain = et_register_password_again.getText().toString();
        if (mPassword.isEmpty()) {
            ToastUtils.show(this, "请输入密码！");
            return false;
        }
        if (mPasswordagain.isEmpty()) {
            ToastUtils.show(this, "请再次输入密码！");
            return false;
        }
        if (!checkbox_agree.isChecked()) {
            ToastUtils.show(this, "请同意示例航站使用协议及相关服务条款！");
            return false;
        }
        return true;
    }

    @Override
    public void run() {
        // With waitTime 120 the loop sends 121 messages carrying 120 down to 0, about one second
        // apart; the message for 0 is the one that re-enables the label.
        int i = waitTime;
        while (true) {
            if (i >= 0) {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = i;
                mHandler.sendMessage(msg);
            } else {
                break;
            }
            try {
                // An interrupt from stopCountdown wakes this sleep with InterruptedException,
                // which ends the loop without sending further ticks.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                break;
            }
            i--;
        }
    }

    /**
     * Interrupting ends the loop in run, and removeMessages(1) drops ticks already queued, so a
     * tick posted just before the interrupt cannot overwrite the label after it has been reset.
     */
    private void stopCountdown() {
        if (countdownThread != null) {
            countdownThread.interrupt();
            countdownThread = null;
        }
        mHandler.removeMessages(1);
    }

    @Override
    protected void onDestroy() {
        // Stopping first keeps the thread from posting ticks that would update views of a
        // destroyed activity.
        stopCountdown();
        super.onDestroy();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            String str = msg.obj.toString();
            tv_register_code.setText(str + "秒以后\n重新获取验证码");
            tv_register_code.setTextColor(getResources().getColor(R.color.text_gray_color));
            if (str.equals("0")) {
                tv_register_code.setText("重新获取验证码");
                tv_register_code.setTextColor(getResources().getColor(R.color.text_code_color));
                tv_register_code.setEnabled(true);
            }
        }
        return true;
    }

    /**
     * Set by the SMS request callback and read by checkVerifyCode; it stays null if no code was
     * requested successfully in this activity instance.
     */
    String verifySession;
    String validatedSession;

    private void getCode() {

        // The countdown is already running when this request goes out. A non-zero error code only
        // shows the server message and leaves the countdown running, while onError stops it and
        // restores the label at once.
        CommonServiceHandler.serviceOf(CommonVerifyCodeService.class).sendVerifySms(et_register_phone.getText().toString(), CommonVerifyCodeUsage.REGISTRATION, "loginPasswordType", new CommonResult<ControllerResult<CommonSendVerifyCodeResult>>() {
            @Override
            public void onResult(ControllerResult<CommonSendVerifyCodeResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    CommonSendVerifyCodeResult codeResult = result.getResult();
                    verifySession = codeResult.getVerifySession();
                } else {
                    ToastUtils.show(RegisterActivity.this, result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable error) {
                Log.e("devuser", "error");
                ToastUtils.show(RegisterActivity.this, "验证码获取失败，请稍后重试！");
                stopCountdown();
                tv_register_code.setText("重新获取验证码");
                tv_register_code.setTextColor(getResources().getColor(R.color.text_code_color));
                tv_register_code.setEnabled(true);
            }

            @Override
            public void onAfter() {

            }

            @Override
            public boolean onBefore() {
                return true;
            }
        });
    }

    private void checkVerifyCode() {

        // Sends the stored verifySession together with the typed code; only error code 0 moves on
        // to registerAccount, with the validated session the server returned.
        CommonServiceHandler.serviceOf(CommonVerifyCodeService.class).checkVerifyCode(verifySession, et_register_code.getText().toString(), new CommonResult<ControllerResult<CommonCheckVerifyCodeResult>>() {
            @Override
            public void onResult(ControllerResult<CommonCheckVerifyCodeResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    CommonCheckVerifyCodeResult codeResult = result.getResult();
                    //验证码有效立即注册用户
                    registerAccount(codeResult.getValidatedSession());
                } else {
                    ToastUtils.show(RegisterActivity.this, result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable error) {
                ToastUtils.show(RegisterActivity.this, "验证码校验失败，请稍后重试！");
                Log.e("register", "", error);
            }

            @Override
            public void onAfter() {

            }

            @Override
            public boolean onBefore() {
                return true;
            }
        });

    }

    //用户注册
    private void registerAccount(String validatedSession) {

        CommonRegisterLoginParam registerParam = new CommonRegisterLoginParam();
        // Both password fields go through VerifyUtil.md5 before sending, together with the
        // validated session, the constant password type string and an empty
        // CommonRegisterLoginParam.
        CommonServiceHandler.serviceOf(CommonAccountService.class).registerAccount(validatedSession, "", "loginPasswordType", VerifyUtil.md5(et_register_password.getText().toString()), VerifyUtil.md5(et_register_password_again.getText().toString()), registerParam, new CommonResult<ControllerResult<CommonRegisterAccountResult>>() {
            @Override
            public void onResult(ControllerResult<CommonRegisterAccountResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    ToastUtils.show(RegisterActivity.this, "注册成功！");
                    // The screen closes only on error code 0; server errors and failures show a
                    // toast and leave the form filled in for another try.
                    finish();
                } else {
                    ToastUtils.show(RegisterActivity.this, result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable error) {
                ToastUtils.show(RegisterActivity.this, error.getMessage());
                Log.e("register", "", error);
            }

            @Override
            public void onAfter() {

            }

            @Override
            public boolean onBefore() {
                return true;
            }
        });
    }


}
