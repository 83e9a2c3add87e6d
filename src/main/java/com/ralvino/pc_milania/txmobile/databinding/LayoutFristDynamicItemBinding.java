/*
 * Gives typed access to the five required views of layout_frist_dynamic_item under a
 * RelativeLayout root: two ImageViews and three TextViews. Either inflate overload builds the tree
 * and then calls bind. bind looks up each child by id in a fixed order and builds an instance only
 * when none is missing; otherwise it throws, naming the absent id.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

public final class LayoutFristDynamicItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivFristDynamic;

    @NonNull
    public final ImageView ivFristDynamicRight;

    @NonNull
    public final TextView tvFristDynamicCate;

    @NonNull
    public final TextView tvFristDynamicTime;

    @NonNull
    public final TextView tvFristDynamicTitle;

    /**
     * Three TextView parameters sit side by side, so the call in bind must pass cate, time and
     * title in this order.
     */
    private LayoutFristDynamicItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivFristDynamic, @NonNull ImageView ivFristDynamicRight,
            @NonNull TextView tvFristDynamicCate, @NonNull TextView tvFristDynamicTime,
            @NonNull TextView tvFristDynamicTitle) {
        this.rootView = rootView;
        this.ivFristDynamic = ivFristDynamic;
        this.ivFristDynamicRight = ivFristDynamicRight;
        this.tvFristDynamicCate = tvFristDynamicCate;
        this.tvFristDynamicTime = tvFristDynamicTime;
        this.tvFristDynamicTitle = tvFristDynamicTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFristDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFristDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; a non-null parent only supplies its layout params.
        View root = inflater.inflate(R.layout.layout_frist_dynamic_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFristDynamicItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        // Ids are sought under rootView only, so the same id in another inflated layout is not
        // found here.
        missingId: {
            id = R.id.iv_frist_dynamic;
            ImageView ivFristDynamic = ViewBindings.findChildViewById(rootView, id);
            if (ivFristDynamic == null) {
                break missingId;
            }

            // Each lookup result is cast on assignment, so a view of a different class under this
            // id throws ClassCastException.
            id = R.id.iv_frist_dynamic_right;
            ImageView ivFristDynamicRight = ViewBindings.findChildViewById(rootView, id);
            if (ivFristDynamicRight == null) {
                break missingId;
            }

            id = R.id.tv_frist_dynamic_cate;
            TextView tvFristDynamicCate = ViewBindings.findChildViewById(rootView, id);
            if (tvFristDynamicCate == null) {
                break missingId;
            }

            id = R.id.tv_frist_dynamic_time;
            TextView tvFristDynamicTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFristDynamicTime == null) {
                break missingId;
            }

            id = R.id.tv_frist_dynamic_title;
            TextView tvFristDynamicTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFristDynamicTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new LayoutFristDynamicItemBinding((RelativeLayout) rootView, ivFristDynamic,
                    ivFristDynamicRight, tvFristDynamicCate, tvFristDynamicTime, tvFristDynamicTitle);
        }
        // Example: if tv_frist_dynamic_time is absent, the two image lookups and the cate lookup
        // pass, title is never sought, and the message names tv_frist_dynamic_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
