package com.cq1080.dfedu.home.questionbank.data

/**
 * 选择考试左侧菜单项
 */
data class ItemData(
    var name: String?,
    var isChecked: Boolean
)
