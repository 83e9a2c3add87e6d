/*
 * Lets the user change the nickname: the field is prefilled from the "nick" extra, and the save
 * button rejects empty input before calling the account service's modifyAccount with the new text.
 * A loading dialog is shown around the call; error code 0 closes the screen with a success toast,
 * and any other code shows the server's message.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.utils.DialogUtil;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

import me.lordatec.common.api.CommonAccountService;
import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.core.controller.ControllerResult;

//修改昵称
public class UpdateNickActivity extends BaseActivity implements View.OnClickListener
{

	EditText et_update_nick;
	private TextView tv_commit_right;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_nick);
		setTitle("修改昵称");
		setOnBack(0);

		et_update_nick = (EditText) findViewById(R.id.et_update_nick);
		et_update_nick.setText(getIntent().getStringExtra("nick"));	//获取昵称
		tv_commit_right = (TextView) findViewById(R.id.tv_commit_right);
		tv_commit_right.setVisibility(View.VISIBLE);	//显示保存按钮
		tv_commit_right.setText("保存");
		tv_commit_right.setOnClickListener(this);

	}

	//输入框是否为空
	private boolean canModifyAccount()
	{
		boolean canModify = true;
		// Only emptiness is checked, so a nickname made of spaces passes.
		if (et_update_nick.getText().toString().isEmpty())
		{
			ToastUtils.show(this, "请输入昵称！");
			canModify = false;
		}
		return canModify;
	}


	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.tv_commit_right:
				if (canModifyAccount())		//保存按钮
				{
					modifyAccount();		//修改昵称
				}
				break;
		}
	}

	private void modifyAccount()
	{
		// Only the nickname comes from the screen; the other arguments are sent as null, null and
		// 0.
		CommonServiceHandler.serviceOf(CommonAccountService.class).modifyAccount(et_update_nick.getText().toString(),null,
				null,0,new CommonResult<ControllerResult<?>>()
				{
					@Override
					public boolean onBefore()
					{
						DialogUtil.showLoading(UpdateNickActivity.this);
						return true;
					}

					@Override
					public void onResult(ControllerResult<?> result) throws Throwable
					{

						// A non-zero code keeps the screen open so the user can edit and retry.
						if (result.getErrorCode() == 0)		//错误编号
						{
							ToastUtils.show(UpdateNickActivity.this, "昵称修改成功！");
							finish();
						}
						else
						{
							ToastUtils.show(UpdateNickActivity.this,result.getErrorMessage());
						}
					}

					@Override
					public void onError(Throwable e)
					{
						// Failures of the call itself show a fixed message instead of server text.
						ToastUtils.show(UpdateNickActivity.this, "昵称修改失败！");
					}

					@Override
					public void onAfter()
					{
						// Hides the dialog shown in onBefore.
						DialogUtil.dismissLoading();
					}
				});
	}

}
