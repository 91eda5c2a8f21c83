/*
 * Confirmation dialog warning that redoing clears the answer records on the current page. onCreate
 * sets the layout before initView looks up its views, and the buttons keep the layout's own
 * labels. Confirming invokes the optional listener and then dismisses, while cancelling only
 * dismisses.
 */
package com.cq1080.dfedu.home.answer.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.cq1080.dfedu.R

class RedoDialog(context: Context, private val itemClickListener: OnItemClickListener?) : AlertDialog(context) {

    interface OnItemClickListener {

        fun itemClick()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_redo)
        initView()
    }

    private fun initView() {
        val tvContent = findViewById<TextView>(R.id.tv_tips)
        val tvOk = findViewById<TextView>(R.id.tv_exit_now_tips)
        val tvCancel = findViewById<TextView>(R.id.tv_finish_exam_tips)
        tvContent.text = "重做将会清空当前页面答题记录，你确定吗？"

        tvCancel.setOnClickListener {
            dismiss()
        }

        tvOk.setOnClickListener {
            itemClickListener?.itemClick()
            dismiss()
        }

        // The window can be null, and then styling is skipped. The default window background is
        // replaced with a transparent one.
        window?.run {
            this.setWindowAnimations(R.style.dialog_scale_anim)
            this.setBackgroundDrawableResource(R.color.transparent)
        }

    }

}
