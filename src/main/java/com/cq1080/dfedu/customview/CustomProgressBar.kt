/*
 * Draws a skinnable horizontal bar that shows counts of right and wrong answers against a total.
 * Counts come from XML attributes at construction or from setBarData, which requests a redraw.
 * onMeasure sets the bar to one third of the view height, placed in the middle third. onDraw
 * paints the track, the right bar, the wrong bar over it, a translucent circle, and a solid dot at
 * the end of the right bar, in that order so later shapes cover earlier ones. applySkin
 * re-resolves the track colour resource, so the track follows the current skin.
 */
package com.cq1080.dfedu.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import com.cq1080.dfedu.R
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatHelper
import skin.support.widget.SkinCompatSupportable

class CustomProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context,
    attrs,
    defStyleAttr
), SkinCompatSupportable {

    private var slideWidth = 0f
    private var canvasHeight = 0f
    private var slideHeight = 0f

    /**
     * These are counts, not pixels; each drawn length is count / allLength scaled to the track
     * width.
     */
    private var allLength = 0
    private var wrongLength = 0
    private var rightLength = 0

    private val slidePaint: Paint
    private val wrongPaint: Paint
    private val rightPaint: Paint
    private val circlePaint: Paint

    // 上面底的资源
    @ColorRes
    private var trackColor = 0

    init {
        slidePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        wrongPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("#F3545C")
        }
        rightPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("#027AFF")
        }
        circlePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("#80027AFF")
        }

        // The indices are positions within the R.styleable.CustomProgressBar array as read here: 0
        // total, 1 right, 2 track colour resource, 3 wrong. They must stay in step with that
        // array's order.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar)
        try {
            this@CustomProgressBar.allLength =
                typedArray.getInt(0, allLength)
            this@CustomProgressBar.wrongLength =
                typedArray.getInt(3, wrongLength)
            this@CustomProgressBar.rightLength =
                typedArray.getInt(1, rightLength)
            trackColor = typedArray.getResourceId(2, 0)
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            typedArray.recycle()
        }
        // Applies the attribute track colour before the first draw; with no id, slidePaint keeps
        // the default Paint colour.
        applySkin()
    }

    /**
     * Each negative argument is ignored on its own while the others still update. Wrong or right
     * counts above the total give ratios over 1, and those bars then extend past the track.
     */
    fun setBarData(allData: Int, wrongData: Int, rightData: Int) {
        if (allData >= 0) {
            this.allLength = allData
        }
        if (wrongData >= 0) {
            this.wrongLength = wrongData
        }
        if (rightData >= 0) {
            this.rightLength = rightData
        }

        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        slideWidth = measuredWidth.toFloat()
        canvasHeight = measuredHeight.toFloat()
        // Example: height 30 gives slideHeight 10, so the bar spans y 10 to 20 and is inset 10px
        // from each side.
        slideHeight = canvasHeight / 3
    }

    /**
     * Order matters: the wrong bar covers the start of the right bar, and the dot sits over its
     * halo.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            drawSlide(it)
            drawRight(it)
            drawWrong(it)
            drawCircle(it)
            drawDots(it)
        }
    }

    /**
     * 画小点点
     */
    private fun drawDots(it: Canvas) {
        /**
         * 小点点的比例要和对的那边保持一致
         * 小点点的 Y 位置为 canvasHeight / 2
         */
        val rightLen: Float = rightLength / allLength.toFloat()
        val space = 5
        // The inset is the bar height plus 5px. Example: width 200, height 30, right ratio 0.5
        // gives x = 15 + 170 * 0.5 = 100, with radius 5.
        val circleHeight = slideHeight + space
        if (rightLen > 0) {
            // 右边点点
            it.drawCircle(
                circleHeight + (slideWidth - circleHeight * 2) * rightLen,
                canvasHeight / 2,
                slideHeight / 2,
                rightPaint
            )
        }
    }

    /**
     * 画那个小圆圈
     */
    private fun drawCircle(it: Canvas) {
        val rightLen = rightLength / allLength.toFloat()
        val space = 5
        val circleHeight = slideHeight + space
        if (rightLen > 0) {
            // The circle has the same centre as the dot, and its radius of canvasHeight / 2 - 1
            // (14 for height 30) nearly fills the view height.
            it.drawCircle(
                // 尾圆坐标居右一点
                circleHeight + (slideWidth - circleHeight * 2) * rightLen,
                canvasHeight / 2,
                canvasHeight / 2 - 1,
                circlePaint
            )
        }
    }

    /**
     * 画错误进度条
     */
    private fun drawWrong(it: Canvas) {
        // The wrong bar starts at the same left edge as the right bar, so only the part of the
        // right bar beyond it stays visible. Example: width 200, slideHeight 10, ratio 0.3 ends at
        // 180 * 0.3 + 10 = 64.
        val wrongLen = wrongLength / allLength.toFloat()
        if (wrongLen > 0) {
            val rectF = RectF(
                // 尾圆坐标居左一点
                slideHeight,
                slideHeight,
                (slideWidth - slideHeight * 2) * wrongLen + slideHeight,
                slideHeight * 2
            )
            it.drawRoundRect(rectF, slideHeight, slideHeight, wrongPaint)
        }
    }

    /**
     * 画正确进度条
     */
    private fun drawRight(it: Canvas) {
        // At ratio 1 the bar ends at slideWidth - slideHeight, the track's end. When allLength and
        // rightLength are both 0, the ratio is NaN and the check is false, so nothing is drawn.
        val rightLen = rightLength / allLength.toFloat()
        if (rightLen > 0) {
            val rectF = RectF(
                // 尾圆坐标居左一点
                slideHeight,
                slideHeight,
                (slideWidth - slideHeight * 2) * rightLen + slideHeight,
                slideHeight * 2
            )
            it.drawRoundRect(rectF, slideHeight, slideHeight, rightPaint)
        }
    }

    /**
     * 画最底下那个滑道
     */
    private fun drawSlide(it: Canvas) {
        // The track always spans the full inset width, whatever the counts are.
        val rectF = RectF(slideHeight, slideHeight, slideWidth - slideHeight, slideHeight * 2)
        it.drawRoundRect(rectF, slideHeight, slideHeight, slidePaint)
    }

    /**
     * This only changes the paint colour and does not call invalidate, so a new skin colour shows
     * on the next redraw.
     */
    override fun applySkin() {
        // A zero id after resolving leaves the track paint unchanged.
        trackColor = SkinCompatHelper.checkResourceId(trackColor)
        if (trackColor != 0) {
            val color = SkinCompatResources.getColor(context, trackColor)
            slidePaint.color = color
        }
    }
}
