// Stand-in for XUI 1.1.x (com.xuexiang.xui): only the members this app calls.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A settings row: a left label and a right value. The layout may give them as sLeftTextString and
 * sRightTextString (read by attribute name).
 */
public class SuperTextView extends FrameLayout {
    private final TextView leftView;
    private final TextView rightView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftView = new TextView(context);
        rightView = new TextView(context);
        addView(leftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(rightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        // Only sLeftTextString and sRightTextString are read in this stub; the library's other row
        // attributes, such as text colours, sizes and icons, have no effect here.
        if (attrs != null) {
            leftView.setText(attrText(context, attrs, "sLeftTextString"));
            rightView.setText(attrText(context, attrs, "sRightTextString"));
        }
    }

    private static CharSequence attrText(Context context, AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                int res = attrs.getAttributeResourceValue(i, 0);
                return res != 0 ? context.getText(res) : attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    public SuperTextView setRightString(CharSequence rightString) {
        rightView.setText(rightString);
        return this;
    }

    public String getRightString() {
        return rightView.getText().toString();
    }
}
