/*
 * Shows a feedback menu whose seven rows each open WebActivity with a fixed page address passed in
 * the "url" extra. On creation it also makes one SOAP call through ksoap2 on a worker thread and
 * writes the first value of the reply into tv_encrypt. The worker thread and the UI meet only
 * through mHandler: the worker builds a Message with what = 1, and the handler sets the label on
 * the main thread.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WeixinSuggestActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rl_suggest, rl_suggest_track, rl_my_suggest, rl_suggest_and_opinion, rl_point_activity, rl_point_list, rl_my_point;
    private TextView tv_encrypt;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * handleMessage runs on the main thread and may touch views. Only what == 1 updates the label;
     * any other message is ignored.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                tv_encrypt.setText(msg.obj.toString());
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weixin_suggest);
        setTitle("意见反馈");
        // initView runs before the worker starts, so tv_encrypt is assigned before any reply can
        // reach the handler.
        initView();
        // HttpTransportSE.call blocks until the server answers, so the request runs off the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Encrypt();
            }
        }).start();
    }

    private void initView() {

        rl_suggest = (RelativeLayout) findViewById(R.id.rl_suggest);
        rl_suggest.setOnClickListener(this);
        rl_suggest_track = (RelativeLayout) findViewById(R.id.rl_suggest_track);
        rl_suggest_track.setOnClickListener(this);
        rl_my_suggest = (RelativeLayout) findViewById(R.id.rl_my_suggest);
        rl_my_suggest.setOnClickListener(this);
        rl_suggest_and_opinion = (RelativeLayout) findViewById(R.id.rl_suggest_and_opinion);
        rl_suggest_and_opinion.setOnClickListener(this);
        rl_point_activity = (RelativeLayout) findViewById(R.id.rl_point_activity);
        rl_point_activity.setOnClickListener(this);
        rl_point_list = (RelativeLayout) findViewById(R.id.rl_point_list);
        rl_point_list.setOnClickListener(this);
        rl_my_point = (RelativeLayout) findViewById(R.id.rl_my_point);
        rl_my_point.setOnClickListener(this);
        tv_encrypt = (TextView) findViewById(R.id.tv_encrypt);
    }

    @Override
    public void onClick(View v) {
        // Each case sends one row to its own fixed page. A click from an id with no case does
        // nothing.
        switch (v.getId()) {
            case R.id.rl_suggest:
                startActivity(new Intent(this, WebActivity.class).putExtra("url", "http://suggest.example/wy/WeiXinWeb/AlreadyLoginApp.aspx?tel=iuh22FhGtHNF=="));
                break;

            case R.id.rl_suggest_track:
                startActivity(new Intent(this, WebActivity.class).putExtra("url", "http://suggest.example/wy/WeiXinWeb/QueryProblem.aspx"));
                break;

            case R.id.rl_my_suggest:
                startActivity(new Intent(this, WebActivity.class).putExtra("url", "http://suggest.example/wy/WeiXinWeb/MyProblemsApp.aspx?tel=iuh22FhGtHNF=="));
                break;

            case R.id.rl_suggest_and_opinion:
                startActivity(new Intent(this, WebActivity.class).putExtra("url", "http://suggest.example/wy/WeiXinWeb/SuggestionApp.aspx?tel=iuh22FhGtHNF=="));
                break;

            case R.id.rl_point_activity:
                startActivity(new Intent(this, WebActivity.class).putExtra("url", "http://mp.weixin.qq.com/s/cMnfIaO5MJ5qlqMvMq0t9g"));
                break;
            case R.id.rl_point_list:
                startActivity(new Intent(this, WebActivity.class).putExtra("url", "http://suggest.example/wy/WeiXinWeb/PointsTop.aspx"));
                break;
            case R.id.rl_my_point:
                startActivity(new Intent(this, WebActivity.class).putExtra("url", "http://suggest.example/wy/WeiXinWeb/MyPointsApp.aspx?tel=iuh22FhGtHNF=="));
                break;
        }
    }

    /**
     * 指定命名空间
     */
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME = "Encrypt"; // 调用方法名
    private static final String END_POINT = "http://suggest.example/wy/weixinweb/EncryptWebService.asmx"; // EndPoint

    /**
     * Sends the single "input" property in a SOAP 1.0 envelope and hands the result to mHandler.
     */
    private void Encrypt() {
        SoapObject soapObject = new SoapObject(NAMESPACE, METHOD_NAME);
        soapObject.addProperty("input", "13900000000");
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
        envelope.bodyOut = soapObject;
        // The dotNet flag makes ksoap2 encode the request in the style that .NET web services
        // expect.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(soapObject);
        HttpTransportSE httpTransportSE = new HttpTransportSE(END_POINT);
        // Any failure in sending or parsing is printed and ends the method, so the label keeps its
        // layout text.
        try {
            httpTransportSE.call(" http://tempuri.org/Encrypt", envelope);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Only a SoapObject body is read; any other body type ends the call with no update.
        if (!(envelope.bodyIn instanceof SoapObject)) {
            return;
        }
        SoapObject object = (SoapObject) envelope.bodyIn; // 获取服务器返回对象
        // Only the first child property of the reply is used, as text.
        String msg = object.getProperty(0).toString();
        Message message = new Message();
        // This value must match the what == 1 check in mHandler, or the result is dropped.
        message.what = 1;
        message.obj = msg;
        mHandler.sendMessage(message);
    }
}
