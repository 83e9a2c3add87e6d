/*
 * Clips the canvas to a round rectangle the size of the view before ImageView draws, so everything
 * ImageView paints is cut at the corners; setRoundPx changes the radius and redraws.
 */
package com.ralvino.pc_milania.txmobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose picture is clipped to a rectangle with round corners of roundPx pixels.
 */
public class XCRoundRectImageView extends ImageView {

    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    /**
     * Corner radius in pixels; 0 or less draws with no clipping.
     */
    private int roundPx = 10;

    public XCRoundRectImageView(Context context) {
        super(context);
    }

    public XCRoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCRoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRoundPx(int roundPx) {
        this.roundPx = roundPx;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (roundPx > 0) {
            // The path and rect are reused across draws but rebuilt on each one, so a change in
            // size is picked up.
            bounds.set(0, 0, getWidth(), getHeight());
            clip.reset();
            clip.addRoundRect(bounds, roundPx, roundPx, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
    }
}
