/*
 * Binds the activity_business layout: a RelativeLayout root, an included title layout wrapped as
 * LayoutTitileBinding, an ImageView, a PullToRefreshListView from the
 * com.handmark.pulltorefresh.library package, a nested RelativeLayout and a TextView. Both inflate
 * overloads build the tree and end in bind. bind checks the five ids in a fixed order and either
 * returns a binding with every field set or throws for the first id it cannot find.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralvino.pc_milania.txmobile.R;

public final class ActivityBusinessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LayoutTitileBinding include13;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final PullToRefreshListView listviewBusiness;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final TextView tvEmpty;

    private ActivityBusinessBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutTitileBinding include13, @NonNull ImageView ivEmpty,
            @NonNull PullToRefreshListView listviewBusiness, @NonNull RelativeLayout rlEmpty,
            @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.include13 = include13;
        this.ivEmpty = ivEmpty;
        this.listviewBusiness = listviewBusiness;
        this.rlEmpty = rlEmpty;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, giving a detached tree with no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout root. Attaching is
        // done by hand afterwards, and passing attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_business, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBusinessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.include13;
            // Fetched as a plain View; its type is given by the nested binding made on the next
            // step.
            View include13 = ViewBindings.findChildViewById(rootView, id);
            if (include13 == null) {
                break missingId;
            }
            // Made before iv_empty is looked up, so a failure inside LayoutTitileBinding.bind is
            // raised before any later id is checked.
            LayoutTitileBinding binding_include13 = LayoutTitileBinding.bind(include13);

            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.listview_business;
            // The generic lookup result is cast on assignment, so a view with this id that is not
            // a PullToRefreshListView raises ClassCastException rather than the missing-id
            // exception.
            PullToRefreshListView listviewBusiness = ViewBindings.findChildViewById(rootView, id);
            if (listviewBusiness == null) {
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

            return new ActivityBusinessBinding((RelativeLayout) rootView, binding_include13,
                    ivEmpty, listviewBusiness, rlEmpty, tvEmpty);
        }
        // For example, if every id up to rl_empty resolves but tv_empty does not, id holds
        // R.id.tv_empty and the message ends with package:id/tv_empty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
