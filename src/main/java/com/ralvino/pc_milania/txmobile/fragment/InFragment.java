/*
 * Shows a pull-to-refresh list of modules fetched from SysapModuleService. onCreateView inflates
 * the layout once, sets a fixed title and an empty-state view, attaches an InAdapter created
 * without data, configures pulling and starts the first load. initData takes row 2 of the
 * two-dimensional module array returned by getAllModule, stores it in the modules field and pushes
 * it into the adapter. A pull from the top reloads the same way, while a pull from the bottom only
 * shows the spinner for one second.
 */
package com.ralvino.pc_milania.txmobile.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.milania.sysa.restapi.SysapModuleService;
import cn.milania.sysa.restapi.domain.SysapModule;
import cn.milania.sysa.restapi.result.GetAllModuleResult;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.adapter.InAdapter;
import com.ralvino.pc_milania.txmobile.utils.DialogUtil;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.core.controller.ControllerResult;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link InFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link InFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class InFragment extends Fragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    String TAG = "InFragment";
    private Context context;
    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
    private TextView tv_title;
    private PullToRefreshListView listView_find;

    private View mView;
    private OnFragmentInteractionListener mListener;
    /**
     * Last row received from the server; it stays null until the first successful load, and the
     * same array is handed to inAdapter.
     */
    private SysapModule[] modules;
    private InAdapter inAdapter;

    public InFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment InFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static InFragment newInstance(String param1, String param2) {
        InFragment fragment = new InFragment();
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
        // Inflate the layout for this fragment
        context = getActivity();
        // Logged as an analytics event on every onCreateView, including calls that reuse the
        // cached view.
        MobclickAgent.onEvent(context, "click_find");
        // The view, the adapter and the first request are created only once; later calls return
        // the cached mView.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_in, container, false);
            tv_title = (TextView) mView.findViewById(R.id.tv_title);
            tv_title.setText("发现");
            listView_find = (PullToRefreshListView) mView.findViewById(R.id.listView_find);
            RelativeLayout rl_empty = (RelativeLayout) mView.findViewById(R.id.rl_empty);
            // The list shows this empty-state layout while its adapter has no rows, which covers
            // the time before the first load finishes and any load that brings no data.
            listView_find.setEmptyView(rl_empty);
            // modules is still null here, so the adapter is created without data and receives its
            // array later through setModules.
            inAdapter = new InAdapter(context, modules);
            listView_find.setAdapter(inAdapter);
            setListView();
            initData();
        }
        return mView;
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

    private void setListView() {
        // BOTH enables pulling from the top and from the bottom; the proxies obtained with (true,
        // false) and (false, true) set the header and footer labels separately.
        listView_find.setMode(PullToRefreshBase.Mode.BOTH);
        listView_find.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.drop_down_load_more));
        listView_find.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.drop_up_load_more));
        listView_find.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.drop_down_load_more));
        listView_find.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.drop_up_load_more));
        listView_find.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.drop_down_load_more));
        listView_find.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.drop_up_load_more));
        listView_find.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Starts a real reload, but the spinner is stopped by a fixed 1000 ms timer rather
                // than by the request finishing; the loading dialog from initData is shown
                // meanwhile.
                initData();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listView_find.onRefreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Pulling from the bottom loads nothing more; the footer spinner is just hidden
                // after 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listView_find.onRefreshComplete();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Shows the loading dialog and requests every module without a version argument; the dialog is
     * dismissed in onError and at the end of onResult whatever the error code.
     */
    private void initData() {
        DialogUtil.showLoading(context);
        CommonServiceHandler.serviceOf(SysapModuleService.class).getAllModule(new CommonResult<ControllerResult<GetAllModuleResult>>() {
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
                if (result.getErrorCode() == 0) {
                    GetAllModuleResult moduleResult = result.getResult();
                    if (moduleResult != null) {
                        SysapModule[][] modules = moduleResult.getModules();
                        if (modules != null) {
                            // Only row 2 of the result is used here; if it is null the list
                            // already on screen stays as it was.
                            SysapModule[] classModules = modules[2];
                            if (classModules != null) {
                                InFragment.this.modules = classModules;
                                // The adapter gets the new array and is told to redraw; a zero
                                // error code with no result or no modules changes nothing.
                                inAdapter.setModules(InFragment.this.modules);
                                inAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    // A non-zero error code shows the server's message as a toast and leaves the
                    // list unchanged.
                    ToastUtils.show(context, result.getErrorMessage());
                }
                DialogUtil.dismissLoading();
            }
        });
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        // TODO: Update argument type and name
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports resume and pause to Umeng analytics using the context captured in onCreateView.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
