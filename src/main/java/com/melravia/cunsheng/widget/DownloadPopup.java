/*
 * Shows download progress in a popup window built in code: a title, a horizontal bar running from
 * 0 to 100 and a percentage text, stacked in a padded white box. show() uses the anchor only to
 * reach its window and places the popup at that window's centre. updateProgress moves the bar and
 * the text together. The popup neither takes focus nor closes on outside touches.
 */
package com.melravia.cunsheng.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The app-update progress: a bar and the percentage, centred over the given view. */
public class DownloadPopup extends PopupWindow {
    private final View anchor;
    private final ProgressBar progressBar;
    private final TextView percent;

    public DownloadPopup(Activity activity, View anchor) {
        super(activity);
        this.anchor = anchor;
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(activity);
        title.setText("正在下载新版本");
        title.setTextColor(Color.parseColor("#333333"));
        box.addView(title);
        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        box.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        percent = new TextView(activity);
        percent.setText("0%");
        percent.setTextColor(Color.parseColor("#D9A86A"));
        box.addView(percent);
        setContentView(box);
        // The width is 80% of the display, for example 864 px on a screen 1080 px wide. The height
        // follows the content.
        setWidth((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(false);
        setFocusable(false);
    }

    public void show() {
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    /**
     * Expects 0 to 100, matching setMax(100). The bar clamps values outside that range, but the
     * text shows the number exactly as given.
     */
    public void updateProgress(int progress) {
        progressBar.setProgress(progress);
        percent.setText(progress + "%");
    }
}
