/*
 * Groups a tree node with its position and the course items shown beneath it.
 */
package com.cq1080.dfedu.home.course.data

import com.chad.library.adapter.base.entity.node.BaseNode

data class CourseNodeData(
    var nodePosition:Int,
    var baseNode: BaseNode,
    var dataList:List<CourseDetailListItem>
)
