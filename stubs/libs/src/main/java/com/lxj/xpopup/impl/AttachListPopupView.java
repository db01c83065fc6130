// Stand-in for XPopup 2.x (com.lxj.xpopup, li-xiaojun): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A list (with optional icons) just below the anchor view. */
public class AttachListPopupView extends AttachPopupView {
    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener selectListener;
    private final int contentGravity;

    public AttachListPopupView(Context context, String[] data, int[] iconIds, OnSelectListener selectListener,
                               int contentGravity) {
        super(context);
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
        this.contentGravity = contentGravity;
    }

    @Override
    protected View createImplView(ViewGroup container) {
        return SelectList.build(this, null, data, iconIds, selectListener, contentGravity);
    }
}
