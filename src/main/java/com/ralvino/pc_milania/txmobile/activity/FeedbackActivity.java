/*
 * Collects free-text feedback and submits it through the app service, with a loading dialog while
 * the request runs. The commit button is disabled once a submission starts and is re-enabled only
 * on the failure paths. Success shows a toast and closes the screen.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.utils.DialogUtil;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

import me.lordatec.common.api.CommonAppService;
import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.core.controller.ControllerResult;

/**
 * 意见反馈
 */

public class FeedbackActivity extends BaseActivity {
    private TextView tv_commit_right;
    private EditText et_feedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setOnBack(0);
        setTitle("意见反馈");

        initView();
        MobclickAgent.onEvent(this, "feed_back");
    }

    private void initView() {
        tv_commit_right = findViewById(R.id.tv_commit_right);
        tv_commit_right.setVisibility(View.VISIBLE);
        tv_commit_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs first, so an empty entry never disables the button or shows the
                // loader.
                if(canSubmitSuggestion()){
                    // Blocks duplicate submissions while the request is in flight.
                    tv_commit_right.setClickable(false);
                    DialogUtil.showLoading(FeedbackActivity.this);
                    submitSuggestion();
                }
            }
        });

        et_feedback = findViewById(R.id.et_feedback);
    }

    private boolean canSubmitSuggestion(){
        boolean flag = true;
        // Only an empty string is rejected; whitespace-only text passes.
        if(et_feedback.getText().toString().isEmpty()){
            flag = false;
            ToastUtils.show(FeedbackActivity.this, "请输入反馈意见！");
        }
        return flag;
    }

    private void submitSuggestion() {
        CommonServiceHandler.serviceOf(CommonAppService.class).submitSuggestion("0", "Suggestion", et_feedback.getText().toString(), new CommonResult<ControllerResult<?>>() {
            @Override
            public void onResult(ControllerResult<?> result) throws Throwable {
                // On success, the loader is dismissed and the screen finishes, so the button never
                // needs re-enabling.
                if(result.getErrorCode() == 0){
                    ToastUtils.show(FeedbackActivity.this, "反馈意见提交成功！");
                    DialogUtil.dismissLoading();
                    FeedbackActivity.this.finish();
                }else{
                    ToastUtils.show(FeedbackActivity.this, result.getErrorMessage());
                    // Re-enabled so the user can retry after a server-side error.
                    tv_commit_right.setClickable(true);
                    DialogUtil.dismissLoading();
                }
            }
            @Override
            public void onAfter() {

            }

            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onError(Throwable e) {
                // Shows a fixed network message instead of the exception text, then restores the
                // button and the loader state.
                ToastUtils.show(FeedbackActivity.this, "反馈意见提交失败，请检查网络！");
                tv_commit_right.setClickable(true);
                DialogUtil.dismissLoading();
            }
        });
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


}
