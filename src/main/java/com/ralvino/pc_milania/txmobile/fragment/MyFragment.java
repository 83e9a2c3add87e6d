/*
 * Builds the personal page: a header that reflects login state and account details, and a column
 * of menu rows built from module definitions sent by the server. onCreateView inflates the layout
 * once and caches it in mView. It then either reuses the module list cached in the shared
 * APP.personModule or fetches it through initData; both paths end in processData, which groups
 * modules by classify key and passes "type_slist" groups to addInfo to build clickable rows in
 * ll_no4. onResume refreshes the header from APP.isLogin and, when logged in, calls getAccount,
 * whose avatar URL is later handed to the profile screen.
 */
package com.ralvino.pc_milania.txmobile.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.milania.sysa.restapi.SysapModuleService;
import cn.milania.sysa.restapi.domain.SysapModule;
import cn.milania.sysa.restapi.result.GetAllModuleResult;

import com.m7.imkfsdk.utils.Utils;
import com.pkmmte.view.CircularImageView;
import com.umeng.analytics.MobclickAgent;
import com.ralvino.pc_milania.txmobile.ImageRequest;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.activity.AboutActivity;
import com.ralvino.pc_milania.txmobile.activity.FeedbackActivity;
import com.ralvino.pc_milania.txmobile.activity.LoginActivity;
import com.ralvino.pc_milania.txmobile.activity.PersonInfoActivity;
import com.ralvino.pc_milania.txmobile.activity.SettingActivity;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.dialog.ShareDialog;
import com.ralvino.pc_milania.txmobile.module.FristModule;
import com.ralvino.pc_milania.txmobile.utils.DialogUtil;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Locale;

import me.lordatec.common.api.CommonAccountService;
import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.common.api.domain.CommonUserAccount;
import me.lordatec.core.controller.ControllerResult;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link MyFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link MyFragment#newInstance} factory method to
 * create an instance of this fragment.
 *
 */
public class MyFragment extends Fragment implements View.OnClickListener {
    /**
     * Bundle keys shared by newInstance and onCreate; the values land in mParam1 and mParam2,
     * which nothing else in this class reads.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    /**
     * Root view cached for the life of this fragment instance, so later onCreateView calls skip
     * inflation, view binding and data loading.
     */
    private View mView;
    private LinearLayout ll_no4;

    private RelativeLayout rl_right;

    private OnFragmentInteractionListener mListener;

    private TextView tv_title;
    private Context context;
    /**
     * Groups built by processData, one per distinct classify key, kept in the order each key first
     * appears.
     */
    private ArrayList<FristModule> fourModules;
    private ImageView iv_right;
    private RelativeLayout rl_info;
    private TextView tv_nick;
    private TextView tv_phone;
    private CircularImageView iv_head;
    private LinearLayout ll_info;
    private LinearLayout ll_login;
    private RelativeLayout rl_setting;
    private String TAG = "myFragment";
    /**
     * Avatar URL from the last successful getAccount, forwarded to PersonInfoActivity on header
     * clicks; stays empty until an account has loaded.
     */
    private String headUrl = "";

