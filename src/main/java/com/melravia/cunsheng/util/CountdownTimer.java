package com.melravia.cunsheng.util;

import android.os.CountDownTimer;

/**
 * A one-second countdown (the SMS-code button). Java, so Kotlin callers can use both
 * {@code setListener(...)} and the {@code listener = ...} property form.
 */
public class CountdownTimer {
    private CountdownListener listener;
    private CountDownTimer timer;

    public CountdownListener getListener() {
        return listener;
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    /** Starts (or restarts) counting down from millis, ticking once a second. */
    public void start(long millis) {
        cancel();
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onCountdownTimerTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onCountdownTimerFinish();
                }
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
