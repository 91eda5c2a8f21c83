/*
 * Draws a horizontal progress track with five evenly spaced marker circles at 0, 25, 50, 75 and
 * 100 percent, then overlays a second layer up to the fraction in blueProgress. The fraction comes
 * from the correctRate XML attribute at construction and from setProgress later, which triggers a
 * redraw. onMeasure stores the view size, and onDraw reads it to place every shape around the
 * vertical centre. The two Paint objects are shared by all draw methods, so each method sets its
 * own colours before drawing.
 */
package com.cq1080.dfedu.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.ConvertUtils
import com.cq1080.dfedu.R

class CustomExamProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Measured size cached by onMeasure and read by every draw method; both stay 0 until the first
     * measure pass.
     */
    private var vWidth: Int = 0
    private var vHeight: Int = 0
    /**
     * Fractions of the usable width where the five marker circles are centred.
     */
    private val posRange: Array<Float> = arrayOf(0f, 0.25f, 0.50f, 0.75f, 1f)
    private val greyHeight = ConvertUtils.dp2px(6f)
    private val bigCircleRadius = ConvertUtils.dp2px(10f).toFloat()
    private val smallCircleRadius = ConvertUtils.dp2px(4.5f).toFloat()

    private val paint: Paint = Paint().also {
        it.isAntiAlias = true
        it.style = Paint.Style.FILL
        it.color = Color.parseColor("#E1E7F2")
    }

    private val shallowPaint: Paint = Paint().also {
        it.isAntiAlias = true
        it.style = Paint.Style.FILL
        it.color = Color.parseColor("#82D0D8E6")
    }
    /**
     * Expected as a fraction where 1 reaches the last marker, since it is compared against the
     * posRange values.
     */
    private var blueProgress = 0f

    init {
        // Falls back to 0 when correctRate is absent; the typed array is recycled in finally even
        // if reading throws.
        context.obtainStyledAttributes(attrs, R.styleable.CustomExamProgressBar)
            .also {
                try {
                    blueProgress = it.getFloat(
                        R.styleable.CustomExamProgressBar_correctRate, blueProgress
                    )
                } finally {
                    it.recycle()
                }
            }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        vWidth = measuredWidth
        vHeight = measuredHeight
    }

    /**
     * Draw order matters: each later call paints over the earlier ones.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.apply {
            drawGreyBottomProgress(this)
            drawGreyCircle(this)
            drawBlueCircle(this)
            drawBlueBottomProgress(this)
        }
    }

    private fun drawBlueBottomProgress(canvas: Canvas) {
        paint.color = Color.parseColor("#027AFF")
        val left = ConvertUtils.dp2px(6f).toFloat()
        val top = (vHeight / 2 - greyHeight / 2).toFloat()
        // Bar ends at the progress point minus the same inset as the start. Example: vWidth 400
        // px, inset 18 px, progress 0.6 gives right = 240 - 18 = 222.
        val right = vWidth * blueProgress - left
        // Skips the bar when progress is too small to reach past the inset, e.g. progress 0 gives
        // right = -18.
        if (right < left) return

        val blueRect = RectF(left, top, right, top + greyHeight)
        canvas.drawRoundRect(blueRect, 10f, 10f, paint)
    }

    private fun drawBlueCircle(canvas: Canvas) {
        paint.color = Color.parseColor("#027AFF")
        shallowPaint.color = Color.parseColor("#82027AFF")

        // Span between the first and last circle centres. Example: vWidth 400, inset 18, small
        // radius 13.5 gives width 337, so centres fall at 30, 114.25, 198.5, 282.75 and 367 with a
        // 30 px big radius.
        val width = vWidth - ConvertUtils.dp2px(6f) * 2 - smallCircleRadius * 2
        val centerY = (vHeight / 2).toFloat()
        for (i in 0..4) {
            posRange[i].let {
                val centerX = bigCircleRadius + width * it
                // Equivalent to skipping markers whose fraction exceeds blueProgress; with
                // progress 0.6 only the 0, 0.25 and 0.5 markers are drawn.
                if (centerX > width * blueProgress + bigCircleRadius) return@let

                canvas.apply {
                    drawCircle(centerX, centerY, bigCircleRadius, shallowPaint)
                    drawCircle(centerX, centerY, smallCircleRadius, paint)
                }
            }
        }
    }

    private fun drawGreyCircle(canvas: Canvas) {
        paint.color = Color.parseColor("#D0D8E6")
        shallowPaint.color = Color.parseColor("#82D0D8E6")

        val width = vWidth - ConvertUtils.dp2px(6f) * 2 - smallCircleRadius * 2
        val centerY = (vHeight / 2).toFloat()
        for (i in 0..4) {
            posRange[i].let {
                val centerX = bigCircleRadius + width * it
                canvas.apply {
                    drawCircle(centerX, centerY, bigCircleRadius, shallowPaint)
                    drawCircle(centerX, centerY, smallCircleRadius, paint)
                }
            }
        }
    }

    private fun drawGreyBottomProgress(canvas: Canvas) {
        paint.color = Color.parseColor("#E1E7F2")
        val top = (vHeight / 2 - greyHeight / 2).toFloat()
        val left = ConvertUtils.dp2px(6f).toFloat()
        val rect = RectF(left, top, (vWidth - left), (top + greyHeight))
        canvas.drawRoundRect(rect, 10f, 10f, paint)
    }

    /**
     * Negative rates are ignored, keeping the previous value and skipping the redraw.
     */
    fun setProgress(correctRate: Float) {
        if (correctRate >= 0f) {
            blueProgress = correctRate
            invalidate()
        }
    }
}
