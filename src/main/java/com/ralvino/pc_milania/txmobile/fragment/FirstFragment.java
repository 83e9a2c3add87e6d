package com.ralvino.pc_milania.txmobile.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.milania.sysa.restapi.SysapModuleService;
import cn.milania.sysa.restapi.domain.SysapModule;
import cn.milania.sysa.restapi.result.GetAllModuleResult;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.umeng.analytics.MobclickAgent;
import com.ralvino.pc_milania.txmobile.ImageRequest;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.activity.DynamicAirportActivity;
import com.ralvino.pc_milania.txmobile.activity.FlightInquiryActivity;
import com.ralvino.pc_milania.txmobile.adapter.FristGridViewAdapter;
import com.ralvino.pc_milania.txmobile.adapter.ImagePagerFristAdapter;
import com.ralvino.pc_milania.txmobile.adapter.viewpager.FristCommenGridViewAdapter;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.event.MainPageEvent;
import com.ralvino.pc_milania.txmobile.module.FristModule;
import com.ralvino.pc_milania.txmobile.utils.Constants;
import com.ralvino.pc_milania.txmobile.utils.DialogUtil;
import com.ralvino.pc_milania.txmobile.utils.SharedPreferencesUtil;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;
import com.ralvino.pc_milania.txmobile.view.AutoScrollViewPager;
import com.ralvino.pc_milania.txmobile.view.FristGridView;
import com.ralvino.pc_milania.txmobile.view.IndicatorView;
import com.ralvino.pc_milania.txmobile.view.StrokeTextView;
import com.ralvino.pc_milania.txmobile.view.XCRoundRectImageView;

import java.util.ArrayList;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.core.controller.ControllerResult;
import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

/**
 * Home page of the app. The layout is driven entirely by the module table the server returns: row
 * 0 builds this page, and rows 1 to 3 are handed on to the other pages through APP.
 */
