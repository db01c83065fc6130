/*
 * An XPopup attach popup whose content is a white vertical list built in code, with one text row
 * per entry in data and an optional left icon per row. A tap calls dismiss() before reporting the
 * row's index and text, so the dismiss listener hears first. The dismiss override fires its
 * listener only when the popup was actually showing.
 */
package com.melravia.cunsheng.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.melravia.cunsheng.R;

/**
 * A full-width list below the anchor view; the checked item is drawn in the accent colour. A tap
 * reports the item and closes the list; every close tells the dismiss listener.
 */
public class TopListPopupView extends AttachPopupView {
    private final String[] data;
    private final int[] iconIds;
    private final int checkedPosition;
    private final PopupDismissListener dismissListener;
    private final OnSelectListener selectListener;

    public interface PopupDismissListener {
        void popupDismiss();
    }

    public TopListPopupView(Context context, String[] data, int[] iconIds, int checkedPosition,
                            PopupDismissListener dismissListener, OnSelectListener selectListener) {
        super(context);
        this.data = data;
        this.iconIds = iconIds;
        this.checkedPosition = checkedPosition;
        this.dismissListener = dismissListener;
        this.selectListener = selectListener;
    }

    @Override
    protected FrameLayout.LayoutParams containerLayoutParams() {
        FrameLayout.LayoutParams lp = super.containerLayoutParams();
        // Replaces the width and left offset that the attach logic computed, so the list spans the
        // container edge to edge.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.leftMargin = 0;
        return lp;
    }

    @Override
    protected View createImplView(ViewGroup container) {
        Context context = getContext();
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(data[i]);
            item.setTextSize(14);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(pad, pad, pad, pad);
            item.setTextColor(ContextCompat.getColor(context,
                    i == checkedPosition ? R.color.color_D9A86A : R.color.color_333333));
            // Icons are optional: a null array, or one shorter than data, leaves the later rows
            // without an icon.
            if (iconIds != null && i < iconIds.length) {
                item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            }
            item.setOnClickListener(v -> {
                dismiss();
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
            });
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return list;
    }

    @Override
    public void dismiss() {
        // The state is read before super.dismiss() changes it. A second dismiss, or a dismiss on a
        // popup that was never shown, therefore does not fire the listener.
        boolean wasShown = isShow();
        super.dismiss();
        if (wasShown && dismissListener != null) {
            dismissListener.popupDismiss();
        }
    }
}
