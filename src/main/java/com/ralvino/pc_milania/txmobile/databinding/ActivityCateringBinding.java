/*
 * Binds the activity_catering layout, whose RelativeLayout root holds one PullToRefreshListView
 * from the com.handmark.pulltorefresh.library package. inflate builds the tree and passes it to
 * bind, which checks that single id before casting the root.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralvino.pc_milania.txmobile.R;

public final class ActivityCateringBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only required child view; without it bind cannot produce a binding.
     */
    @NonNull
    public final PullToRefreshListView listviewCatering;

    private ActivityCateringBinding(@NonNull RelativeLayout rootView,
            @NonNull PullToRefreshListView listviewCatering) {
        this.rootView = rootView;
        this.listviewCatering = listviewCatering;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCateringBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached tree with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCateringBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is what gets bound. parent must be non-null
        // when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_catering, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCateringBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.listview_catering;
            PullToRefreshListView listviewCatering = ViewBindings.findChildViewById(rootView, id);
            if (listviewCatering == null) {
                break missingId;
            }

            // The cast happens only after the lookup succeeds, so a root that is not a
            // RelativeLayout fails here with ClassCastException.
            return new ActivityCateringBinding((RelativeLayout) rootView, listviewCatering);
        }
        // Only listview_catering is checked, so this point is reached only with id equal to
        // R.id.listview_catering.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
