/*
 * A SwipeRefreshLayout that stops claiming a gesture once it turns mainly horizontal and leaves it
 * to a child that scrolls sideways. The DOWN event records the start point, and each MOVE compares
 * the distance travelled on each axis. A flag keeps that decision for the rest of the gesture
 * until UP or CANCEL clears it.
 */
package com.melravia.cunsheng.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melravia.cunsheng.R

class VpSwipeRefreshLayout(context: Context, attrs: AttributeSet) : SwipeRefreshLayout(context, attrs) {
    private val mTouchSlop: Int
    private var mIsVpDragger: Boolean = false
    private var startY: Float = 0.toFloat()
    private var startX: Float = 0.toFloat()

    init {
        val configuration = ViewConfiguration.get(context)
        mTouchSlop = configuration.scaledTouchSlop
        setColorSchemeResources(R.color.colorAccent, R.color.colorAccent)
    }

    /**
     * 解决与 ViewPager 左右滑动的冲突
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = ev.y
                startX = ev.x
                mIsVpDragger = false
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> mIsVpDragger = false
            MotionEvent.ACTION_MOVE -> {
                if (mIsVpDragger) {
                    return false
                }
                val endY = ev.y
                val endX = ev.x
                val xDiff = Math.abs(endX - startX)
                val yDiff = Math.abs(endY - startY)
                // Example: with a touch slop of 8 px, a move of 20 px sideways and 5 px down sets
                // the flag and returns false. A move of 5 px sideways and 20 px down falls through
                // to super, which may start the refresh pull.
                if (xDiff > mTouchSlop && xDiff > yDiff) {
                    mIsVpDragger = true
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
