package com.cq1080.dfedu.home.answer.data

/**
 * 题目中回答的状态，由题目位置和题目回答位置组成
 * [questionPos] 问题位置
 * [questionCheckPos] 问题回答位置
 */
data class ExamAnswerStatus(val questionPos: Int, val questionCheckPos: Int)
