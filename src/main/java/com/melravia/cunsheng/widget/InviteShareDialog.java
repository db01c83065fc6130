/*
 * An XPopup centre popup whose content is built in code as one white row of two text buttons of
 * equal width. Each button first dismisses the popup and then runs the callback given to the
 * constructor for its side. Both callbacks are called without a null check, so both must be
 * supplied.
 */
package com.melravia.cunsheng.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/** Asks where to share the invitation poster: WeChat friends or Moments. A choice closes it. */
public class InviteShareDialog extends CenterPopupView {
    private final WxClick wx;
    private final PyqClick pyq;

    public interface WxClick {
        void wxClick();
    }

    public interface PyqClick {
        void pyqClick();
    }

    public InviteShareDialog(Context context, WxClick wx, PyqClick pyq) {
        super(context);
        this.wx = wx;
        this.pyq = pyq;
    }

    @Override
    protected View createImplView(ViewGroup container) {
        Context context = getContext();
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.HORIZONTAL);
        box.setBackgroundColor(Color.WHITE);
        box.addView(button("微信好友", v -> {
            dismiss();
            wx.wxClick();
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        box.addView(button("朋友圈", v -> {
            dismiss();
            pyq.pyqClick();
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return box;
    }

    /**
     * Makes one centred, padded tap target. The padding is 20 dp converted to pixels with the
     * screen density.
     */
    private TextView button(String text, View.OnClickListener listener) {
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#333333"));
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(listener);
        return view;
    }
}
