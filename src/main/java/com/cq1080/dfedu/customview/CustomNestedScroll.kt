/*
 * Makes its parent stop intercepting touches from the start of each gesture until the gesture ends
 * or is cancelled, so the children get the whole gesture. It records the down X position and the
 * first measured width, which are used to measure horizontal travel during moves. Every event is
 * still passed to the normal RelativeLayout dispatch.
 */
package com.cq1080.dfedu.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import kotlin.math.abs

// todo 混合滑动冲突
class CustomNestedScroll @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(
    context, attrs, defStyleAttr
) {

    private var startX = 0f
    private var rvWidth = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width is taken only from the first measurement, and later size changes do not update
        // it.
        if (rvWidth == 0) {
            rvWidth = measuredWidth
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.apply {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = x
                    // The request applies to the whole parent chain for the rest of this gesture.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val offsetX = abs(x - startX)
                    if (offsetX > rvWidth / 2) {
                        // 横向滑动
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // The request is released on up so the parent can intercept again in the next
                    // gesture.
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                // Cancel also releases it, or the parent would keep refusing to intercept after an
                // aborted gesture.
                MotionEvent.ACTION_CANCEL -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // The return value is the base result, so this override never consumes an event by itself.
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        const val TAG = "TAG"
    }
}
