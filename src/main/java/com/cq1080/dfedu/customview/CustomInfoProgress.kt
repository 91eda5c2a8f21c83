/*
 * Draws a horizontal progress track with a bitmap marker that moves along it according to a
 * percentage from 0 to 100. onMeasure caches the view size. draw paints a translucent full-length
 * track, then the filled part up to the progress, then the bitmap, in that order so the bitmap
 * covers both bars. Both tracks are inset by half the bitmap width at each end. setProgress stores
 * the value and requests a redraw.
 */
package com.cq1080.dfedu.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.cq1080.dfedu.R

class CustomInfoProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val shipBitmap: Bitmap
    private val bitmapWidth: Int
    private var mWidth: Float = 0f
    private var mHeight: Float = 0f

    private val paint: Paint

    init {
        // The bitmap is decoded once here, and its width sets the horizontal insets used by every
        // drawing step.
        shipBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_my_progress)
        bitmapWidth = shipBitmap.getWidth()

        paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = measuredWidth.toFloat()
        mHeight = measuredHeight.toFloat()
    }

    /**
     * Custom painting runs after super.draw, so it sits on top of anything the base View draws.
     */
    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        canvas?.apply {
            drawBackground(this)
            drawSecondBackground(this)
            drawShip(this)
        }
    }

    /**
     * 画飞船
     */
    private fun drawShip(it: Canvas) {
        // Example: width 400, bitmap 60, progress 50 gives percent 0.5, so x = 340 * 0.5 + 10 =
        // 180; y of -20 draws the bitmap partly above the view's top edge.
        val percent = curProgress / 100f
        it.drawBitmap(shipBitmap, (mWidth - bitmapWidth) * percent + bitmapWidth / 6f, -20f, paint)
    }

    /**
     * 画上面的那个蓝色
     */
    private fun drawSecondBackground(it: Canvas) {
        val percent = curProgress / 100f
        // The filled bar runs from bitmapWidth / 2 to bitmapWidth / 2 + (mWidth - bitmapWidth) *
        // percent, so at 100 it ends at mWidth - bitmapWidth / 2, the same end as the background;
        // it is 8dp tall, starting at the vertical centre.
        val rectF = RectF(
            bitmapWidth / 2f,
            mHeight / 2f,
            bitmapWidth / 2f + (mWidth - bitmapWidth) * percent,
            mHeight / 2f + ConvertUtils.dp2px(8f)
        )
        paint.color = Color.parseColor("#E1E7F2")
        it.drawRoundRect(rectF, 20f, 20f, paint)
    }

    /**
     * 画有透明度的背景
     */
    private fun drawBackground(it: Canvas) {
        val rectF = RectF(
            bitmapWidth / 2f,
            mHeight / 2f,
            mWidth - bitmapWidth / 2f,
            mHeight / 2f + ConvertUtils.dp2px(8f)
        )
        paint.color = Color.parseColor("#4DE1E7F2")
        it.drawRoundRect(rectF, 20f, 20f, paint)
    }

    /**
     * Holds a percentage that is not clamped, so values above 100 push the bar and bitmap past the
     * track end.
     */
    private var curProgress = 0f

    fun setProgress(progress: Float) {
        // Negative values are ignored and the old value is kept, but a redraw is still requested.
        if (progress >= 0) {
            curProgress = progress
        }
        invalidate()
    }

    companion object {
        const val TAG = "TAG"
    }
}
