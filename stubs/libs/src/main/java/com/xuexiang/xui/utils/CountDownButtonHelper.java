// Stand-in for XUI 1.1.x (com.xuexiang.xui): only the members this app calls.
package com.xuexiang.xui.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/** Disables the button and shows the seconds left, then restores it. */
public class CountDownButtonHelper {
    private final TextView button;
    private final int countDownSeconds;
    private CharSequence originalText;
    private CountDownTimer timer;

    public CountDownButtonHelper(TextView button, int countDownSeconds) {
        this.button = button;
        this.countDownSeconds = countDownSeconds;
    }

    public void start() {
        recycle();
        originalText = button.getText();
        button.setEnabled(false);
        timer = new CountDownTimer(countDownSeconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(originalText);
            }
        };
        timer.start();
    }

    public void recycle() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            button.setEnabled(true);
            if (originalText != null) {
                button.setText(originalText);
            }
        }
    }
}
