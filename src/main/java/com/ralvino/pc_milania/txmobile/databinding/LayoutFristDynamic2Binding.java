/*
 * Gives typed access to the fifteen required views of layout_frist_dynamic2, whose root is a
 * LinearLayout. There are three XCRoundRectImageView images and three RelativeLayout containers,
 * plus StrokeTextView content views and TextView title views named for left, right top and right
 * bottom, two LinearLayouts and one plain View. Both inflate overloads build the tree and hand it
 * to bind. bind seeks each id in a fixed order and builds an instance only when all fifteen are
 * found.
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
import com.ralvino.pc_milania.txmobile.view.StrokeTextView;
import com.ralvino.pc_milania.txmobile.view.XCRoundRectImageView;

public final class LayoutFristDynamic2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three XCRoundRectImageView fields share one type, as do the three RelativeLayout fields,
     * so their order matters wherever they are passed together.
     */
    @NonNull
    public final XCRoundRectImageView imDynamic1;

    @NonNull
    public final XCRoundRectImageView imDynamic2;

    @NonNull
    public final XCRoundRectImageView imDynamic3;

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final LinearLayout llAllSun;

    @NonNull
    public final RelativeLayout rlDynamic1;

    @NonNull
    public final RelativeLayout rlDynamic2;

    @NonNull
    public final RelativeLayout rlDynamic3;

    @NonNull
    public final StrokeTextView tvNo2LeftContent;

    @NonNull
    public final TextView tvNo2LeftTittle;

    @NonNull
    public final TextView tvNo2RightBottomTittle;

    @NonNull
    public final StrokeTextView tvNo2RightBottonContent;

    @NonNull
    public final StrokeTextView tvNo2RightTopContent;

    @NonNull
    public final TextView tvNo2RightTopTittle;

    /**
     * Plain View type, so any view carrying view_1 satisfies the lookup.
     */
    @NonNull
    public final View view1;

    /**
     * Several neighbouring parameters share a type. Swapping two of them, such as imDynamic2 and
     * imDynamic3, would still compile yet bind the wrong view, so the call in bind must keep this
     * exact order.
     */
    private LayoutFristDynamic2Binding(@NonNull LinearLayout rootView,
            @NonNull XCRoundRectImageView imDynamic1, @NonNull XCRoundRectImageView imDynamic2,
            @NonNull XCRoundRectImageView imDynamic3, @NonNull LinearLayout llAll,
            @NonNull LinearLayout llAllSun, @NonNull RelativeLayout rlDynamic1,
            @NonNull RelativeLayout rlDynamic2, @NonNull RelativeLayout rlDynamic3,
            @NonNull StrokeTextView tvNo2LeftContent, @NonNull TextView tvNo2LeftTittle,
            @NonNull TextView tvNo2RightBottomTittle,
            @NonNull StrokeTextView tvNo2RightBottonContent,
            @NonNull StrokeTextView tvNo2RightTopContent, @NonNull TextView tvNo2RightTopTittle,
            @NonNull View view1) {
        this.rootView = rootView;
        this.imDynamic1 = imDynamic1;
        this.imDynamic2 = imDynamic2;
        this.imDynamic3 = imDynamic3;
        this.llAll = llAll;
        this.llAllSun = llAllSun;
        this.rlDynamic1 = rlDynamic1;
        this.rlDynamic2 = rlDynamic2;
        this.rlDynamic3 = rlDynamic3;
        this.tvNo2LeftContent = tvNo2LeftContent;
        this.tvNo2LeftTittle = tvNo2LeftTittle;
        this.tvNo2RightBottomTittle = tvNo2RightBottomTittle;
        this.tvNo2RightBottonContent = tvNo2RightBottonContent;
        this.tvNo2RightTopContent = tvNo2RightTopContent;
        this.tvNo2RightTopTittle = tvNo2RightTopTittle;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFristDynamic2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFristDynamic2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater; a non-null parent only supplies layout params
        // for the root.
        View root = inflater.inflate(R.layout.layout_frist_dynamic2, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFristDynamic2Binding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        // The fifteen lookups run in field-name order, and the first failure ends the block, so
        // with several ids absent only the earliest is reported. For example, if ll_all and view_1
        // are both missing, the message names ll_all.
        missingId: {
            // Each result is cast on assignment to the declared type, so a view of another class
            // under this id throws ClassCastException.
            id = R.id.im_dynamic_1;
            XCRoundRectImageView imDynamic1 = ViewBindings.findChildViewById(rootView, id);
            if (imDynamic1 == null) {
                break missingId;
            }

            id = R.id.im_dynamic_2;
            XCRoundRectImageView imDynamic2 = ViewBindings.findChildViewById(rootView, id);
            if (imDynamic2 == null) {
                break missingId;
            }

            id = R.id.im_dynamic_3;
            XCRoundRectImageView imDynamic3 = ViewBindings.findChildViewById(rootView, id);
            if (imDynamic3 == null) {
                break missingId;
            }

            id = R.id.ll_all;
            LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
            if (llAll == null) {
                break missingId;
            }

            // ll_all_sun is sought under the root like the rest, not under ll_all, so where it is
            // nested in the layout does not affect the search.
            id = R.id.ll_all_sun;
            LinearLayout llAllSun = ViewBindings.findChildViewById(rootView, id);
            if (llAllSun == null) {
                break missingId;
            }

            id = R.id.rl_dynamic_1;
            RelativeLayout rlDynamic1 = ViewBindings.findChildViewById(rootView, id);
            if (rlDynamic1 == null) {
                break missingId;
            }

            id = R.id.rl_dynamic_2;
            RelativeLayout rlDynamic2 = ViewBindings.findChildViewById(rootView, id);
            if (rlDynamic2 == null) {
                break missingId;
            }

            id = R.id.rl_dynamic_3;
            RelativeLayout rlDynamic3 = ViewBindings.findChildViewById(rootView, id);
            if (rlDynamic3 == null) {
                break missingId;
            }

            id = R.id.tv_no2_left_content;
            StrokeTextView tvNo2LeftContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNo2LeftContent == null) {
                break missingId;
            }

            id = R.id.tv_no2_left_tittle;
            TextView tvNo2LeftTittle = ViewBindings.findChildViewById(rootView, id);
            if (tvNo2LeftTittle == null) {
                break missingId;
            }

            id = R.id.tv_no2_right_bottom_tittle;
            TextView tvNo2RightBottomTittle = ViewBindings.findChildViewById(rootView, id);
            if (tvNo2RightBottomTittle == null) {
                break missingId;
            }

            id = R.id.tv_no2_right_botton_content;
            StrokeTextView tvNo2RightBottonContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNo2RightBottonContent == null) {
                break missingId;
            }

            id = R.id.tv_no2_right_top_content;
            StrokeTextView tvNo2RightTopContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNo2RightTopContent == null) {
                break missingId;
            }

            id = R.id.tv_no2_right_top_tittle;
            TextView tvNo2RightTopTittle = ViewBindings.findChildViewById(rootView, id);
            if (tvNo2RightTopTittle == null) {
                break missingId;
            }

            // view_1 comes last; reaching here means all fourteen earlier lookups succeeded.
            id = R.id.view_1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout. The arguments follow
            // the constructor's order.
            return new LayoutFristDynamic2Binding((LinearLayout) rootView, imDynamic1, imDynamic2,
                    imDynamic3, llAll, llAllSun, rlDynamic1, rlDynamic2, rlDynamic3, tvNo2LeftContent,
                    tvNo2LeftTittle, tvNo2RightBottomTittle, tvNo2RightBottonContent,
                    tvNo2RightTopContent, tvNo2RightTopTittle, view1);
        }
        // Example: if only tv_no2_right_top_tittle is absent, thirteen lookups pass, id holds that
        // id, and view_1 is never sought before the throw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
