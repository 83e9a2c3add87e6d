/*
 * Binds the activity_commodity_detail layout: a LinearLayout root and nine views found by id,
 * among them an IndicatorView and an AutoScrollViewPager from the app's own view package, a
 * RelativeLayout, an ImageView and five TextViews. Both inflate overloads build the tree and end
 * in bind, so bind is the single place where a binding is made. It checks the ids one after
 * another in a fixed order and either returns a binding with every final field set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.view.AutoScrollViewPager;
import com.ralvino.pc_milania.txmobile.view.IndicatorView;

public final class ActivityCommodityDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IndicatorView commodityDetailIndicator;

    @NonNull
    public final AutoScrollViewPager commodityDetailPager;

    @NonNull
    public final ImageView ivDetailAddress;

    @NonNull
    public final RelativeLayout rlCommodityHead;

    @NonNull
    public final TextView tvDetailAddress;

    @NonNull
    public final TextView tvDetailContent;

    @NonNull
    public final TextView tvDetailPrice;

    @NonNull
    public final TextView tvDetailTitle;

    @NonNull
    public final TextView tvDetailTitleAgain;

    private ActivityCommodityDetailBinding(@NonNull LinearLayout rootView,
            @NonNull IndicatorView commodityDetailIndicator,
            @NonNull AutoScrollViewPager commodityDetailPager, @NonNull ImageView ivDetailAddress,
            @NonNull RelativeLayout rlCommodityHead, @NonNull TextView tvDetailAddress,
            @NonNull TextView tvDetailContent, @NonNull TextView tvDetailPrice,
            @NonNull TextView tvDetailTitle, @NonNull TextView tvDetailTitleAgain) {
        this.rootView = rootView;
        this.commodityDetailIndicator = commodityDetailIndicator;
        this.commodityDetailPager = commodityDetailPager;
        this.ivDetailAddress = ivDetailAddress;
        this.rlCommodityHead = rlCommodityHead;
        this.tvDetailAddress = tvDetailAddress;
        this.tvDetailContent = tvDetailContent;
        this.tvDetailPrice = tvDetailPrice;
        this.tvDetailTitle = tvDetailTitle;
        this.tvDetailTitleAgain = tvDetailTitleAgain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false builds a tree with no parent layout params and leaves it
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root instead of parent. Attaching is
        // done by hand below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_commodity_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommodityDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.commodity_detail_indicator;
            // Searches rootView's descendants for the id. Here that is the first of nine checks,
            // so its absence is reported ahead of any other.
            IndicatorView commodityDetailIndicator = ViewBindings.findChildViewById(rootView, id);
            if (commodityDetailIndicator == null) {
                break missingId;
            }

            id = R.id.commodity_detail_pager;
            // Found after the indicator. If both are absent, only commodity_detail_indicator is
            // named, because the block is left at the first failure.
            AutoScrollViewPager commodityDetailPager = ViewBindings.findChildViewById(rootView, id);
            if (commodityDetailPager == null) {
                break missingId;
            }

            id = R.id.iv_detail_address;
            ImageView ivDetailAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivDetailAddress == null) {
                break missingId;
            }

            id = R.id.rl_commodity_head;
            // The lookup does not tie this RelativeLayout to the other views it may contain; each
            // view is found from rootView on its own.
            RelativeLayout rlCommodityHead = ViewBindings.findChildViewById(rootView, id);
            if (rlCommodityHead == null) {
                break missingId;
            }

            id = R.id.tv_detail_address;
            TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailAddress == null) {
                break missingId;
            }

            id = R.id.tv_detail_content;
            TextView tvDetailContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailContent == null) {
                break missingId;
            }

            id = R.id.tv_detail_price;
            TextView tvDetailPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailPrice == null) {
                break missingId;
            }

            id = R.id.tv_detail_title;
            TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTitle == null) {
                break missingId;
            }

            id = R.id.tv_detail_title_again;
            TextView tvDetailTitleAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTitleAgain == null) {
                break missingId;
            }

            // Reached only when all nine lookups return non-null. The LinearLayout cast is applied
            // last, so a root of another type fails here rather than on the missing-id path.
            return new ActivityCommodityDetailBinding((LinearLayout) rootView,
                    commodityDetailIndicator, commodityDetailPager, ivDetailAddress,
                    rlCommodityHead, tvDetailAddress, tvDetailContent, tvDetailPrice, tvDetailTitle,
                    tvDetailTitleAgain);
        }
        // For example, if the first six ids resolve and tv_detail_price is absent, id holds
        // R.id.tv_detail_price. tv_detail_title and tv_detail_title_again are never looked up, and
        // the message ends with package:id/tv_detail_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
