package com.cq1080.dfedu.home.questionset.data

/**
 * 头部的数据
 */
data class QuestionSetHeaderData(
    val id: Int?,
    val title: String?,
    val titleType: String?,
    /**
     * 是否显示更多的字样
     */
    val showMore: Boolean,
)
