package com.ralvino.pc_milania.txmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Indoor POI categories of the building given by the "id", "curFloor" and "floors" extras. A tap on
 * a category, or a keyword typed in the search box, opens TourGuideActivity with that text as
 * "searchString" and the same building extras. When a POI is picked there, this screen closes too,
 * so the map shows it.
 */
public class MapGuidTypeActivity extends BaseActivity {

    /** The categories searched for, in the order of tv_1 to tv_16. */
    private static final String[] CATEGORIES = {
            "购物", "餐饮", "值机口", "登机口",
            "出发厅", "到达厅", "中转厅", "候机厅",
            "安全检查", "行李服务", "交通运输", "设施服务",
            "卫生间", "母婴室", "咖啡厅", "便利店"};

    private static final int[] CATEGORY_VIEWS = {
            R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4,
            R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8,
            R.id.tv_9, R.id.tv_10, R.id.tv_11, R.id.tv_12,
            R.id.tv_13, R.id.tv_14, R.id.tv_15, R.id.tv_16};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_guid_type);

        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        for (int i = 0; i < CATEGORY_VIEWS.length; i++) {
            final TextView category = (TextView) findViewById(CATEGORY_VIEWS[i]);
            category.setText(CATEGORIES[i]);
            category.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    search(category.getText().toString());
                }
            });
        }

        final EditText searchContent = (EditText) findViewById(R.id.searchContent);
        searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = searchContent.getText().toString().trim();
                    if (!keyword.isEmpty()) {
                        search(keyword);
                    }
                    return true;
                }
                return false;
            }
        });

        EventBus.getDefault().register(this);
    }

    private void search(String searchString) {
        Intent intent = getIntent();
        startActivity(new Intent(this, TourGuideActivity.class)
                .putExtra("id", intent.getStringExtra("id"))
                .putExtra("curFloor", intent.getStringExtra("curFloor"))
                .putExtra("floors", intent.getStringArrayListExtra("floors"))
                .putExtra("searchString", searchString));
    }

    /**
     * TourGuideActivity posts the picked POI.
     */
    @Subscribe
    public void onEventMainThread(PoiIndoorResult result) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
