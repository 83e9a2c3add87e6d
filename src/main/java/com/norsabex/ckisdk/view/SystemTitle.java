package com.norsabex.ckisdk.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norsabex.umesdk.flightstatus.R;

/** The title bar: back image (system_title_anim), title (system_title) and a right button (system_title_right). */
public class SystemTitle extends RelativeLayout {
	public Button rightButton;
	private ImageView backImage;
	private View.OnClickListener backListener;

	public SystemTitle(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.cki_system_title, this, true);
		backImage = (ImageView) findViewById(R.id.system_title_anim);
		rightButton = (Button) findViewById(R.id.system_title_right);
	}

	/** Back shown, right button hidden. */
	public void init() {
		setupBackButton();
		setupRightButton();
	}

	public void initView() {
		init();
	}

	public void setupBackButton() {
		backImage.setVisibility(View.VISIBLE);
	}

	public void setupLeftButton() {
		setupBackButton();
	}

	/** Readies the right button, hidden until a screen gives it a text and shows it. */
	public void setupRightButton() {
		rightButton.setText("");
		rightButton.setVisibility(View.INVISIBLE);
	}

	public void initRightButton() {
		setupRightButton();
	}

	public void hideRightButton() {
		rightButton.setVisibility(View.GONE);
	}

	public void setBackListener(View.OnClickListener listener) {
		backListener = listener;
		backImage.setOnClickListener(listener);
	}

	/** Without a back listener, back finishes this activity. */
	public void setActivity(final Activity activity) {
		if (backListener == null) {
			backImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					activity.finish();
				}
			});
		}
	}
}
