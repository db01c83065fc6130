package com.melravia.cunsheng.ui.dialog;

import android.content.Context;

import com.melravia.cunsheng.widget.DialogLoading;

/** The older screens' name for {@link DialogLoading}. */
public class LoadingDialog extends DialogLoading {
    public LoadingDialog(Context context) {
        super(context);
    }
}
