/*
 * Lists the indoor points of interest of one building, fetched through Baidu's PoiSearch indoor
 * search and narrowed by category and floor. The building id, current floor and floor list come
 * from the launching intent. A tap on the horizontal category strip, or a call to
 * refeshListOfFloor, resets the page counter and the shared infos list and then calls getPoiData.
 * Results arrive asynchronously in onGetPoiIndoorResult, which appends them to infos and hands
 * that list to the adapter; pull-up asks for the next page. Tapping a row posts a PoiIndoorResult
 * through EventBus and closes the screen, and any PoiIndoorResult event this screen receives also
 * closes it. A separate plist walker flattens an asset file into the sb buffer as text.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.baidu.mapapi.map.MapBaseIndoorMapInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorInfo;
import com.baidu.mapapi.search.poi.PoiIndoorOption;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.longevitysoft.android.xml.plist.PListXMLHandler;
import com.longevitysoft.android.xml.plist.PListXMLParser;
import com.longevitysoft.android.xml.plist.domain.Array;
import com.longevitysoft.android.xml.plist.domain.Data;
import com.longevitysoft.android.xml.plist.domain.Date;
import com.longevitysoft.android.xml.plist.domain.Dict;
import com.longevitysoft.android.xml.plist.domain.False;
import com.longevitysoft.android.xml.plist.domain.PListObject;
import com.longevitysoft.android.xml.plist.domain.Real;
import com.longevitysoft.android.xml.plist.domain.True;
import com.moor.imkf.eventbus.EventBus;
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.adapter.PoiAdapter;
import com.ralvino.pc_milania.txmobile.popWindow.FloorPopWindow;
import com.ralvino.pc_milania.txmobile.utils.DialogUtil;
import com.ralvino.pc_milania.txmobile.utils.MapDictionaryUtil;
import com.ralvino.pc_milania.txmobile.view.HorizontalListView.CustomArrayAdapter;
import com.ralvino.pc_milania.txmobile.view.HorizontalListView.CustomData;
import com.ralvino.pc_milania.txmobile.view.HorizontalListView.HorizontalListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the listener for its own PoiSearch instance, so search answers come back to this
 * activity.
 */
public class AllFloorActivity extends BaseActivity implements OnGetPoiSearchResultListener {
    private RelativeLayout rl_back;
    private RelativeLayout rl_2;
    private Button button_all;
    private FloorPopWindow floorPopWindow;
    private CustomArrayAdapter adapter;
    private HorizontalListView mHlvSimpleList;
    //民航
    private String[] mSimpleListValues = {
            "购物", "餐饮", "值机口", "登机口",
            "出发厅", "到达厅", "中转厅",
            "行李服务", "交通运输", "候机厅", "安全检查", "设施服务"};

    /**
     * getPoiData indexes this array with the category strip's selected position and uses the
     * entry's text as the search keyword, so that position must stay within these twelve entries.
     */
    private CustomData[] mCustomData1 = {new CustomData(Color.RED, "购物"), new CustomData(Color.DKGRAY, "餐饮"),
            new CustomData(Color.GREEN, "值机口"), new CustomData(Color.GREEN, "登机口"), new CustomData(Color.LTGRAY, "出发厅"),
            new CustomData(Color.WHITE, "到达厅"), new CustomData(Color.RED, "中转厅"), new CustomData(Color.BLACK, "行李服务"),
            new CustomData(Color.CYAN, "交通运输"), new CustomData(Color.DKGRAY, "候机厅"), new CustomData(Color.GREEN, "安全检查"),
            new CustomData(Color.GREEN, "设施服务"),
    };

