/*
 * Sets up the catering screen: onCreate applies the layout, the title and the base class back
 * setting, then initView finds the pull-to-refresh list in that layout, so initView must run after
 * setContentView.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;

public class CateringActivity extends BaseActivity {

    private PullToRefreshListView listview_business;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catering);
        setTitle("机场餐饮");
        setOnBack(0);
        initView();
    }

    private void initView() {
        listview_business = findViewById(R.id.listview_business);
    }
}
