/*
 * Binds the activity_clear_accout layout: a RelativeLayout root, a Button, a CheckBox, an included
 * title layout wrapped as LayoutTitileBinding, a TextView and a WebView from the
 * com.tencent.smtt.sdk package. inflate builds the tree and hands it to bind. bind first takes the
 * root itself as one of the fields, then looks up the remaining ids in order and throws naming the
 * first one it cannot find.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;
import com.ralvino.pc_milania.txmobile.R;

public final class ActivityClearAccoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityClearAccout;

    @NonNull
    public final Button btClearAccout;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final LayoutTitileBinding layoutTop;

    @NonNull
    public final TextView tvClearTittle;

    @NonNull
    public final WebView webView;

    private ActivityClearAccoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityClearAccout, @NonNull Button btClearAccout,
            @NonNull CheckBox checkbox, @NonNull LayoutTitileBinding layoutTop,
            @NonNull TextView tvClearTittle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.activityClearAccout = activityClearAccout;
        this.btClearAccout = btClearAccout;
        this.checkbox = checkbox;
        this.layoutTop = layoutTop;
        this.tvClearTittle = tvClearTittle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClearAccoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the tree has no parent layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClearAccoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. Attaching is done by
        // hand, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_clear_accout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClearAccoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type throws ClassCastException
            // even if every id is present. It never takes the missing-id path, since the root
            // cannot be absent.
            RelativeLayout activityClearAccout = (RelativeLayout) rootView;

            id = R.id.bt_clear_accout;
            Button btClearAccout = ViewBindings.findChildViewById(rootView, id);
            if (btClearAccout == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.layout_top;
            // Looked up as a plain View; its typed children come from the nested binding made
            // next.
            View layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }
            // Built before tv_clear_tittle is checked, so anything LayoutTitileBinding.bind throws
            // comes ahead of later missing-id errors.
            LayoutTitileBinding binding_layoutTop = LayoutTitileBinding.bind(layoutTop);

            id = R.id.tv_clear_tittle;
            TextView tvClearTittle = ViewBindings.findChildViewById(rootView, id);
            if (tvClearTittle == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // rootView fills both the root slot and the activityClearAccout slot.
            return new ActivityClearAccoutBinding((RelativeLayout) rootView, activityClearAccout,
                    btClearAccout, checkbox, binding_layoutTop, tvClearTittle, webView);
        }
        // If bt_clear_accout and checkbox resolve but layout_top does not, id holds
        // R.id.layout_top and the message ends with package:id/layout_top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
