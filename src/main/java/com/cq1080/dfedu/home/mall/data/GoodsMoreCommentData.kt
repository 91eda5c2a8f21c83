/*
 * Carries one page of comment records (the content list plus paging fields) and flattens it into
 * an Android Parcel so it can be passed between components. writeToParcel emits the fields in
 * constructor order. It hands list items, pageable and sort to their own writeToParcel methods,
 * which write their fields inline. Creator.createFromParcel reads the values back in exactly that
 * order through the CourseCommentContentData, Pageable and SortX CREATOR objects. The parcel holds
 * no field names, so the two methods must be changed together or every later field is misread.
 */
package com.cq1080.dfedu.home.mall.data

import android.os.Parcel
import android.os.Parcelable
import com.cq1080.dfedu.home.course.data.CourseCommentContentData
import com.cq1080.dfedu.home.questionbank.data.Pageable
import com.cq1080.dfedu.home.questionbank.data.SortX

data class GoodsMoreCommentData(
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
) : Parcelable {

    // Every nullable value is preceded by a presence flag (1 = present, 0 = null).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val content = this.content
        if (content != null) {
            parcel.writeInt(1)
            // The element count goes before the items so the reader knows how many to read; an
            // empty list writes 1 then 0 and reads back as an empty list, not as null.
            parcel.writeInt(content.size)
            for (item in content) {
                // Each item appends its fields with no separator, so its layout must match what
                // CourseCommentContentData.CREATOR reads.
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val empty = this.empty
        if (empty != null) {
            parcel.writeInt(1)
            // Booleans are stored as ints, e.g. empty = false writes 1 then 0, while empty = null
            // writes only 0.
            parcel.writeInt(if (empty) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val first = this.first
        if (first != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (first) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val last = this.last
        if (last != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (last) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val number = this.number
        if (number != null) {
            parcel.writeInt(1)
            parcel.writeInt(number)
        } else {
            parcel.writeInt(0)
        }
        val numberOfElements = this.numberOfElements
        if (numberOfElements != null) {
            parcel.writeInt(1)
            parcel.writeInt(numberOfElements)
        } else {
            parcel.writeInt(0)
        }
        val pageable = this.pageable
        if (pageable != null) {
            parcel.writeInt(1)
            // Pageable's own fields follow the flag directly, so how many it writes decides where
            // size begins in the parcel.
            pageable.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val size = this.size
        if (size != null) {
            parcel.writeInt(1)
            parcel.writeInt(size)
        } else {
            parcel.writeInt(0)
        }
        val sort = this.sort
        if (sort != null) {
            parcel.writeInt(1)
            sort.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val totalElements = this.totalElements
        if (totalElements != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalElements)
        } else {
            parcel.writeInt(0)
        }
        val totalPages = this.totalPages
        if (totalPages != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalPages)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GoodsMoreCommentData> {
        override fun createFromParcel(parcel: Parcel): GoodsMoreCommentData {
            val content: ArrayList<CourseCommentContentData>?
            if (parcel.readInt() != 0) {
                // The count comes from the writer's content.size; the loop counts it down to zero,
                // so a count of 0 adds no items.
                var count = parcel.readInt()
                content = ArrayList(count)
                while (count != 0) {
                    content.add(CourseCommentContentData.CREATOR.createFromParcel(parcel))
                    count--
                }
            } else {
                content = null
            }
            // Kotlin evaluates these arguments left to right, so the reads follow the write order.
            // Each conditional reads the flag first and only then the value, so a null takes one
            // int and a present value takes two (number = 5 reads 1, 5).
            return GoodsMoreCommentData(
                content,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) Pageable.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) SortX.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        /**
         * Used by the platform when it reads arrays of this type; the slots start as null.
         */
        override fun newArray(size: Int): Array<GoodsMoreCommentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsMoreCommentData> = Creator()
    }
}
