/*
 * Copies a paged result, a list of CourseContentItem plus page counters, pageable and sort data,
 * into and out of an Android Parcel by hand. writeToParcel writes the fields in one fixed order.
 * Creator.createFromParcel reads them back in that same order, so any change to one side must be
 * made to the other. The nested items, pageable and sort each use their own Parcelable writer and
 * creator.
 */
package com.cq1080.dfedu.home.course.data

import android.os.Parcel
import android.os.Parcelable
import com.cq1080.dfedu.home.questionbank.data.Pageable
import com.cq1080.dfedu.home.questionbank.data.SortX
import kotlinx.parcelize.parcelableCreator

data class CourseData(
    var content: List<CourseContentItem>?,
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

    // Each nullable field is preceded by a presence flag (1 = present, 0 = null).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local val lets the compiler smart-cast it to
        // non-null, which it will not do on a var property.
        val content = content
        if (content != null) {
            parcel.writeInt(1)
            // The count goes before the items so the reader can size its list and know when to
            // stop. An empty list writes flag 1 and count 0, which reads back as an empty list,
            // not null.
            parcel.writeInt(content.size)
            for (item in content) {
                // Items are written with no class name, so the reader must rebuild them with the
                // CourseContentItem creator. If the two sides disagree on the type, every field
                // read after the list is misread.
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val empty = empty
        if (empty != null) {
            parcel.writeInt(1)
            // A Boolean takes one or two ints. Null is a single 0, false is 1 then 0, and true is
            // 1 then 1.
            parcel.writeInt(if (empty) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val first = first
        if (first != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (first) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val last = last
        if (last != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (last) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val number = number
        if (number != null) {
            parcel.writeInt(1)
            parcel.writeInt(number)
        } else {
            parcel.writeInt(0)
        }
        val numberOfElements = numberOfElements
        if (numberOfElements != null) {
            parcel.writeInt(1)
            parcel.writeInt(numberOfElements)
        } else {
            parcel.writeInt(0)
        }
        val pageable = pageable
        if (pageable != null) {
            parcel.writeInt(1)
            // Pageable writes its own layout here, and createFromParcel must read it back with
            // Pageable.CREATOR at the same position.
            pageable.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val size = size
        if (size != null) {
            parcel.writeInt(1)
            parcel.writeInt(size)
        } else {
            parcel.writeInt(0)
        }
        val sort = sort
        if (sort != null) {
            parcel.writeInt(1)
            sort.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val totalElements = totalElements
        if (totalElements != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalElements)
        } else {
            parcel.writeInt(0)
        }
        val totalPages = totalPages
        if (totalPages != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalPages)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CourseData> {
        override fun createFromParcel(parcel: Parcel): CourseData {
            // Each field's presence flag is read before its value. If the read order drifts from
            // writeToParcel, every later value is taken from the wrong position.
            val content = if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                val list = ArrayList<CourseContentItem>(count)
                for (i in 0 until count) {
                    // Each call reads one item from the parcel's current position, so the items
                    // come back in the order they were written.
                    list.add(parcelableCreator<CourseContentItem>().createFromParcel(parcel))
                }
                list
            } else null
            val empty = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val first = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val last = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val number = if (parcel.readInt() != 0) parcel.readInt() else null
            val numberOfElements = if (parcel.readInt() != 0) parcel.readInt() else null
            val pageable = if (parcel.readInt() != 0) Pageable.CREATOR.createFromParcel(parcel) else null
            val size = if (parcel.readInt() != 0) parcel.readInt() else null
            val sort = if (parcel.readInt() != 0) SortX.CREATOR.createFromParcel(parcel) else null
            val totalElements = if (parcel.readInt() != 0) parcel.readInt() else null
            val totalPages = if (parcel.readInt() != 0) parcel.readInt() else null
            return CourseData(
                content, empty, first, last, number, numberOfElements,
                pageable, size, sort, totalElements, totalPages
            )
        }

        /**
         * The slots start as null, and the caller fills them.
         */
        override fun newArray(size: Int): Array<CourseData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseData> = Creator()
    }
}
