package com.ralvino.pc_milania.txmobile.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * 倒计时，用法同 android.os.CountDownTimer。
 * <p/>
 * Ticks are scheduled from the start time, so each onTick gets a whole multiple of the interval:
 * (5000, 1000) ticks with 5000, 4000, 3000, 2000 and 1000, then onFinish. Callbacks run on the
 * main thread.
 */
public abstract class CountDownTimer {

    private static final int MSG = 1;

    private final long millisInFuture;
    private final long countdownInterval;
    private long startTime;
    private int ticks;
    private boolean cancelled = false;

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
    }

    public synchronized final void cancel() {
        cancelled = true;
        handler.removeMessages(MSG);
    }

    public synchronized final CountDownTimer start() {
        cancelled = false;
        handler.removeMessages(MSG);
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        startTime = SystemClock.uptimeMillis();
        ticks = 0;
        handler.sendEmptyMessage(MSG);
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    private final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownTimer.this) {
                if (cancelled) {
                    return;
                }
                long millisLeft = millisInFuture - ticks * countdownInterval;
                if (millisLeft <= 0) {
                    onFinish();
                    return;
                }
                onTick(millisLeft);
                ticks++;
                // The last step may be shorter than the interval, so onFinish comes at millisInFuture.
                long next = Math.min(ticks * countdownInterval, millisInFuture);
                sendEmptyMessageAtTime(MSG, startTime + next);
            }
        }
    };
}
