/*
 * Shows a test's score summary in a dialog the user cannot cancel. onCreate sets the layout and
 * then calls initView. initView fills each text view from AnswerCountData, using "" or 0 for null
 * fields. It also wires the close icon to dismiss and sizes the window. initView has to run after
 * setContentView, because every findViewById here looks into that content.
 */
package com.cq1080.dfedu.home.answer.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.cq1080.dfedu.R
import com.cq1080.dfedu.home.answer.data.AnswerCountData

/**
 * 统计正确率的结果
 */
class TestCountDialog(context: Context, private val data: AnswerCountData) : AlertDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_answer_count)
        // Back presses and taps outside don't close the dialog, so the close icon wired below is
        // the dialog's own way out.
        setCancelable(false)
        initView()
    }

    private fun initView() {
        setText(R.id.tv_count_course_name, data.system ?: "")
        setText(R.id.tv_count_course_title, data.testPaperName ?: "")
        // correctRate is a fraction: 0.85 shows as "85%".
        setText(R.id.tv_count_right_rate, "${Math.round((data.correctRate ?: 0f) * 100)}%")
        setText(R.id.tv_count_question_num, (data.questionNumber ?: 0).toString())
        setText(R.id.tv_count_answer_question, (data.doNumber ?: 0).toString())
        setText(R.id.tv_count_answer_right, (data.trueNumber ?: 0).toString())
        setText(R.id.tv_count_answer_wrong, (data.falseNumber ?: 0).toString())
        setText(R.id.tv_count_tips, data.comment ?: "")
        findViewById<ImageView>(R.id.iv_dialog_close)?.setOnClickListener { dismiss() }

        // window is nullable; without one, the sizing, animation and background steps are all
        // skipped.
        window?.run {
            val params = attributes
            // The dialog is the screen width minus 60dp. On a 1080px-wide screen at density 3,
            // dp2px(60f) is 180, so the dialog is 900px wide.
            params.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60f)
            attributes = params
            setWindowAnimations(R.style.dialog_scale_anim)
            // A transparent window background leaves only the layout's own shape visible instead
            // of the default dialog frame.
            setBackgroundDrawableResource(R.color.transparent)
        }
    }

    /**
     * If the id isn't in the layout, findViewById returns null and the text is simply not set.
     */
    private fun setText(id: Int, text: String) {
        findViewById<TextView>(id)?.text = text
    }
}
