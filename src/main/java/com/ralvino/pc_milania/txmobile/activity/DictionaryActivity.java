/*
 * Lets the user pick a city and returns it to the calling screen with result code 1. The current
 * city arrives as the "city" intent extra and decides whether the located-city check mark is
 * shown. The full dictionary list is fetched once, and its records feed both the list adapter and
 * the keyboard search, which swaps filtered arrays into the same adapter. Tapping a row or the
 * located-city text ends the screen with the chosen name in a "city" extra.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.adapter.DictionaryAdapter;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

import java.util.ArrayList;

import me.lordatec.common.api.CommonDictionaryService;
import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.common.api.domain.CommonDictionaryRecord;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.common.api.result.CommonGetDictionaryListResult;
import me.lordatec.core.controller.ControllerResult;

/**
 * 城市列表
 */

public class DictionaryActivity extends BaseActivity implements View.OnClickListener {
    private ListView listview_city;
    /**
     * Currently selected city name. It starts as the caller's extra and is replaced when a list
     * row is tapped.
     */
    private String city;
    private CheckBox checkbox_gps_city;
    private EditText et_city_search;
    private DictionaryAdapter dictionaryAdapter;
    /**
     * Scratch buffer reused by every search pass and cleared before each one.
     */
    private ArrayList<CommonDictionaryRecord> searchRecords;
    /**
     * Full unfiltered list from the last successful fetch. It stays null until then, and search
     * reads from it both to filter and to restore the list.
     */
    private CommonDictionaryRecord[] records;
    private TextView tv_gps_city;
    private ImageView iv_back;

    private int checkPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary);
        setTitle("城市切换");
        setOnBack(0);

        city = getIntent().getStringExtra("city");
        searchRecords = new ArrayList<>();

        initView();
        initData();
    }

    private void initView() {

        tv_gps_city = findViewById(R.id.tv_gps_city);
        tv_gps_city.setOnClickListener(this);

        // The located-city text keeps its layout default unless APP.localCity holds a non-empty
        // name.
        if(!APP.localCity.isEmpty()){
            tv_gps_city.setText(APP.localCity);
        }

        et_city_search = findViewById(R.id.et_city_search);
        listview_city = findViewById(R.id.listview_city);

        listview_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                checkbox_gps_city.setChecked(false);
                dictionaryAdapter.setCheckPosition(position);

                // position indexes the adapter's current array, which after a search is the
                // filtered subset, so the name comes from the row actually shown.
                city = dictionaryAdapter.getRecords()[position].getDictName();
                dictionaryAdapter.setCity(city);
                dictionaryAdapter.notifyDataSetChanged();
                back(city);
            }
        });

        checkbox_gps_city = findViewById(R.id.checkbox_gps_city);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setVisibility(View.VISIBLE);

        // The check mark is shown and ticked only when the incoming city equals APP.localCity.
        // Otherwise it is hidden with INVISIBLE, so it still keeps its space in the layout.
        if(city.equals(APP.localCity)){
            checkbox_gps_city.setVisibility(View.VISIBLE);
            checkbox_gps_city.setChecked(true);
        }else{
            checkbox_gps_city.setChecked(false);
            checkbox_gps_city.setVisibility(View.INVISIBLE);
        }
        // Only installs the editor listener; filtering happens later, when the search key is
        // pressed.
        search();
    }

    private void initData() {
        CommonPageParam pageParam = new CommonPageParam();
        pageParam.setPageIndex(0);
        // Only page 0 with up to 500 entries is requested, and no further pages are ever fetched.
        pageParam.setPageSize(500);

        CommonServiceHandler.serviceOf(CommonDictionaryService.class).getCityNameList(pageParam, new CommonResult<ControllerResult<CommonGetDictionaryListResult>>() {
            @Override
            public void onResult(ControllerResult<CommonGetDictionaryListResult> result) throws Throwable {
                if(result.getErrorCode() == 0){
                    CommonGetDictionaryListResult commonGetDictionaryListResult = result.getResult();
                    if(commonGetDictionaryListResult.getRecords() != null){
                        records = commonGetDictionaryListResult.getRecords();
                        // The adapter exists only from this point on. Until then the list has no
                        // rows and search returns early.
                        dictionaryAdapter = new DictionaryAdapter(DictionaryActivity.this, commonGetDictionaryListResult.getRecords(),city);

                        listview_city.setAdapter(dictionaryAdapter);
                    }
                }else{
                    ToastUtils.show(DictionaryActivity.this, result.getErrorMessage());
                }
            }

            @Override
            public void onAfter() {

            }

            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(DictionaryActivity.this,e.getMessage());
            }
        });
    }

    private void search() {

        et_city_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action filters. Returning false for other actions
                // leaves them to default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    if(records == null || dictionaryAdapter == null){
                        return true;
                    }
                    searchRecords.clear();
                    String searchItem = v.getText().toString();
                    // An empty query restores the complete fetched array.
                    if(searchItem.isEmpty()){
                        dictionaryAdapter.setRecords(records);
                    }else{
                        // Case-sensitive substring match that keeps the original order. For
                        // example, if 2 of 3 records contain the query, a 2-element array replaces
                        // the adapter's records.
                        for(int i = 0; i < records.length; i++){
                            if(records[i].getDictName().contains(searchItem)){
                                searchRecords.add(records[i]);
                            }
                        }
                        CommonDictionaryRecord[] commonDictionaryRecords = new CommonDictionaryRecord[searchRecords.size()];
                        for(int i = 0 ; i < searchRecords.size(); i ++){
                            commonDictionaryRecords[i] = searchRecords.get(i);
                        }
                        dictionaryAdapter.setRecords(commonDictionaryRecords);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Sends back the city the adapter stored just before, rather than the parameter, with result
     * code 1, the same code the located-city tap uses.
     */
    private void back(String city){
        Intent intent = new Intent();
        intent.putExtra("city", dictionaryAdapter.getCity());

        setResult(1, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Returns whatever the located-city text shows, which is the layout default when
        // APP.localCity was empty.
        if(v.getId() == R.id.tv_gps_city){
            Intent intent = new Intent();
            intent.putExtra("city", tv_gps_city.getText().toString());

            setResult(1, intent);
            finish();
        }

    }
}
