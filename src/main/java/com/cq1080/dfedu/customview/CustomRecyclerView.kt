/*
 * Makes a horizontal RecyclerView page one view-width at a time. On finger lift it moves one page
 * forward or back if the swipe was longer than a third of the width, and otherwise snaps back. The
 * snap distance comes from the scroll offset that onScrolled keeps.
 */
package com.cq1080.dfedu.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var rvWidth = 0

    private var totalIndex = 0

    // 当前position
    private var curIndex = 1

    // 当前RV处于屏幕的x
    private var curXPosition = 0

    // 中转，判断上下翻
    private var startX = 0F

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        if (rvWidth == 0) {
            rvWidth = measuredWidth
        }
    }

    companion object {
        const val TAG = "TAG"
    }


    /**
     * Use this instead of setAdapter so that the paging bounds know the last page number.
     */
    fun setAnswerAdapter(adapter: Adapter<*>?, totalCount: Int) {
        super.setAdapter(adapter)
        totalIndex = totalCount
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            startX = ev.x
            // Claims each gesture from the parent; onTouchEvent hands it back only on the first or
            // last page.
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        e?.let {
            when (it.action) {
                MotionEvent.ACTION_MOVE -> {
                    if (curIndex == 1 || curIndex == totalIndex) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    val dis = startX - it.x

                    // With rvWidth 900 a swipe must exceed 300 px. A positive dis (finger moved
                    // left) advances, a negative one goes back, and the result is clamped to
                    // 1..totalIndex.
                    if (abs(dis) > rvWidth / 3) {
                        curIndex = if (dis > 0) {
                            if (curIndex == totalIndex) totalIndex else curIndex + 1
                        } else {
                            if (curIndex == 1) 1 else curIndex - 1
                        }
                    }
                    // Scrolls so that page curIndex starts at the left edge: on page 2 at offset
                    // 1000 with width 900, this scrolls by -100.
                    smoothScrollBy((curIndex - 1) * rvWidth - curXPosition, 0)
                    return true
                }
            }
        }
        return super.onTouchEvent(e)
    }

    override fun onScrolled(dx: Int, dy: Int) {
        curXPosition += dx
        super.onScrolled(dx, dy)
    }
}