public class FirstFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    String TAG = "FirstFragment";

    private String mParam1;
    private String mParam2;

    private RelativeLayout rl_above;//轮播
    private ImageView iv_right;
    private RelativeLayout rl_message;//消息
    private RelativeLayout rl_zxing;//航班查询
    private RelativeLayout rl_dynamic;//动态
    private RelativeLayout rl_gridview;
    private LinearLayout ll_top;
    private TextView tv_title;
    private RelativeLayout rl_title;
    private GridView gridView_service;
    private TextView tv_first_number;//首页消息数字

    private ArrayList<FristModule> fristModules;//过滤过的模块
    private SysapModule[][] modules;
    private FristGridViewAdapter fristGridViewAdapter;
    private ArrayList<SysapModule> commonModule;//首页gridview里的常用业务

    private Context context;
    private int density;
    private int densityW = 1920;
    private DisplayMetrics displayMetrics;

    private View mView;
    private OnFragmentInteractionListener mListener;
    private PullToRefreshScrollView scrollView1;

    public FirstFragment() {
        // Required empty public constructor
    }

    public static FirstFragment newInstance(String param1, String param2) {
        FirstFragment fragment = new FirstFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context is refreshed on every call, but the view and its data are built only once. A
        // later onCreateView hands back the cached mView without inflating it again or making a
        // new request.
        context = getActivity();
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_first, container, false);
            initView();
            initData();
        }
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        //首页如果有推送就包红点
        if (!SharedPreferencesUtil.get("jpushNumber").isEmpty()) {
            // The unread push count is kept as a string. An empty value or a value of 0 or less
            // hides the red dot, and a positive value is shown as the count.
            if (Integer.valueOf(SharedPreferencesUtil.get("jpushNumber")) > 0) {
                tv_first_number.setVisibility(View.VISIBLE);
                tv_first_number.setText(SharedPreferencesUtil.get("jpushNumber"));
            } else {
                tv_first_number.setVisibility(View.INVISIBLE);
            }
        } else {
            tv_first_number.setVisibility(View.INVISIBLE);
        }
        MobclickAgent.onResume(context);
    }

    /**
     * Every size set here is scaled from the screen width against a 1242 px wide design. On a 1080
     * px screen the banner is 1080 * 1550 / 1242 = 1347 px high.
     */
    private void initView() {
        //根据分辨率来适配控件
        displayMetrics = getResources().getDisplayMetrics();
        density = getResources().getDisplayMetrics().densityDpi;
        fristModules = new ArrayList<>();

        tv_title = mView.findViewById(R.id.tv_title);
        tv_title.setAlpha(0.0f);//设置透明度
        rl_above = mView.findViewById(R.id.rl_above);
        ViewGroup.LayoutParams Params1 = rl_above.getLayoutParams();
        Params1.height = displayMetrics.widthPixels * 1550 / 1242;
        rl_above.setLayoutParams(Params1);

        rl_gridview = mView.findViewById(R.id.rl_gridview);
        ViewGroup.MarginLayoutParams Params2 = (ViewGroup.MarginLayoutParams) rl_gridview.getLayoutParams();
        // The numbers work out on a 1080 px screen as 1080 * 604 / 1242 = 525 px high and 1080 *
        // 180 / 1242 = 156 px bottom margin. Integer division drops the fraction.
        Params2.height = displayMetrics.widthPixels * 604 / 1242;
        Params2.bottomMargin = displayMetrics.widthPixels * 180 / 1242;
        rl_gridview.setLayoutParams(Params2);

        rl_title = mView.findViewById(R.id.rl_title);
        rl_title.bringToFront();
        rl_title.setAlpha(0.0f);//设置透明度

        rl_message = mView.findViewById(R.id.rl_message);
        rl_message.bringToFront();
        rl_message.setOnClickListener(this);
        rl_zxing = mView.findViewById(R.id.rl_zxing);
        rl_zxing.bringToFront();
        rl_zxing.setOnClickListener(this);
        rl_dynamic = mView.findViewById(R.id.rl_dynamic);
        iv_right = mView.findViewById(R.id.iv_right);
        ll_top = mView.findViewById(R.id.ll_no1);

        gridView_service = mView.findViewById(R.id.gridView_service);

        tv_first_number = mView.findViewById(R.id.tv_first_number);

        scrollView1 = mView.findViewById(R.id.scrollView1);
        setScrollView();
    }

    /**
     * Sets up the pull-to-refresh scroll container and the title bar that fades in as the content
     * scrolls up.
     */
    private void setScrollView() {
        scrollView1.getLoadingLayoutProxy().setLastUpdatedLabel("松开刷新");
        scrollView1.getLoadingLayoutProxy().setRefreshingLabel("正在刷新数据");
        scrollView1.getRefreshableView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title bar stays hidden for the first 150 px of scroll, fades in between 150
                // and 400 px, and is shown in full past 400 px.
                if (scrollY <= 150) {
                    rl_title.setVisibility(View.INVISIBLE);
                    rl_dynamic.setAlpha((float) 255);
                } else if (150 < scrollY && scrollY < 400) {
                    // The opacity follows the scroll position, so a scrollY of 200 gives 200 / 400
                    // = 0.5. The bar first shows at about 0.375, not at 0, because of the 150 px
                    // threshold.
                    float alpha = (float) scrollY / (float) 400;
                    rl_title.setVisibility(View.VISIBLE);
                    tv_title.setAlpha(alpha);
                    rl_title.setAlpha(alpha);
                    rl_dynamic.setAlpha((float) 255);
                    iv_right.setAlpha((float) 255);
                } else {
                    rl_title.setVisibility(View.VISIBLE);
                    tv_title.setAlpha((float) 255);
                    rl_title.setAlpha((float) 255);
                    rl_dynamic.setAlpha((float) 255);
                }
            }
        });

        scrollView1.setMode(PullToRefreshBase.Mode.PULL_FROM_START);//允许下拉刷新
        scrollView1.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {

                // Only pulling down from the top is enabled. A refresh asks for the same module
                // table as the first load.
                CommonServiceHandler.serviceOf(SysapModuleService.class).getAllModuleByVersion("2_0", new CommonResult<ControllerResult<GetAllModuleResult>>() {
                    @Override
                    public void onResult(ControllerResult<GetAllModuleResult> getAllModuleResultControllerResult) throws Throwable {
                        if (getAllModuleResultControllerResult.getErrorCode() == 0) {
                            GetAllModuleResult result = getAllModuleResultControllerResult.getResult();
                            if (result != null) {
                                // processData only appends, to both ll_top and fristModules. Both
                                // must be emptied before a reload, or the sections and groups
                                // would appear twice.
                                ll_top.removeAllViews();
                                fristModules.clear();
                                modules = result.getModules();
                                if (modules != null) {
                                    processData();
                                }
                            }
                        } else {
                            ToastUtils.show(context, getAllModuleResultControllerResult.getErrorMessage());
                        }
                        // The refresh indicator is closed on success, on a server error code and
                        // on a thrown error, so it never stays spinning.
                        scrollView1.onRefreshComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        scrollView1.onRefreshComplete();
                        Log.d(TAG, "onError: " + throwable.getMessage());
                    }

                    @Override
                    public boolean onBefore() {
                        return true;
                    }

                    @Override
                    public void onAfter() {

                    }
                });
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnFragmentInteractionListener. Attaching to any other
        // context throws.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    //onclick单击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_message://消息动态
                startActivity(new Intent(context, DynamicAirportActivity.class));
                tv_first_number.setVisibility(View.INVISIBLE);
                // Opening the message page marks everything as read. The stored count goes to "0",
                // so the next onResume keeps the dot hidden, and the launcher badge and the APP
                // flag are cleared too.
                SharedPreferencesUtil.save("jpushNumber", String.valueOf(0));
                //角标
                ShortcutBadger.removeCount(context);
                APP.isNewMessage = false;
                break;
            case R.id.rl_zxing://航班查询
                startActivity(new Intent(context, FlightInquiryActivity.class));
                break;
        }
    }

    /**
     * First load, shown behind a loading dialog. The dialog is dismissed on every outcome,
     * including a non-zero error code.
     */
    private void initData() {
        DialogUtil.showLoading(context);
        CommonServiceHandler.serviceOf(SysapModuleService.class).getAllModuleByVersion("2_0", new CommonResult<ControllerResult<GetAllModuleResult>>() {
            @Override
            public void onResult(ControllerResult<GetAllModuleResult> getAllModuleResultControllerResult) throws Throwable {
                if (getAllModuleResultControllerResult.getErrorCode() == 0) {
                    GetAllModuleResult result = getAllModuleResultControllerResult.getResult();
                    if (result != null) {
                        modules = result.getModules();
                        if (modules != null) {
                            processData();
                        }
                    }
                } else {
                    ToastUtils.show(context, getAllModuleResultControllerResult.getErrorMessage());
                }
                DialogUtil.dismissLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                DialogUtil.dismissLoading();
                Log.d(TAG, "onError: " + throwable.getMessage());
            }

            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Builds the home page from modules[0] and stores rows 1 to 3 for the other pages. It expects
     * modules to be non-null, and callers check this first.
     */
    private void processData() {
        commonModule = new ArrayList<>();
        //将类型数组中所有相同模块数组分组存入 module 中
        for (int cate = 0; cate < modules[0].length; cate++) {
            if (!modules[0][cate].getClassifyType().equals("type_common")) {
                int grp = -1;
                // This is a linear search over the groups found so far, so the work grows with the
                // square of the row length.
                for (int i = 0; i < fristModules.size(); i++) {
                    //遍历判断每个元素的key值
                    //存在
                    if (fristModules.get(i).getKey().equals(modules[0][cate].getClassifyKey())) {
                        grp = i;
                        break;
                    }
                }
                //存在主页里
                if (grp != -1) {
                    fristModules.get(grp).setModules(modules[0][cate]);
                    //添加不重复的改key到 module 中
                } else {
                    FristModule fristModule = new FristModule();
                    fristModule.setKey(modules[0][cate].getClassifyKey());
                    fristModule.setModules(modules[0][cate]);
                    fristModules.add(fristModule);
                }
            } else {
                commonModule.add(modules[0][cate]);
            }
        }
        initCommonModule();

        //根据模块数组种最小分类将布局添加到首页
        for (int i = 0; i < fristModules.size(); i++) {
            final FristModule fristModule = fristModules.get(i);
            // A group's section type comes from its first entry. Empty groups and unknown types
            // add nothing to the page.
            if (fristModule.getModules().size() > 0) {
                switch (fristModule.getModules().get(0).getClassifyType()) {
                    case "type_3btn"://顶部服务垂直显示
                        addFastService(fristModule);
                        break;
                    case "type_top"://顶部服务底部两个横放
                        addSevice(fristModule);
                        break;
                    case "type_scroll":
                        addScrollView(fristModule);
                        break;
                    case "type_grid"://围绕
                        addGridView(fristModule);
                        break;
                    case "type_list"://精彩推荐
                        addDynamic(fristModule);
                        break;
                    default:
                        break;
                }
            }
        }

        //保存其余页面的模块列表
        APP.commentModule = new ArrayList<>();
        // The table must have at least four rows, since rows 1, 2 and 3 are read without a length
        // check. Each APP list is replaced, not appended to.
        for (int i = 0; i < modules[1].length; i++) {
            APP.commentModule.add(modules[1][i]);
        }

        APP.businessModule = new ArrayList<>();
        for (int i = 0; i < modules[2].length; i++) {
            APP.businessModule.add(modules[2][i]);
        }

        APP.personModule = new ArrayList<>();
        for (int i = 0; i < modules[3].length; i++) {
            APP.personModule.add(modules[3][i]);
        }
    }

    //首页常用业务模块
    private void initCommonModule() {
        // Creates a new adapter on every load, built over the commonModule list of that load.
        fristGridViewAdapter = new FristGridViewAdapter(context, commonModule);
        gridView_service.setAdapter(fristGridViewAdapter);
        gridView_service.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //最后一项为更多
                if (position == fristGridViewAdapter.getCount() - 1) {
                    MainPageEvent event = new MainPageEvent("FirstFragmentNew");
                    EventBus.getDefault().post(event);
                } else {
                    SysapModule moduleItem = commonModule.get(position);
                    Constants.clickEvent(context, moduleItem);
                }
            }
        });
    }

    //轮播图
    private void addScrollView(FristModule module) {
        View scrollview = LayoutInflater.from(context).inflate(R.layout.layout_frist_scroll, null);

        RelativeLayout viewpager_service_rl = scrollview.findViewById(R.id.rl_viewpager_service);
        ViewGroup.MarginLayoutParams params6 = (ViewGroup.MarginLayoutParams) viewpager_service_rl.getLayoutParams();
        // The carousel spans the screen minus equal left and right margins. Its height keeps a
        // 1800:760 ratio. For example, a 1080 px screen with 30 px margins gives 1020 px wide and
        // 1020 * 760 / 1800 = 430 px high.
        params6.width = displayMetrics.widthPixels - params6.leftMargin * 2;
        params6.height = params6.width * 760 / 1800;
        Log.e("height", String.valueOf(params6.height));
        viewpager_service_rl.setLayoutParams(params6);

        TextView title = scrollview.findViewById(R.id.tv_title);
        title.setText(module.getModules().get(0).getClassifyName());
        AutoScrollViewPager viewpager = scrollview.findViewById(R.id.viewpager_service);
        IndicatorView indicatorView = scrollview.findViewById(R.id.indicator_service);
        ImagePagerFristAdapter adapter = new ImagePagerFristAdapter(context, module.getModules());
        viewpager.setAdapter(adapter);
        viewpager.setSlideBorderMode(2);
        // Auto-scroll every 4 s and the page indicator are used only when there is more than one
        // image. A single image gets no indicator.
        if (module.getModules().size() > 1) {
            indicatorView.setCount(module.getModules().size());
            viewpager.setInterval(4000);
            viewpager.startAutoScroll();
            viewpager.setCurrentItem(0);
            indicatorView.setViewPager(viewpager);
        } else {
            indicatorView.setVisibility(View.INVISIBLE);
        }

        ll_top.addView(scrollview);
    }

    //围绕
    private void addGridView(FristModule module) {
        View view1 = LayoutInflater.from(context).inflate(R.layout.layout_gird_frist, null);
        TextView title = view1.findViewById(R.id.tv_title);
        title.setText(module.getModules().get(0).getClassifyName());
        FristGridView gv_commen = view1.findViewById(R.id.gv_commen);

        FristCommenGridViewAdapter adapter = new FristCommenGridViewAdapter(context, module.getModules());
        gv_commen.setAdapter(adapter);

        ll_top.addView(view1);
    }

    //顶部服务中间动态底部活动
    private void addSevice(FristModule module) {
        // Only the first entry of the group is shown. The title row takes the classify name, and
        // the body and time lines take the entry's title and subtitle.
        final SysapModule sysapModule = module.getModules().get(0);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_first_tuijian, null);
        TextView tittle = view.findViewById(R.id.tv_tuijian_tittle);
        TextView content = view.findViewById(R.id.tv_tuijian_content);
        TextView time = view.findViewById(R.id.tv_tuijian_time);

        tittle.setText(sysapModule.getClassifyName());
        content.setText(sysapModule.getTitle());
        time.setText(sysapModule.getSubTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击事件
                if (sysapModule.getType().name().equals("ARTICLE") && sysapModule.getArticleId() == null) {
                    ToastUtils.show(context, sysapModule.getTitle());
                } else {
                    Constants.clickEvent(context, sysapModule);
                }

            }
        });

        ll_top.addView(view);
    }

    //快捷业务
    private void addFastService(FristModule fristModule) {
        // Lays out one large tile on the left and two smaller tiles stacked on the right. Up to
        // three entries are used, and anything beyond three is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_frist_dynamic2, null);
        LinearLayout topView = view.findViewById(R.id.ll_all);
        ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
        params1.width = displayMetrics.widthPixels;
        // The block height is derived from the width minus both margins at a 1242:500 ratio. On a
        // 1080 px screen with no margin that is 1080 * 500 / 1242 = 434 px.
        params1.height = (params1.width - params1.leftMargin * 2) * 500 / 1242;
        topView.setLayoutParams(params1);

        LinearLayout llAllSun = view.findViewById(R.id.ll_all_sun);
        ViewGroup.MarginLayoutParams params3 = (ViewGroup.MarginLayoutParams) llAllSun.getLayoutParams();

        View view1 = view.findViewById(R.id.view_1);
        ViewGroup.MarginLayoutParams params4 = (ViewGroup.MarginLayoutParams) view1.getLayoutParams();

        //左边1/3
        RelativeLayout rlDynamic1 = view.findViewById(R.id.rl_dynamic_1);
        final ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) rlDynamic1.getLayoutParams();
        TextView tvTittle1 = view.findViewById(R.id.tv_no2_left_tittle);
        tvTittle1.bringToFront();
        StrokeTextView tvContent1 = view.findViewById(R.id.tv_no2_left_content);
        tvContent1.bringToFront();
        XCRoundRectImageView ivDynamic1 = view.findViewById(R.id.im_dynamic_1);
        ViewGroup.MarginLayoutParams params8 = (ViewGroup.MarginLayoutParams) ivDynamic1.getLayoutParams();
        // The left image takes half the width left over after the inner margins and the divider
        // width. Its height follows a 240:127 ratio.
        params8.width = (params1.width - params3.leftMargin * 2 - params4.width) / 2;
        params8.height = params8.width * 127 / 240;
        ivDynamic1.setLayoutParams(params8);
        ivDynamic1.setRoundPx(14);

        //右上角区域1/3
        RelativeLayout rlDynamic2 = view.findViewById(R.id.rl_dynamic_2);
        ViewGroup.MarginLayoutParams params5 = (ViewGroup.MarginLayoutParams) rlDynamic2.getLayoutParams();
        TextView tvTittle2 = view.findViewById(R.id.tv_no2_right_top_tittle);
        StrokeTextView tvContent2 = view.findViewById(R.id.tv_no2_right_top_content);
        XCRoundRectImageView ivDynamic2 = view.findViewById(R.id.im_dynamic_2);
        ViewGroup.LayoutParams params86 = ivDynamic2.getLayoutParams();
        // Each right image takes half the height left over after the top margin and the divider.
        // Its width is derived from the height at the same 240:127 ratio, so the two right tiles
        // together fill the block height.
        params86.height = (params1.height - params3.topMargin - params4.width) / 2;
        params86.width = params86.height * 240 / 127;
        ivDynamic2.setLayoutParams(params86);
        ivDynamic2.setRoundPx(14);

        //右下角区域1/3
        RelativeLayout rlDynamic3 = view.findViewById(R.id.rl_dynamic_3);
        TextView tvTittle3 = view.findViewById(R.id.tv_no2_right_bottom_tittle);
        StrokeTextView tvContent3 = view.findViewById(R.id.tv_no2_right_botton_content);
        XCRoundRectImageView ivDynamic3 = view.findViewById(R.id.im_dynamic_3);
        ViewGroup.MarginLayoutParams params87 = (ViewGroup.MarginLayoutParams) ivDynamic3.getLayoutParams();
        params87.height = (params1.height - params3.topMargin - params4.width) / 2;
        params87.width = params87.height * 240 / 127;
        ivDynamic3.setLayoutParams(params87);
        ivDynamic3.setRoundPx(14);

        ArrayList<SysapModule> modules = fristModule.getModules();
        // With one or two entries the unused right tiles are made invisible. With more than three
        // entries, or none, no text or image is filled in at all.
        switch (modules.size()) {
            case 1:
                rlDynamic2.setVisibility(View.INVISIBLE);
                rlDynamic3.setVisibility(View.INVISIBLE);
                ImageRequest.showImageOfInfo(modules.get(0).getIconUrl(), ivDynamic1);
                tvTittle1.setText(modules.get(0).getTitle());
                tvContent1.setText(modules.get(0).getSubTitle());
                break;

            case 2:
                rlDynamic3.setVisibility(View.INVISIBLE);
                ImageRequest.showImageOfInfo(modules.get(0).getIconUrl(), ivDynamic1);
                tvTittle1.setText(modules.get(0).getTitle());
                tvContent1.setText(modules.get(0).getSubTitle());

                ImageRequest.showImageOfInfo(modules.get(1).getIconUrl(), ivDynamic2);
                tvTittle2.setText(modules.get(1).getTitle());
                tvContent2.setText(modules.get(1).getSubTitle());
                break;
            case 3:
                ImageRequest.showImageOfInfo(modules.get(0).getIconUrl(), ivDynamic1);
                tvTittle1.setText(modules.get(0).getTitle());
                tvContent1.setText(modules.get(0).getSubTitle());

                ImageRequest.showImageOfInfo(modules.get(1).getIconUrl(), ivDynamic2);
                tvTittle2.setText(modules.get(1).getTitle());
                tvContent2.setText(modules.get(1).getSubTitle());

                ImageRequest.showImageOfInfo(modules.get(2).getIconUrl(), ivDynamic3);
                tvTittle3.setText(modules.get(2).getTitle());
                tvContent3.setText(modules.get(2).getSubTitle());
                break;
            default:
                break;
        }
        // Each tile opens the entry at its own fixed index, 0, 1 or 2.
        rlDynamic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.clickEvent(context, modules.get(0));
            }
        });
        rlDynamic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.clickEvent(context, modules.get(1));
            }
        });
        rlDynamic3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.clickEvent(context, modules.get(2));
            }
        });

        ll_top.addView(view);
    }

    //精彩推荐
    private void addDynamic(FristModule fristModule) {
        // Adds a header with the classify name and a "more" link to the message page, then one row
        // for each entry, all directly into ll_top.
        View view1 = LayoutInflater.from(context).inflate(R.layout.layout_frist_dynamic_title, null);
        View view = view1.findViewById(R.id.view_1);
        view.setVisibility(View.INVISIBLE);
        TextView title = view1.findViewById(R.id.tv_title);
        title.setText(fristModule.getModules().get(0).getClassifyName());

        LinearLayout more = view1.findViewById(R.id.ll_more);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, DynamicAirportActivity.class));
            }
        });

        ll_top.addView(view1);
        for (int j = 0; j < fristModule.getModules().size(); j++) {
            final SysapModule sysapModule = fristModule.getModules().get(j);
            View dymanicView = LayoutInflater.from(context).inflate(R.layout.layout_frist_dynamic_item, null);

            TextView tittle = dymanicView.findViewById(R.id.tv_frist_dynamic_title);
            tittle.setText(sysapModule.getTitle());
            TextView tvTime = dymanicView.findViewById(R.id.tv_frist_dynamic_time);
            tvTime.setText(sysapModule.getNotice());
            ImageView ivRight = dymanicView.findViewById(R.id.iv_frist_dynamic_right);
            ImageView ivLefe = dymanicView.findViewById(R.id.iv_frist_dynamic);
            TextView content = dymanicView.findViewById(R.id.tv_frist_dynamic_cate);
            content.setText(sysapModule.getSubTitle());

            // Icons are requested at 174 x 134 through Constants.setQiniuUrlOfFormat. Entries with
            // no icon URL get the local placeholder image.
            if (sysapModule.getIconUrl() != null) {
                ImageRequest.showImageOfList(Constants.setQiniuUrlOfFormat(sysapModule.getIconUrl(), 174, 134), ivLefe);
            } else {
                ivLefe.setImageResource(R.mipmap.icon_frist_loading);
            }

            dymanicView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //友盟日志统计
                    MobclickAgent.onEvent(context, "click_wonderful_recommendation");
                    Constants.clickEvent(context, sysapModule);
                }
            });

            ll_top.addView(dymanicView);
        }
    }

    /**
     * Asks for camera permission. Once granted it loads the module table again, and a denial
     * closes the host activity.
     */
    private void requestCemera() {
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        PermissionsUtil.requestPermission(context.getApplicationContext(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                initData();
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                getActivity().finish();
            }
        }, permissions);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
