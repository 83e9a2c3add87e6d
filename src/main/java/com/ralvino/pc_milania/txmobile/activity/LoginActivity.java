/*
 * Signs the user in with an account and password, after checking that both fields are filled and
 * the agreement box is ticked. The input is sent through CommonAuthenService.login together with
 * device and app details. On a zero error code, the user id, session, MD5 of the password and the
 * account are written to SharedPreferences and to static APP fields, and the user id and session
 * are also set on the shared CommonClient, before the activity closes. Text watchers show each
 * field's clear icon only while that field has content, and onClick also routes to registration,
 * password reset and the two agreement pages.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.utils.Constants;
import com.ralvino.pc_milania.txmobile.utils.DialogUtil;
import com.ralvino.pc_milania.txmobile.utils.SharedPreferencesUtil;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;
import com.ralvino.pc_milania.txmobile.utils.VerifyUtil;

import me.lordatec.common.api.CommonAuthenService;
import me.lordatec.common.api.client.CommonClient;
import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.common.api.result.CommonLoginResult;
import me.lordatec.core.controller.ControllerResult;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_register;

    private TextView tv_forget_password;

    private EditText et_account;

    /**
     * Clear icon for the account field; its visibility follows whether the field is empty.
     */
    private ImageView iv_login_phone_clear;

    private ImageView iv_login_password_clear;

    private EditText et_password;

    private Button bt_login;

    private TextView tv_protocol_user;

    private TextView tv_protocol;

    /**
     * Must be checked or canLogin refuses the login.
     */
    private CheckBox checkbox_agree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        setTitle("登录");
        setOnBack(0);

        tv_register = (TextView) findViewById(R.id.tv_register);
        tv_register.setOnClickListener(this);

        bt_login = (Button) findViewById(R.id.bt_login);
        bt_login.setOnClickListener(this);

        et_account = (EditText) findViewById(R.id.et_account);
        et_password = (EditText) findViewById(R.id.et_password);

        setTextChangeListener();

        tv_forget_password = (TextView) findViewById(R.id.tv_forget_password);
        tv_forget_password.setOnClickListener(this);

        iv_login_phone_clear = (ImageView) findViewById(R.id.iv_login_phone_clear);
        iv_login_phone_clear.setOnClickListener(this);

        iv_login_password_clear = (ImageView) findViewById(R.id.iv_login_password_clear);
        iv_login_password_clear.setOnClickListener(this);

        checkbox_agree = (CheckBox) findViewById(R.id.checkbox_agree);

        tv_protocol = (TextView) findViewById(R.id.tv_protocol);
        tv_protocol.setOnClickListener(this);
        // The HTML only underlines the label so it looks like a link; taps reach onClick through
        // the listener, not through a span.
        tv_protocol.setText(Html.fromHtml("<u>“隐私协议”</u>"));

        tv_protocol_user = (TextView) findViewById(R.id.tv_protocol_user);
        tv_protocol_user.setOnClickListener(this);
        tv_protocol_user.setText(Html.fromHtml("<u>“用户协议”</u>"));
    }

    /**
     * Only afterTextChanged acts, toggling each clear icon; INVISIBLE keeps the icon's space in
     * the layout, so the fields do not shift.
     */
    private void setTextChangeListener() {

        et_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!editable.toString().isEmpty()) {
                    iv_login_phone_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_login_phone_clear.setVisibility(View.INVISIBLE);
                }
            }
        });

        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!editable.toString().isEmpty()) {
                    iv_login_password_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_login_password_clear.setVisibility(View.INVISIBLE);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.iv_login_phone_clear:
                // Clearing the text fires the watcher, which then hides the icon.
                et_account.setText("");
                break;
            case R.id.iv_login_password_clear:
                et_password.setText("");
                break;
            case R.id.bt_login:
                if (canLogin()) {
                    login();
                }
                break;

            case R.id.tv_protocol_user:
                startActivity(new Intent(LoginActivity.this, WebActivity.class).putExtra("url", Constants.userServiceAgreement_url)
                        .putExtra("title", "用户协议"));
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(LoginActivity.this, WebActivity.class).putExtra("url", Constants.privacyPolicy_url)
                        .putExtra("title", "隐私协议"));
                break;
        }


    }

    /**
     * Checks run in order and stop at the first failure with a toast; a value of only spaces
     * counts as non-empty.
     */
    private boolean canLogin() {
        if (et_account.getText().toString().isEmpty()) {
            ToastUtils.show(this, "请输入电话号码！");
            return false;
        }
        if (et_password.getText().toString().isEmpty()) {
            ToastUtils.show(this, "请输入密码！");
            return false;
        }

        if (!checkbox_agree.isChecked()) {
            ToastUtils.show(this, "请同意示例公司隐私协议及用户协议！");
            return false;
        }

        return true;
    }

    /**
     * Sends the account, the literal "loginPasswordType", the MD5 of the password, the device
     * model, the SDK level as a string, an empty string and the version code; the loading dialog
     * is shown in onBefore and dismissed in onAfter.
     */
    private void login() {

        CommonServiceHandler.serviceOf(CommonAuthenService.class)
                .login(
                        et_account.getText().toString(),
                        "loginPasswordType",
                                VerifyUtil.md5(et_password.getText().toString()),
                        Build.MODEL,
                        String.valueOf(Build.VERSION.SDK_INT),
                        "",
                        getPackageVersion(),
                        new CommonResult<ControllerResult<CommonLoginResult>>() {
                            @Override
                            public boolean onBefore() {
                                DialogUtil.showLoading(LoginActivity.this);
                                return true;
                            }

                            @Override
                            public void onResult(ControllerResult<CommonLoginResult> response) throws Throwable {

                                // An error code of 0 is the only case treated as success; any
                                // other code shows the server's message.
                                if (response.getErrorCode() == 0) {
                                    CommonLoginResult result = response.getResult();
                                    APP.userId = result.getUserId();
                                    SharedPreferencesUtil.save("userId", APP.userId);
                                    SharedPreferencesUtil.save("isLogin", true);
                                    // The hash is recomputed from the field when the response
                                    // arrives, not reused from the value that was sent.
                                    SharedPreferencesUtil.save("password", VerifyUtil.md5(et_password.getText().toString()));
                                    SharedPreferencesUtil.save("account", et_account.getText().toString());

                                    APP.isLogin = true;
                                    APP.session = result.getSession();
                                    APP.password = VerifyUtil.md5(et_password.getText().toString());
                                    APP.account = et_account.getText().toString();
                                    SharedPreferencesUtil.save("session", APP.session);
                                    // The shared CommonClient instance receives the same user id
                                    // and session that were just stored.
                                    CommonClient.getInstance().setUserId(APP.userId);
                                    CommonClient.getInstance().setSessionId(APP.session);

                                    // Closing returns to whichever screen opened login; no
                                    // destination is chosen here.
                                    finish();
                                } else {
                                    ToastUtils.show(LoginActivity.this, response.getErrorMessage());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.show(LoginActivity.this, e.getMessage());
                            }

                            @Override
                            public void onAfter() {
                                DialogUtil.dismissLoading();
                            }
                        });
    }

    /**
     * Returns the app's versionCode as a string, read from the PackageManager entry for this
     * package.
     */
    private String getPackageVersion() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return String.valueOf(packageInfo.versionCode);
    }
}
