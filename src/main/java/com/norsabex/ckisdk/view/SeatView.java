/*
 * Draws seatMap as square cells whose size comes from the view width, colours each cell by its
 * code and by which passenger's seat lies there, and turns touches into taps and vertical swipes.
 * A tap on a free cell writes row, column, deck and seat number into the current passenger and
 * reports it. A tap on a passenger's seat clears that seat, and swipes flip folded and report
 * onOpen or onClose. The passengers list belongs to the caller and is changed in place, and seat
 * changes are followed by invalidate. While animating is set, input is ignored until it is cleared
 * or 2 s pass.
 */
package com.norsabex.ckisdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.norsabex.umesdk.checkin.data.CheckinPassenger;

import java.util.ArrayList;

/**
 * Draws a seat map (row 0 the column letters, column 0 the row labels; "*" free, "$" reserved for
 * one of the passengers, "" no seat, anything else taken) and lets the current passenger pick a
 * free seat. A passenger's seat is the cell at its seatRow/seatColumn while it has a selected seat.
 */
public class SeatView extends View {
	private static final int FREE = 0xff66bb6a;
	private static final int TAKEN = 0xffbdbdbd;
	private static final int RESERVED = 0xff8e24aa;
	private static final int CURRENT = 0xffff8f00;
	private static final int OTHER = 0xff1e88e5;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Posted by setAnimating so that input blocking ends by itself after 2 s if nobody clears it.
	 */
	private final Runnable animationEnd = new Runnable() {
		@Override
		public void run() {
			animating = false;
		}
	};
	private String[][] seatMap;
	private ArrayList<CheckinPassenger> passengers = new ArrayList<CheckinPassenger>();
	private SeatViewListener listener;
	/**
	 * Index into passengers of the one who receives a free seat on a tap; its seat is drawn in
	 * CURRENT, while other passengers' seats use OTHER.
	 */
	private int current;
	/**
	 * Only seats with this seatMapIndex are drawn as owned, and a pick stores it into the
	 * passenger.
	 */
	private int deck;
	private boolean selectable;
	private boolean folded;
	private boolean animating;
	private float downX;
	private float downY;

	public SeatView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setListener(SeatViewListener listener) {
		this.listener = listener;
	}

	public void setPassengers(ArrayList<CheckinPassenger> passengers) {
		this.passengers = passengers;
		invalidate();
	}

	public void addPassenger(CheckinPassenger passenger) {
		passengers.add(passenger);
		invalidate();
	}

	public void removePassenger(int index) {
		passengers.remove(index);
		if (index < current) {
			current--;
		}
		// Keeps current on the same passenger where possible, then clamps it. With 3 passengers
		// and current 2, removing index 0 gives 1. Removing index 2 gives min(2, 1) = 1. An empty
		// list gives max(0, -1) = 0.
		current = Math.max(0, Math.min(current, passengers.size() - 1));
		invalidate();
	}

	public void setSeatMap(String[][] seatMap) {
		this.seatMap = seatMap;
		requestLayout();
		invalidate();
	}

