/*
 * Shows a grid of feature-service tiles and routes each tap to a screen. onCreateView inflates the
 * layout once, wires all eight tiles to the fragment's own onClick, and loads the module list from
 * the argument bundle. onClick then either starts a native activity or starts WebActivity with a
 * document URL that getUrl looks up in that list by module key. The host activity must implement
 * OnFragmentInteractionListener, which is held only between onAttach and onDetach.
 */
package com.ralvino.pc_milania.txmobile.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import cn.milania.sysa.restapi.domain.SysapModule;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.activity.BusinessActivity;
import com.ralvino.pc_milania.txmobile.activity.ConferenceReservationActivity;
import com.ralvino.pc_milania.txmobile.activity.DevelopmentActivity;
import com.ralvino.pc_milania.txmobile.activity.FoodActivity;
import com.ralvino.pc_milania.txmobile.activity.VipCarActivity;
import com.ralvino.pc_milania.txmobile.activity.WebActivity;

import java.util.ArrayList;

/**
 * 特色服务
 */
public class SpecialFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Copies of the two arguments; they stay null when the fragment was given no arguments bundle.
     */
    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    /**
     * Tile containers found in onCreateView; each one's click reaches onClick, which tells them
     * apart by view id.
     */
    private LinearLayout ll_vip_car,ll_navigation,ll_special_service,ll_food,ll_Business,ll_lost_found,ll_first_meeting_scheduled
            ,ll_first_airport_hotel;
    /**
     * Inflated root kept across onCreateView calls, so the layout, its listeners and the module
     * list are set up only once per fragment instance.
     */
    private View mView;
/**
 * Modules read from the arguments under key data; getUrl searches this list to build the URLs for
 * the web tiles.
 */
private ArrayList<SysapModule> specialModule;

    public SpecialFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SpecialFragment.
     */
    public static SpecialFragment newInstance(String param1, String param2) {
        // Arguments go through a Bundle rather than constructor parameters so the framework can
        // restore them when it recreates the fragment through the empty constructor.
        SpecialFragment fragment = new SpecialFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional at this point; without them both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (mView == null) {
            // Runs only on the first call; later calls return the cached view with the listeners
            // it already has.
            mView = inflater.inflate(R.layout.fragment_special, container, false);
            ll_navigation = (LinearLayout) mView.findViewById(R.id.ll_navigation);
            ll_navigation.setOnClickListener(this);
            ll_lost_found = (LinearLayout) mView.findViewById(R.id.ll_lost_found);
            ll_lost_found.setOnClickListener(this);
            ll_special_service = (LinearLayout) mView.findViewById(R.id.ll_special_service);
            ll_special_service.setOnClickListener(this);
            ll_food = (LinearLayout) mView.findViewById(R.id.ll_food);
            ll_food.setOnClickListener(this);
            ll_Business = (LinearLayout) mView.findViewById(R.id.ll_Business);
            ll_Business.setOnClickListener(this);
            ll_vip_car = (LinearLayout) mView.findViewById(R.id.ll_vip_car);
            ll_vip_car.setOnClickListener(this);
            ll_first_meeting_scheduled = (LinearLayout) mView.findViewById(R.id.ll_first_meeting_scheduled);
            ll_first_meeting_scheduled.setOnClickListener(this);
            ll_first_airport_hotel = (LinearLayout) mView.findViewById(R.id.ll_first_airport_hotel);
            ll_first_airport_hotel.setOnClickListener(this);
            specialModule = new ArrayList<SysapModule>();
            // The list comes from the argument bundle under key data; newInstance stores only
            // param1 and param2, so whoever builds the fragment must add this entry for getUrl to
            // find any URL.
            specialModule = (ArrayList<SysapModule>) getArguments().getSerializable("data");

        }


        return mView;
    }

    /**
     * Forwards a Uri to the host activity; does nothing while the fragment is detached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; attaching to any other context fails at
        // once with a RuntimeException naming that context.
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
        // Dropping the reference stops onButtonPressed from calling into an activity the fragment
        // has left.
        mListener = null;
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


    @Override
    public void onClick(View view) {
        // Three tiles open WebActivity with a URL looked up by module key: lost-and-found and
        // airport-hotel also pass a key extra, special-service does not. The other five start
        // their own activities with no extras.
        switch (view.getId() /*to get clicked view id**/) {
            case R.id.ll_navigation:
                startActivity(new Intent(getActivity(), DevelopmentActivity.class));
                break;
            case R.id.ll_lost_found:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url",getUrl("lost-and-found")).putExtra("key","lost_and_found"));
                break;
            case R.id.ll_special_service:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url",getUrl("special-service")));
                break;
            case R.id.ll_food:
                startActivity(new Intent(getActivity(), FoodActivity.class));
                break;
            case R.id.ll_Business:
                startActivity(new Intent(getActivity(), BusinessActivity.class));
                break;
            case R.id.ll_vip_car:
                startActivity(new Intent(getActivity(), VipCarActivity.class));
                break;
            case R.id.ll_first_meeting_scheduled:
                startActivity(new Intent(getActivity(), ConferenceReservationActivity.class));
                break;
            case R.id.ll_first_airport_hotel:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url",getUrl("airport-hotel")).putExtra("key","airport_hotel"));
                break;
        }
    }

    /**
     * 按模块key查找文档地址，找不到时返回空串
     */
    private String getUrl(String key) {

        // Linear scan returning the first module whose key equals the argument exactly, case
        // included; e.g. getUrl("airport-hotel") yields that module's document URL.
        for (SysapModule sysapModule : specialModule) {
            if (sysapModule.getModuleKey().equals(key)) {
                return sysapModule.getDocumentUrl();
            }
        }

            return "";

    }
}
