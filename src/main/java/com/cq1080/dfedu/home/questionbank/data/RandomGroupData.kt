/*
 * Groups options under a title, together with a flag recording whether multiple selection applies.
 */
package com.cq1080.dfedu.home.questionbank.data

data class RandomGroupData(
    val title: String,
    val isMultipleSelect: Boolean,
    var randomChild: List<RandomChildData>
)
