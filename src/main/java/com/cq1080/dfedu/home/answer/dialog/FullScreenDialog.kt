/*
 * Covers the whole screen while an exam is paused. The translucent fullscreen theme removes the
 * title bar, and onCreate fills the window with a tinted layer holding a notice and a "继续答题"
 * button. The button dismisses the dialog, and the back key cancels it through Dialog's default
 * handling.
 */
package com.cq1080.dfedu.home.answer.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.cq1080.dfedu.R

/**
 * 考试暂停时盖住整个屏幕的遮罩；关闭（继续答题或返回键）后由页面恢复计时。
 */
class FullScreenDialog(context: Context) :
    Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = ConvertUtils.dp2px(20f)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.parseColor("#B3000000"))
        }
        content.addView(TextView(context).apply {
            text = "考试已暂停，计时停止"
            textSize = 17f
            setTextColor(Color.WHITE)
            setPadding(0, 0, 0, padding)
        })
        content.addView(TextView(context).apply {
            text = "继续答题"
            textSize = 16f
            setTextColor(Color.WHITE)
            setPadding(padding * 2, padding / 2, padding * 2, padding / 2)
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.blue_check))
                cornerRadius = ConvertUtils.dp2px(20f).toFloat()
            }
            // Only closes the dialog; this class itself does nothing to the timer.
            setOnClickListener { dismiss() }
        })
        // Both dimensions match the parent, so the layer fills the window and the content's CENTER
        // gravity places the two texts in the middle of the screen.
        setContentView(
            content,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }
}
