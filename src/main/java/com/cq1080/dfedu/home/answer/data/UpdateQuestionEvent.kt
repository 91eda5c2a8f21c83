/*
 * Immutable event pairing a QuestionItemData with an integer position.
 */
package com.cq1080.dfedu.home.answer.data

data class UpdateQuestionEvent(val position: Int, val questionItemData: QuestionItemData)
