package com.ralvino.pc_milania.txmobile.app;

import android.app.Application;

import com.ralvino.pc_milania.txmobile.BuildConfig;
import com.ralvino.pc_milania.txmobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import cn.bertsir.zbar.QrConfig;
import cn.milania.sysa.restapi.domain.SysapModule;
import me.lordatec.common.api.client.CommonClient;
import me.lordatec.common.api.result.CommonGetDictionaryListResult;

/**
 * 应用入口：保存进程内共享的状态，并在启动时配置接口客户端、恢复登录状态。
 */
public class APP extends Application {

    public static APP app;

    //登录状态，登录成功时由 LoginActivity 写入，并保存在 SharedPreferencesUtil 中
    public static boolean isLogin = false;
    public static String userId;
    public static String session;
    public static String password;
    public static String account;

    /**
     * Module rows 1, 2 and 3 of the module table. They stay null until a page has loaded them,
     * and the pages treat null as "not loaded yet".
     */
    public static ArrayList<SysapModule> commentModule = null;
    public static ArrayList<SysapModule> businessModule = null;
    public static ArrayList<SysapModule> personModule = null;

    public static boolean isNewMessage = false;
    public static String headUrl;

    /**
     * Never null: starts as the default city from the settings and is replaced by the located city.
     */
    public static String localCity = "";

    //H5 页面的根地址，以 "/" 结尾
    public static String milaniaAddress;

    //头像上传（七牛表单上传）的主机
    public static String uploadHost;

    public static QrConfig qrConfig;

    //在线值机 SDK 的接入标识
    public static String appid;
    public static String appkey;

    //室内地图的字典数据，由 DevelopmentActivity 加载
    public CommonGetDictionaryListResult data;

    public static APP getInstance() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;

        String serverUrl = setting("server_url");
        milaniaAddress = serverUrl + "/";
        localCity = setting("default_city");
        appid = setting("checkin_app_id");
        appkey = setting("checkin_app_key");
        uploadHost = setting("upload_host");

        CommonClient client = CommonClient.getInstance();
        client.setAppUrl(serverUrl);
        client.setPackageName(getPackageName());
        client.setVersionCode(BuildConfig.VERSION_CODE);
        client.setVersionName(BuildConfig.VERSION_NAME);

        restoreLogin();

        qrConfig = new QrConfig.Builder().create();
    }

    /**
     * Reads back what LoginActivity saved, so a logged-in user stays logged in after a restart and
     * the client sends the auth headers again.
     */
    private void restoreLogin() {
        isLogin = SharedPreferencesUtil.getBoolean("isLogin");
        if (!isLogin) {
            return;
        }
        userId = SharedPreferencesUtil.get("userId");
        session = SharedPreferencesUtil.get("session");
        password = SharedPreferencesUtil.get("password");
        account = SharedPreferencesUtil.get("account");
        CommonClient.getInstance().setUserId(userId);
        CommonClient.getInstance().setSessionId(session);
    }

    /**
     * Settings live in res/values/settings.xml. They are looked up by name because the committed
     * R class predates them.
     */
    private String setting(String name) {
        return getString(getResources().getIdentifier(name, "string", getPackageName()));
    }
}
