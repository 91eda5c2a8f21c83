/*
 * Holds one course's detail record, moves it across Android Parcel boundaries, and formats the
 * price, learner count and collect-button text for display. The secondary constructor must read
 * fields in exactly the order that writeToParcel writes them. Each nullable non-string field is
 * preceded by a 1 or 0 presence flag, and each list carries its size before its items. Nested
 * items are handed to CourseDetailListItem's own CREATOR and writeToParcel, so both classes must
 * stay in step.
 */
package com.cq1080.dfedu.home.course.data

import android.os.Parcel
import android.os.Parcelable

data class CourseDetailData(
    var courseType: String?,
    var orderType: String?,
    var detail: String?,
    var id: Int?,
    var isCollect: Boolean?,
    var list: List<CourseDetailListItem>?,
    var name: String?,
    var originalPrice: Float?,
    var picture: List<String>?,
    var price: Float?,
    var studyNumber: Int?,
    var mainCourseId: Int?,
    var movie: CourseDetailListItem?,
    var movies: List<CourseDetailListItem>?,
    var isWriteCode: Boolean?,
    var isBuy: Boolean?,
    var isFree: Boolean?
) : Parcelable {

    /**
     * Every read mirrors writeToParcel, and adding or reordering a property on one side only
     * shifts all later reads. For example, id = 5 arrives as 1 then 5, while a null id is a single
     * 0, so the next read starts at isCollect's flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ArrayList<CourseDetailListItem>().apply {
            // This is the size written by writeToParcel, and each item that follows consumes its
            // own fields from the parcel before the next one starts.
            var subListCount = parcel.readInt()
            while (subListCount != 0) {
                add(CourseDetailListItem.CREATOR.createFromParcel(parcel))
                -- subListCount
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else CourseDetailListItem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<CourseDetailListItem>().apply {
            var subListCount = parcel.readInt()
            while (subListCount != 0) {
                add(CourseDetailListItem.CREATOR.createFromParcel(parcel))
                -- subListCount
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    fun getOriginPrice(): String {
        // An originalPrice of 30f gives "￥30.0起", since the Float is printed as is, and null falls
        // back to "0".
        return "￥${originalPrice ?: "0"}起"
    }

    fun getCurrentPrice(): String {
        return "${price ?: "0"}"
    }

    fun getStudyNum(): String {
        // A studyNumber of 120 gives "120人已学习", and null gives the zero count.
        return studyNumber?.run { "${this}人已学习" } ?: "0人已学习"
    }

    fun getCollectText(): String {
        // True returns the cancel-collect label, while false or null returns the plain collect
        // label.
        return isCollect?.run { if (this) "取消收藏" else "收藏" } ?: "收藏"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseType)
        parcel.writeString(orderType)
        parcel.writeString(detail)
        id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: run { parcel.writeInt(0) }
        // A Boolean is written as the presence flag followed by 1 or 0, and the constructor
        // decodes it with readInt() != 0.
        isCollect?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: run { parcel.writeInt(0) }
        list?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (subItem in it) {
                // Items are written back to back after the size, with no per-item presence flag,
                // so null entries are not expected.
                subItem.writeToParcel(parcel, 0)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(name)
        originalPrice?.let { parcel.writeInt(1); parcel.writeFloat(it) } ?: run { parcel.writeInt(0) }
        // Unlike the other nullable fields, this one has no leading flag, which matches
        // createStringArrayList on the read side.
        parcel.writeStringList(picture)
        price?.let { parcel.writeInt(1); parcel.writeFloat(it) } ?: run { parcel.writeInt(0) }
        studyNumber?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: run { parcel.writeInt(0) }
        mainCourseId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: run { parcel.writeInt(0) }
        movie?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: run { parcel.writeInt(0) }
        movies?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (subItem in it) {
                subItem.writeToParcel(parcel, 0)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        isWriteCode?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: run { parcel.writeInt(0) }
        isBuy?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: run { parcel.writeInt(0) }
        isFree?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor.
        return 0
    }

    /**
     * Parcelable looks up the creator by the static name CREATOR, so the companion object carries
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<CourseDetailData> {
        override fun createFromParcel(parcel: Parcel): CourseDetailData {
            return CourseDetailData(parcel)
        }

        override fun newArray(size: Int): Array<CourseDetailData?> {
            return arrayOfNulls(size)
        }
    }

}
