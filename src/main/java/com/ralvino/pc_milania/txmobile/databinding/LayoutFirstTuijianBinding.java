/*
 * Gives typed access to the views of layout_first_tuijian, whose root is a RelativeLayout. inflate
 * builds the tree and passes it to bind, which can also be called on its own. bind seeks five
 * children by id under the root in a fixed order and builds an instance only when all are found,
 * so every field refers to a found view.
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

public final class LayoutFirstTuijianBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final TextView tvTuijianContent;

    @NonNull
    public final TextView tvTuijianTime;

    @NonNull
    public final TextView tvTuijianTittle;

    /**
     * Typed as plain View, so any kind of view carrying view_1 in the layout satisfies the lookup.
     */
    @NonNull
    public final View view1;

    private LayoutFirstTuijianBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linearLayout4,
            @NonNull TextView tvTuijianContent, @NonNull TextView tvTuijianTime,
            @NonNull TextView tvTuijianTittle, @NonNull View view1) {
        this.rootView = rootView;
        this.linearLayout4 = linearLayout4;
        this.tvTuijianContent = tvTuijianContent;
        this.tvTuijianTime = tvTuijianTime;
        this.tvTuijianTittle = tvTuijianTittle;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFirstTuijianBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFirstTuijianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root here. A non-null parent only lends layout params,
        // and attaching is done below.
        View root = inflater.inflate(R.layout.layout_first_tuijian, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFirstTuijianBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        // Lookups run under this root only, so view_1 also being sought by other bindings cannot
        // pick up a view from their trees.
        missingId: {
            // linearLayout4 is checked first, so when it is absent it is the one reported, even if
            // others are missing too.
            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.tv_tuijian_content;
            TextView tvTuijianContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTuijianContent == null) {
                break missingId;
            }

            id = R.id.tv_tuijian_time;
            TextView tvTuijianTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTuijianTime == null) {
                break missingId;
            }

            id = R.id.tv_tuijian_tittle;
            TextView tvTuijianTittle = ViewBindings.findChildViewById(rootView, id);
            if (tvTuijianTittle == null) {
                break missingId;
            }

            id = R.id.view_1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new LayoutFirstTuijianBinding((RelativeLayout) rootView, linearLayout4, tvTuijianContent,
                    tvTuijianTime, tvTuijianTittle, view1);
        }
        // Example: if only view_1 is absent, all four earlier lookups pass and the message names
        // view_1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
