/*
 * Models a parcelable course listing whose computed properties turn nullable counts, prices and
 * purchase state into display strings, using zero when a value is null.
 */
package com.cq1080.dfedu.home.course.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseContentItem(
    var courseNumber: Int?,
    var courseType: String?,
    var coverPicture: String?,
    var id: Int?,
    var movieNumber: Int?,
    var name: String?,
    var originalPrice: Int?,
    var price: Int?,
    var studyNumber: Int?,
    var isBuy : Boolean?
) : Parcelable {

    val studyNum: String
        get() {
            return "${studyNumber ?: 0}人已学习"
        }

    val courseNum: String
        get() {
            return "${courseNumber ?: 0}个课程/${movieNumber ?: 0}节课"
        }

    val originPrice: String
        get() {
            // A null price prints as ￥0.00, but an Int prints without decimals, so 120 shows as
            // ￥120.
            return "￥${originalPrice ?: "0.00"}"
        }

    val currentPrice: String
        get() {
            return "￥${price ?: "0.00"}"
        }

    val buttonText : String
    get() = if(isBuy == true) "立即学习" else "立即报名"

}
