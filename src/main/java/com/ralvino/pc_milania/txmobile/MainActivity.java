/*
 * Hosts the app's main screen: a content area under a bottom bar of four tabs, each backed by a
 * fragment. onCreate sets up the Umeng analytics/share SDK and the Baidu map SDK, binds the bar's
 * views, and then init wires the tab clicks, creates the fragment cache, shows the first tab,
 * subscribes to EventBus and starts a version check. Every tab switch, from a click or from a
 * MainPageEvent, goes through showFragment. It reuses or creates the fragment, recolours the four
 * tabs and swaps the content. The back key needs two presses within two seconds to quit, using a
 * static flag that a delayed Handler message clears.
 */
package com.ralvino.pc_milania.txmobile;

import android.Manifest;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.norsabex.umesdk.data.CkiResultInfo;
import com.norsabex.umesdk.data.NorsabexCallback;
import com.norsabex.umesdk.helper.NorsabexSdk;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xutil.resource.ResUtils;
import com.ralvino.pc_milania.txmobile.event.MainPageEvent;
import com.ralvino.pc_milania.txmobile.fragment.BusinessFragment;
import com.ralvino.pc_milania.txmobile.fragment.CommonFragment;
import com.ralvino.pc_milania.txmobile.fragment.FirstFragment;
import com.ralvino.pc_milania.txmobile.fragment.FirstFragmentNew;
import com.ralvino.pc_milania.txmobile.fragment.InFragment;
import com.ralvino.pc_milania.txmobile.fragment.MyFragment;
import com.ralvino.pc_milania.txmobile.fragment.OutFragment;
import com.ralvino.pc_milania.txmobile.fragment.SpecialFragment;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

import java.util.HashMap;

