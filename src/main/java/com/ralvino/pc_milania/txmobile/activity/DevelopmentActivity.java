/*
 * Shows an indoor map screen: the activity centers a Baidu map, enables indoor maps, and when the
 * map reports an indoor building it fills a floor strip and places a guide entry below it. Indoor
 * POI searches, typed into the search box or delivered as EventBus events, clear the map, draw
 * markers through MyIndoorPoiOverlay and fill a bottom detail panel whose height pushes the floor
 * strip upward. At creation a background thread loads a dictionary list, and a failure there sets
 * dictionaryFlag, which setGuideVisible reads to hide the guide entry. Lifecycle methods pass
 * pause, resume and destroy on to the map view and analytics, and open and close an App Indexing
 * session.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapBaseIndoorMapInfo;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorInfo;
import com.baidu.mapapi.search.poi.PoiIndoorOption;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.moor.imkf.eventbus.EventBus;
import com.umeng.analytics.MobclickAgent;
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.activity.indoorview.BaseStripAdapter;
import com.ralvino.pc_milania.txmobile.activity.indoorview.IndoorPoiOverlay;
import com.ralvino.pc_milania.txmobile.activity.indoorview.StripItem;
import com.ralvino.pc_milania.txmobile.activity.indoorview.StripListView;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;
import com.ralvino.pc_milania.txmobile.utils.WindowManagerUtil;

import java.util.ArrayList;

import me.lordatec.common.api.CommonDictionaryService;
import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.common.api.domain.CommonDictionaryRecord;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.common.api.result.CommonGetDictionaryListResult;
import me.lordatec.core.controller.ControllerResult;

import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as both the POI search listener and the indoor-map mode listener, so search results and
 * building focus changes all arrive at this instance.
 */
