/*
 * Gives typed access to the four required views of layout_frist_dynamic_title, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass it to bind. bind seeks ll_more,
 * rl_all, tv_title and view_1 in that order and builds an instance only when all are found.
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

public final class LayoutFristDynamicTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final RelativeLayout rlAll;

    @NonNull
    public final TextView tvTitle;

    /**
     * Plain View type, so any view carrying view_1 satisfies the lookup.
     */
    @NonNull
    public final View view1;

    private LayoutFristDynamicTitleBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llMore, @NonNull RelativeLayout rlAll, @NonNull TextView tvTitle,
            @NonNull View view1) {
        this.rootView = rootView;
        this.llMore = llMore;
        this.rlAll = rlAll;
        this.tvTitle = tvTitle;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFristDynamicTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFristDynamicTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment stays out of the inflater; a non-null parent only supplies layout params.
        View root = inflater.inflate(R.layout.layout_frist_dynamic_title, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFristDynamicTitleBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.ll_more;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.rl_all;
            RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
            if (rlAll == null) {
                break missingId;
            }

            // tv_title is also sought by other bindings, but each search runs under its own root,
            // so their views do not mix.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new LayoutFristDynamicTitleBinding((LinearLayout) rootView, llMore, rlAll, tvTitle,
                    view1);
        }
        // Example: with ll_more absent, no other id is sought and the message names ll_more.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
