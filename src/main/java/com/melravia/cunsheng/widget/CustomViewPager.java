/*
 * Gates ViewPager's touch handling behind one flag that setSlide can change at any time. The flag
 * starts true, so the pager swipes normally until it is switched off.
 */
package com.melravia.cunsheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose swiping can be turned off (pages then change only through setCurrentItem). */
public class CustomViewPager extends ViewPager {
    private boolean slide = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlide(boolean slide) {
        this.slide = slide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With slide false the super call is skipped, so the pager never takes the gesture and its
        // children keep receiving it.
        return slide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slide && super.onTouchEvent(ev);
    }
}
