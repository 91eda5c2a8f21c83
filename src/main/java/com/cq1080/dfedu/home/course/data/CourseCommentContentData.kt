/*
 * Parcelable record of a course comment, with a helper that formats its creation time for display.
 * Each nullable number is written as a presence flag followed by its value, and the Parcel
 * constructor reads everything back in exactly the same order.
 */
package com.cq1080.dfedu.home.course.data

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.TimeUtils

/**
 * 评论内容数据
 */
data class CourseCommentContentData(
    var content: String?,
    var createTime: Long?,
    var id: Int?,
    var level: Int?,
    var pictures: List<String>?,
    var userAvatar: String?,
    var username: String?
) : Parcelable {
    /**
     * Order must match writeToParcel. It reads content first, then createTime, id and level, each
     * with its flag, and then pictures, userAvatar and username.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        if (createTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(createTime!!)
        } else {
            parcel.writeInt(0)
        }
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        if (level != null) {
            parcel.writeInt(1)
            parcel.writeInt(level!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeStringList(pictures)
        parcel.writeString(userAvatar)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseCommentContentData> {
        override fun createFromParcel(parcel: Parcel): CourseCommentContentData {
            return CourseCommentContentData(parcel)
        }

        override fun newArray(size: Int): Array<CourseCommentContentData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Treats createTime as epoch milliseconds and formats it as yyyy.MM.dd in the default time
     * zone. For example, 0 in a UTC zone gives 1970.01.01. A null createTime returns that same
     * fixed string without any conversion.
     */
    fun getPublishTime() = createTime?.run {
        TimeUtils.millis2String(this, "yyyy.MM.dd")
    } ?: "1970.01.01"

}
