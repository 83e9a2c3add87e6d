/*
 * Shows a pull-to-refresh list of module entries supplied by the server. onCreateView inflates and
 * caches the view once, creates an OutAdapter with the current modules field (null at first), sets
 * up the pull labels and listener, and starts initData. initData fetches all module groups and
 * gives the group at index 1 to the adapter. Pulling down reloads; pulling up only closes the
 * refresh indicator after one second.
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
import com.ralvino.pc_milania.txmobile.adapter.OutAdapter;
import com.ralvino.pc_milania.txmobile.utils.DialogUtil;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.core.controller.ControllerResult;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link OutFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link OutFragment#newInstance} factory method to
 * create an instance of this fragment.
 *
 */
public class OutFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private View mView;
    private PullToRefreshListView listView;

    private OnFragmentInteractionListener mListener;
    private TextView tv_title;
    private Context context;
    private OutAdapter outAdapter;
    /**
     * The group at index 1 from the last successful load, shared with the adapter; null until
     * then.
     */
    private SysapModule[] modules;
    String TAG = "OutFragment";

    public OutFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OutFragment.
     */
    public static OutFragment newInstance(String param1, String param2) {
        OutFragment fragment = new OutFragment();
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
        context = getActivity();
        MobclickAgent.onEvent(context, "click_air");
        // Only the first call per instance builds the view and starts a load; later calls return
        // the cached view unchanged.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_out, container, false);

            tv_title = (TextView) mView.findViewById(R.id.tv_title);
            tv_title.setText("乘机");

            listView = (PullToRefreshListView) mView.findViewById(R.id.listView);
            // The empty layout shows while the adapter has no items, for example before the first
            // load finishes or after it fails.
            listView.setEmptyView((RelativeLayout) mView.findViewById(R.id.rl_empty));
            // The adapter starts with whatever modules holds, null on first creation, and initData
            // fills it later.
            outAdapter = new OutAdapter(context, modules);
            listView.setAdapter(outAdapter);
            setListView();
            initData();
        }
        return mView;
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

    private void setListView() {
        // BOTH enables pulling at the start and at the end; each label pair below sets the same
        // text for the start (true, false) and end (false, true) loading layouts.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.drop_down_load_more));
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.drop_up_load_more));
        listView.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.drop_down_load_more));
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.drop_up_load_more));
        listView.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.drop_down_load_more));
        listView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.drop_up_load_more));
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Reloads the data but closes the indicator after a fixed 1000 ms, whether or not
                // the request has finished by then.
                initData();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listView.onRefreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Pull-up loads nothing and only closes the indicator after one second.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listView.onRefreshComplete();
                    }
                }, 1000);
            }
        });
    }

    private void initData() {
        DialogUtil.showLoading(context);
        // Requests all modules without a version argument; the callbacks later update the shared
        // modules field and the adapter.
        CommonServiceHandler.serviceOf(SysapModuleService.class).getAllModule(new CommonResult<ControllerResult<GetAllModuleResult>>() {
            @Override
            public void onResult(ControllerResult<GetAllModuleResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    GetAllModuleResult allModule = result.getResult();
                    if (allModule != null) {
                        SysapModule[][] modules = allModule.getModules();
                        if (modules != null) {
                            // Updates the list only when a second group exists and is non-null;
                            // otherwise the list keeps its previous content.
                            if (modules.length > 1 && modules[1] != null) {
                                OutFragment.this.modules = modules[1];
                                outAdapter.setModules(OutFragment.this.modules);
                                outAdapter.notifyDataSetChanged();
                            }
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
                // Failures close the dialog and log the message, leaving the list unchanged.
                DialogUtil.dismissLoading();
                Log.d(TAG, "onError: " + ex.getMessage());
            }

            @Override
            public boolean onBefore() {
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        // Analytics session tracking, paired with the onPause call below.
        super.onResume();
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
        /**
         * Called by onButtonPressed; the host activity is checked for this interface in onAttach.
         */
        void onFragmentInteraction(Uri uri);
    }

}
