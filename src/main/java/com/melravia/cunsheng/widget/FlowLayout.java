/*
 * A ViewGroup that places each child after the previous one on the current row. It opens a new row
 * when the child's width plus margins would pass the space inside the padding. onMeasure and
 * onLayout apply the same wrapping rule, so the rows counted while measuring are the rows the
 * children are placed on. Click wiring is attached per child, either by setChildren or by
 * setOnTagClickListener, whichever runs while a listener is set.
 */
package com.melravia.cunsheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Lays its children out left to right, wrapping to a new line when one does not fit. After a
 * layout it knows how many lines it used and how many children fit in the first two lines. A tap
 * on a child reports the child and its position.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Both counts come from the most recent onMeasure pass and stay zero until the first one.
     */
    private int lineCount;
    private int twoLineViewCount;
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        void onTagClick(View view, int position);
    }

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the children by views, in order. */
    public void setChildren(List<View> views) {
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            final View child = views.get(i);
            final int position = i;
            // A view can have only one parent, so it is detached from any earlier one before
            // addView. This lets the same views be passed in again.
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            // A child that already has its own click listener keeps it and reports no tag clicks.
            // The lambda reads the field at click time, so a later listener, or null, takes effect
            // without rewiring.
            if (onTagClickListener != null && !child.hasOnClickListeners()) {
                child.setOnClickListener(v -> {
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(v, position);
                    }
                });
            }
            addView(child);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
        // Only children without a listener are wired, so repeated calls do not stack handlers.
        // Each position is the child's index at the time of the call.
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            View child = getChildAt(i);
            if (!child.hasOnClickListeners()) {
                child.setOnClickListener(v -> {
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(v, position);
                    }
                });
            }
        }
    }

    public int getLineCount() {
        return lineCount;
    }

    public int getTwoLineViewCount() {
        return twoLineViewCount;
    }

    /**
     * Children get MarginLayoutParams so that measuring and layout can cast to it and read the
     * margins.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width means there is no wrap limit, so every child stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        int lines = getChildCount() > 0 ? 1 : 0;
        int inTwoLines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The x > 0 test puts a child wider than the whole row on a row of its own instead of
            // wrapping before it. Example: with maxWidth 300 and three children 120 wide, the
            // third finds x at 240. Since 240 + 120 > 300, it opens row 2 with x reset to 0.
            if (x > 0 && x + w > maxWidth) {
                lines++;
                height += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            x += w;
            widest = Math.max(widest, x);
            lineHeight = Math.max(lineHeight, h);
            // Counts the child if it sits on row 1 or 2; in the example all three children count.
            if (lines <= 2) {
                inTwoLines++;
            }
        }
        // Inside the loop only a wrap adds a row's height, so the last row is added here.
        height += lineHeight;
        lineCount = lines;
        twoLineViewCount = inTwoLines;
        // EXACTLY keeps the given width. Otherwise the width is the widest row plus padding, which
        // resolveSize cuts down to any AT_MOST limit.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The same wrap test as onMeasure, shifted by the left padding and bounded by the
            // right edge, so the rows here match the counted rows.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Margins stay outside the child's bounds: the child starts inside its margined slot
            // and keeps its measured size.
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(),
                    y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
