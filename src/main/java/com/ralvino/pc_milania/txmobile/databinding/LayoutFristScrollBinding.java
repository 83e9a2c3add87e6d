/*
 * Gives typed access to the views of layout_frist_scroll, all under a LinearLayout root: a title,
 * a RelativeLayout container, an AutoScrollViewPager and an IndicatorView. Both inflate overloads
 * build the tree and pass it to bind. bind seeks each id in a fixed order and builds an instance
 * only when all four are found.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutFristScrollBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the project's IndicatorView, so bind throws ClassCastException if the view under
     * indicator_service is of another class.
     */
    @NonNull
    public final IndicatorView indicatorService;

    @NonNull
    public final RelativeLayout rlViewpagerService;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AutoScrollViewPager viewpagerService;

    private LayoutFristScrollBinding(@NonNull LinearLayout rootView,
            @NonNull IndicatorView indicatorService, @NonNull RelativeLayout rlViewpagerService,
            @NonNull TextView tvTitle, @NonNull AutoScrollViewPager viewpagerService) {
        this.rootView = rootView;
        this.indicatorService = indicatorService;
        this.rlViewpagerService = rlViewpagerService;
        this.tvTitle = tvTitle;
        this.viewpagerService = viewpagerService;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFristScrollBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFristScrollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; a non-null parent only supplies layout params.
        View root = inflater.inflate(R.layout.layout_frist_scroll, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFristScrollBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            // indicator_service is sought first, so if it and viewpager_service are both absent,
            // only indicator_service is reported.
            id = R.id.indicator_service;
            IndicatorView indicatorService = ViewBindings.findChildViewById(rootView, id);
            if (indicatorService == null) {
                break missingId;
            }

            id = R.id.rl_viewpager_service;
            RelativeLayout rlViewpagerService = ViewBindings.findChildViewById(rootView, id);
            if (rlViewpagerService == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewpager_service;
            AutoScrollViewPager viewpagerService = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerService == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new LayoutFristScrollBinding((LinearLayout) rootView, indicatorService,
                    rlViewpagerService, tvTitle, viewpagerService);
        }
        // Example: with the first three views found and viewpager_service absent, id is
        // R.id.viewpager_service and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
