/*
 * Runs a first-launch flow: a swipeable ViewPager of four full-screen images with an IndicatorView
 * tracking the page, and a consent dialog that opens over it as soon as the activity is created.
 * onCreate attaches the same ViewPager to both the adapter and the indicator, then initDialog
 * builds the styled consent text through initSSB. That text (ssb) is shared by the dialog and the
 * checkbox on the last page, so initDialog must run before that page is instantiated. Accepting
 * the dialog stores "first_splash" as true, declining ends the process, and the last page's button
 * opens MainActivity.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.MainActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.dialog.PrivacyAgreementDialog;
import com.ralvino.pc_milania.txmobile.utils.Constants;
import com.ralvino.pc_milania.txmobile.utils.SharedPreferencesUtil;
import com.ralvino.pc_milania.txmobile.utils.WindowManagerUtil;
import com.ralvino.pc_milania.txmobile.view.IndicatorView;

public class GuideActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Pager holding one page per entry in imgIds; the indicator and each "next" button drive it.
     */
    private ViewPager topimages_viewpage;

    /**
     * Page dots whose count is set to imgIds.length, so it has to match what the adapter reports.
     */
    private IndicatorView indicator_service;

    private ProductViewPageAdapter adapter;

    /**
     * Consent text with underline, colour and clickable spans, built once in initSSB and reused by
     * the dialog and the last page's checkbox.
     */
    private SpannableStringBuilder ssb;

    /**
     * Consent dialog kept as a field so onClick can dismiss it from either button.
     */
    private AlertDialog dialog;

    /**
     * Page backgrounds in display order; the last entry gets the final-page layout with the logo
     * and the button that enters the app.
     */
    private int[] imgIds =
            {
                    R.mipmap.frame_first_one,
                    R.mipmap.frame_first_two,
                    R.mipmap.frame_first_three,
                    R.mipmap.icon_splash1
            };

    /**
     * Consent text; initSSB finds the spans by searching for the bracketed titles, so the earlier
     * quoted mentions stay plain, and if a bracketed title is removed, indexOf returns -1 and
     * setSpan would reject the range.
     */
    private String text1 = "请您务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了正常向您提供服务，我们需要向您申请位置、通讯录、短信、相机、麦克风、读取软件安装列表的权限，需要获取设备信息（包括IMEI、MAC地址等）。\n" +
            "您可阅读《服务协议》和《隐私政策》了解详细信息。如您同意，请点击“确定”开始接受我们的服务。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        adapter = new ProductViewPageAdapter();

        topimages_viewpage = (ViewPager) findViewById(R.id.topimages_viewpage);
        topimages_viewpage.setAdapter(adapter);

        indicator_service = (IndicatorView) findViewById(R.id.indicator_service);
        indicator_service.setCount(imgIds.length);
        indicator_service.setViewPager(topimages_viewpage);

        initDialog();
    }

    /**
     * Each bracketed title is 6 characters including its brackets, so each gets spans over [start,
     * start + 6) for underline, colour and a click that opens WebActivity with "url" and "title"
     * extras.
     */
    private void initSSB() {
        ssb = new SpannableStringBuilder(text1);
        //使一部分字样具有下划线
        ssb.setSpan(new UnderlineSpan(), text1.indexOf("《服务协议》"), text1.indexOf("《服务协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //使一部分字样变色
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorCommon)), text1.indexOf("《服务协议》"), text1.indexOf("《服务协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new UnderlineSpan(), text1.indexOf("《隐私政策》"), text1.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorCommon)), text1.indexOf("《隐私政策》"), text1.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuideActivity.this, WebActivity.class)
                        .putExtra("url", Constants.userServiceAgreement_url)
                        .putExtra("title", "服务协议"));
            }

            // Left empty so the click span adds no default link styling; the look comes only from
            // the explicit underline and colour spans.
            @Override
            public void updateDrawState(TextPaint ds) {
            }
        }, text1.indexOf("《服务协议》"), text1.indexOf("《服务协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuideActivity.this, WebActivity.class).putExtra("url", Constants.privacyPolicy_url).putExtra("title", "隐私政策"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
            }
        }, text1.indexOf("《隐私政策》"), text1.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void initPrivacyDialog() {
        PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(this, R.style.privacy_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.drawable_round_edge);
        dialog.show();
        dialog.getWindow().setLayout(WindowManagerUtil.getWith(this) / 7 * 6, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void initDialog() {
        // Inflated with no parent because the AlertDialog builder supplies the container through
        // setView.
        View root = LayoutInflater.from(this).inflate(R.layout.layout_privacy_agreement, null);

        TextView tv_cancel = root.findViewById(R.id.cancelTextView);
        // Both buttons route to this activity's onClick, which tells them apart by view id.
        tv_cancel.setOnClickListener(this);

        TextView tv_change = root.findViewById(R.id.changeTextView);
        tv_change.setOnClickListener(this);

        TextView tv_privacy_agreement = root.findViewById(R.id.tv_privacy_agreement);
        initSSB();
        tv_privacy_agreement.setText(ssb);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans in
        // ssb.
        tv_privacy_agreement.setMovementMethod(LinkMovementMethod.getInstance());

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.privacy_dialog);
        builder.setView(root);
        dialog = builder.create();
        // Not cancelable, so back and outside taps do nothing and only the two buttons close the
        // dialog.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.drawable_round_edge);
        dialog.show();
        // The layout is set after show() so it applies to the shown window; the width uses integer
        // math, for example 1080 / 7 = 154, then 154 * 6 = 924 pixels.
        dialog.getWindow().setLayout(WindowManagerUtil.getWith(this) / 7 * 6, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelTextView:
                dialog.dismiss();
                // After finishing, System.exit(0) ends the whole process, so declining leaves
                // nothing of the app running.
                finish();System.exit(0);
                break;
            case R.id.changeTextView:
                // Acceptance is stored under "first_splash" before the dialog closes, leaving the
                // user on the image pages.
                SharedPreferencesUtil.save("first_splash", true);
                dialog.dismiss();
                break;
        }
    }

    /**
     * Adapter that inflates a fresh page for each position; the pages are plain Views, and those
     * Views are also the keys ViewPager tracks.
     */
    class ProductViewPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {

            // Guards the count so a null image array yields zero pages.
            if (GuideActivity.this.imgIds != null) {

                return imgIds.length;
            }

            return 0;
        }

        @Override
        public int getItemPosition(Object object) {

            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {

            ((ViewPager) container).removeView((View) object);

            if (position >= GuideActivity.this.imgIds.length) {

                int contaninerIndex = position % GuideActivity.this.imgIds.length;
            }

        }

        /**
         * The last position gets the logo, full stretching and an enter button; every other
         * position gets a scaled image and a button that moves to the next page.
         */
        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {

            final View item_view = GuideActivity.this.getLayoutInflater().inflate(R.layout.first_item_iamge, null);
            ImageView item_img = (ImageView) item_view.findViewById(R.id.item_img);
            Button button_to_splash = (Button) item_view.findViewById(R.id.button_to_splash);
            // Raises the button above the image in the page layout so the image does not cover it.
            button_to_splash.bringToFront();
            ImageView iv_logo = (ImageView) item_view.findViewById(R.id.iv_logo);

            ((ViewPager) container).addView(item_view, 0);

            item_img.setBackgroundResource(imgIds[position]);

            CheckBox checkbox_read = (CheckBox) item_view.findViewById(R.id.checkbox_read);

            // With four images this branch runs only for position 3.
            if (position == imgIds.length - 1) {
                iv_logo.setVisibility(View.VISIBLE);
                item_img.setScaleType(ImageView.ScaleType.FIT_XY);
                button_to_splash.setText("开启幸运之旅");
                button_to_splash.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                        startActivity(intent);
                        // Finishing removes the guide from the back stack, so Back from
                        // MainActivity does not return to it.
                        finish();
                    }
                });
                // The checkbox is hidden but still gets the consent text and a listener that would
                // write its state to "first_splash".
                checkbox_read.setVisibility(View.INVISIBLE);
                checkbox_read.setText(ssb);
                checkbox_read.setMovementMethod(LinkMovementMethod.getInstance());
                checkbox_read.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        SharedPreferencesUtil.save("first_splash", isChecked);
                    }
                });
            } else {
                checkbox_read.setVisibility(View.INVISIBLE);
                // 获取imageview的布局参数
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) item_img
                        .getLayoutParams();
				/*
                 * 按图片 1242*2208 的比例，宽度铺满屏幕，高度按比例计算。
				 */
                Resources act = GuideActivity.this.getResources();
                DisplayMetrics dm = act.getDisplayMetrics();

                lp.width = dm.widthPixels;
                // The height keeps the 1242:2208 ratio at full screen width, multiplying before
                // dividing to avoid truncation, for example 1080 * 2208 / 1242 = 1920.
                lp.height = lp.width * 2208 / 1242;

                item_img.setLayoutParams(lp);
                button_to_splash.setText("下一步");
                button_to_splash.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((ViewPager) container).setCurrentItem(position + 1);
                    }
                });
            }

            return item_view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            // The object from instantiateItem is the page View itself, so an identity check is
            // enough.
            return view == object;
        }

    }

}
