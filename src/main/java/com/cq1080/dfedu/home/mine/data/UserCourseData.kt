/*
 * Holds one page of user course items with its paging fields, and converts it to and from an
 * Android Parcel. writeToParcel appends each field in declaration order. The CREATOR companion
 * reads the fields back in that same order, so both methods must be changed together, or every
 * later field is misread. Nested Pageable, SortX and UserCourseContentItem values are written by
 * their own writeToParcel and rebuilt by their own CREATOR, so their formats become part of this
 * one.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable
import com.cq1080.dfedu.home.questionbank.data.Pageable
import com.cq1080.dfedu.home.questionbank.data.SortX

data class UserCourseData(
    var content: List<UserCourseContentItem>?,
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

    // Each nullable field is preceded by a 1/0 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is written as a flag, an element count, then each item in order; a list of two
        // items gives 1, 2, item, item. An empty list writes 1, 0, so it reads back as an empty
        // list rather than null.
        if (content != null) {
            parcel.writeInt(1)
            parcel.writeInt(content!!.size)
            for (item in content!!) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (empty != null) {
            // Booleans travel as ints, with true as 1 and false as 0, so a present false is
            // written as 1, 0 and a null as a single 0.
            parcel.writeInt(1)
            parcel.writeInt(if (empty!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (first != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (first!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (last != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (last!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (number != null) {
            parcel.writeInt(1)
            parcel.writeInt(number!!)
        } else {
            parcel.writeInt(0)
        }
        if (numberOfElements != null) {
            parcel.writeInt(1)
            parcel.writeInt(numberOfElements!!)
        } else {
            parcel.writeInt(0)
        }
        if (pageable != null) {
            parcel.writeInt(1)
            // The nested object writes its fields inline with no end marker, so the reader depends
            // on Pageable.CREATOR consuming exactly what this call wrote.
            pageable!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (size != null) {
            parcel.writeInt(1)
            parcel.writeInt(size!!)
        } else {
            parcel.writeInt(0)
        }
        if (sort != null) {
            parcel.writeInt(1)
            // Same as pageable: SortX.CREATOR must read back exactly the ints and values written
            // here, or totalElements and totalPages shift.
            sort!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (totalElements != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalElements!!)
        } else {
            parcel.writeInt(0)
        }
        if (totalPages != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalPages!!)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserCourseData> {
        override fun createFromParcel(parcel: Parcel): UserCourseData {
            var content: ArrayList<UserCourseContentItem>? = null
            // Local counter for the list length; the size field is read later into size2 so the
            // two names do not clash.
            var size = 0
            if (parcel.readInt() != 0) {
                size = parcel.readInt()
                content = ArrayList(size)
                // Counts down from the stored length, reading one item per pass; a stored count of
                // 0 leaves an empty list.
                while (size != 0) {
                    content.add(UserCourseContentItem.CREATOR.createFromParcel(parcel))
                    size--
                }
            }
            // Each optional value reads its flag first; a flag of 0 means the value was null and
            // no further int is consumed.
            val empty = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else null
            val first = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else null
            val last = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else null
            val number = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null
            val numberOfElements = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null
            val pageable = if (parcel.readInt() != 0) {
                Pageable.CREATOR.createFromParcel(parcel)
            } else null
            val size2 = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null
            val sort = if (parcel.readInt() != 0) {
                SortX.CREATOR.createFromParcel(parcel)
            } else null
            val totalElements = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null
            val totalPages = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null
            // Arguments follow constructor order, which is also the order the values were read
            // above.
            return UserCourseData(
                content,
                empty,
                first,
                last,
                number,
                numberOfElements,
                pageable,
                size2,
                sort,
                totalElements,
                totalPages
            )
        }

        /**
         * Returns a null-filled array of the requested length, used when arrays of this type are
         * unparcelled.
         */
        override fun newArray(size: Int): Array<UserCourseData?> {
            return arrayOfNulls(size)
        }
    }

}
