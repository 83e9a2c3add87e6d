package com.ralvino.pc_milania.txmobile.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that turns to the next page every interval ms once startAutoScroll is called, going
 * back to the first page after the last. A finger on the pager pauses the turning until it is
 * lifted. In the slide border mode set by setSlideBorderMode, a drag past the first or last page
 * is left to the parent.
 */
public class AutoScrollViewPager extends ViewPager {

    /** A drag past either end is left to the parent, e.g. an outer pager. */
    public static final int SLIDE_BORDER_MODE_TO_PARENT = 2;

    private static final int WHAT_SCROLL = 0;

    private long interval = 1500;
    private int slideBorderMode;
    private boolean isAutoScroll;
    private boolean stoppedByTouch;
    private float downX;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == WHAT_SCROLL && isAutoScroll) {
                scrollOnce();
                sendScrollMessage();
            }
        }
    };

    public AutoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public AutoScrollViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setSlideBorderMode(int slideBorderMode) {
        this.slideBorderMode = slideBorderMode;
    }

    public void startAutoScroll() {
        isAutoScroll = true;
        sendScrollMessage();
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeMessages(WHAT_SCROLL);
    }

    private void sendScrollMessage() {
        handler.removeMessages(WHAT_SCROLL);
        handler.sendEmptyMessageDelayed(WHAT_SCROLL, interval);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count <= 1) {
            return;
        }
        int next = getCurrentItem() + 1;
        if (next >= count) {
            // Jumps back without animating through every page in between.
            setCurrentItem(0, false);
        } else {
            setCurrentItem(next, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            if (isAutoScroll) {
                stoppedByTouch = true;
                stopAutoScroll();
            }
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && stoppedByTouch) {
            stoppedByTouch = false;
            startAutoScroll();
        }

        if (slideBorderMode == SLIDE_BORDER_MODE_TO_PARENT && action == MotionEvent.ACTION_MOVE) {
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            int current = getCurrentItem();
            float dx = ev.getX() - downX;
            // Past the first page means dragging right on it, past the last dragging left.
            boolean pastFirst = current == 0 && dx > 0;
            boolean pastLast = current == count - 1 && dx < 0;
            if (count > 1 && (pastFirst || pastLast)) {
                getParent().requestDisallowInterceptTouchEvent(false);
                return super.dispatchTouchEvent(ev);
            }
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A pager in a list row is detached and attached again as the list scrolls.
        if (isAutoScroll) {
            sendScrollMessage();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeMessages(WHAT_SCROLL);
        super.onDetachedFromWindow();
    }
}