    public MyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyFragment.
     */
    public static MyFragment newInstance(String param1, String param2) {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Refreshed on every call because the request callbacks and click handlers below all use
        // this field.
        context = getActivity();
        MobclickAgent.onEvent(context, "click_personal");
        // Only the first call per instance builds the view; a repeat call returns the cached tree,
        // which is still populated.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_my, container, false);
            tv_title = (TextView) mView.findViewById(R.id.tv_title);
            tv_title.setText("我的");
            //初始化控件
            initView();

            // APP.personModule is a process-wide cache, so once any load has filled it, rows are
            // built with no network request.
            if (APP.personModule != null) {
                processData();
            } else {
                initData();
            }
        }
        // Redone on every call because login state can change while the cached view is reused;
        // INVISIBLE keeps the hidden block's space so the layout does not shift.
        if (APP.isLogin) {
            ll_info.setVisibility(View.VISIBLE);
            ll_login.setVisibility(View.INVISIBLE);
        } else {
            ll_info.setVisibility(View.INVISIBLE);
            ll_login.setVisibility(View.VISIBLE);
        }
        return mView;
    }

    private void initData() {
        DialogUtil.showLoading(context);
        // Asks the module service for every module of version "2_0"; the callbacks below run later
        // and update views and shared state.
        CommonServiceHandler.serviceOf(SysapModuleService.class).getAllModuleByVersion("2_0", new CommonResult<ControllerResult<GetAllModuleResult>>() {
            @Override
            public void onResult(ControllerResult<GetAllModuleResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    GetAllModuleResult allModule = result.getResult();
                    if (allModule != null) {
                        // Existing rows and groups are cleared first so a repeated load rebuilds
                        // the list instead of appending duplicates.
                        ll_no4.removeAllViews();
                        if (fourModules != null) {
                            fourModules.clear();
                        }
                        SysapModule[][] modules = allModule.getModules();
                        if (modules != null) {
                            // Replaces the shared cache with a fresh list; only the group at index
                            // 3 of the two-dimensional array feeds this page, so the response must
                            // contain at least four groups.
                            APP.personModule = new ArrayList<>();
                            for (int i = 0; i < modules[3].length; i++) {
                                APP.personModule.add(modules[3][i]);
                            }
                            processData();
                        }
                    }
                } else {
                    // A non-zero error code shows the server's message; the loading dialog is
                    // dismissed on both branches.
                    ToastUtils.show(context, result.getErrorMessage());
                }
                DialogUtil.dismissLoading();
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onError(Throwable ex) {
                // Failures only close the dialog and log the message, so the row area keeps
                // whatever it held before.
                DialogUtil.dismissLoading();
                Log.d(TAG, "onError: " + ex.getMessage());
            }

            @Override
            public boolean onBefore() {
                return true;
            }
        });
    }

    //解析数据
    private void processData() {
        // Groups the cached modules by classify key with a linear search over the groups built so
        // far. For example, keys A, B, A produce two groups: A gets the first and third modules
        // and B gets the second.
        fourModules = new ArrayList<>();

        for (int i = 0; i < APP.personModule.size(); i++) {
            int index = -1;
            for (int j = 0; j < fourModules.size(); j++) {
                if (fourModules.get(j).getKey().equals(APP.personModule.get(i).getClassifyKey())) {
                    index = j;
                    break;
                }
            }
            if (index != -1) {
                fourModules.get(index).setModules(APP.personModule.get(i));
            } else {
                FristModule module = new FristModule();
                module.setKey(APP.personModule.get(i).getClassifyKey());
                module.setModules(APP.personModule.get(i));
                fourModules.add(module);
            }
        }


        for (int i = 0; i < fourModules.size(); i++) {
            FristModule fristModule = fourModules.get(i);
            // A group's type is taken from its first module. Only "type_slist" groups are
            // rendered; other types and empty groups add nothing.
            if (fristModule.getModules().size() > 0) {
                String classifyType = fristModule.getModules().get(0).getClassifyType();
                switch (classifyType) {
                    case "type_slist":
                        addInfo(fristModule);
                        break;
                }
            }
        }
    }

    //添加信息模块
    private void addInfo(FristModule fristModule) {
        // Turns each module of a group into a row from layout_my_item showing its icon and title,
        // and inserts a spacer after every third row. With five modules the order is row, row,
        // row, spacer, row, row.
        ArrayList<SysapModule> modules = fristModule.getModules();
        for (int i = 0; i < modules.size(); i++) {
            // Declared final so the click listener below can capture this row's module.
            final SysapModule sysapModule = modules.get(i);
            View view_empty = LayoutInflater.from(context).inflate(R.layout.view_empty, null);
            View view_item = LayoutInflater.from(context).inflate(R.layout.layout_my_item, null);
            ImageView iv_kefu = (ImageView) view_item.findViewById(R.id.iv_kefu);
            ImageRequest.showImageOfInfo(sysapModule.getIconUrl(), iv_kefu);
            TextView tv_title = (TextView) view_item.findViewById(R.id.tv_title);
            tv_title.setText(sysapModule.getTitle());
            view_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action depends on the module key, and unknown keys do nothing. Customer
                    // service needs a logged-in user: it goes through initHelper when logged in
                    // and opens the login screen otherwise.
                    switch (sysapModule.getModuleKey()) {
                        case "airport-kefu":
                            MobclickAgent.onEvent(context, "click_kefu");
                            if (APP.isLogin) {
                                initHelper();
                            } else {
                                startActivity(new Intent(context, LoginActivity.class));
                            }
                            break;
                        case "airport-setting":
                            startActivity(new Intent(context, SettingActivity.class));
                            break;
                        case "feed-back":
                            startActivity(new Intent(context, FeedbackActivity.class));
                            break;
                        case "about-us":
                            startActivity(new Intent(context, AboutActivity.class));
                            break;
                        case "airport-share":
                            MobclickAgent.onEvent(context, "click_share");
                            // Opens a share dialog with a fixed title, description and image, and
                            // a link built from APP.milaniaAddress.
                            new
                                    ShareDialog(context,
                                    "沈阳桃仙国际机场",
                                    "欢迎关注沈阳桃仙国际机场微信公众号",
                                    APP.milaniaAddress + "wx/app/index.html",
                                    "https://mmbiz.qlogo.cn/mmbiz/5nz13koUCWMVMUAvHVcW3Pevfhew2Bqq5rhSL2rliczmfRQEhvlo5M1sk9nCibIfhzceaSaaiasJyHDicIzdBarPbQ/0?wx_fmt=png",
                                    getActivity(), true).show();
                            break;
                    }
                }
            });
            ll_no4.addView(view_item);
            // (i + 1) % 3 == 0 holds at indices 2, 5, 8 and so on, which places the spacer after
            // each third row.
            if ((i + 1) % 3 == 0) {
                ll_no4.addView(view_empty);
            }
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, so coming back from the login or profile screens shows current
        // state. Logging out also resets the avatar to the default icon, because getAccount is not
        // called in that case.
        if (APP.isLogin) {
            ll_info.setVisibility(View.VISIBLE);
            ll_login.setVisibility(View.INVISIBLE);
            getAccount();
        } else {
            iv_head.setImageResource(R.mipmap.icon_head);
            ll_info.setVisibility(View.INVISIBLE);
            ll_login.setVisibility(View.VISIBLE);
        }
        super.onResume();
        MobclickAgent.onResume(context);
    }

    //初始化控件
    private void initView() {
        // Must run after mView is inflated. It binds the header views and registers this fragment
        // as their shared click listener.
        ll_no4 = (LinearLayout) mView.findViewById(R.id.ll_no4);

        iv_right = (ImageView) mView.findViewById(R.id.iv_info_right);
        rl_right = (RelativeLayout) mView.findViewById(R.id.rl_right);
        rl_right.setOnClickListener(this);
        iv_right.setOnClickListener(this);

        rl_info = (RelativeLayout) mView.findViewById(R.id.rl_info);
        rl_info.setOnClickListener(this);

        tv_nick = (TextView) mView.findViewById(R.id.tv_nick);
        tv_phone = (TextView) mView.findViewById(R.id.tv_phone);

        iv_head = (CircularImageView) mView.findViewById(R.id.iv_head);
        iv_head.addShadow();
        ll_info = (LinearLayout) mView.findViewById(R.id.ll_info);
        ll_info.setOnClickListener(this);
        ll_login = (LinearLayout) mView.findViewById(R.id.ll_login);
        ll_login.setOnClickListener(this);

        rl_setting = (RelativeLayout) mView.findViewById(R.id.rl_setting);
        rl_setting.setOnClickListener(this);

    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; otherwise attaching fails with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so onButtonPressed does nothing once the activity is gone.
        mListener = null;
    }

    @Override
    public void onClick(View view) {
        // The five header areas share one action: open the profile with the current headUrl when
        // logged in, or the login screen when not.
        switch (view.getId()) {
            case R.id.iv_info_right:
            case R.id.rl_info:
            case R.id.rl_right:
            case R.id.ll_info:
            case R.id.ll_login:
                if (APP.isLogin) {
                    startActivity(new Intent(context, PersonInfoActivity.class).putExtra("headUrl", headUrl));
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;

            case R.id.rl_setting:
                startActivity(new Intent(context, SettingActivity.class));

                break;
        }
    }

    //获取个人信息
    private void getAccount() {
        // Loads the signed-in account and fills the nickname, phone and avatar of the header.
        CommonServiceHandler.serviceOf(CommonAccountService.class).getAccount(new CommonResult<ControllerResult<CommonUserAccount>>() {
            @Override
            public void onResult(ControllerResult<CommonUserAccount> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    CommonUserAccount account = result.getResult();
                    tv_nick.setText(account.getRealName());
                    tv_phone.setText(account.getMobile());
                    headUrl = account.getAvatarUrl();
                    // An avatar URL containing the text "null" counts as no avatar. The header
                    // image and APP.headUrl are then left as they were, although the headUrl field
                    // still takes the value.
                    if (headUrl.contains("null")) {
                    } else {
                        APP.headUrl = headUrl;
                        ImageRequest.showImage(account.getAvatarUrl(), iv_head);
                    }
                } else {
                    ToastUtils.show(context, result.getErrorMessage());
                }
            }

            @Override
            public void onAfter() {
            }

            @Override
            public boolean onBefore() {
                return true;
            }

            // Request failures are ignored, so the header keeps its previous text and image.
            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    //检查网络连接
    private void init() {
        // Only reports being offline with a short toast; being online does nothing.
        if (Utils.isNetWorkConnected(context)) {
        } else {
            Toast.makeText(context, "当前没有网络连接", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stops with a toast when there is no connection; otherwise it only resets the locale through
     * initLanguage.
     */
    private void initHelper() {
        if (Utils.isNetWorkConnected(context)) {
        } else {
            Toast.makeText(context, "当前没有网络连接", Toast.LENGTH_SHORT).show();
            return;
        }

        initLanguage("");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    private void initLanguage(String lg) {
        // Replaces the locale in the application resources' configuration with one built from lg.
        // The change applies to resources resolved anywhere in the app afterwards, not just to
        // this fragment.
        Resources resources = context.getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = new Locale(lg);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called by onButtonPressed with the host activity attached in onAttach.
         */
        void onFragmentInteraction(Uri uri);
    }
}
