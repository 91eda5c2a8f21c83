/*
 * Draws a banner page counter such as "3/7" as centred white text on a rounded pill. onMeasure
 * fixes the view to the pill's size, and drawRectF paints into that same area. Both read the page
 * count from config and do nothing further when it is one or less.
 */
package com.cq1080.dfedu.home.questionset.afterclass

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator
import com.youth.banner.util.BannerUtils

class NumberIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {
    private var mWidth = 0f
    private var mHeight = 0f
    private var mRadius = 0f

    init {
        // Every draw replaces this size with 12dp, so it only holds until the first draw.
        mPaint.textSize = BannerUtils.dp2px(10f).toFloat()
        mPaint.textAlign = Paint.Align.CENTER
        mWidth = BannerUtils.dp2px(38f).toFloat()
        mHeight = BannerUtils.dp2px(22f).toFloat()
        // Half the height, so the pill's short ends are full semicircles.
        mRadius = BannerUtils.dp2px(11f).toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val config = config
        // With one page or none, the super measurement stands and the fixed pill size is skipped.
        if (config.indicatorSize <= 1) return
        setMeasuredDimension(mWidth.toInt(), mHeight.toInt())
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply(::drawRectF)
    }

    private fun drawRectF(canvas: Canvas) {
        val config = config
        val indicatorSize = config.indicatorSize
        if (indicatorSize <= 1) return
        val rectF = RectF(0f, 0f, mWidth, mHeight)
        mPaint.color = Color.parseColor("#4D000000")
        canvas.drawRoundRect(rectF, mRadius, mRadius, mPaint)
        val config1 = config
        // currentPosition is zero-based, so the first of five pages shows "1/5".
        val s = "${config1.currentPosition + 1}/$indicatorSize"
        mPaint.color = Color.WHITE
        mPaint.textSize = BannerUtils.dp2px(12f).toFloat()
        // Align.CENTER centres the text on x = 19dp. y is the baseline, at 0.7 × 22dp ≈ 15.4dp,
        // which places the digits near the pill's middle.
        canvas.drawText(s, mWidth / 2, mHeight * 0.7f, mPaint)
    }
}
