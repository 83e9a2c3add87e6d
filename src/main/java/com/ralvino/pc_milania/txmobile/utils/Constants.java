package com.ralvino.pc_milania.txmobile.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ralvino.pc_milania.txmobile.activity.AirportVipActivity;
import com.ralvino.pc_milania.txmobile.activity.ArticleContentActivity;
import com.ralvino.pc_milania.txmobile.activity.LoginActivity;
import com.ralvino.pc_milania.txmobile.activity.QZViewActivity;
import com.ralvino.pc_milania.txmobile.activity.TbsBridgeWebViewActivity;
import com.ralvino.pc_milania.txmobile.activity.WebActivity;
import com.ralvino.pc_milania.txmobile.app.APP;

import java.util.UUID;

import cn.milania.sysa.restapi.domain.SysapModule;
import cn.milania.sysa.restapi.enums.SysapModuleType;

/**
 * 常量及公共方法
 */
public class Constants {

    //服务协议、隐私政策页面，由后台提供
    public static final String userServiceAgreement_url = APP.milaniaAddress + "page/agreement";
    public static final String privacyPolicy_url = APP.milaniaAddress + "page/privacy";

    //本应用在值机/航班动态 SDK 中的用户标识
    public static final String userIdStr = "pc_milania_txmobile";

    private static final String MACHINE_UUID = "machineUUID";

    /**
     * A random UUID made on first use and kept in the settings file, so it stays the same until the
     * app's data is cleared.
     */
    public static String getMachineUUID(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SharedPreferencesUtil.SETTING_FILE, Context.MODE_PRIVATE);
        String uuid = sp.getString(MACHINE_UUID, "");
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString(MACHINE_UUID, uuid).commit();
        }
        return uuid;
    }

    /**
     * Opens the screen for a module. HTML5 modules open their document in WebActivity and articles
     * open by id; the others go by module key. The keys that need the document URL, and the VIP
     * page that needs a login, are handled here; all other keys go to VerifyUtil.getActivity.
     */
    public static void clickEvent(Context context, SysapModule module) {
        if (module.getType() == SysapModuleType.EMBEDDED_HTML5) {
            context.startActivity(new Intent(context, WebActivity.class).putExtra("url", module.getDocumentUrl())
                    .putExtra("key", module.getModuleKey()));
            return;
        }
        if (module.getType() == SysapModuleType.ARTICLE && module.getArticleId() != null) {
            context.startActivity(new Intent(context, ArticleContentActivity.class).putExtra("articleId", module.getArticleId()));
            return;
        }
        String key = module.getModuleKey() == null ? "" : module.getModuleKey();
        switch (key) {
            case "qz-view":
                context.startActivity(new Intent(context, QZViewActivity.class).putExtra("url", module.getDocumentUrl()));
                break;
            case "flight-inquiry"://航班查询
                context.startActivity(new Intent(context, TbsBridgeWebViewActivity.class).putExtra("url", module.getDocumentUrl()));
                break;
            case "airport-vip"://机场贵宾，需登录
                if (APP.isLogin) {
                    context.startActivity(new Intent(context, AirportVipActivity.class).putExtra("url", module.getDocumentUrl()));
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            default:
                VerifyUtil.getActivity(context, key);
                break;
        }
    }

    /**
     * Qiniu image-view URL: the picture cropped to fill w x h pixels.
     */
    public static String setQiniuUrl(String url, int w, int h) {
        return url + "?imageView2/1/w/" + w + "/h/" + h;
    }

    /**
     * As setQiniuUrl, and converted to JPEG, for list icons.
     */
    public static String setQiniuUrlOfFormat(String url, int w, int h) {
        return setQiniuUrl(url, w, h) + "/format/jpg";
    }
}
