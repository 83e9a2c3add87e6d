/*
 * Shows a fixed set of eight airport service tiles whose labels come from a list of SysapModule
 * objects passed in the arguments under "data". onCreateView builds the view once, wires every
 * tile to onClick and fills in the labels. onClick maps each tile id to a target activity. The two
 * web-based tiles look up their URL in the same list by module key through getUrl. The host
 * activity must implement OnFragmentInteractionListener or attachment fails.
 */
package com.ralvino.pc_milania.txmobile.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.milania.sysa.restapi.domain.SysapModule;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.activity.AirportTransportationActivity;
import com.ralvino.pc_milania.txmobile.activity.BoardingGuidelinesActivity;
import com.ralvino.pc_milania.txmobile.activity.DynamicAirportActivity;
import com.ralvino.pc_milania.txmobile.activity.OnLineActivity;
import com.ralvino.pc_milania.txmobile.activity.PassengersActivity;
import com.ralvino.pc_milania.txmobile.activity.WeatherActivity;
import com.ralvino.pc_milania.txmobile.activity.WebActivity;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CommonFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CommonFragment extends Fragment implements View.OnClickListener {
    private LinearLayout ll_Flights;//航班动态
    private LinearLayout ll_guide;//登机指南
    private LinearLayout ll_transportation;//机场交通
    private LinearLayout ll_online_heck_in;//网上值机
    private LinearLayout ll_passengers;//旅客服务
    private LinearLayout ll_weather;//周边天气
    private LinearLayout ll_big_screen;//机场大屏
    private LinearLayout ll_dynamic;//机场动态

    private View mView;
    private Context context;
    private ArrayList<SysapModule> commentModule;


    private LinearLayout[] LLArray;
    private TextView[] tvArray;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    private OnFragmentInteractionListener mListener;

    public CommonFragment() {
        // Required empty public constructor
    }

    private int[] LinearLayoutID = {
            R.id.ll_Flights,R.id.ll_guide,R.id.ll_transportation,R.id.ll_online_heck_in,R.id.ll_passengers,R.id.ll_weather,R.id.ll_big_screen,R.id.ll_dynamic
    };

    /**
     * Label ids in display order; entry i receives the title of module i, so the order of the
     * module list decides which tile gets which label.
     */
    private int[] textViewID = {
            R.id.textView1,R.id.textView2,R.id.textView3,R.id.textView4,R.id.textView5,R.id.textView6,R.id.textView7,R.id.textView8
    };

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CommonFragment.
     */
    public static CommonFragment newInstance(String param1, String param2) {
        CommonFragment fragment = new CommonFragment();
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
        context = getActivity();
        // The view is built only once per instance; later calls return the same tree without
        // rereading the arguments.
        if(mView == null) {
            // Inflate the layout for this fragment
            mView = inflater.inflate(R.layout.fragment_common, container, false);
            commentModule = new ArrayList<>();
            // Requires an arguments bundle that holds a serializable ArrayList under "data"; this
            // assignment replaces the empty list created on the line above.
            commentModule = (ArrayList<SysapModule>) getArguments().getSerializable("data");
            initLinearLayoutView();
            initTextView();

        }
        return mView;
    }

    /**
     * Wires all eight tiles to this fragment's onClick, so a single switch handles every tap.
     */
    private void initLinearLayoutView(){
        LLArray = new LinearLayout[8];
        ll_Flights = (LinearLayout)mView.findViewById(R.id.ll_Flights);//航班信息
        ll_Flights.setOnClickListener(this);

        ll_guide = (LinearLayout)mView.findViewById(R.id.ll_guide);//登机指南
        ll_guide.setOnClickListener(this);

        ll_transportation = (LinearLayout)mView.findViewById(R.id.ll_transportation);//机场交通
        ll_transportation.setOnClickListener(this);

        ll_online_heck_in = (LinearLayout)mView.findViewById(R.id.ll_online_heck_in);//网上值机
        ll_online_heck_in.setOnClickListener(this);

        ll_weather = (LinearLayout)mView.findViewById(R.id.ll_weather);//周边天气
        ll_weather.setOnClickListener(this);

        ll_big_screen = (LinearLayout)mView.findViewById(R.id.ll_big_screen);//机场大屏
        ll_big_screen.setOnClickListener(this);

        ll_passengers = (LinearLayout)mView.findViewById(R.id.ll_passengers);//旅客服务
        ll_passengers.setOnClickListener(this);

        ll_dynamic = (LinearLayout)mView.findViewById(R.id.ll_dynamic);//机场动态
        ll_dynamic.setOnClickListener(this);

    }

    /**
     * Needs commentModule to hold at least eight entries, since each of the eight label ids reads
     * the module at the same index.
     */
    private void initTextView(){
        tvArray = new TextView[8];
        for (int i=0; i<textViewID.length; i++){
            tvArray[i] = (TextView)mView.findViewById(textViewID[i]);
            tvArray[i].setText(commentModule.get(i).getTitle());
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        mListener = (OnFragmentInteractionListener) context;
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
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Returns the documentUrl of the first module whose moduleKey equals uniqueKey, or an empty
     * string when none matches; onClick passes the result on as the web page URL.
     */
    private String getUrl(String uniqueKey){
        for (SysapModule sysapModule: commentModule){
            if (sysapModule.getModuleKey().equals(uniqueKey))
                return sysapModule.getDocumentUrl();
        }
        return "";
    }
    @Override
    public void onClick(View v) {
        // The flight and big-screen tiles open WebActivity with a URL resolved through getUrl; the
        // other six tiles open native activities without extras.
        switch (v.getId()) {
            case R.id.ll_Flights://航班信息
                startActivity(new Intent(context, WebActivity.class).putExtra("url", getUrl("flight-inquiry")));
                break;
            case R.id.ll_guide://登机指南
                startActivity(new Intent(context, BoardingGuidelinesActivity.class));
                break;
            case R.id.ll_transportation://机场交通
                startActivity(new Intent(context, AirportTransportationActivity.class));
                break;
            case R.id.ll_online_heck_in:
                startActivity(new Intent(context, OnLineActivity.class));
                break;
            case R.id.ll_weather:
                startActivity(new Intent(context,WeatherActivity.class));
                break;
            case R.id.ll_big_screen:
                startActivity(new Intent(getActivity(),  WebActivity.class).putExtra("url", getUrl("airport-big-screen")));
                break;
            case R.id.ll_passengers:
                startActivity(new Intent(context,PassengersActivity.class));
                break;
            case R.id.ll_dynamic:
                startActivity(new Intent(context,DynamicAirportActivity.class));
                break;
        }
    }
}
