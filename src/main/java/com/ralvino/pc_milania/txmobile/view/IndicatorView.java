/*
 * Draws count dots with a single drawable, icon, changing its state and bounds for each dot in
 * onDraw. setCount resets to the first dot, and setViewPager registers the view as the pager's
 * page listener. Page positions are taken modulo count, so a pager with more pages than dots wraps
 * around the row. Without smooth, each dot is drawn in place and the current one in STATE_CURRENT;
 * with smooth, all dots are drawn plain and one more current dot is drawn at current plus the drag
 * offset.
 */
package com.ralvino.pc_milania.txmobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ralvino.pc_milania.txmobile.R;

/**
 * A row of count dots under a ViewPager; the dot of the current page is drawn in the selected
 * (and checked) state of indicator_icon. With indicator_smooth the current dot slides along while
 * the pager is dragged instead of jumping when the page settles.
 */
public class IndicatorView extends View implements ViewPager.OnPageChangeListener {

    /**
     * Selected and checked together, so an indicator_icon keyed on either state shows the current
     * dot.
     */
    private static final int[] STATE_CURRENT = {android.R.attr.state_selected,
            android.R.attr.state_checked};
    /**
     * Empty state set, matching a StateListDrawable's catch-all entry.
     */
    private static final int[] STATE_OTHER = {};

    private final Drawable icon;
    private final int margin;
    private final boolean smooth;
    private int count;
    private int current;
    /**
     * Fraction, from 0 to 1, that the smooth dot has moved from current toward the next dot.
     */
    private float offset;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
        Drawable d = a.getDrawable(R.styleable.IndicatorView_indicator_icon);
        float density = getResources().getDisplayMetrics().density;
        // Gap between dots; 6 dp when the attribute is unset.
        margin = a.getDimensionPixelSize(R.styleable.IndicatorView_indicator_margin,
                (int) (6 * density));
        smooth = a.getBoolean(R.styleable.IndicatorView_indicator_smooth, false);
        a.recycle();
        // Without indicator_icon, 6 dp dots are built in code.
        icon = d != null ? d : defaultIcon((int) (6 * density));
    }

    /** White dot for the current page, grey dots for the others. */
    private static Drawable defaultIcon(int size) {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_selected}, dot(Color.WHITE, size));
        states.addState(STATE_OTHER, dot(0x99888888, size));
        return states;
    }

    private static Drawable dot(int color, int size) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        dot.setSize(size, size);
        return dot;
    }

    public void setCount(int count) {
        this.count = count;
        current = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        // Removing first keeps a second call with the same pager from adding the listener twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // E.g. item 7 with 5 dots marks dot 2; with no dots it stays 0 rather than dividing by
        // zero.
        current = count == 0 ? 0 : viewPager.getCurrentItem() % count;
        offset = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width of count icons plus count - 1 gaps; e.g. 3 dots 12 wide with margin 6 give 48.
        int w = count == 0 ? 0 : count * icon.getIntrinsicWidth() + (count - 1) * margin;
        setMeasuredDimension(
                resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(icon.getIntrinsicHeight() + getPaddingTop() + getPaddingBottom(),
                        heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count == 0) {
            return;
        }
        int w = icon.getIntrinsicWidth();
        int h = icon.getIntrinsicHeight();
        int step = w + margin;
        // The dots are centred in the view.
        int left = (getWidth() - (count * step - margin)) / 2;
        int top = (getHeight() - h) / 2;
        for (int i = 0; i < count; i++) {
            icon.setState(!smooth && i == current ? STATE_CURRENT : STATE_OTHER);
            icon.setBounds(left + i * step, top, left + i * step + w, top + h);
            icon.draw(canvas);
        }
        if (smooth) {
            // E.g. current 1, offset 0.5, step 18 and left 10 put the moving dot at x 37, midway
            // between dot 1 at 28 and dot 2 at 46.
            int x = left + (int) ((current + offset) * step);
            icon.setState(STATE_CURRENT);
            icon.setBounds(x, top, x + w, top + h);
            icon.draw(canvas);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Without smooth, drag progress is ignored and only onPageSelected moves the dot.
        if (smooth && count > 0) {
            current = position % count;
            // The last dot does not slide on past the end of the row.
            offset = current == count - 1 ? 0 : positionOffset;
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // offset is reset too, so a smooth dot snaps onto the chosen page.
        if (count > 0) {
            current = position % count;
            offset = 0;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
