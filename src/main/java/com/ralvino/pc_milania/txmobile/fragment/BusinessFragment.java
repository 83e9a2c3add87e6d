/*
 * Builds a pull-to-refresh business-district screen from module definitions supplied by the
 * server. The module list comes from the process-wide APP.businessModule cache. When that cache is
 * null, the list is fetched with getAllModuleByVersion and the third row of the returned module
 * matrix is copied into the cache. processData groups those modules by classify key, keeping the
 * order in which keys are first seen. It then renders each group into the ll_no3 container as a
 * banner pager, a grid or a list of tappable store rows, chosen by the classify type of the
 * group's first module. Pulling down repeats the request and rebuilds the container from scratch.
 */
package com.ralvino.pc_milania.txmobile.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.milania.sysa.restapi.SysapModuleService;
import cn.milania.sysa.restapi.domain.SysapModule;
import cn.milania.sysa.restapi.result.GetAllModuleResult;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.umeng.analytics.MobclickAgent;
import com.ralvino.pc_milania.txmobile.ImageRequest;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.activity.CommodityActivity;
import com.ralvino.pc_milania.txmobile.adapter.BusinessGridViewAdapter;
import com.ralvino.pc_milania.txmobile.adapter.ImageBusinessAdapter;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.module.FristModule;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;
import com.ralvino.pc_milania.txmobile.view.AutoScrollViewPager;
import com.ralvino.pc_milania.txmobile.view.FristGridView;
import com.ralvino.pc_milania.txmobile.view.IndicatorView;

