/*
 * Holds one page of course comments as a parcelable model, pairing the comment list with paging
 * counters and the question-bank Pageable and SortX types, with every field nullable.
 */
package com.cq1080.dfedu.home.course.data

import android.os.Parcelable
import com.cq1080.dfedu.home.questionbank.data.Pageable
import com.cq1080.dfedu.home.questionbank.data.SortX
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseCommentData(
    var content: MutableList<CourseCommentContentData>?,
    var empty: Boolean?,
    var first: Boolean?,
    var last: Boolean?,
    var number: Int?,
    var numberOfElements: Int?,
    var pageable: Pageable?,
    var size: Int?,
    var sort: SortX?,
    var totalElements: Int?,
    var totalPages: Int?
) : Parcelable
