/*
 * Wraps a FragmentActivity so callers can open the full-screen image activity in one call, with
 * the url in the extra imageUrl.
 */
package com.melravia.cunsheng.util;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.melravia.cunsheng.ui.order.LargeViewActivity;

/** Opens an image full screen (LargeViewActivity). */
public class ResLookTools {
    private final FragmentActivity activity;

    public ResLookTools(FragmentActivity activity) {
        this.activity = activity;
    }

    public void toIntent(String url) {
        activity.startActivity(new Intent(activity, LargeViewActivity.class).putExtra("imageUrl", url));
    }
}
