/*
 * Gives typed access to the three views of layout_frist_chuxing_item under a RelativeLayout root.
 * Either inflate overload builds the tree and passes it to bind. bind looks up each child by id,
 * stops at the first one absent, and otherwise builds an instance holding all three.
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
import com.ralvino.pc_milania.txmobile.view.StrokeTextView;

public final class LayoutFristChuxingItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivToken;

    /**
     * Declared as the project's StrokeTextView, so the view carrying tv_comment_content must be of
     * that type for bind to succeed.
     */
    @NonNull
    public final StrokeTextView tvCommentContent;

    @NonNull
    public final TextView tvCommentName;

    private LayoutFristChuxingItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivToken,
            @NonNull StrokeTextView tvCommentContent, @NonNull TextView tvCommentName) {
        this.rootView = rootView;
        this.ivToken = ivToken;
        this.tvCommentContent = tvCommentContent;
        this.tvCommentName = tvCommentName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFristChuxingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFristChuxingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; a non-null parent only supplies layout params.
        View root = inflater.inflate(R.layout.layout_frist_chuxing_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFristChuxingItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.iv_token;
            ImageView ivToken = ViewBindings.findChildViewById(rootView, id);
            if (ivToken == null) {
                break missingId;
            }

            id = R.id.tv_comment_content;
            // The lookup result is cast to StrokeTextView on assignment, so a plain TextView under
            // this id throws ClassCastException.
            StrokeTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentContent == null) {
                break missingId;
            }

            id = R.id.tv_comment_name;
            TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentName == null) {
                break missingId;
            }

            return new LayoutFristChuxingItemBinding((RelativeLayout) rootView, ivToken, tvCommentContent,
                    tvCommentName);
        }
        // Example: with iv_token absent, the other two ids are never sought and the message names
        // iv_token.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
