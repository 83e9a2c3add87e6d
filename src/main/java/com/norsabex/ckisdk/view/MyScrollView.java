/*
 * Lets the scroll view be shorter than maxHeight pixels but never taller; a maxHeight of zero or
 * less keeps the parent's measure spec.
 */
package com.norsabex.ckisdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView that is at most maxHeight high. */
public class MyScrollView extends ScrollView {
	private int maxHeight;

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (maxHeight > 0) {
			// AT_MOST replaces the parent's spec, so the cap holds even when the parent offered
			// more height or an exact size.
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
