/*
 * List row model for one entry of the entry-level question bank. Nullable inputs are turned into
 * ready-to-bind values. Missing counts become 0, a missing name becomes "", and a progress string
 * plus two text colours are derived from the question count.
 */
package com.cq1080.dfedu.home.questionbank.data

import com.cq1080.dfedu.R
import com.drake.brv.item.ItemPosition

/**
 * 入门题库中具体的问题数据
 */
class ChildQPModelData(
    private val id: Int?,
    private val name: String?,//标题名
    private val doQuestionNumber: Int?,
    private val errorQuestionNumber: Int?,
    private val questionNumber: Int?,
    private val isContinue: Boolean?,
    private val answerQuestionType: String?,
) : ItemPosition {

    override var itemPosition: Int = 0
    val questionId = id
    val titles = name.orEmpty()
    val questionType = answerQuestionType
    /**
     * Computed once at construction, so later changes elsewhere don't update it. For example, 3
     * done with a null total gives "3/0".
     */
    val showTextProgress = "${doQuestionNumber ?: 0}/${questionNumber ?: 0}" // doQuestionNumber/questionNumber 进度显示的文字
    val getAllNum get() = questionNumber ?: 0 //获取所有问题的数量
    val getWrongNum get() = errorQuestionNumber ?: 0
    val getRightNum get() = doQuestionNumber ?: 0
    val toContinue = isContinue
    /**
     * A total above 0 picks the normal count colour. A total of 0 or a null total picks the
     * zero-count colour. itemNumZeroColor applies the same rule.
     */
    val itemNameNumZeroColor
        get() = if (getAllNum > 0) {
            R.color.home_page_list_sub_count
        } else {
            R.color.home_page_list_sub_count_zero
        }

    val itemNumZeroColor
        get() = if (getAllNum > 0) {
            R.color.home_page_list_sub_count
        } else {
            R.color.home_page_list_sub_count_zero
        }
    val answerType = answerQuestionType
}
