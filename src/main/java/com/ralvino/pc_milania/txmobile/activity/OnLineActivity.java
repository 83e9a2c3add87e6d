package com.ralvino.pc_milania.txmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.norsabex.umesdk.checkin.activity.BoardingCardActivity;
import com.norsabex.umesdk.checkin.activity.CheckLoginActivity;
import com.norsabex.umesdk.data.CkiResultInfo;
import com.norsabex.umesdk.data.NorsabexCallback;
import com.norsabex.umesdk.helper.NorsabexSdk;
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

import me.lordatec.common.api.CommonArticleService;
import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.common.api.result.CommonGetArticleContentResult;
import me.lordatec.core.controller.ControllerResult;

/**
 * 在线值机页面
 */
public class OnLineActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_tkt;
    private Button bt_next,bt_tkt_next;
    private TextView tv_online_check,tv_online_card,tv_online_info;
    private RelativeLayout rl_card,rl_check;
    private TextView tv_online_guest_notice,tv_online_goods_notice;
    private CheckBox checkbox_online_guest,checkbox_online_goods;
    private View view_online_check,view_online_card;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_line);
        setTitle("在线值机");
        setOnBack(0);
        initView();
        initOnLine();
        MobclickAgent.onEvent(this,"click_online");
    }

    private void initView() {
        et_tkt = (EditText) findViewById(R.id.et_tkt);
        bt_next=(Button) findViewById(R.id.bt_online_next);
        bt_next.setOnClickListener(this);
        bt_tkt_next=(Button) findViewById(R.id.bt_tkt_next);
        bt_tkt_next.setOnClickListener(this);
        tv_online_check=(TextView)findViewById(R.id.tv_online_check);
        tv_online_check.setOnClickListener(this);
        tv_online_card=(TextView)findViewById(R.id.tv_online_card);
        tv_online_card.setOnClickListener(this);
        rl_card=(RelativeLayout)findViewById(R.id.rl_card);
        rl_check=(RelativeLayout)findViewById(R.id.rl_check);
        tv_online_guest_notice =(TextView)findViewById(R.id.tv_online_guest_notice);
        tv_online_guest_notice.setOnClickListener(this);
        tv_online_goods_notice=(TextView)findViewById(R.id.tv_online_goods_notice);
        tv_online_goods_notice.setOnClickListener(this);
        checkbox_online_guest=(CheckBox)findViewById(R.id.checkbox_online_guest);
        checkbox_online_goods=(CheckBox)findViewById(R.id.checkbox_online_goods);
        view_online_check=findViewById(R.id.view_online_check);
        view_online_card=findViewById(R.id.view_online_card);
        tv_online_info=(TextView)findViewById(R.id.tv_online_info);
        initData();
    }

    private void initData() {
        CommonServiceHandler.serviceOf(CommonArticleService.class).getArticleContentByType("protocol", "precautions", new CommonResult<ControllerResult<CommonGetArticleContentResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<CommonGetArticleContentResult> result) throws Throwable {
                if (result.getErrorCode()==0) {
                    tv_online_info.setText(result.getResult().getArticleHeader().getArticleSummary());
                }else{
                    tv_online_info.setText("请您按上述值机流程操作，值机成功后，可直接使用电子登机牌。\n" +
                            "\n" +
                            "请您注意：\u000B" +
                            "航班起飞前24小时开放值机，提前45分钟截止办理；" +
                            "如遇机场控制等情况不能取消值机的，可前往机场柜台办理或联系航空公司。" +
                            "目前除南航、九元、春秋以外的航空公司均可办理。");
                }
            }

            @Override
            public void onError(Throwable e) {
                tv_online_info.setText("请您按上述值机流程操作，值机成功后，可直接使用电子登机牌。\n" +
                        "\n" +
                        "请您注意：\u000B" +
                        "航班起飞前24小时开放值机，提前45分钟截止办理；" +
                        "如遇机场控制等情况不能取消值机的，可前往机场柜台办理或联系航空公司。" +
                        "目前除南航、九元、春秋以外的航空公司均可办理。");
            }

            @Override
            public void onAfter() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.bt_online_next:
                //下一步
                if (canNext()) {
                    NorsabexSdk.setJumpType (NorsabexSdk.JUMP_TO_TRAVEL_RECORD);
                    bundle.putString ("app_id", APP.appid);
                    bundle.putString ("app_key", APP.appkey);
                    bundle.putString (NorsabexSdk.MOBILE, "");
                    bundle.putString (NorsabexSdk.CERT_TYPE, "TK");
                    bundle.putString (NorsabexSdk.CERT_NO, "");
                    intent.setClass (OnLineActivity.this, CheckLoginActivity.class);
                    bundle.putInt("l_zh", 0);
                    intent.putExtras (bundle);
                    startActivity (intent);
                    break;
                }
                break;
            case R.id.bt_tkt_next:
                //下一步，跳转电子登机牌
                if (canCheckTkt()){
                    intent.setClass(OnLineActivity.this, BoardingCardActivity.class);
                    CkiResultInfo info = new CkiResultInfo ();
                    info.setTktNo(et_tkt.getText().toString());
                    info.setCoupon("1");
                    bundle.putSerializable("CkiResult",info);
                    bundle.putString ("app_id", APP.appid);
                    bundle.putString ("app_key", APP.appkey);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                break;
            case R.id.tv_online_check:
                //旅客值机
                tv_online_check.setTextColor(getResources().getColor(R.color.colorCommon));
                tv_online_card.setTextColor(getResources().getColor(R.color.text_gray_color));
                view_online_check.setVisibility(View.VISIBLE);
                view_online_card.setVisibility(View.INVISIBLE);
                rl_check.setVisibility(View.VISIBLE);
                rl_card.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_online_card:
                //电子登机牌
                tv_online_check.setTextColor(getResources().getColor(R.color.text_gray_color));
                tv_online_card.setTextColor(getResources().getColor(R.color.colorCommon));
                view_online_check.setVisibility(View.INVISIBLE);
                view_online_card.setVisibility(View.VISIBLE);
                rl_card.setVisibility(View.VISIBLE);
                rl_check.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_online_guest_notice:
                if (!checkbox_online_guest.isChecked()){
                    checkbox_online_guest.setChecked(true);
                }
                startActivity(new Intent(OnLineActivity.this, NoticeActivity.class)
                        .putExtra("articleCategory","protocol")
                        .putExtra("articleType","traveler")
                        .putExtra("title", "旅客乘机须知"));
                break;
            case R.id.tv_online_goods_notice:
                if (!checkbox_online_goods.isChecked()){
                    checkbox_online_goods.setChecked(true);
                }
                startActivity(new Intent(OnLineActivity.this, NoticeActivity.class)
                        .putExtra("articleCategory","protocol")
                        .putExtra("articleType","dangerous")
                        .putExtra("title", "危险品须知"));
                break;
        }
    }

    private boolean canCheckTkt() {
        if (et_tkt.getText().toString().isEmpty()) {
            ToastUtils.show(OnLineActivity.this,"请输入票号");
            return false;
        }
        return true;
    }

    private void initOnLine() {
        NorsabexSdk.debug = false;

        NorsabexSdk.setCallback(new NorsabexCallback() {

            @Override
            public void onCkiResult(CkiResultInfo ckiResult) {
                Log.v("SDK", "ckiResult");
                if (ckiResult != null){
                    Log.v("SDK", "flightNo:" + ckiResult.getFlightNo());
                }
            }

            @Override
            public void onCancelResult(int code) {
                Log.v("SDK", "onCancelResult:" + code);
            }

            @Override
            public void onNetResult(long first, long second, long third, String errorMsg) {
                Log.v("SDK", "onNetResult:" + third+"errorMsg:"+errorMsg);
            }
        });
    }
    private boolean canNext() {
        if (!checkbox_online_guest.isChecked()) {
            ToastUtils.show(OnLineActivity.this,"阅读旅客乘机须知！");
            return false;
        }
        if (!checkbox_online_goods.isChecked()) {
            ToastUtils.show(OnLineActivity.this,"阅读危险品须知！");
            return false;
        }
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
