/*
 * A selectable option: the id and name are fixed, while isCheck can change in place.
 */
package com.cq1080.dfedu.home.questionbank.data

data class RandomChildData(
    val id: Int,
    val name: String,
    var isCheck: Boolean
)
