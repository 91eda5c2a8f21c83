/*
 * Draws a vertical letter index split into equal rows, one per entry of markList, and picks the
 * row under a touch or drag. Entering a new row highlights it and reports its position and letter;
 * lifting the finger clears the highlight. Colours and text size come from XML attributes, and
 * setLetterList can replace the default A–Z plus "#" entries.
 */
package com.cq1080.dfedu.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.cq1080.dfedu.R
import kotlin.math.ceil

class CustomSideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var listener: OnTouchingLetterChangedListener? = null
    private var chooseIndex = -1
    private val paint = Paint()

    private var markList = listOf("A", "B", "C", "D", "E", "F", "G", "H", "I",
        "J", "K", "L", "M", "N", "O", "P",
        "Q", "R", "S", "T", "U", "V", "W",
        "X", "Y", "Z", "#")

    private var letterSize = 12F
    private var letterUnCheckColor = Color.parseColor("#999999")
    private var letterCheckColor = Color.parseColor("#027AFF")

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CustomSideBar).apply {
            try {
                letterSize =
                    getInt(R.styleable.CustomSideBar_letterTextSize, letterSize.toInt()).toFloat()
                letterCheckColor = getColor(R.styleable.CustomSideBar_letterCheckColor, letterCheckColor)
                letterUnCheckColor = getColor(R.styleable.CustomSideBar_letterUnCheckColor, letterUnCheckColor)
            } finally {
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val fontMetrics = paint.fontMetrics
        // Each row gets the paint's font height, rounded up, plus 42 px; the width stays as
        // measured.
        val height = ceil(
            (fontMetrics.bottom - fontMetrics.top)
                .toDouble()
        ).toFloat()
        setMeasuredDimension(
            measuredWidth, ((height + 42) * markList.size).toInt()
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let { drawSideBar(it) }
    }

    private fun drawSideBar(canvas: Canvas) {
        val viewWidth = measuredWidth
        // Integer division gives equal rows: 27 entries in a height of 1620 give 60 px rows.
        val viewHeight = measuredHeight / markList.size

        for (index in markList.indices) {
            paint.apply {
                isAntiAlias = true
                color = letterUnCheckColor
                textSize = ConvertUtils.dp2px(letterSize).toFloat()
            }
            if (index == chooseIndex) {
                paint.apply {
                    color = letterCheckColor
                    isFakeBoldText = true
                }
            }
            // 居中
            val xPos = viewWidth / 2 - paint.measureText(markList[index]) / 2
            // The baseline sits at the bottom of the row: with 60 px rows, entry 2 is drawn at y =
            // 180.
            val yPos = (viewHeight * index + viewHeight).toFloat()
            canvas.drawText(markList[index], xPos, yPos, paint)
            // The paint is reset after each letter so the highlight colour and bold text do not
            // carry over to the next one.
            paint.reset()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            val y  = it.y
            val oldIndex = chooseIndex
            // Maps the touch to a row: y = 130 in a height of 1620 with 27 entries gives 2.17,
            // which truncates to 2, "C".
            val index = (y / measuredHeight * markList.size).toInt()

            when (it.action) {
                MotionEvent.ACTION_UP -> {
                    background = ColorDrawable(Color.TRANSPARENT)
                    chooseIndex = -1
                    invalidate()
                }

                else -> {
                    // The listener fires only on entering a new row and only for indexes inside
                    // the list; an out-of-range index is still stored but matches no drawn row.
                    if (oldIndex != index) {
                        if (index in markList.indices) {
                            listener?.onTouchingLetterChanged(index, markList[index])
                        }
                        chooseIndex = index
                        invalidate()
                    }
                }
            }
        }
        return true
    }

    fun setLetterList(letterList: List<String>) {
        // An empty list is ignored; a new list triggers a relayout because the measured height
        // depends on the entry count.
        if (letterList.isNotEmpty()) {
            markList = letterList
            requestLayout()
            invalidate()
        }
    }

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(position: Int, letter: String)
    }

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener) {
        this.listener = listener
    }
}
