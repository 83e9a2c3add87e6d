/*
 * Shows a pull-to-refresh list inside a Fragment. onCreateView inflates the layout once and reuses
 * the cached view after that. The list holds ten fixed placeholder strings. A pull in either
 * direction only shows the loading state for one second, and loads no data. The host Activity must
 * implement OnFragmentInteractionListener, since onAttach throws otherwise, and onButtonPressed
 * passes a Uri to it only while the fragment is attached.
 */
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
 * {@link AirIntoFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link AirIntoFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AirIntoFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Set in onAttach and cleared in onDetach, so it is null before attach and after detach.
     */
    private OnFragmentInteractionListener mListener;
    private Context context;
    private View mView;

    private PullToRefreshListView listview_departing;
    private List<String> infos;
    private DepartingAdapter departingAdapter;

    public AirIntoFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AirIntoFragment.
     */
    public static AirIntoFragment newInstance(String param1, String param2) {
        // Passing values through setArguments keeps them in the Bundle, so onCreate can read them
        // again when the system recreates the fragment.
        AirIntoFragment fragment = new AirIntoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made with the empty constructor has no arguments, and both params then stay
        // null.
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
        // The inflate, the list data and the adapter run only the first time; later calls return
        // the same view with its list state kept.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_air_into, container, false);
            listview_departing = (PullToRefreshListView) mView.findViewById(R.id.listview_departing);
            infos = new ArrayList<>();
            // Fills the list with ten identical "111" entries, so the adapter always starts with
            // ten rows.
            for (int i = 0; i < 10; i++) {
                infos.add("111");
            }
            departingAdapter = new DepartingAdapter(context, infos);
            listview_departing.setAdapter(departingAdapter);
            // Must run after setAdapter here, and only once, because it sets the labels and the
            // refresh listener on the same list view.
            setListView();
        }
        return mView;
    }

    /**
     * ListView 上/下拉刷新
     */
    private void setListView() {
        // BOTH allows a pull from the top and a pull from the bottom, and each one calls its own
        // method on the listener below.
        listview_departing.setMode(PullToRefreshBase.Mode.BOTH);
        // getLoadingLayoutProxy(true, false) reaches only the top loading layout and (false, true)
        // only the bottom one, so each direction shows its own string in all three states.
        listview_departing.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.drop_down_load_more));
        listview_departing.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.drop_up_load_more));
        listview_departing.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.drop_down_load_more));
        listview_departing.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.drop_up_load_more));
        listview_departing.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.drop_down_load_more));
        listview_departing.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.drop_up_load_more));

        listview_departing.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The Handler is bound to the thread that runs this callback, so the delayed end
                // of the refresh runs on that same thread.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Ends the refresh animation after 1000 ms; nothing is added to infos, so
                        // the list does not change.
                        listview_departing.onRefreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listview_departing.onRefreshComplete();
                    }
                }, 1000);
            }
        });
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast if the host Activity cannot take interaction events, so mListener is never
        // set to an object of the wrong type.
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
        // Dropping the reference stops onButtonPressed from calling into an Activity the fragment
        // has left.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