	/** The deck (seat map index) that new picks are on. */
	public void setDeck(int deck) {
		this.deck = deck;
		invalidate();
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	public void setCurrentPassenger(int index) {
		current = index;
		invalidate();
	}

	public void setFolded(boolean folded) {
		this.folded = folded;
	}

	/** While the screen animates (at most 2 s) taps and swipes are ignored. */
	public void setAnimating(boolean animating) {
		this.animating = animating;
		// Cancels any pending reset, so each call starts a fresh 2 s window or, with false, stops
		// the old one.
		removeCallbacks(animationEnd);
		if (animating) {
			postDelayed(animationEnd, 2000);
		}
	}

	private float cellSize() {
		// The cell width is the view width divided by the column count of row 0; for example, 720
		// px and 9 columns give 80 px.
		return seatMap == null || seatMap.length == 0 ? 0 : (float) getWidth() / seatMap[0].length;
	}

	/** The index of the passenger whose seat this cell is, or -1. */
	private int ownerOf(int row, int column) {
		for (int i = 0; i < passengers.size(); i++) {
			CheckinPassenger p = passengers.get(i);
			// A passenger owns a cell only while it has a selected seat number and that seat is on
			// the shown deck; the first match in list order wins.
			if (p.getSelectedSeatNum() != null && p.getSeatRow() == row && p.getSeatColumn() == column
					&& p.getSeatMapIndex() == deck) {
				return i;
			}
		}
		return -1;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// Makes cells square: 720 px wide, 12 rows and 9 columns give 720 * 12 / 9 = 960 px.
		// Multiplying first avoids losing the fraction.
		int height = seatMap == null || seatMap.length == 0 ? 0 : width * seatMap.length / seatMap[0].length;
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (seatMap == null) {
			return;
		}
		float size = cellSize();
		paint.setTextSize(size * 0.4f);
		for (int r = 0; r < seatMap.length; r++) {
			for (int c = 0; c < seatMap[r].length; c++) {
				String seat = seatMap[r][c];
				float x = c * size;
				float y = r * size;
				float textY = y + size * 0.65f;
				// Row 0 holds column letters and column 0 holds row labels, so these cells get
				// text only and no box.
				if (r == 0 || c == 0) {
					paint.setColor(Color.DKGRAY);
					canvas.drawText(seat == null ? "" : seat, x + size / 2, textY, paint);
					continue;
				}
				int owner = ownerOf(r, c);
				// The check order matters. A "$" cell stays RESERVED even when owned, and an owned
				// cell shows its passenger's colour even if the map code says taken.
				if ("$".equals(seat)) {
					paint.setColor(RESERVED);
				} else if (owner >= 0) {
					paint.setColor(owner == current ? CURRENT : OTHER);
				} else if ("*".equals(seat)) {
					paint.setColor(FREE);
				} else if (TextUtils.isEmpty(seat)) {
					// An empty code means no seat, so the cell draws nothing.
					continue;
				} else {
					paint.setColor(TAKEN);
				}
				canvas.drawRect(x + size * 0.1f, y + size * 0.1f, x + size * 0.9f, y + size * 0.9f, paint);
				if (owner >= 0) {
					paint.setColor(Color.WHITE);
					// The label is 1-based, so the first passenger shows "1".
					canvas.drawText(String.valueOf(owner + 1), x + size / 2, textY, paint);
				}
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
			downY = event.getY();
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
			float dy = event.getY() - downY;
			// A cancel always counts as a swipe with whatever dy it reached. Vertical travel
			// beyond the slop is a swipe, and only a release within the slop on both axes is a
			// tap.
			if (action == MotionEvent.ACTION_CANCEL || Math.abs(dy) > slop) {
				swipe(dy);
			} else if (Math.abs(event.getX() - downX) <= slop) {
				tap(event.getX(), event.getY());
			}
		}
		// Returning true for every event keeps the up event coming after a down.
		return true;
	}

	private void swipe(float dy) {
		if (animating || listener == null) {
			return;
		}
		// A negative dy is an upward swipe. The folded check makes each direction report once
		// until the other direction undoes it.
		if (dy < 0 && !folded) {
			folded = true;
			listener.onOpen();
		} else if (dy > 0 && folded) {
			folded = false;
			listener.onClose();
		}
	}

	private void tap(float x, float y) {
		float size = cellSize();
		// The tap is ignored unless seats are selectable, no animation runs, the map has a width,
		// there is a passenger and a listener is set.
		if (!selectable || animating || size == 0 || passengers.isEmpty() || listener == null) {
			return;
		}
		// Truncation picks the cell; for example, y = 250 with 80 px cells gives row 3.
		int r = (int) (y / size);
		int c = (int) (x / size);
		// Header row and header column are never seats, and positions past the grid or past a
		// short row are dropped.
		if (r <= 0 || c <= 0 || r >= seatMap.length || c >= seatMap[r].length) {
			return;
		}
		int owner = ownerOf(r, c);
		// A "$" cell is never reassigned. It only reports to its owner, if one exists.
		if ("$".equals(seatMap[r][c])) {
			if (owner >= 0) {
				listener.onSelectReservedSeat(owner);
			}
			return;
		}
		if (owner >= 0) {
			// Clears the seat of whichever passenger owns the cell, not just the current one. Row
			// and column are left as they are, but ownerOf ignores them once selectedSeatNum is
			// null.
			passengers.get(owner).setSelectedSeatNum(null);
			invalidate();
			listener.onDeleteSeat(owner);
			return;
		}
		if (!"*".equals(seatMap[r][c])) {
			return;
		}
		CheckinPassenger p = passengers.get(current);
		if (!TextUtils.isEmpty(p.getReservedSeatNum())) {
			// Reported before reservedSeatNum is cleared, so the listener still sees the
			// reservation.
			listener.onSelectDifferentCabin(current);
			p.setReservedSeatNum(null);
		}
		p.setSeatRow(r);
		p.setSeatColumn(c);
		p.setSeatMapIndex(deck);
		// The seat number joins the row label and the column letter; for example, "12" and "C"
		// give "12C".
		p.setSelectedSeatNum(seatMap[r][0] + seatMap[0][c]);
		invalidate();
		listener.onSelectSeat(current);
	}
}
