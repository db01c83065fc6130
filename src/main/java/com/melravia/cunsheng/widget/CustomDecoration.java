/*
 * getItemOffsets reserves space after every item, and onDraw paints the divider into that space,
 * below each row or right of each column.
 */
package com.melravia.cunsheng.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider drawable between the rows (orientation 1, vertical list) or the columns
 * (orientation 0) of a list, indented by inset pixels at the start.
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int orientation;
    private final int inset;

    public CustomDecoration(Context context, int orientation, @DrawableRes int divider, int inset) {
        // The divider is loaded once, and its intrinsic height or width sets both the reserved gap
        // and the drawn thickness.
        this.divider = ContextCompat.getDrawable(context, divider);
        this.orientation = orientation;
        this.inset = inset;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The loop stops before the last attached child, so no divider is drawn after the final
        // visible item, though its gap is still reserved.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            if (orientation == RecyclerView.VERTICAL) {
                // A child ending at y 200 with a 2 px divider gets the divider from 200 to 202,
                // spanning from the left padding plus inset to the right padding.
                int top = child.getBottom();
                divider.setBounds(parent.getPaddingLeft() + inset, top,
                        parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop() + inset,
                        left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == RecyclerView.VERTICAL) {
            // The offset sits at the bottom, or at the right for columns, which is exactly where
            // onDraw paints.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
