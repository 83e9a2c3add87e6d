/*
 * Binds the activity_boarding_guidelines layout: a RelativeLayout root holding a ListView, an
 * ImageView, a nested RelativeLayout, a TextView and an included title layout, which is exposed as
 * its own LayoutTitileBinding. inflate builds the tree and hands it to bind. bind resolves the ids
 * in order, wraps the include as soon as it is found, and throws naming the first id it cannot
 * resolve.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.pc_milania.txmobile.R;

public final class ActivityBoardingGuidelinesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LayoutTitileBinding include7;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final ListView listviewGuiding;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final TextView tvEmpty;

    private ActivityBoardingGuidelinesBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutTitileBinding include7, @NonNull ImageView ivEmpty,
            @NonNull ListView listviewGuiding, @NonNull RelativeLayout rlEmpty,
            @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.include7 = include7;
        this.ivEmpty = ivEmpty;
        this.listviewGuiding = listviewGuiding;
        this.rlEmpty = rlEmpty;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBoardingGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the tree is built with no parent
        // layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBoardingGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. When attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_boarding_guidelines, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBoardingGuidelinesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.include7;
            // The include is looked up as a plain View, because its inner views are typed only by
            // the nested binding.
            View include7 = ViewBindings.findChildViewById(rootView, id);
            if (include7 == null) {
                break missingId;
            }
            // Wrapped right after the lookup and before iv_empty is checked, so anything
            // LayoutTitileBinding.bind throws surfaces ahead of any later missing-id error.
            LayoutTitileBinding binding_include7 = LayoutTitileBinding.bind(include7);

            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.listview_guiding;
            ListView listviewGuiding = ViewBindings.findChildViewById(rootView, id);
            if (listviewGuiding == null) {
                break missingId;
            }

            id = R.id.rl_empty;
            RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlEmpty == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The final cast to RelativeLayout runs only once all five lookups have passed.
            return new ActivityBoardingGuidelinesBinding((RelativeLayout) rootView, binding_include7,
                    ivEmpty, listviewGuiding, rlEmpty, tvEmpty);
        }
        // If, say, include7 and iv_empty are found but listview_guiding is not, id is left at
        // R.id.listview_guiding and the exception message ends with package:id/listview_guiding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