import java.util.ArrayList;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.core.controller.ControllerResult;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link BusinessFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BusinessFragment extends Fragment implements View.OnClickListener {
    private String TAG="BusinessFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    private PullToRefreshScrollView scrollView1;
    private LinearLayout ll_no3;
    private View mView;
    private Context context;
    /**
     * Groups built by processData, one per non-null classify key, in first-seen order; the list is
     * replaced on every rebuild.
     */
    private ArrayList<FristModule>thirdModules;
    /**
     * Pixel height of the last grid built by addGridView; addBusiness sizes its title bar from it.
     * It stays 0 until a grid has been added and keeps its value across refreshes.
     */
    private int business_height=0;

    private TextView tv_title;

    public BusinessFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BusinessFragment.
     */
    public static BusinessFragment newInstance(String param1, String param2) {
        BusinessFragment fragment = new BusinessFragment();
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
        // The host activity is captured on every call, and the analytics event is logged each
        // time, even when the cached view is returned.
        context = getActivity();
        MobclickAgent.onEvent(context, "click_find");
        // The view tree is built once per fragment instance and returned again on later calls, so
        // the first load runs only here; later updates come only through pull-to-refresh.
        if(mView == null) {
            // Inflate the layout for this fragment
            mView = inflater.inflate(R.layout.fragment_business, container, false);
            tv_title=(TextView) mView.findViewById(R.id.tv_title);
            tv_title.setText("商圈");
            initView();
            // A non-null shared cache skips the network call, so modules fetched by an earlier
            // instance are reused as they are.
            if (APP.businessModule != null) {
                processData();
            } else {
                initData();
            }
        }
        return mView;
    }
    /**
     * Must run before processData or initData, because both write into ll_no3 and the request
     * callbacks use scrollView1.
     */
    private void initView(){
        ll_no3 = (LinearLayout) mView.findViewById(R.id.ll_no3);
        scrollView1=(PullToRefreshScrollView) mView.findViewById(R.id.scrollView1);
        setScrollView();
    }

    private void setScrollView(){
        scrollView1.getLoadingLayoutProxy().setLastUpdatedLabel("松开刷新");
        scrollView1.getLoadingLayoutProxy().setRefreshingLabel("正在刷新数据");
        // Only a pull-down from the top starts a refresh; there is no pull-up loading.
        scrollView1.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        scrollView1.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Runs the same request and handling as initData; on success the shared cache is
                // replaced and the container is rebuilt, so a refresh does not duplicate rows.
                CommonServiceHandler.serviceOf(SysapModuleService.class).getAllModuleByVersion("2_0",new CommonResult<ControllerResult<GetAllModuleResult>>(){
                    @Override
                    public void onResult(ControllerResult<GetAllModuleResult> ret) throws Throwable {
                        // Error code 0 means success; any other code shows the server message in a
                        // toast and leaves the current views in place.
                        if (ret.getErrorCode() == 0) {
                            GetAllModuleResult result = ret.getResult();
                            if (result != null) {
                                // The container is emptied as soon as a result object arrives,
                                // before checking whether it carries modules.
                                ll_no3.removeAllViews();
                                if(thirdModules!=null){
                                    thirdModules.clear();
                                }


                                SysapModule[][] modules = result.getModules();
                                if (modules != null) {
                                    APP.businessModule = new ArrayList<SysapModule>();
                                    // Only row index 2 of the module matrix feeds this screen; for
                                    // example, a matrix whose third row holds 5 modules yields a
                                    // cache of 5 entries.
                                    for (int i = 0; i < modules[2].length; i++) {
                                        APP.businessModule.add(modules[2][i]);
                                    }

                                    processData();
                                }
                            }
                        } else {
                            ToastUtils.show(context,ret.getErrorMessage());
                        }

                        // Stops the refresh spinner on both the success path and the server-error
                        // path; onError does the same for request failures.
                        scrollView1.onRefreshComplete();
                    }

                    @Override
                    public boolean onBefore() {
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        scrollView1.onRefreshComplete();

                        Log.d(TAG, "onError: "+e.getMessage());
                    }

                    @Override
                    public void onAfter() {

                    }
                });
            }
        });

    }

    /**
     * Initial load used when the shared cache is null; its handling matches the refresh callback
     * in setScrollView, including clearing ll_no3 and calling onRefreshComplete.
     */
    private void initData() {
        CommonServiceHandler.serviceOf(SysapModuleService.class).getAllModuleByVersion("2_0",new CommonResult<ControllerResult<GetAllModuleResult>>(){
            @Override
            public void onResult(ControllerResult<GetAllModuleResult> ret) throws Throwable {
                if (ret.getErrorCode() == 0) {
                    GetAllModuleResult result = ret.getResult();
                    if (result != null) {
                        ll_no3.removeAllViews();
                        if(thirdModules!=null){
                            thirdModules.clear();
                        }


                        SysapModule[][] modules = result.getModules();
                        if (modules != null) {
                            APP.businessModule = new ArrayList<SysapModule>();
                            for (int i = 0; i < modules[2].length; i++) {
                                APP.businessModule.add(modules[2][i]);
                            }

                            processData();
                        }
                    }
                } else {
                    ToastUtils.show(context,ret.getErrorMessage());
                }

                scrollView1.onRefreshComplete();
            }

            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onError(Throwable e) {
                scrollView1.onRefreshComplete();

                Log.d(TAG, "onError: "+e.getMessage());
            }

            @Override
            public void onAfter() {

            }
        });


    }

    /**
     * Reads APP.businessModule, so it must run only after that list has been set.
     */
    private void processData(){
        thirdModules = new ArrayList<>();

        // Group the modules by their classify key
        for(int i = 0; i< APP.businessModule.size(); i++) {
            // Linear search for an existing group with the same key. Because of the getKey null
            // check, a module with a null classify key never matches and starts its own group. For
            // keys A, B, A the result is two groups: A holding the first and third modules, then
            // B.
            int mark = -1;
            for (int j = 0; j < thirdModules.size(); j++) {
                if(thirdModules.get(j).getKey()!=null&&thirdModules.get(j).getKey().equals(APP.businessModule.get(i).getClassifyKey())){
                    mark = j;
                    break;
                }
            }

            if (mark != -1) {
                // A module whose key matches an existing group is handed to that group through
                // setModules instead of creating a new one.
                thirdModules.get(mark).setModules(APP.businessModule.get(i));
            } else {
                FristModule module = new FristModule();
                module.setKey(APP.businessModule.get(i).getClassifyKey());
                module.setModules(APP.businessModule.get(i));
                thirdModules.add(module);
            }
        }

        for(int i=0;i<thirdModules.size();i++){
            FristModule module=thirdModules.get(i);

            // The first module's classify type decides how the whole group is drawn. Groups whose
            // type is null or not one of the three cases add nothing. Groups render in order, so a
            // grid must come before a shop list for that list's title to be resized.
            if(module.getModules().size()>0&&module.getModules().get(0).getClassifyType()!=null){
                String str=module.getModules().get(0).getClassifyType();

                switch (str){
                    case "type_ad":
                        addViewPaper(module);
                        break;

                    case "type_2btn":
                        addGridView(module);
                        break;

                    case "type_shoplist":
                        addBusiness(module);
                        break;

                }
            }

        }
    }

    /**
     * Builds the banner pager for a type_ad group and appends it to the container.
     */
    private void addViewPaper(FristModule module){
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.layout_business_top, null);
        ImageBusinessAdapter item = new ImageBusinessAdapter(context,module.getModules());
        item.setBusiness(true);
        item.setInfiniteLoop(true);
        RelativeLayout fragment_viewPager_content = (RelativeLayout) convertView.findViewById(R.id.rl_viewPager);
        ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) fragment_viewPager_content.getLayoutParams();
        params2.width = getResources().getDisplayMetrics().widthPixels;
        // Height is width × 115 / 240 in integer math; a 1080-pixel-wide screen gives 1080 × 115 /
        // 240 = 517.
        params2.height =params2.width * 115 / 240;
        Log.e("height",String.valueOf(params2.height));
        fragment_viewPager_content.setLayoutParams(params2);
        AutoScrollViewPager viewPager = (AutoScrollViewPager) convertView.findViewById(R.id.view_pager);
        viewPager.setAdapter(item);

        IndicatorView indicator = (IndicatorView) convertView.findViewById(R.id.indicator);
        // With two or more slides the pager auto-advances every 4000 ms and the indicator tracks
        // it. With one slide there is no auto-scroll, and the indicator is set INVISIBLE, so it
        // still takes up its space.
        if (module.getModules().size() > 1) {
            long interval = 4000L;
            viewPager.setInterval(interval);
            viewPager.startAutoScroll();
            viewPager.setCurrentItem(0);
            indicator.setCount(module.getModules().size());
            indicator.setViewPager(viewPager);
        } else {
            indicator.setVisibility(View.INVISIBLE);
        }

        ll_no3.addView(convertView);
    }

    private void addGridView(FristModule module){
        View convertView1 = LayoutInflater.from(context).inflate(
                R.layout.layout_grid_business, null);
        FristGridView gridView_cate = (FristGridView) convertView1.findViewById(R.id.gridView_cate);
        ViewGroup.LayoutParams params1 = gridView_cate.getLayoutParams();

        params1.width = getResources().getDisplayMetrics().widthPixels;
        // Height is width × 328 / 1080, so a 1080-pixel screen yields 328; the value is stored in
        // business_height for any later shop-list title.
        params1.height =params1.width * 328 / 1080;
        business_height=params1.height;
        gridView_cate.setLayoutParams(params1);

        BusinessGridViewAdapter adapter = new BusinessGridViewAdapter(context,module.getModules());
        gridView_cate.setAdapter(adapter);
        ll_no3.addView(convertView1);

    }

    /**
     * Appends a title row named after the first module's classify name, then one clickable row per
     * module in list order.
     */
    private void addBusiness(FristModule module){
        View convertView2 = LayoutInflater.from(context).inflate(
                R.layout.layout_business_tuijian_title, null);
        RelativeLayout rl_all=(RelativeLayout)convertView2.findViewById(R.id.rl_all);
        ViewGroup.LayoutParams params2 =rl_all.getLayoutParams();
        // The title is resized only if a grid was drawn earlier: with business_height 328 it
        // becomes 328 × 50 / 110 = 149 pixels. Otherwise the layout's own height stays.
        if(business_height>0){
            params2.height =business_height*50/110;
            rl_all.setLayoutParams(params2);
        }
        TextView tv_title=(TextView)convertView2.findViewById(R.id.tv_title);
        tv_title.setText(module.getModules().get(0).getClassifyName());
        ll_no3.addView(convertView2);

        ArrayList<SysapModule> modules =module.getModules();
        for(final SysapModule sysapModule:modules){
            View convertView3 = LayoutInflater.from(context).inflate(
                    R.layout.layout_business_tuijian_item, null);
            TextView tv_business_title=(TextView)convertView3.findViewById(R.id.tv_business_title);
            tv_business_title.setText(sysapModule.getTitle());
            TextView tv_business_cate=(TextView)convertView3.findViewById(R.id.tv_business_cate);
            tv_business_cate.setText(sysapModule.getNotice());
            TextView tv_business_content=(TextView)convertView3.findViewById(R.id.tv_business_content);
            tv_business_content.setText(sysapModule.getSubTitle());
            ImageView iv_business=(ImageView)convertView3.findViewById(R.id.iv_business);
            ImageRequest.showImageOfInfo(sysapModule.getIconUrl(),iv_business);
            TextView tv_bubble=(TextView) convertView3.findViewById(R.id.tv_bubble);
            // The bubble text shows only when present and neither "0" nor empty; otherwise the
            // view is set INVISIBLE, so it keeps its space in the row.
            if(sysapModule.getBubble()!=null&&!sysapModule.getBubble().equals("0")&&!sysapModule.getBubble().equals("")) {

                tv_bubble.setText(sysapModule.getBubble());

            }else{
                tv_bubble.setVisibility(View.INVISIBLE);
            }
            convertView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the module's title and its documentUrl, under the key storeId, to the
                    // commodity screen.
                    startActivity(new Intent(context, CommodityActivity.class).putExtra("title", sysapModule.getTitle())
                            .putExtra("storeId", sysapModule.getDocumentUrl()));
                }
            });

            ll_no3.addView(convertView3);

        }
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();

    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics session tracking pairs with onPause and uses the context captured in
        // onCreateView.
        MobclickAgent.onResume(context);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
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
