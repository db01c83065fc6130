/*
 * Holds a subclass of XPopup's builder that also remembers the anchor passed to atView. asTopList
 * then builds a TopListPopupView and hands it a new PopupInfo whose only setting is that anchor.
 * The outer class cannot be instantiated.
 */
package com.melravia.cunsheng.widget;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** XPopup's builder plus {@link Builder#asTopList}, a full-width list dropped below the anchor view. */
public class MyPopup {
    private MyPopup() {
    }

    public static class Builder extends XPopup.Builder {
        private final Context context;
        private View atView;

        public Builder(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public Builder atView(View atView) {
            super.atView(atView);
            // The anchor is kept here as well because asTopList fills its own PopupInfo rather
            // than the builder's. Call atView before asTopList, or the anchor stays null.
            this.atView = atView;
            return this;
        }

        public TopListPopupView asTopList(String[] data, int[] iconIds, int checkedPosition,
                                          TopListPopupView.PopupDismissListener dismissListener,
                                          OnSelectListener selectListener) {
            TopListPopupView popupView = new TopListPopupView(context, data, iconIds, checkedPosition,
                    dismissListener, selectListener);
            popupView.popupInfo = new PopupInfo();
            popupView.popupInfo.atView = atView;
            return popupView;
        }
    }
}
