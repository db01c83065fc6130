// Stand-in for XPopup 2.x (com.lxj.xpopup, li-xiaojun): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Content placed just below the Builder's atView (left edges aligned). */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams containerLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            lp.leftMargin = location[0];
            lp.topMargin = location[1] + anchor.getHeight();
        }
        return lp;
    }
}
