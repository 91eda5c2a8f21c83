/*
 * Pairs a non-null integer id with a non-null boolean status.
 */
package com.cq1080.dfedu.home.mine.data

data class CommentStatus(
    val id: Int,
    val status: Boolean
)
