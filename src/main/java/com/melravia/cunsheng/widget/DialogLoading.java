/*
 * Builds a loading dialog entirely in code, themed by the LoadingDialog style: a vertical, centred
 * box holding an indeterminate spinner above a label that starts hidden. Callers set or clear the
 * label through setDialogLabel, and a tap outside the box does not cancel the dialog.
 */
package com.melravia.cunsheng.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melravia.cunsheng.R;

/** A small dark box with a spinner and an optional label, shown while something loads. */
public class DialogLoading extends Dialog {
    private final TextView label;

    public DialogLoading(Context context) {
        super(context, R.style.LoadingDialog);
        // Twenty density-independent pixels in device pixels, for example 40 px at density 2. The
        // box uses it as padding, and half of it as the corner radius.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(pad / 2f);
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setVisibility(TextView.GONE);
        box.addView(label);
        setContentView(box);
        setCanceledOnTouchOutside(false);
    }

    public void setDialogLabel(String text) {
        label.setText(text);
        // Null or empty text hides the label, so the box shrinks back to the spinner alone.
        label.setVisibility(text == null || text.isEmpty() ? TextView.GONE : TextView.VISIBLE);
    }
}
