/*
 * Lists indoor points of interest for one building that match the keyword passed in as
 * "searchString", using the map SDK's PoiSearch with this activity as result listener. onCreate
 * builds the indoor map info from the "id", "curFloor" and "floors" extras, then initView wires
 * the list and starts the first search. Searches are paged: pageNum selects the page sent, results
 * are appended to the shared infos list, and pageTotalNum from the latest result limits pull-up
 * paging. Tapping a row posts that one item on the default EventBus and closes the screen.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.adapter.PoiAdapter;
import com.ralvino.pc_milania.txmobile.utils.DialogUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

//室内poi搜索结果列表
public class TourGuideActivity extends BaseActivity implements OnGetPoiSearchResultListener
{
	private TextView tv_title;
	RelativeLayout rl_back;
	private PoiSearch mPoiSearch = null;
	private RelativeLayout rl_empty;
	private PullToRefreshListView listview_poi;
	private PoiAdapter poiAdapter;
	private Intent intent;
	/**
	 * Zero-based page that getPoiData requests; pull-down resets it and pull-up advances it.
	 */
	private int pageNum = 0;
	/**
	 * Set from the last successful result and 0 until one arrives, which keeps pull-up from
	 * advancing.
	 */
	private int pageTotalNum = 0;
	ArrayList<PoiIndoorInfo> infos;
	MapBaseIndoorMapInfo indoorInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tour_guide);

		setStatusBar();

		intent = getIntent();
		indoorInfo = new MapBaseIndoorMapInfo(intent.getStringExtra("id"),
				intent.getStringExtra("curFloor"), intent.getStringArrayListExtra("floors"));

		initView();
	}

	private void initView()
	{
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText(intent.getStringExtra("searchString"));
		rl_back = (RelativeLayout) findViewById(R.id.rl_back);
		rl_back.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				finish();
			}
		});
		mPoiSearch = PoiSearch.newInstance();
		// The listener is attached before getPoiData runs, since results only arrive through
		// onGetPoiIndoorResult.
		mPoiSearch.setOnGetPoiSearchResultListener(this);
		setListView();
		getPoiData();
	}

	private void setListView()
	{
		rl_empty = (RelativeLayout) findViewById(R.id.rl_empty);
		listview_poi = (PullToRefreshListView) findViewById(R.id.listview_poi);
		listview_poi.setEmptyView(rl_empty);
		infos = new ArrayList<>();
		// infos is the list that results are appended to and that setInfos hands back to the
		// adapter.
		poiAdapter = new PoiAdapter(this, infos);
		listview_poi.setAdapter(poiAdapter);
		// BOTH enables pull-down refresh and pull-up load-more; the lines below give the pull,
		// release and refreshing states the same text at each end.
		listview_poi.setMode(PullToRefreshBase.Mode.BOTH);
		listview_poi.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.drop_down_load_more));
		listview_poi.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.drop_up_load_more));
		listview_poi.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.drop_down_load_more));
		listview_poi.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.drop_up_load_more));
		listview_poi.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.drop_down_load_more));
		listview_poi.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.drop_up_load_more));
		listview_poi.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
		{
			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView)
			{
				// Pull-down restarts at page 0 and empties the list, so the first page is not
				// appended twice.
				pageNum = 0;
				infos.clear();
				getPoiData();
				// The indicator closes after a fixed 1000 ms, not when the search result arrives.
				new Handler().postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						listview_poi.onRefreshComplete();
					}
				}, 1000);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView)
			{
				// Example: with pageTotalNum 3 the pages are 0 to 2; at pageNum 1 a pull loads
				// page 2, and at pageNum 2 a pull only closes the indicator.
				if (pageNum < pageTotalNum - 1)
				{
					pageNum++;
					getPoiData();
					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							listview_poi.onRefreshComplete();
						}
					}, 1000);
				}
				else
				{
					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							listview_poi.onRefreshComplete();
						}
					}, 1000);
				}
			}
		});
		listview_poi.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			/**
			 * Callback method to be invoked when an item in this AdapterView has
			 * been clicked.
			 * <p/>
			 * Implementers can call getItemAtPosition(position) if they need to
			 * access the data associated with the selected item.
			 *
			 * @param parent   The AdapterView where the click happened.
			 * @param view     The view within the AdapterView that was clicked (this
			 *                 will be a view provided by the adapter)
			 * @param position The position of the view in the adapter.
			 * @param id       The row id of the item that was clicked.
			 */
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				PoiIndoorResult poiIndoorResult = new PoiIndoorResult();
				ArrayList<PoiIndoorInfo> arrayPoiInfo = new ArrayList<>();
				// The clicked position is reduced by one before indexing, so position 1 reads the
				// adapter's first item.
				arrayPoiInfo.add(poiAdapter.getInfos().get(position - 1));
				poiIndoorResult.setmArrayPoiInfo(arrayPoiInfo);
				// The chosen item is wrapped alone in a new PoiIndoorResult, so subscribers
				// receive the same type a search produces.
				EventBus.getDefault().post(poiIndoorResult);
				finish();
			}
		});
	}

	private void getPoiData()
	{
		//搜索请求
		if (indoorInfo == null)
		{
			Toast.makeText(this, "当前无室内图，无法搜索", Toast.LENGTH_LONG).show();
			return;
		}
		DialogUtil.showLoading(this);
		// Searches the building ID from indoorInfo for the same keyword shown in the title, at the
		// current page.
		PoiIndoorOption option = new PoiIndoorOption().poiIndoorBid(indoorInfo.getID()).
				poiIndoorWd(intent.getStringExtra("searchString")).poiCurrentPage(pageNum);
		mPoiSearch.searchPoiIndoor(option);
	}

	/**
	 * Only indoor searches are issued, so this callback and the two below do nothing.
	 */
	@Override
	public void onGetPoiResult(PoiResult poiResult)
	{

	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult poiDetailResult)
	{

	}

	@Override
	public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult)
	{

	}

	/**
	 * 室内poi搜索结果回调
	 *
	 * @param indoorResult 室内poi搜索结果对象
	 */
	@Override
	public void onGetPoiIndoorResult(PoiIndoorResult indoorResult)
	{
		DialogUtil.dismissLoading();
		// A null or not-found result shows a toast and leaves the list unchanged; error codes
		// other than NO_ERROR are dropped once the loading dialog is hidden.
		if (indoorResult == null || indoorResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND)
		{
			Toast.makeText(this, "无结果", Toast.LENGTH_LONG).show();
			return;
		}
		if (indoorResult.error == SearchResult.ERRORNO.NO_ERROR)
		{
			pageTotalNum = indoorResult.pageNum;
			// Items are appended, so pages accumulate until a pull-down clears the list.
			infos.addAll(indoorResult.getmArrayPoiInfo());
			poiAdapter.setInfos(infos);
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Releases the search instance created in initView.
		mPoiSearch.destroy();
	}

	@Override
	protected void setStatusBar()
	{
		Window window = getWindow();

		// Gives an opaque white status bar; the light flag makes its icons dark, and
		// LAYOUT_FULLSCREEN lets the layout extend beneath the bar.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

		window.setStatusBarColor(getResources().getColor(R.color.white));

		View decorView = window.getDecorView();

		int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

		decorView.setSystemUiVisibility(option);
	}
}