    private EditText searchContent;
    /**
     * Holds the text produced by the plist walk; nothing here resets it, so each parse appends to
     * earlier output.
     */
    private StringBuffer sb = new StringBuffer();
    /**
     * Zero-based page requested next; a category change, floor change or pull-down sets it back to
     * 0 to start a fresh list.
     */
    private int pageNum = 0;
    /**
     * Page count from the last successful result; it stays 0 until one arrives, and the check 0 <
     * -1 then fails, so pull-up fetches nothing.
     */
    private int pageTotalNum = 0;
    private PoiSearch mPoiSearch = null;
    private PullToRefreshListView listview_info;
    private RelativeLayout rl_empty;
    private PoiAdapter poiAdapter;
    /**
     * Accumulates rows across pages and backs poiAdapter; every refresh path clears it before
     * asking for page 0.
     */
    ArrayList<PoiIndoorInfo> infos;
    /**
     * Floor filter; null means all floors, which is what the added 全部 entry maps to.
     */
    private String floor = null;
    /**
     * Built from the intent's id, current floor and floor list; getPoiData refuses to search while
     * it is null.
     */
    MapBaseIndoorMapInfo indoorInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_all_floor);

        initView();

        // Registered here and unregistered in onDestroy, so the PoiIndoorResult subscription
        // matches the activity's lifetime.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        // The list is copied before 全部 is inserted, so the intent's own list, reused below for the
        // search screen and indoorInfo, stays without it. The floors extra must be present,
        // because a null list makes the copy constructor throw.
        ArrayList<String> floors = new ArrayList<>(getIntent().getStringArrayListExtra("floors"));
        floors.add(0, "全部");
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_2 = (RelativeLayout) findViewById(R.id.rl_2);
        button_all = (Button) findViewById(R.id.button_all);
        floorPopWindow = new FloorPopWindow(AllFloorActivity.this, null, floors, button_all);
        button_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the up arrow on the button's right side while the pop-up opens; the bounds
                // must be set first, because setCompoundDrawables does not size drawables itself.
                Drawable nav_up = ContextCompat.getDrawable(AllFloorActivity.this, R.mipmap.img_btn_up);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                button_all.setCompoundDrawables(null, null, nav_up, null);
                if (!floorPopWindow.isShowing()) {
                    // Lets the pop-up extend past the screen edge when it drops below rl_2; the
                    // isShowing check keeps it from being shown twice.
                    floorPopWindow.setClippingEnabled(false);
                    floorPopWindow.showAsDropDown(rl_2);
                }
            }
        });
        mHlvSimpleList = (HorizontalListView) findViewById(R.id.hlvSimpleList);
        searchContent = (EditText) findViewById(R.id.searchContent);
        // Must run after searchContent is found, because it invokes methods on that field; the box
        // then takes taps without raising the keyboard.
        disableShowSoftInput();
        searchContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                // A tap on the search box opens MapGuidTypeActivity with the original id, current
                // floor and floor list, which has no 全部 entry.
                startActivity(new Intent(AllFloorActivity.this, MapGuidTypeActivity.class)
                        .putExtra("id", intent.getStringExtra("id"))
                        .putExtra("curFloor", intent.getStringExtra("curFloor"))
                        .putExtra("floors", intent.getStringArrayListExtra("floors")));
            }
        });

        // Order matters: this call creates the adapter, mPoiSearch and indoorInfo are set next,
        // and initListView creates infos, all before getPoiData reads them. The first request uses
        // the adapter's starting position and page 0.
        setupCustomLists();
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);

        Intent intent = getIntent();
        indoorInfo = new MapBaseIndoorMapInfo(intent.getStringExtra("id"),
                intent.getStringExtra("curFloor"),
                intent.getStringArrayListExtra("floors"));
        initListView();
        getPoiData();
    }

    private void initListView() {
        rl_empty = (RelativeLayout) findViewById(R.id.rl_empty);
        listview_info = (PullToRefreshListView) findViewById(R.id.listview_info);
        listview_info.setEmptyView(rl_empty);

        infos = new ArrayList<>();
        poiAdapter = new PoiAdapter(this, infos);
        listview_info.setAdapter(poiAdapter);
        // 设置PullRefreshListView上提加载时的加载提示
        listview_info.setMode(PullToRefreshBase.Mode.BOTH);
        listview_info.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.drop_down_load_more));
        listview_info.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.drop_up_load_more));
        listview_info.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.drop_down_load_more));
        listview_info.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.drop_up_load_more));
        listview_info.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.drop_down_load_more));
        listview_info.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.drop_up_load_more));

        listview_info.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Starts over with page 0 and an empty list, so the response fills infos from
                // scratch.
                pageNum = 0;
                infos.clear();
                getPoiData();
                // The spinner closes after a fixed second whether or not the search answer has
                // come back; onGetPoiIndoorResult updates the rows on its own.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listview_info.onRefreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pages count from zero: with pageTotalNum 3, pulls fetch pages 1 and 2, and at
                // pageNum 2 the check 2 < 2 fails, so only the spinner is dismissed.
                if (pageNum < pageTotalNum - 1) {
                    pageNum++;
                    getPoiData();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listview_info.onRefreshComplete();
                        }
                    }, 1000);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listview_info.onRefreshComplete();
                        }
                    }, 1000);

                }
            }
        });

        listview_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Wraps the tapped row alone in a PoiIndoorResult, so subscribers receive the same
                // type that the search returns.
                PoiIndoorResult result = new PoiIndoorResult();
                ArrayList<PoiIndoorInfo> list = new ArrayList<>();
                // 列表带有下拉头部，位置需减一
                list.add((PoiIndoorInfo) poiAdapter.getInfos().get(position - 1));
                result.setmArrayPoiInfo(list);
                EventBus.getDefault().post(result);
                finish();
            }
        });

    }

    private void setupCustomLists() {
        // Chooses the strip's data: the no-argument constructor when getHaveData is true,
        // otherwise the navigation data from MapDictionaryUtil.
        if (MapDictionaryUtil.getHaveData()) {
            adapter = new CustomArrayAdapter(this);
        } else {
            adapter = new CustomArrayAdapter(this, MapDictionaryUtil.getBaiduNavigationData());
        }
        mHlvSimpleList.setAdapter(adapter);
        mHlvSimpleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored first because getPoiData reads adapter.getPos() to pick
                // the keyword; the page and list are then reset for the new category.
                adapter.setPos(position);
                pageNum = 0;
                infos.clear();
                getPoiData();
            }
        });
    }

    /**
     * Sends one asynchronous request; the answer arrives through onGetPoiIndoorResult, which also
     * dismisses the loading dialog shown here. adapter, mPoiSearch and infos must already exist.
     */
    private void getPoiData() {
        if (indoorInfo == null) {
            Toast.makeText(this, "当前无室内图，无法搜索", Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtil.showLoading(this);
        // The keyword is the label of the selected category, and floor is passed as it stands,
        // null included.
        PoiIndoorOption option = new PoiIndoorOption().poiIndoorBid(indoorInfo.getID())
                .poiIndoorWd(mCustomData1[adapter.getPos()].getText())
                .poiFloor(floor)
                .poiCurrentPage(pageNum);
        mPoiSearch.searchPoiIndoor(option);

    }

    /**
     * Only indoor searches are issued, so the other callbacks of the listener are left empty.
     */
    @Override
    public void onGetPoiResult(PoiResult result) {
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult result) {
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult result) {
        // Dismissed first, so every outcome closes the dialog, including an error code that
        // neither branch below handles, which leaves the list unchanged.
        DialogUtil.dismissLoading();
        // 获取poiindoor检索结果
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {//搜索无结果
            // On a fresh search infos was already cleared, so the list shows empty; on a later
            // page the rows already loaded stay.
            Toast.makeText(this, "无结果", Toast.LENGTH_LONG).show();
            poiAdapter.setInfos(infos);
            return;
        } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Kept for the bound check in onPullUpToRefresh.
            pageTotalNum = result.pageNum;

            // With a floor selected, a returned row is kept only when its floor string equals the
            // selected one exactly; with no floor the whole page is appended. Either way pages are
            // added to infos, not swapped in.
            if (floor != null) {
                for (PoiIndoorInfo info : result.getmArrayPoiInfo()) {
                    if (info.floor.equals(floor)) {
                        infos.add(info);
                    }
                }
            } else {
                infos.addAll(result.getmArrayPoiInfo());
            }
            poiAdapter.setInfos(infos);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the PoiSearch instance created in initView.
        mPoiSearch.destroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 解析XML
     */
    private void parseXml() {
        // Parses the poiIndoorInfoTag.plist asset and walks its root element. Parse exceptions are
        // only printed, and the handler's result is read afterwards all the same.
        PListXMLParser parser = new PListXMLParser();
        parser.setHandler(new PListXMLHandler());

        try {
            parser.parse(getAssets().open("poiIndoorInfoTag.plist"));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        PListXMLHandler handler = (PListXMLHandler) parser.getHandler();
        PListObject object = handler.getPlist().getRootElement();
        parsePListObject(object);

    }

    /**
     * 递归遍历根元素
     */
    private void parsePListObject(PListObject object) {
        // 字典、数组和正常的键值对三种类型的处理
        if (object instanceof Dict) {
            // Dicts and arrays recurse. Each scalar is printed and appended to sb with a newline,
            // and types matched by no branch are skipped.
            parseDict((Dict) object);
        } else if (object instanceof Array) {
            parseArray((Array) object);
        } else if (object instanceof Date) {
            parseDate((Date) object);
        } else if (object instanceof com.longevitysoft.android.xml.plist.domain.String) {
            // The plist String and Integer classes are written in full, because the short names
            // mean the java.lang types.
            com.longevitysoft.android.xml.plist.domain.String value = ((com.longevitysoft.android.xml.plist.domain.String) object);
            System.out.println("String====" + value.getValue());
            sb.append(value.getValue() + "\n");
        } else if (object instanceof com.longevitysoft.android.xml.plist.domain.Integer) {
            com.longevitysoft.android.xml.plist.domain.Integer value = ((com.longevitysoft.android.xml.plist.domain.Integer) object);
            System.out.println("Integer====" + value.getValue());
            sb.append(value.getValue() + "\n");
        } else if (object instanceof Real) {
            Real value = ((Real) object);
            System.out.println("Real====" + value.getValue());
            sb.append(value.getValue() + "\n");
        } else if (object instanceof False) {
            False value = ((False) object);
            System.out.println("False====" + value.getValue());
            sb.append(value.getValue() + "\n");
        } else if (object instanceof True) {
            True value = ((True) object);
            System.out.println("True====" + value.getValue());
            sb.append(value.getValue() + "\n");
        } else if (object instanceof Data) {
            Data value = ((Data) object);
            System.out.println("Data====" + value.getValue());
            sb.append(value.getValue() + "\n");
        }
    }

    private void parseDate(Date date) {
        // The plist Date class is imported, so the java.util type is named in full; the value is
        // written as year-month-day with a 24-hour time.
        java.util.Date value = ((Date) date).getValue();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = dateFormat.format(value);
        System.out.println("Date====" + dateStr);
        sb.append(dateStr + "\n");
    }

    private void parseArray(Array array) {
        // Elements are handled in index order, so scalar elements come out one per line.
        for (int i = 0; i < array.size(); i++) {
            parsePListObject(array.get(i));
        }
    }

    private void parseDict(Dict dict) {
        // Each entry writes "key : " and then its value. A nested dict goes on the same line, so
        // {a: {b: 1}} becomes "a : b : 1" followed by a newline. Entries come in the order of the
        // map's key set.
        Map<java.lang.String, PListObject> map = dict.getConfigMap();
        for (java.lang.String keyString : map.keySet()) {
            PListObject objectTemp = map.get(keyString);
            sb.append(keyString + " : ");
            parsePListObject(objectTemp);
        }
    }

    /**
     * Resets paging and rows, maps 全部 to no floor filter and any other label to that floor, then
     * searches again. text must not be null, since equals is called on it.
     */
    public void refeshListOfFloor(String text) {
        pageNum = 0;
        infos.clear();
        if (text.equals("全部"))
            floor = null;
        else
            floor = text;
        getPoiData();
    }

    /**
     * Tries two EditText method names by reflection, setShowSoftInputOnFocus and then
     * setSoftInputShownOnFocus, each with false. Any failure, a missing method included, is
     * swallowed, so nothing happens where neither exists.
     */
    public void disableShowSoftInput() {
        try {
            Class<EditText> cls = EditText.class;
            Method setSoftInputShownOnFocus;
            setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus",
                    boolean.class);
            setSoftInputShownOnFocus.setAccessible(true);
            setSoftInputShownOnFocus.invoke(searchContent, false);

        } catch (Exception e) {
        }
        try {
            Class<EditText> cls = EditText.class;
            Method setSoftInputShownOnFocus;
            setSoftInputShownOnFocus = cls.getMethod(
                    "setSoftInputShownOnFocus", boolean.class);
            setSoftInputShownOnFocus.setAccessible(true);
            setSoftInputShownOnFocus.invoke(searchContent, false);

        } catch (Exception e) {
        }

    }

    /**
     * 收到检索结果事件时关闭当前页面
     */
    @Subscribe
    public void onEventMainThread(PoiIndoorResult object) {
        // Any PoiIndoorResult event that reaches this subscriber closes the screen, whoever posted
        // it.
        finish();
    }
}