public class DevelopmentActivity extends BaseActivity implements
        OnGetPoiSearchResultListener, BaiduMap.OnBaseIndoorMapListener {

    /**
     * App Indexing client built in onCreate, connected in onStart and disconnected in onStop.
     */
    private GoogleApiClient client;


    private MapView mMapView;
    BaiduMap mBaiduMap;

    private PoiSearch mPoiSearch = null;
    private Button indoorSearch;

    private EditText searchContent;

    /**
     * Last building info stored by onBaseIndoorMapMode; the floor strip click handler needs its ID
     * to switch floors and does nothing while it is null.
     */
    private MapBaseIndoorMapInfo mMapBaseIndoorMapInfo = null;
    /**
     * 索引切换控件
     */
    private StripListView stripView;

    /**
     * 导览按钮
     */
    private Button guideButton;

    /**
     * 底部面板
     */
    private RelativeLayout ll_search;
    private RelativeLayout rl_guide;
    private ImageView iv_close;

    /**
     * Holds the floor names of the focused building; strip clicks and the POI event handler both
     * read it and move its selected position.
     */
    private BaseStripAdapter mFloorListAdapter;


    // UI相关
    private MyLocationConfiguration.LocationMode mCurrentMode;
    /**
     * Set to false after the first location fix, so only that fix recenters the camera.
     */
    boolean isFirstLoc = true;// 是否首次定位

    // 位置相关
    LocationClient mLocClient;
    private RelativeLayout rl_stripView;
    /**
     * Single LayoutParams shared by initStripView, refreshStripView and removeBottomStripView;
     * each call changes only its bottom margin and then reapplies it.
     */
    private RelativeLayout.LayoutParams layoutParam;
    private TextView tv_name;
    private TextView tv_address;
    private TextView tv_tag;
    /**
     * Starts true so the guide entry shows; only a failed dictionary request clears it, after
     * which setGuideVisible keeps the entry hidden.
     */
    private Boolean dictionaryFlag = true;

    private ArrayList<CommonDictionaryRecord> floorArrayList;
    private CommonGetDictionaryListResult data;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_development);
        setTitle("室内导航");
        setOnBack(0);
        MobclickAgent.onEvent(this, "indoor_navigation");
        initMapView();
        // Built here but connected only in onStart, which runs after onCreate.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        // Registering lets onEventMainThread receive PoiIndoorResult events; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);

        // The dictionary request runs off the main thread, and its callbacks write dictionaryFlag
        // and the application-wide data field.
        new Thread(){
            @Override
            public void run() {
                getDictionaryListByCategory();
            }
        }.start();

    }


    private void initMapView() {

        mMapView = (MapView) findViewById(R.id.mapView);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        mBaiduMap = mMapView.getMap();
        // Fixed starting point; zoom 20 is closer than the zoom 18 used when a location fix
        // recenters the map.
        LatLng currentLatLng = new LatLng(41.639118, 123.499831);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(currentLatLng).zoom(20.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        // 创建地图监听
        mBaiduMap.setOnBaseIndoorMapListener(this);
        // 打开室内图
        mBaiduMap.setIndoorEnable(true);
        // 设置索引区
        initStripView();
        // 创建搜索
        mPoiSearch = PoiSearch.newInstance();
        // 搜索监听
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        indoorSearch = (Button) findViewById(R.id.indoorSearch);
        indoorSearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 获取当前室内图信息
                MapBaseIndoorMapInfo mapBaseIndoorMapInfo = mBaiduMap
                        .getFocusedBaseIndoorMapInfo();
                // A search needs the focused building's ID, so when there is no indoor map the
                // search is refused with a toast.
                if (mapBaseIndoorMapInfo == null) {
                    Toast.makeText(DevelopmentActivity.this, "当前无室内图，无法搜索", Toast.LENGTH_LONG).show();
                    return;
                }
                // poi室内搜索检索参数
                PoiIndoorOption poiIndoorOption = new PoiIndoorOption()
                        .poiIndoorBid(mapBaseIndoorMapInfo.getID()).poiIndoorWd(
                                searchContent.getText().toString());
                // Results arrive asynchronously in onGetPoiIndoorResult.
                mPoiSearch.searchPoiIndoor(poiIndoorOption);
            }
        });
        // The search listener reads this field only when clicked, so assigning it after the
        // listener is registered still works.
        searchContent = (EditText) findViewById(R.id.content);
        // stripView exists here only because initStripView ran earlier in this method; moving that
        // call below this line would dereference null.
        stripView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (mMapBaseIndoorMapInfo == null) {
                    return;
                }
                // Adapter items are floor names; the chosen one is passed with the building ID to
                // switch the displayed floor.
                String owner = (String) mFloorListAdapter.getItem(position);
                // 切换到室内图的楼层接口
                mBaiduMap.switchBaseIndoorMapFloor(owner, mMapBaseIndoorMapInfo.getID());
                mFloorListAdapter.setSelectedPostion(position);
                mFloorListAdapter.notifyDataSetInvalidated();
                // Switching floors clears search markers and hides the detail panel.
                mBaiduMap.clear();
                ll_search.setVisibility(View.GONE);
            }
        });

        ll_search = (RelativeLayout) findViewById(R.id.ll_search);
        ll_search.setId(1);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_tag = (TextView) findViewById(R.id.tv_tag);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the panel also drops the floor strip back to its 20-pixel bottom margin
                // through removeBottomStripView.
                ll_search.setVisibility(View.GONE);
                removeBottomStripView();

            }
        });
    }


    private void initStripView() {
        // The strip is created in code and added to rl_stripView, whose layout params anchor it
        // bottom-left with a 20-pixel bottom margin.
        stripView = new StripListView(this);
        rl_guide = (RelativeLayout) findViewById(R.id.rl_guide);
        rl_stripView = (RelativeLayout) findViewById(R.id.rl_stripView);
        layoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParam.setMargins(0, 0, 0, 20);
        rl_stripView.setLayoutParams(layoutParam);
        rl_stripView.addView(stripView);
        // 初始化索引数据
        mFloorListAdapter = new BaseStripAdapter(this);
        mBaiduMap.setOnBaseIndoorMapListener(this);
        mBaiduMap.setIndoorEnable(true);

        guideButton = (Button) findViewById(R.id.bu_guide);
        guideButton.setText("导览");
        // The button stays invisible; rl_guide's own click handler is what opens AllFloorActivity.
        guideButton.setVisibility(View.INVISIBLE);
        rl_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取当前室内图信息
                MapBaseIndoorMapInfo mapBaseIndoorMapInfo = mBaiduMap
                        .getFocusedBaseIndoorMapInfo();
                if (mapBaseIndoorMapInfo == null) {
                    return;
                }
                // Passes the building ID, current floor and floor list as extras under the keys
                // id, curFloor and floors.
                startActivity(new Intent(DevelopmentActivity.this, AllFloorActivity.class)
                        .putExtra("id", mapBaseIndoorMapInfo.getID())
                        .putExtra("curFloor", mapBaseIndoorMapInfo.getCurFloor())
                        .putExtra("floors", mapBaseIndoorMapInfo.getFloors()));
            }
        });
    }


    /**
     * Lifts the floor strip above the detail panel by setting its bottom margin to the panel
     * height plus 20 pixels. A panel that was just made visible can report a measured height of 0,
     * so a height of 0 or less has an estimate scaled from screen height added: on a 1920-pixel
     * screen, 0 becomes 1920 * 288 / 1280 = 432, which gives a margin of 452.
     */
    private void refreshStripView(int height) {
        // 未测量到底部面板高度时按屏幕高度估算
        if (height == 0 || height < 0) {
            height += WindowManagerUtil.getHeight(this) * 288 / 1280;
        }
        layoutParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParam.setMargins(0, 0, 0, height + 20);
        rl_stripView.setLayoutParams(layoutParam);
    }

    /**
     * Resets the strip to the same 20-pixel bottom margin that initStripView set, undoing
     * refreshStripView.
     */
    private void removeBottomStripView() {
        layoutParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParam.setMargins(0, 0, 0, 20);
        rl_stripView.setLayoutParams(layoutParam);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded so the map view and Umeng analytics follow the activity's visibility.
        mMapView.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // 退出时销毁定位
        super.onDestroy();
        mBaiduMap.setMyLocationEnabled(false);
        // Releases the search object created in initMapView; the unregister below pairs with the
        // registration in onCreate.
        mPoiSearch.destroy();
        mMapView.onDestroy();
        MapView.setMapCustomEnable(false);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only indoor searches are issued, so the general and detail POI callbacks are left empty.
     */
    @Override
    public void onGetPoiResult(PoiResult result) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult result) {

        // Clearing first removes the previous search's markers even when this search finds
        // nothing; errors other than not-found and no-error leave the map empty with no message.
        mBaiduMap.clear();
        if (result == null
                || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(DevelopmentActivity.this, "无结果", Toast.LENGTH_LONG).show();

            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // The overlay also acts as the marker click listener, so tapping a marker reaches
            // onPoiClick with that POI's index.
            MyIndoorPoiOverlay overlay = new MyIndoorPoiOverlay(mBaiduMap);
            mBaiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(result);
            overlay.addToMap();
            overlay.zoomToSpan();

        }

    }

    /**
     * Links marker taps to the bottom detail panel.
     */
    private class MyIndoorPoiOverlay extends IndoorPoiOverlay {

        public MyIndoorPoiOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public boolean onPoiClick(int index) {
            // Looks up the tapped POI by index in the result given to setData.
            PoiIndoorInfo poi = getIndoorPoiResult().getmArrayPoiInfo().get(index);

            ll_search.setVisibility(View.VISIBLE);
            tv_name.setText(poi.name);
            tv_address.setText(poi.address);
            tv_tag.setText(poi.tag);
            // Measured right after the panel becomes visible, the height may still be 0, which
            // refreshStripView replaces with its screen-based estimate.
            refreshStripView(ll_search.getMeasuredHeight());
            return false;
        }

    }

    /**
     * Called when the map enters or leaves an indoor building. Entering shows the floor strip and,
     * depending on dictionaryFlag, the guide entry, loads the building's floors into the adapter
     * and places rl_guide below the strip at 120/1080 of the screen width, e.g. 160 pixels on a
     * 1440-pixel-wide screen. Leaving hides both.
     */
    @Override
    public void onBaseIndoorMapMode(boolean isIndoorMap, final MapBaseIndoorMapInfo mapBaseIndoorMapInfo) {

        if (isIndoorMap) {
            stripView.setVisibility(View.VISIBLE);
            setGuideVisible();
            // With no building info the assignment at the end is skipped, so mMapBaseIndoorMapInfo
            // keeps its previous value.
            if (mapBaseIndoorMapInfo == null) {
                return;
            }
            // 设置楼层数据
            mFloorListAdapter.setmFloorList(mapBaseIndoorMapInfo.getFloors());
            stripView.setStripAdapter(mFloorListAdapter);
            // A generated ID gives the BELOW rule for rl_guide a target to anchor to.
            stripView.setId(View.generateViewId());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(WindowManagerUtil.getWith(this) * 120 / 1080, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(RelativeLayout.BELOW, stripView.getId());
            // The left and top margins are given in dp through StripItem.dip2px.
            params.setMargins(StripItem.dip2px(this, 20), StripItem.dip2px(this, 10), 0, 0);
            rl_guide.setLayoutParams(params);

        } else {
            stripView.setVisibility(View.GONE);
            rl_guide.setVisibility(View.GONE);

        }
        // On leaving indoor mode this stores whatever info was passed, and floor clicks then see
        // that value.
        mMapBaseIndoorMapInfo = mapBaseIndoorMapInfo;
    }

    /**
     * App Indexing API action for this page.
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("Development Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();

        client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();

        // The action ends before the client disconnects, mirroring the connect-then-start order of
        // onStart.
        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }

    /**
     * Requests up to 100 records of one dictionary category from page 0. Error code 0 stores the
     * result on the APP singleton; any other code, or a thrown error, sets dictionaryFlag to
     * false, hides the guide entry and toasts the server or exception message.
     */
    private void getDictionaryListByCategory() {
        CommonPageParam param = new CommonPageParam();
        param.setPageIndex(0);
        param.setPageSize(100);

        CommonServiceHandler.serviceOf(CommonDictionaryService.class).getDictionaryListByCategory("map-airport-t3", param, new CommonResult<ControllerResult<CommonGetDictionaryListResult>>() {
            @Override
            public void onResult(ControllerResult<CommonGetDictionaryListResult> controllerResult_commonGetDictionaryListResult) throws Throwable {
                if (controllerResult_commonGetDictionaryListResult.getErrorCode() == 0) {
                    APP.getInstance().data = controllerResult_commonGetDictionaryListResult.getResult();

                } else {
                    // The flag is cleared before setGuideVisible, so that call hides rl_guide.
                    dictionaryFlag = false;
                    setGuideVisible();
                    ToastUtils.show(DevelopmentActivity.this, controllerResult_commonGetDictionaryListResult.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dictionaryFlag = false;
                setGuideVisible();
                ToastUtils.show(DevelopmentActivity.this, throwable.getMessage());
            }

            @Override
            public void onAfter() {

            }

            @Override
            public boolean onBefore() {
                return true;
            }
        });
    }


    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        /**
         * Each fix updates the location marker with its accuracy radius and a fixed direction of
         * 100; only the first fix also animates the camera there at zoom 18.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null)
                return;
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builderLocation = new MapStatus.Builder();
                builderLocation.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builderLocation.build()));
            }
        }

    }

    /**
     * Returns the field itself, not a copy.
     */
    public ArrayList<CommonDictionaryRecord> getFloorData(){
        return floorArrayList;
    }

    /**
     * Handles search results posted through EventBus. Like onGetPoiIndoorResult it clears the map
     * and draws markers, but it also opens the detail panel for the first POI without a tap and
     * moves the floor strip's selection to that POI's floor. It reads get(0), so it expects a
     * non-empty POI list on success.
     */
    @Subscribe
    public void onEventMainThread(PoiIndoorResult result){
        mBaiduMap.clear();
        if (result == null
                || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(DevelopmentActivity.this, "无结果", Toast.LENGTH_LONG).show();

            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            MyIndoorPoiOverlay overlay = new MyIndoorPoiOverlay(mBaiduMap);
            mBaiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(result);
            overlay.addToMap();
            overlay.zoomToSpan();
            PoiIndoorInfo poi = result.getmArrayPoiInfo().get(0);

            ll_search.setVisibility(View.VISIBLE);
            tv_name.setText(poi.name);
            tv_address.setText(poi.address);
            tv_tag.setText(poi.tag);
            // indexOf returns -1 when the POI's floor is not in the adapter's list, so the
            // selection passed here can be -1.
            mFloorListAdapter.setSelectedPostion(mFloorListAdapter.getmFloorList().indexOf(poi.floor));
            mFloorListAdapter.notifyDataSetInvalidated();
            refreshStripView(ll_search.getMeasuredHeight());
        }
    }

    /**
     * Shows rl_guide while dictionaryFlag is true and hides it once a dictionary request has
     * failed; both entering indoor mode and the request's failure paths call it.
     */
    private void setGuideVisible(){
        if (dictionaryFlag){
            rl_guide.setVisibility(View.VISIBLE);
        }else {
            rl_guide.setVisibility(View.GONE);
        }

    }
}
