// Stand-in for XPopup 2.x (com.lxj.xpopup, li-xiaojun): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A list across the bottom of the window. */
public class BottomListPopupView extends BasePopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected View createImplView(ViewGroup container) {
        return SelectList.build(this, title, data, null, selectListener, Gravity.CENTER);
    }

    @Override
    protected FrameLayout.LayoutParams containerLayoutParams() {
        // The list sits at the bottom with no slide-in and no drag-down to dismiss, both of which
        // XPopup's bottom popups have.
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
}
