/*
 * Pairs a question label with a checked flag, and maps that flag to a background drawable and a
 * text colour, one pair for checked and another for unchecked.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.graphics.Color
import com.cq1080.dfedu.R

data class QuestionDetailItem(
        /**
         * 题目名称
         */
        var questionName: String,
        /**
         * 是否选中
         */
        var isChecked: Boolean
) {
    fun getBackGroundByChecked() = if (isChecked)
        R.mipmap.ic_comment_check
    else
        R.mipmap.ic_do_uncheck

    fun getTextColorByChecked() = if (isChecked)
        Color.parseColor("#027AFF")
    else
        Color.parseColor("#333333")
}