import me.lordatec.common.api.CommonAppService;
import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.common.api.enums.CommonNewVersionStatus;
import me.lordatec.common.api.result.CommonCheckNewVersionResult;
import me.lordatec.core.controller.ControllerResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The single empty onFragmentInteraction(Uri) below is the only callback these fragment listener
 * interfaces receive here.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, FirstFragment.OnFragmentInteractionListener, FirstFragmentNew.OnFragmentInteractionListener, OutFragment.OnFragmentInteractionListener, BusinessFragment.OnFragmentInteractionListener, InFragment.OnFragmentInteractionListener, MyFragment.OnFragmentInteractionListener, CommonFragment.OnFragmentInteractionListener, SpecialFragment.OnFragmentInteractionListener {

    /**
     * Each tab has a clickable container, an icon and a label. showFragment highlights one set and
     * greys out the other three.
     */
    private RelativeLayout rl_first;
    private RelativeLayout rl_out;
    private RelativeLayout rl_in;
    private RelativeLayout rl_my;

    private ImageView iv_my;
    private ImageView iv_in;
    private ImageView iv_out;
    private ImageView iv_first;


    /**
     * Caches tab fragments keyed by their fully qualified class name, so each tab keeps one
     * instance. It is only created in init, so showFragment must not run before init.
     */
    private HashMap<String, Fragment> map;


    private TextView tv_frist;
    private TextView tv_my;
    private TextView tv_in;
    private TextView tv_out;

    private LocationManager locationManager = null;//位置管理对象

    private static String[] arrayContent = {
            "1、实现apkUrl形式的版本更新功能",
            "2、实现stream形式的版本更新功能"};


    /**
     * Static, so the value is shared by every instance of this activity. It is true from the first
     * back press until mHandler clears it two seconds later.
     */
    private static boolean isExit = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The SDKs are set up before the views are bound. initView must precede init, because
        // setListener and showFragment dereference the view fields it fills.
        initUmeng();
        initBaidu();
        initView();

        init();
    }

    private void initUmeng() {
        // The arguments are the app key, the channel name "umeng", the phone device type and an
        // empty push secret. The next line registers WeChat credentials for social sharing.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
    }

    private void initBaidu() {
        // Privacy consent is recorded before initialize is called, because the map SDK expects
        // consent first.
        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
        try {
            SDKInitializer.initialize(getApplicationContext());
        } catch (BaiduMapSDKException baiduMapSDKException) {
            // 初始化失败时忽略
        }
        // Makes the map SDK use BD09LL, its own latitude/longitude system, for coordinates passed
        // in and out.
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    /**
     * umonline服务提供
     */
    private void initOnLine() {
        NorsabexSdk.debug = true;
        NorsabexSdk.debug = true;
        // Every callback only writes verbose logs under the tag "SDK". The flight number is logged
        // only when a result object is present.
        NorsabexSdk.setCallback(new NorsabexCallback() {
            public void onCkiResult(CkiResultInfo result) {
                Log.v("SDK", "ckiResult");
                if (result != null) {
                    Log.v("SDK", "flightNo:" + result.getFlightNo());
                }
            }

            public void onCancelResult(int status) {
                Log.v("SDK", "onCancelResult:" + status);
            }

            public void onNetResult(long status, long attemptCount,
                                    long networkType, String msg) {
                Log.v("SDK", "onNetResult:" + networkType + "errorMsg:" + msg);
            }
        });
    }


    private void initView() {

        rl_first = (RelativeLayout) findViewById(R.id.rl_first);
        rl_out = (RelativeLayout) findViewById(R.id.rl_out);
        rl_in = (RelativeLayout) findViewById(R.id.rl_in);
        rl_my = (RelativeLayout) findViewById(R.id.rl_my);


        iv_first = (ImageView) findViewById(R.id.iv_first);
        iv_out = findViewById(R.id.iv_out);
        iv_in = findViewById(R.id.iv_in);
        iv_my = findViewById(R.id.iv_my);


        tv_frist = findViewById(R.id.tv_frist);
        tv_out = findViewById(R.id.tv_out);
        tv_in = findViewById(R.id.tv_in);

        tv_my = findViewById(R.id.tv_my);


    }

    private void setListener() {
        rl_first.setOnClickListener(this);
        rl_out.setOnClickListener(this);
        rl_in.setOnClickListener(this);
        rl_my.setOnClickListener(this);
    }

    /**
     * id must be one of the four tab container ids. Any other id reaches default, leaves fragment
     * null and changes nothing. For example, the first tap on rl_in creates a BusinessFragment and
     * stores it under that class name; a later tap reuses the same object. Note that rl_out shows
     * FirstFragmentNew and rl_in shows BusinessFragment.
     */
    public void showFragment(MainActivity activity, int id) {
        Fragment fragment = null;
        switch (id) {
            case R.id.rl_first:
                fragment = activity.map.get(FirstFragment.class.getName());
                if (fragment == null) {
                    fragment = new FirstFragment();
                    activity.map.put(FirstFragment.class.getName(), fragment);
                }

                // The selected tab gets its active icon and colorCommon text. The other three get
                // their idle icon and text_gray_color, and every branch below follows the same
                // pattern.
                iv_first.setBackgroundResource(R.mipmap.first);
                tv_frist.setTextColor(getResources().getColor(R.color.colorCommon));

                iv_out.setBackgroundResource(R.mipmap.icon_first_service);
                tv_out.setTextColor(getResources().getColor(R.color.text_gray_color));

                iv_in.setBackgroundResource(R.mipmap.icon_first_shop);
                tv_in.setTextColor(getResources().getColor(R.color.text_gray_color));

                iv_my.setBackgroundResource(R.mipmap.my_no);
                tv_my.setTextColor(getResources().getColor(R.color.text_gray_color));
                break;

            case R.id.rl_out:
                fragment = activity.map.get(FirstFragmentNew.class.getName());
                if (fragment == null) {
                    fragment = new FirstFragmentNew();
                    activity.map.put(FirstFragmentNew.class.getName(), fragment);
                }

                iv_first.setBackgroundResource(R.mipmap.first_no);
                tv_frist.setTextColor(getResources().getColor(R.color.text_gray_color));

                iv_out.setBackgroundResource(R.mipmap.icon_first_service_down);
                tv_out.setTextColor(getResources().getColor(R.color.colorCommon));

                iv_in.setBackgroundResource(R.mipmap.icon_first_shop);
                tv_in.setTextColor(getResources().getColor(R.color.text_gray_color));

                iv_my.setBackgroundResource(R.mipmap.my_no);
                tv_my.setTextColor(getResources().getColor(R.color.text_gray_color));
                break;


            case R.id.rl_in:
                fragment = activity.map.get(BusinessFragment.class.getName());
                if (fragment == null) {
                    fragment = new BusinessFragment();
                    activity.map.put(BusinessFragment.class.getName(), fragment);
                }

                iv_first.setBackgroundResource(R.mipmap.first_no);
                tv_frist.setTextColor(getResources().getColor(R.color.text_gray_color));

                iv_out.setBackgroundResource(R.mipmap.icon_first_service);
                tv_out.setTextColor(getResources().getColor(R.color.text_gray_color));

                iv_in.setBackgroundResource(R.mipmap.icon_first_shop_down);
                tv_in.setTextColor(getResources().getColor(R.color.colorCommon));

                iv_my.setBackgroundResource(R.mipmap.my_no);
                tv_my.setTextColor(getResources().getColor(R.color.text_gray_color));
                break;

            case R.id.rl_my:
                fragment = activity.map.get(MyFragment.class.getName());
                if (fragment == null) {
                    fragment = new MyFragment();
                    activity.map.put(MyFragment.class.getName(), fragment);
                }

                iv_first.setBackgroundResource(R.mipmap.first_no);
                tv_frist.setTextColor(getResources().getColor(R.color.text_gray_color));

                iv_out.setBackgroundResource(R.mipmap.icon_first_service);
                tv_out.setTextColor(getResources().getColor(R.color.text_gray_color));

                iv_in.setBackgroundResource(R.mipmap.icon_first_shop);
                tv_in.setTextColor(getResources().getColor(R.color.text_gray_color));

                iv_my.setBackgroundResource(R.mipmap.my);
                tv_my.setTextColor(getResources().getColor(R.color.colorCommon));
                break;
            default:
                break;
        }

        if (fragment != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // replace removes whatever is in fl_content and adds the chosen fragment. The removed
            // fragment's view is torn down, but its object lives on in map and is added again on
            // the next switch.
            ft.replace(R.id.fl_content, fragment);
            // Allowing state loss lets a switch triggered by an event after onSaveInstanceState
            // commit without an IllegalStateException. The cost is that such a switch may be lost
            // if the activity is restored.
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is skipped for the back key, so the default back handling that would finish the
        // activity never starts, and exit() decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void exit() {
        // The first press sets the flag, shows a hint toast and schedules message 0 for 2000 ms
        // later. A second press while the flag is set finishes the activity and ends the process.
        // For example, presses at 0 s and 1.5 s quit; presses at 0 s and 2.5 s only show the toast
        // again, because the flag was reset at 2 s.
        if (!isExit) {
            isExit = true; //准备退出
            Toast.makeText(getApplicationContext(), getString(R.string.toast_exit_tip), Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessageDelayed(0, 2000); //延迟2秒后重置变量
        } else {
            finish();
            System.exit(0);
        }
    }

    // 重置退出标志
    Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }

    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_first:
            case R.id.rl_out:
            case R.id.rl_in:
                // Every tab container passes its own id through, and showFragment maps that id to
                // the tab's fragment.
                showFragment(this, v.getId());
                break;
            case R.id.rl_my:
                showFragment(this, v.getId());
                break;
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }


    @Subscribe
    public void onEventMainThread(MainPageEvent mainPageEvent) {

        // Types other than the three listed are ignored. A null type would throw a
        // NullPointerException, as a String switch does on null.
        switch (mainPageEvent.getType()) {
            case "FirstFragment":
                TextView tv_first_number = (TextView) findViewById(R.id.tv_first_number);
                int x = mainPageEvent.getJpushNum();
                // A positive count is shown as the badge text, so 3 shows "3". Zero or a negative
                // count hides the badge with INVISIBLE, which keeps its layout space.
                if (x > 0) {
                    tv_first_number.setVisibility(View.VISIBLE);
                    tv_first_number.setText(String.valueOf(x) + "");
                } else {
                    tv_first_number.setVisibility(View.INVISIBLE);
                }
                break;

            case "FirstFragmentNew":
                // Moves to the rl_out tab exactly as if the user had tapped it, including the icon
                // recolouring.
                showFragment(this, R.id.rl_out); //在选项卡事件中处理事件
                break;

            case "MyFragment":
                showFragment(this, R.id.rl_my); //在选项卡事件中处理事件
                break;
            default:
                break;
        }


    }

    public void onEvent(String msg) {
    }


    /**
     * 检查版本升级信息，根据版本有否更新，有更新则直接提示对话框
     */
    private void checkNewVersion() {
        // Asks the common app service for the newest version on the "default" channel. The
        // lifecycle callbacks other than onResult only log.
        CommonServiceHandler.serviceOf(CommonAppService.class).checkNewVersion("default", new CommonResult<ControllerResult<CommonCheckNewVersionResult>>() {

            @Override
            public boolean onBefore() {
                Log.i(MainActivity.class.getSimpleName(), "onBefore");
                return true;
            }

            @Override
            public void onResult(ControllerResult<CommonCheckNewVersionResult> res) throws Throwable {
                // Error code 0 means success. The entity is always marked as an ignorable update.
                // A forced status shows a mandatory update prompt, a recommended one shows an
                // optional prompt, and any other status builds the entity but shows nothing.
                if (res.getErrorCode() == 0) {
                    //没有错误，常规处理
                    final CommonCheckNewVersionResult ru = res.getResult();
                    UpdateEntity updateEntity = new UpdateEntity()
                            .setHasUpdate(true)
                            .setIsIgnorable(true)
                            .setVersionCode(ru.getCode())
                            .setVersionName(ru.getName())
                            .setUpdateContent(ru.getIntroduce())
                            .setDownloadUrl(ru.getDownloadUrl());
                    if (ru.getStatus().equals(CommonNewVersionStatus.FORCED_VERSION)) {
                        updateEntity.setForce(true);
                        XUpdate.newBuild(MainActivity.this)
                                .promptThemeColor(ResUtils.getColor(R.color.colorUpdate))
                                .supportBackgroundUpdate(true)
                                .promptTopResId(R.mipmap.appupdate_bg_app_top)
                                .build()
                                .update(updateEntity);
                    } else if (ru.getStatus().equals(CommonNewVersionStatus.RECOMMENDED_VERSION)) {
                        updateEntity.setForce(false);
                        XUpdate.newBuild(MainActivity.this)
                                .promptThemeColor(ResUtils.getColor(R.color.colorUpdate))
                                .supportBackgroundUpdate(true)
                                .promptTopResId(R.mipmap.appupdate_bg_app_top)
                                .build()
                                .update(updateEntity);
                    }
                } else {
                    //有错误
                    ToastUtils.show(MainActivity.this, res.getErrorMessage());

                }
                Log.i(MainActivity.class.getSimpleName(), "onResult");
            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing failures are logged and never shown to the user.
                Log.i(MainActivity.class.getSimpleName(), "onError", e);
            }

            @Override
            public void onAfter() {
                Log.i(MainActivity.class.getSimpleName(), "onAfter");
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown, matching the registration in init, so
        // EventBus stops delivering to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /***
     * 请求相机
     */
    private void requestCemera() {
        // Asks for camera and storage access together. If granted, it runs init; if denied, it
        // closes the activity.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                init();
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                finish();
            }
        }, permissions);
    }

    /**
     * Intended to run once per instance, because EventBus throws when the same subscriber
     * registers twice. The map must exist before showFragment, which reads it.
     */
    private void init() {

        setListener();
        map = new HashMap<>();// 类全名作为key

        // Opens the first tab so the content area is not empty and that tab starts highlighted.
        showFragment(this, R.id.rl_first);//初始化展示

        EventBus.getDefault().register(this);

        // The version check runs every time this activity is created.
        checkNewVersion(); //检测版本信息
    }

}
