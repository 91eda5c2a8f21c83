/*
 * Carries one page of user-info results, meaning a content list plus paging counters and nested
 * pageable and sort objects, so it can pass through an Android Parcel. writeToParcel writes the
 * fields in declaration order, and the Parcel constructor reads them back in exactly that order.
 * Changing the order on one side shifts every later read. The CREATOR companion rebuilds instances
 * and arrays from a Parcel.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable
import com.cq1080.dfedu.home.questionbank.data.Pageable
import com.cq1080.dfedu.home.questionbank.data.SortX

data class UserInfoData(
    var content: List<UserInfoContentData>?,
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
    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    constructor(source: Parcel) : this(
        if (source.readInt() != 0) {
            // The count written by writeToParcel sizes the list up front. A list [a, b] arrives as
            // flag 1, count 2, then a's fields and b's fields.
            val count = source.readInt()
            ArrayList<UserInfoContentData>(count).apply {
                // Items are rebuilt through UserInfoContentData's CREATOR, so they consume the
                // parcel in the order its writeToParcel wrote them.
                repeat(count) { add(UserInfoContentData.CREATOR.createFromParcel(source)) }
            }
        } else null,
        if (source.readInt() != 0) source.readInt() != 0 else null,
        if (source.readInt() != 0) source.readInt() != 0 else null,
        if (source.readInt() != 0) source.readInt() != 0 else null,
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) Pageable.CREATOR.createFromParcel(source) else null,
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) SortX.CREATOR.createFromParcel(source) else null,
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) source.readInt() else null
    )

    override fun describeContents() = 0

    /**
     * with(dest) makes the Parcel the receiver, so bare writeInt calls and the this passed to
     * nested writeToParcel both target dest.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Copying the var into a local lets Kotlin smart-cast it to non-null, which a mutable
        // property cannot be.
        val content = content
        if (content != null) {
            writeInt(1)
            writeInt(content.size)
            for (item in content) {
                item.writeToParcel(this, 0)
            }
        } else {
            writeInt(0)
        }
        val empty = empty
        if (empty != null) {
            writeInt(1)
            // Booleans travel as ints and are read back with != 0. empty = true becomes the pair
            // 1, 1, while null becomes a lone 0.
            writeInt(if (empty) 1 else 0)
        } else {
            writeInt(0)
        }
        val first = first
        if (first != null) {
            writeInt(1)
            writeInt(if (first) 1 else 0)
        } else {
            writeInt(0)
        }
        val last = last
        if (last != null) {
            writeInt(1)
            writeInt(if (last) 1 else 0)
        } else {
            writeInt(0)
        }
        val number = number
        if (number != null) {
            writeInt(1)
            writeInt(number)
        } else {
            writeInt(0)
        }
        val numberOfElements = numberOfElements
        if (numberOfElements != null) {
            writeInt(1)
            writeInt(numberOfElements)
        } else {
            writeInt(0)
        }
        val pageable = pageable
        if (pageable != null) {
            writeInt(1)
            // Nested objects write their own fields straight after the flag with no length prefix,
            // so the reader must use the matching CREATOR.
            pageable.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        val size = size
        if (size != null) {
            writeInt(1)
            writeInt(size)
        } else {
            writeInt(0)
        }
        val sort = sort
        if (sort != null) {
            writeInt(1)
            sort.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        val totalElements = totalElements
        if (totalElements != null) {
            writeInt(1)
            writeInt(totalElements)
        } else {
            writeInt(0)
        }
        val totalPages = totalPages
        if (totalPages != null) {
            writeInt(1)
            writeInt(totalPages)
        } else {
            writeInt(0)
        }
    }

    /**
     * Delegates to the Parcel constructor. newArray returns a null-filled array of the requested
     * size.
     */
    class Creator : Parcelable.Creator<UserInfoData> {
        override fun createFromParcel(source: Parcel): UserInfoData = UserInfoData(source)
        override fun newArray(size: Int): Array<UserInfoData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoData> = Creator()
    }
}
