package com.ralvino.pc_milania.txmobile.fragment;

import android.app.Fragment;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.adapter.DepartingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link DepartingFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link DepartingFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DepartingFragment extends Fragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    /**
     * Arguments live in a Bundle so they survive when the framework recreates the fragment through
     * the empty constructor.
     */
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    private View mView;
    private Context context;
    private PullToRefreshListView listview_departing;
    private List<String> infos;
    private DepartingAdapter departingAdapter;

    /**
     * The framework needs a public no-argument constructor to re-instantiate the fragment. Pass
     * parameters through newInstance, not through constructors.
     */
    public DepartingFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DepartingFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static DepartingFragment newInstance(String param1, String param2) {
        DepartingFragment fragment = new DepartingFragment();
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
        // The inflated view is cached, so the list, its data and the adapter are built only once
        // per instance. Later onCreateView calls return the same tree.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_departing, container, false);
            listview_departing = (PullToRefreshListView) mView.findViewById(R.id.listview_departing);
            // Ten identical "111" entries fill the list. The adapter receives this list instance.
            infos = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                infos.add("111");
            }
            departingAdapter = new DepartingAdapter(context, infos);
            listview_departing.setAdapter(departingAdapter);
            setListView();
        }
        return mView;
    }



    private void setListView() {
        // BOTH allows pull-down and pull-up. Proxy (true, false) is the header and (false, true)
        // the footer, so each end shows one label in all three states.
        listview_departing.setMode(PullToRefreshBase.Mode.BOTH);
        listview_departing.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.drop_down_load_more));
        listview_departing.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.drop_up_load_more));
        listview_departing.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.drop_down_load_more));
        listview_departing.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.drop_up_load_more));
        listview_departing.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.drop_down_load_more));
        listview_departing.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.drop_up_load_more));

        // Neither direction changes the data. Each one only ends the refresh indicator after 1000
        // ms, posted to the looper of the thread that created the Handler.
        listview_departing.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listview_departing.onRefreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listview_departing.onRefreshComplete();
                    }
                }, 1000);
            }
        });
    }

    // TODO: Rename method, update argument and hook method into UI event
    public void onButtonPressed(Uri uri) {
        // mListener is null before onAttach and after onDetach, so the call does nothing then.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener fails at once with a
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
        mListener = null;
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
}
