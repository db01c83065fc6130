package com.melravia.cunsheng.util;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.melravia.cunsheng.R;

/** The first-run privacy consent of the older main screen: agreeing runs onAgree, declining closes the screen. */
public class PrivacyUtils {
    public static AlertDialog showPrivacyDialog(Activity activity, DialogInterface.OnClickListener onAgree) {
        return new AlertDialog.Builder(activity)
                .setTitle(String.format(activity.getString(R.string.lab_privacy_name), activity.getString(R.string.app_name)))
                .setMessage(R.string.use_desc)
                .setCancelable(false)
                .setPositiveButton("同意", onAgree)
                .setNegativeButton("不同意", (dialog, which) -> activity.finish())
                .create();
    }
}
