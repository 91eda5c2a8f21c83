package com.cq1080.dfedu.home.questionbank.data

/**
 * 切换考试专业的结果，status 为 true 时 id、name 是新的专业
 */
data class ModifyProfessionData(
    val status: Boolean,
    val id: Int?,
    val name: String?
)
