/*
 * Lets the user change the login password using three fields: old, new and repeated new. Each
 * field has a clear icon that a TextWatcher shows while the field holds text and hides when it is
 * empty; tapping the icon empties its field. On submit, canUpdate checks that no field is empty,
 * then modifyPassword sends MD5 hashes of all three values to the account service. Error code 0
 * closes the screen, otherwise the server's message or a fixed failure text is shown.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;
import com.ralvino.pc_milania.txmobile.utils.VerifyUtil;

import me.lordatec.common.api.CommonAccountService;
import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.core.controller.ControllerResult;

//修改密码
public class UpdatePasswordActivity extends BaseActivity implements View.OnClickListener
{
	private ImageView iv_password_old_clear;
	private ImageView iv_update_password_clear;
	private ImageView iv_update_password_again_clear;
	EditText et_old_password;
	EditText et_update_password;
	EditText et_update_password_again;
	Button bt_update_commit;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_password);
		setTitle("修改密码");
		setOnBack(0);
		initView();
	}

	private void initView()
	{
		et_update_password = (EditText) findViewById(R.id.et_update_password);
		et_update_password_again = (EditText) findViewById(R.id.et_update_password_again);
		et_old_password = (EditText) findViewById(R.id.et_old_password);
		// The button id is bu_update_password_commit, which is the id onClick matches.
		bt_update_commit = (Button) findViewById(R.id.bu_update_password_commit);
		bt_update_commit.setOnClickListener(this);
		iv_password_old_clear = (ImageView) findViewById(R.id.iv_password_old_clear);
		iv_password_old_clear.setOnClickListener(this);
		iv_update_password_clear = (ImageView) findViewById(R.id.iv_update_password_clear);
		iv_update_password_clear.setOnClickListener(this);
		iv_update_password_again_clear = (ImageView) findViewById(R.id.iv_update_password_again_clear);
		iv_update_password_again_clear.setOnClickListener(this);
		setTextChangeListener();
	}

	@Override
	public void onClick(View v)
	{
		// One handler serves the submit button and the three clear icons, chosen by view id.
		switch (v.getId())
		{
			case R.id.bu_update_password_commit:
				if (canUpdate())
				{
					modifyPassword();		//修改密码
				}

				break;
			case R.id.iv_password_old_clear:
				// Setting empty text fires the field's watcher, which hides the clear icon again.
				et_old_password.setText("");
				break;
			case R.id.iv_update_password_clear:
				et_update_password.setText("");
				break;
			case R.id.iv_update_password_again_clear:
				et_update_password_again.setText("");
				break;
		}
	}


	/**
	 * 设置输入框变化事件监听器
	 */
	private void setTextChangeListener()
	{
		et_old_password.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void afterTextChanged(Editable charSequence)
			{
				// INVISIBLE keeps the icon's space in the layout, so the field does not shift as
				// text appears or disappears.
				if (!charSequence.toString().isEmpty())
				{
					iv_password_old_clear.setVisibility(View.VISIBLE);
				}
				else
				{
					iv_password_old_clear.setVisibility(View.INVISIBLE);
				}
			}
		});

		et_update_password.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void afterTextChanged(Editable charSequence)
			{
				if (!charSequence.toString().isEmpty())
				{
					iv_update_password_clear.setVisibility(View.VISIBLE);
				}
				else
				{
					iv_update_password_clear.setVisibility(View.INVISIBLE);
				}
			}
		});

		et_update_password_again.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void afterTextChanged(Editable charSequence)
			{
				if (!charSequence.toString().isEmpty())
				{
					iv_update_password_again_clear.setVisibility(View.VISIBLE);
				}
				else
				{
					iv_update_password_again_clear.setVisibility(View.INVISIBLE);
				}
			}
		});

	}

	//判断输入框是否为空
	private boolean canUpdate()
	{
		// Fields are checked in the order old, new, repeat, and only the first empty one is
		// reported.
		boolean canLogin = true;
		if (et_old_password.getText().toString().isEmpty())  	//判断输入旧密码框是否为空
		{
			canLogin = false;
			ToastUtils.show(this, "请输入旧密码");
		}
		else if (et_update_password.getText().toString().isEmpty()) 	//判断输入密码框是否为空
		{
			canLogin = false;
			ToastUtils.show(this, "请输入密码");
		}
		else if (et_update_password_again.getText().toString().isEmpty())  //判断再次输入密码框是否为空
		{
			canLogin = false;
			ToastUtils.show(this, "请再次输入密码");
		}
		return canLogin;
	}

	//修改密码
	private void modifyPassword()
	{
		// Each value is hashed with VerifyUtil.md5 before the call, and the same
		// "loginPasswordType" string comes before the old hash and before the new one.
		CommonServiceHandler.serviceOf(CommonAccountService.class).modifyPassword("loginPasswordType",VerifyUtil.md5(et_old_password.getText().toString()),
				"loginPasswordType",VerifyUtil.md5(et_update_password.getText().toString()), VerifyUtil.md5(et_update_password_again.getText().toString()),
				new CommonResult<ControllerResult<?>>()
				{
					@Override
					public boolean onBefore()
					{
						// No loading dialog is shown for this call, so onAfter has nothing to
						// undo.
						return true;
					}

					@Override
					public void onResult(ControllerResult<?> result) throws Throwable
					{

						// Zero shows success and closes the screen; any other code shows the
						// server's message and keeps the entered values.
						if (result.getErrorCode() == 0)		//错误编号
						{
							ToastUtils.show(UpdatePasswordActivity.this, "密码修改成功！");
							finish();
						}
						else
						{
							ToastUtils.show(UpdatePasswordActivity.this,result.getErrorMessage());
						}
					}

					@Override
					public void onError(Throwable e)
					{
						// Failures of the call itself show a fixed retry message.
						ToastUtils.show(UpdatePasswordActivity.this, "密码修改失败，请稍后重试");
					}

					@Override
					public void onAfter()
					{
					}
				});
	}
}
