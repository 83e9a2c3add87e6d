/*
 * Shows the details of one commodity, loaded once by the commodityId extra of the launching
 * intent. onCreate binds the views and sizes the image header in initView. initData then requests
 * the detail, and on a zero error code it fills in the commodity name, price or price notice,
 * store name and address and notice text, and sets up an image pager. An error code or a failed
 * call only shows a toast, and the views keep their layout content.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.milania.sysa.restapi.SysapWisdomWaitingService;
import cn.milania.sysa.restapi.result.GetCommodityDetailResult;

import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.adapter.CommodityImagePagerAdapter;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;
import com.ralvino.pc_milania.txmobile.view.AutoScrollViewPager;
import com.ralvino.pc_milania.txmobile.view.IndicatorView;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.core.controller.ControllerResult;

/**
 * 商品详情
 */
public class CommodityDetailActivity extends BaseActivity {
    private TextView tv_detail_title;
    private TextView tv_detail_price;
    private TextView tv_detail_address;
    private TextView tv_detail_title_again;
    private TextView tv_detail_content;
    private RelativeLayout rl_commodity_head;
    private AutoScrollViewPager commodity_detail_pager;
    private IndicatorView commodity_detail_indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_detail);
        setOnBack(0);
        initView();
        initData();
    }

    private void initView() {
        tv_detail_title = (TextView) findViewById(R.id.tv_detail_title);
        tv_detail_price = (TextView) findViewById(R.id.tv_detail_price);
        tv_detail_address = (TextView) findViewById(R.id.tv_detail_address);
        tv_detail_title_again = (TextView) findViewById(R.id.tv_detail_title_again);
        tv_detail_content = (TextView) findViewById(R.id.tv_detail_content);
        rl_commodity_head = (RelativeLayout) findViewById(R.id.rl_commodity_head);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rl_commodity_head.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // Same 240:115 ratio as the list headers. A screen 720 px wide gives 720*115/240 = 345 px.
        layoutParams.height = layoutParams.width * 115 / 240;
        Log.e("height", String.valueOf(layoutParams.height));
        rl_commodity_head.setLayoutParams(layoutParams);
        commodity_detail_pager = (AutoScrollViewPager) findViewById(R.id.commodity_detail_pager);
        commodity_detail_indicator = (IndicatorView) findViewById(R.id.commodity_detail_indicator);
    }

    private void initData() {
        // A single request with no paging, generation check or retry; the callback fills the
        // already bound views in place.
        CommonServiceHandler.serviceOf(SysapWisdomWaitingService.class).getCommodityDetail(getIntent().getStringExtra("commodityId"), new CommonResult<ControllerResult<GetCommodityDetailResult>>() {
            @Override
            public void onResult(ControllerResult<GetCommodityDetailResult> data) throws Throwable {
                if (data.getErrorCode() == 0) {
                    GetCommodityDetailResult result = data.getResult();
                    // The commodity name is used both as the screen title and as the main heading.
                    setTitle(result.getCommodityName());
                    tv_detail_title.setText(result.getCommodityName());
                    // The second heading shows the store's name, not the commodity's.
                    tv_detail_title_again.setText(result.getStore().getName());
                    // When the formatted price equals this fixed zero-price string, the price
                    // notice text is shown in its place.
                    if (result.getCommodityPrice().equals("\uffe50.00")) {
                        tv_detail_price.setText(result.getCommodityPriceNotic());
                    } else {
                        tv_detail_price.setText(result.getCommodityPrice());
                    }
                    tv_detail_address.setText(result.getStore().getAddress());
                    tv_detail_content.setText(result.getCommodityNotice());
                    // Without image URLs the pager gets no adapter and the indicator keeps its
                    // layout visibility.
                    if (result.getImageUrls() != null && result.getImageUrls().length > 0) {
                        String[] imageUrls = result.getImageUrls();
                        commodity_detail_pager.setAdapter(new CommodityImagePagerAdapter(CommodityDetailActivity.this, imageUrls).setInfiniteLoop(true));
                        // Only more than one image sets up auto-scroll every 2000 ms and binds the
                        // indicator. A single image shows as a static page with the indicator
                        // hidden.
                        if (imageUrls.length > 1) {
                            commodity_detail_pager.setInterval(2000);
                            commodity_detail_pager.startAutoScroll();
                            commodity_detail_pager.setCurrentItem(0);
                            commodity_detail_indicator.setCount(imageUrls.length);
                            commodity_detail_indicator.setViewPager(commodity_detail_pager);
                        } else {
                            commodity_detail_indicator.setVisibility(View.INVISIBLE);
                        }
                    }

                } else {
                    // On a non-zero error code, only the server's message is shown; no view is
                    // changed.
                    ToastUtils.show(CommodityDetailActivity.this, data.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex) {
                ToastUtils.show(CommodityDetailActivity.this, ex.getMessage());
            }

            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onAfter() {
            }
        });
    }
}
