/*
 * Builds a home screen whose sections come from a module list fetched from SysapModuleService.
 * onCreateView inflates the layout once, wires the pull-to-refresh scroll view, and then renders
 * from the module list cached in APP.commentModule or, if that is null, fetches it through
 * initData. processData groups the modules by classify key into FristModule entries and appends
 * one carousel or one grid section per group to the ll_no2 container. A pull from the top
 * refetches, clears ll_no2 and rebuilds every section, so the static cache and the container are
 * always replaced together.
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
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.activity.DynamicAirportActivity;
import com.ralvino.pc_milania.txmobile.adapter.ImagePagerFristAdapter;
import com.ralvino.pc_milania.txmobile.adapter.SecondGridViewAdapter;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.module.FristModule;
import com.ralvino.pc_milania.txmobile.utils.DialogUtil;
import com.ralvino.pc_milania.txmobile.utils.SharedPreferencesUtil;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;
import com.ralvino.pc_milania.txmobile.view.AutoScrollViewPager;
import com.ralvino.pc_milania.txmobile.view.FristGridView;
import com.ralvino.pc_milania.txmobile.view.IndicatorView;

import java.util.ArrayList;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.common.api.domain.CommonPicture;
import me.lordatec.core.controller.ControllerResult;
import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * interface
 * to handle interaction events.
 * Use the {@link FirstFragmentNew#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FirstFragmentNew extends Fragment implements View.OnClickListener {
	// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";
	String TAG = "FirstFragment";

	/**
	 * Host activity captured in onCreateView and used for inflation, dialogs, toasts and
	 * analytics, so those calls assume onCreateView has already run.
	 */
	private Context context;

	// TODO: Rename and change types of parameters
	private String mParam1;
	private String mParam2;
	private LinearLayout ll_no2;
	private PullToRefreshScrollView scrollView1;
	private ArrayList<CommonPicture> commonPictures;
	private ImagePagerFristAdapter imagePagerAdapter;

	/**
	 * Inflated root view, kept across onCreateView calls so the sections and the scroll listener
	 * are set up only the first time.
	 */
	private View mView;
	private OnFragmentInteractionListener mListener;

	private ArrayList<SysapModule> commentModule;
	/**
	 * Groups built by processData in first-appearance order of classify key; the list is rebuilt
	 * from scratch on each call.
	 */
	private ArrayList<FristModule> secondModules;

	public FirstFragmentNew() {
		// Required empty public constructor
	}

	/**
	 * Use this factory method to create a new instance of this fragment using
	 * the provided parameters.
	 * 
	 * @param param1
	 *            Parameter 1.
	 * @param param2
	 *            Parameter 2.
	 * @return A new instance of fragment FirstFragment.
	 */
	// TODO: Rename and change types and number of parameters
	public static FirstFragmentNew newInstance(String param1, String param2) {
		// Arguments put in the Bundle survive the framework recreating the fragment, which is why
		// they are read back in onCreate rather than set on fields here.
		FirstFragmentNew fragment = new FirstFragmentNew();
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
		// Inflate the layout for this fragment
		context = getActivity();
		// A later onCreateView returns the cached mView unchanged, with no refetch; only context
		// is refreshed above.
		if (mView == null) {
			mView = inflater.inflate(R.layout.fragment_first_new, container, false);
			scrollView1 = (PullToRefreshScrollView) mView.findViewById(R.id.scrollView1);
			setScrollView();
			commonPictures = new ArrayList<CommonPicture>();
			initView();
			// A non-null shared list means an earlier load already filled it, so the sections are
			// rendered without a network call; initData fills APP.commentModule and then calls
			// processData itself.
			if (APP.commentModule != null) {
				processData();
			} else {
				initData();
			}

		}
		return mView;
	}

	private void processData() {
		secondModules = new ArrayList<FristModule>();
		// Each module triggers a linear search for an existing group with the same classify key;
		// for keys A, B, A the result is two groups, with A holding the first and third modules
		// and B the second.
		for (int i = 0; i < APP.commentModule.size(); i++) {
			int position = -1;
			for (int j = 0; j < secondModules.size(); j++) {
				if (secondModules.get(j).getKey().equals(APP.commentModule.get(i).getClassifyKey())) {
					position = j;
					break;
				}
			}
			// On a match the module is handed to the existing group; otherwise a new group keyed
			// by this module's classify key is created and appended.
			if (position != -1) {
				secondModules.get(position).setModules(APP.commentModule.get(i));
			} else {
				FristModule fristModule = new FristModule();
				fristModule.setKey(APP.commentModule.get(i).getClassifyKey());
				fristModule.setModules(APP.commentModule.get(i));
				secondModules.add(fristModule);
			}
		}
		for (int i = 0; i < secondModules.size(); i++) {
			FristModule fristModule = secondModules.get(i);
			// Empty groups are skipped, and a group's section type is read from its first module
			// only, so every module in a group is treated as having that type.
			if (fristModule.getModules().size() > 0) {
				String classifyType = ((SysapModule) fristModule.getModules().get(0)).getClassifyType();
				// "type_ad" yields an image carousel and "type_collection" a titled grid; any
				// other type adds nothing for that group.
				switch (classifyType) {
				case "type_ad":
					addViewPaper(fristModule);
					break;
				case "type_collection":
					addGridView(fristModule);
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * Inflates a carousel section for one group and appends it to ll_no2, so sections appear in
	 * group order.
	 */
	private void addViewPaper(FristModule fristModule) {
		View view = LayoutInflater.from(context).inflate(R.layout.layout_second_viewpaper, null);
		ImagePagerFristAdapter imagePagerFristAdapter = new ImagePagerFristAdapter(context,
				fristModule.getModules());
		imagePagerFristAdapter.setInfiniteLoop(true);

		RelativeLayout rl_viewPager = (RelativeLayout) view.findViewById(R.id.rl_viewPager);

		// 按 1800:760 的比例动态设置轮播区域的宽高
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rl_viewPager.getLayoutParams();
		// Worked example: a width of 1080 px with leftMargin 20 gives params.width 1040 and height
		// 1040 * 760 / 1800 = 439 after integer division; the right margin is taken to equal the
		// left.
		int width1 = getResources().getDisplayMetrics().widthPixels;
		params.width = width1 - params.leftMargin * 2;
		params.height = (params.width * 760) / 1800;

		Log.e("height", String.valueOf(params.height));
		rl_viewPager.setLayoutParams(params);

		AutoScrollViewPager view_page = (AutoScrollViewPager) view.findViewById(R.id.view_pager);
		view_page.setAdapter(imagePagerFristAdapter);
		IndicatorView indicator = (IndicatorView) view.findViewById(R.id.indicator);
		// Auto-scrolling every 4000 ms and the page indicator are enabled only for two or more
		// images; a single image hides the indicator but keeps its space, since INVISIBLE is used
		// rather than GONE.
		if (fristModule.getModules().size() > 1) {
			view_page.setInterval(4000);
			view_page.startAutoScroll();
			view_page.setCurrentItem(0);
			indicator.setCount(fristModule.getModules().size());
			indicator.setViewPager(view_page);
		} else {
			indicator.setVisibility(View.INVISIBLE);
		}
		ll_no2.addView(view);
	}

	/**
	 * Grid section titled with the first module's classify name, listing every module of the group
	 * through SecondGridViewAdapter.
	 */
	private void addGridView(FristModule fristModule) {
		View view = LayoutInflater.from(context).inflate(R.layout.layout_second_gridview, null);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		tv_title.setText(((SysapModule) fristModule.getModules().get(0)).getClassifyName());
		FristGridView gridView = (FristGridView) view.findViewById(R.id.gridView_service);
		SecondGridViewAdapter gridViewAdapter = new SecondGridViewAdapter(context, fristModule.getModules());
		gridView.setAdapter(gridViewAdapter);
		ll_no2.addView(view);
	}

	private void initView() {
		ll_no2 = (LinearLayout) mView.findViewById(R.id.ll_no2);
	}

	/**
	 * Shows the loading dialog, requests the modules for version "2_0", and on success copies row
	 * 1 of the returned two-dimensional array into APP.commentModule before rendering; the dialog
	 * is dismissed in onError and at the end of onResult.
	 */
	private void initData() {
		DialogUtil.showLoading(context);
		CommonServiceHandler.serviceOf(SysapModuleService.class).getAllModuleByVersion("2_0",
				new CommonResult<ControllerResult<GetAllModuleResult>>() {

					@Override
					public void onError(Throwable error) {
						DialogUtil.dismissLoading();
						Log.d(TAG, "onError: " + error.getMessage());
					}

					@Override
					public boolean onBefore() {
						return true;
					}

					@Override
					public void onAfter() {

					}

					@Override
					public void onResult(ControllerResult<GetAllModuleResult> result) throws Throwable {
						// A non-zero error code shows the server's message as a toast and adds no
						// sections.
						if (result.getErrorCode() == 0) {
							GetAllModuleResult moduleResult = result.getResult();
							if (moduleResult != null) {
								SysapModule[][] modules = moduleResult.getModules();
								if (modules != null) {
									// A fresh list replaces the shared cache; an empty row 1
									// leaves it empty, and processData then adds no sections.
									APP.commentModule = new ArrayList<SysapModule>();
									for (int i = 0; i < modules[1].length; i++) {
										APP.commentModule.add(modules[1][i]);
									}
									processData();
								}
							}
						} else {
							ToastUtils.show(context, result.getErrorMessage());
						}
						DialogUtil.dismissLoading();
					}
				});
	}

	/**
	 * 设置滚动样式
	 */
	private void setScrollView() {
		scrollView1.getLoadingLayoutProxy().setLastUpdatedLabel("松开刷新");
		scrollView1.getLoadingLayoutProxy().setPullLabel("下拉刷新......");
		scrollView1.getLoadingLayoutProxy().setRefreshingLabel("正在刷新数据");
		scrollView1.getLoadingLayoutProxy().setReleaseLabel("松开以刷新...");
		// Only a pull from the top triggers a refresh; the listener below repeats the initData
		// request but shows no loading dialog.
		scrollView1.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		scrollView1.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
			@Override
			public void onRefresh(final PullToRefreshBase<ScrollView> refreshView) {
				CommonServiceHandler.serviceOf(SysapModuleService.class).getAllModuleByVersion("2_0",
						new CommonResult<ControllerResult<GetAllModuleResult>>() {

							@Override
							public void onError(Throwable error) {
								scrollView1.onRefreshComplete();
								Log.d(TAG, "onError: " + error.getMessage());
							}

							@Override
							public boolean onBefore() {
								return true;
							}

							@Override
							public void onAfter() {

							}

							@Override
							public void onResult(ControllerResult<GetAllModuleResult> result) throws Throwable {
								if (result.getErrorCode() == 0) {
									GetAllModuleResult moduleResult = result.getResult();
									if (moduleResult != null) {
										// Old sections are removed before processData appends new
										// ones; without this step each refresh would stack a
										// second copy of every section.
										ll_no2.removeAllViews();
										SysapModule[][] modules = moduleResult.getModules();
										if (modules != null) {
											APP.commentModule = new ArrayList<SysapModule>();
											for (int i = 0; i < modules[1].length; i++) {
												APP.commentModule.add(modules[1][i]);
											}
											processData();
										}
									}
								} else {
									ToastUtils.show(context, result.getErrorMessage());
								}
								// Runs after both success and server-error results so the refresh
								// spinner stops; onError stops it as well.
								scrollView1.onRefreshComplete();
							}
						});
			}
		});
	}

	private void setViewPager() {
	}

	// TODO: Rename method, update argument and hook method into UI event
	public void onButtonPressed(Uri uri) {
		if (mListener != null) {
			mListener.onFragmentInteraction(uri);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host activity must implement OnFragmentInteractionListener, or attaching fails with
		// a RuntimeException; onDetach clears the reference so onButtonPressed then does nothing.
		if (context instanceof OnFragmentInteractionListener) {
			mListener = (OnFragmentInteractionListener) context;
		} else {
			throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Opens DynamicAirportActivity and clears the unread-message state: the stored
		// "jpushNumber" count is reset to "0", the launcher badge count is removed and
		// APP.isNewMessage is set to false.
		case R.id.iv_right:
			Intent intent = new Intent(context, DynamicAirportActivity.class);
			startActivity(intent);
			SharedPreferencesUtil.save("jpushNumber", String.valueOf(0));
			ShortcutBadger.removeCount(context);
			APP.isNewMessage = false;
			break;
		default:
			break;
		}
	}

	/**
	 * This interface must be implemented by activities that contain this
	 * fragment to allow an interaction in this fragment to be communicated to
	 * the activity and potentially other fragments contained in that activity.
	 */
	public interface OnFragmentInteractionListener {
		// TODO: Update argument type and name
		void onFragmentInteraction(Uri uri);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reports the fragment's resume and pause to Umeng analytics using the context captured in
		// onCreateView.
		MobclickAgent.onResume(context);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(context);
	}

}
