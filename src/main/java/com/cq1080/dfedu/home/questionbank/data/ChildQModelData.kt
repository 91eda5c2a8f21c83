/*
 * List row model holding a title and a count as strings, with itemPosition starting at 0.
 */
package com.cq1080.dfedu.home.questionbank.data

import com.drake.brv.item.ItemPosition

/**
 * 题库页面的数据集合model
 */
class ChildQModelData(
    val title: String?,
    val num: String?
) : ItemPosition {
    override var itemPosition: Int = 0
}
