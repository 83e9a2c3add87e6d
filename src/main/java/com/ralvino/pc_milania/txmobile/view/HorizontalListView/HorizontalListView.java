/*
 * Lays out every adapter item in one row and scrolls them sideways with scrollTo, keeping the
 * scroll position between 0 and maxScroll. setAdapter and the data-set observer both go through
 * fillItems, which rebuilds the children and asks for a new measure and layout. onLayout then
 * places the children left to right and records contentWidth, which maxScroll and clamp depend on.
 * Touches go only to the GestureDetector: a drag moves the scroll directly, a fling starts the
 * OverScroller that computeScroll steps each frame, and a tap is matched to a child by its content
 * x.
 */
package com.ralvino.pc_milania.txmobile.view.HorizontalListView;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.OverScroller;

import com.ralvino.pc_milania.txmobile.R;

/**
 * A list whose items stand side by side and scroll horizontally by drag and fling. Every item of
 * the adapter is laid out (the lists it shows are short); items are dividerWidth apart, with the
 * android:divider drawable in the gaps. A tap on an item goes to the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    /**
     * The current adapter; while it is null, fillItems shows no items.
     */
    private ListAdapter adapter;
    private final Drawable divider;
    private final int dividerWidth;
    /**
     * Drives flings; onDown stops any fling in progress so a new touch catches the list where it
     * is.
     */
    private final OverScroller scroller;
    private final GestureDetector gesture;
    /**
     * Width of all children, gaps and horizontal padding as of the last onLayout; before the first
     * layout it is 0, so maxScroll is 0 and no scroll moves the list.
     */
    private int contentWidth;

    /**
     * Any change or invalidation of the adapter's data rebuilds all item views.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillItems();
        }

        @Override
        public void onInvalidated() {
            fillItems();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalListView);
        divider = a.getDrawable(R.styleable.HorizontalListView_android_divider);
        // Without a dividerWidth attribute the gap is the divider's intrinsic width, or 0 when
        // there is no divider or it reports no intrinsic width (-1).
        dividerWidth = a.getDimensionPixelSize(R.styleable.HorizontalListView_dividerWidth,
                divider == null ? 0 : Math.max(0, divider.getIntrinsicWidth()));
        a.recycle();
        scroller = new OverScroller(context);
        gesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Keeps a vertical parent from taking over a sideways drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // dx is the distance since the last move event, positive when the finger moves
                // left, so it adds to scrollX; e.g. scrollX 100 and dx 30 give 130, then clamped
                // to maxScroll.
                scrollTo(clamp(getScrollX() + (int) dx), 0);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // The velocity is negated because a finger moving right (positive vx) must lower
                // scrollX; the fling is bounded to 0..maxScroll and computeScroll applies it.
                scroller.fling(getScrollX(), 0, (int) -vx, 0, 0, maxScroll(), 0, 0);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Turns the tap into content coordinates, since child bounds are not shifted by
                // scrolling; e.g. a tap at x 50 with scrollX 200 hits the child spanning 220 to
                // 300.
                int x = (int) e.getX() + getScrollX();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (x >= child.getLeft() && x < child.getRight()) {
                        // The child index equals the adapter position because fillItems adds one
                        // child per item, in order.
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                // A tap in a gap or in the padding is not a click.
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregistering stops the old adapter's changes from rebuilding this list.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Old children are dropped before fillItems, so none is handed to the new adapter as a
        // convertView; the scroll also goes back to the start.
        removeAllViewsInLayout();
        scrollTo(0, 0);
        fillItems();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    /** Items are chosen by tapping only; there is no selection to set. */
    @Override
    public void setSelection(int position) {
    }

    /** Rebuilds the item views from the adapter, handing the old ones back for reuse. */
    private void fillItems() {
        // Old children are kept by index, so getView for position i is offered the view that last
        // showed position i; surplus old views are dropped.
        View[] old = new View[getChildCount()];
        for (int i = 0; i < old.length; i++) {
            old[i] = getChildAt(i);
        }
        removeAllViewsInLayout();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View child = adapter.getView(i, i < old.length ? old[i] : null, this);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = generateDefaultLayoutParams();
            }
            // addViewInLayout skips a layout request per child; the single requestLayout below
            // covers them all.
            addViewInLayout(child, -1, params, true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super sets the measured width and height; only the height is replaced below, and only
        // when it is not EXACTLY.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int padding = getPaddingTop() + getPaddingBottom();
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // A fixed item width is kept; WRAP_CONTENT or MATCH_PARENT lets the child pick its own
            // width, since the row scrolls.
            int childWidth = params.width >= 0
                    ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // With an exact height each child fills the height inside the padding; otherwise each
            // takes its natural height.
            int childHeight = heightMode == MeasureSpec.EXACTLY
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, heightSize - padding),
                            MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidth, childHeight);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // The wrapped height is the tallest child plus padding, capped under AT_MOST; e.g.
        // children 40 and 56 tall with 8 padding and at most 50 give 50.
        if (heightMode != MeasureSpec.EXACTLY) {
            int height = maxHeight + padding;
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + dividerWidth;
        }
        // No gap follows the last child; e.g. two 100-wide children, dividerWidth 10 and padding 5
        // each side end with x at 225, so contentWidth is 215 + 5 = 220.
        contentWidth = (getChildCount() == 0 ? x : x - dividerWidth) + getPaddingRight();
        // Re-clamps the scroll, since the content or the view may have become narrower.
        scrollTo(clamp(getScrollX()), 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // A divider fills the gap to the right of each child but the last, spanning that child's
        // top to bottom.
        if (divider != null && dividerWidth > 0) {
            for (int i = 0; i < getChildCount() - 1; i++) {
                View child = getChildAt(i);
                divider.setBounds(child.getRight(), child.getTop(), child.getRight() + dividerWidth,
                        child.getBottom());
                divider.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // onDown returns true, so the detector keeps getting the rest of each gesture.
        return gesture.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // Steps the fling each frame until the scroller finishes; clamping keeps it inside the
        // content.
        if (scroller.computeScrollOffset()) {
            scrollTo(clamp(scroller.getCurrX()), 0);
            postInvalidateOnAnimation();
        }
    }

    private int maxScroll() {
        // Zero when the content fits in the view.
        return Math.max(0, contentWidth - getWidth());
    }

    private int clamp(int x) {
        return Math.max(0, Math.min(x, maxScroll()));
    }
}
