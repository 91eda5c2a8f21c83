/*
 * Confirmation dialog telling the user how many questions are still unanswered, reusing the
 * exam-exit layout with its two buttons relabelled. onCreate sets the layout before initView,
 * because findViewById only finds views after the content is set. Confirming calls the optional
 * listener and then dismisses, while cancelling only dismisses.
 */
package com.cq1080.dfedu.home.answer.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.cq1080.dfedu.R

class NotCompleteDialog(
    context: Context,
    private val notDoNum: Int,
    private val itemClickListener: OnItemClickListener?
) : AlertDialog(context) {

    interface OnItemClickListener {

        fun itemClick()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_exam_exit)
        initView()
    }

    private fun initView() {
        val tvContent = findViewById<TextView>(R.id.tv_tips)
        val tvOk = findViewById<TextView>(R.id.tv_exit_now_tips)
        val tvCancel = findViewById<TextView>(R.id.tv_finish_exam_tips)
        tvCancel.text = "取消"
        tvOk.text = "确定"
        tvContent.text = "您还有${notDoNum}道题没做，确定统计正确率吗？"

        tvCancel.setOnClickListener {
            dismiss()
        }

        // The listener runs before dismiss, so the caller acts while the dialog is still showing.
        // A null listener makes confirm act like cancel.
        tvOk.setOnClickListener {
            itemClickListener?.itemClick()
            dismiss()
        }

        window?.run {
            this.setWindowAnimations(R.style.dialog_scale_anim)
            this.setBackgroundDrawableResource(R.color.transparent)
        }

    }

}
