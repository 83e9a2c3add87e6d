/*
 * Wraps the activity_article_content layout in typed, final references to its LinearLayout root
 * and four views found by id, one of them a WebView from the com.tencent.smtt.sdk package. Both
 * inflate overloads build the view tree and pass it to bind, so every instance comes out of bind.
 * bind looks the ids up in a fixed order and either returns a fully filled binding or throws for
 * the first id it cannot find.
 */
package com.ralvino.pc_milania.txmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;
import com.ralvino.pc_milania.txmobile.R;

public final class ActivityArticleContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView tvArticleInfoCate;

    @NonNull
    public final TextView tvArticleInfoTitle;

    @NonNull
    public final WebView webViewInfo;

    private ActivityArticleContentBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull TextView tvArticleInfoCate,
            @NonNull TextView tvArticleInfoTitle, @NonNull WebView webViewInfo) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.tvArticleInfoCate = tvArticleInfoCate;
        this.tvArticleInfoTitle = tvArticleInfoTitle;
        this.webViewInfo = webViewInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArticleContentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the tree gets no layout params from a parent and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticleContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent. Attaching is done by hand below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_article_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArticleContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.fl_container;
            // Searches rootView's descendants. The generic result is cast on assignment, so a view
            // with this id but another type raises ClassCastException instead of taking the
            // missing-id path.
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.tv_article_info_cate;
            TextView tvArticleInfoCate = ViewBindings.findChildViewById(rootView, id);
            if (tvArticleInfoCate == null) {
                break missingId;
            }

            id = R.id.tv_article_info_title;
            TextView tvArticleInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvArticleInfoTitle == null) {
                break missingId;
            }

            id = R.id.webView_info;
            WebView webViewInfo = ViewBindings.findChildViewById(rootView, id);
            if (webViewInfo == null) {
                break missingId;
            }

            return new ActivityArticleContentBinding((LinearLayout) rootView, flContainer,
                    tvArticleInfoCate, tvArticleInfoTitle, webViewInfo);
        }
        // If only tv_article_info_title is absent, the first two lookups pass and id still holds
        // R.id.tv_article_info_title. The message then ends with that entry's full name,
        // package:id/tv_article_info_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
