/*
 * Holds one page of a user's comments, meaning the content list plus paging counters, Pageable and
 * SortX, and lets it cross Android component boundaries as a Parcelable. writeToParcel emits every
 * field in declaration order, each one preceded by an int presence flag. CREATOR.createFromParcel
 * reads that same sequence back into the constructor arguments, so the two methods must stay in
 * lockstep whenever a field is added, removed or reordered.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable
import com.cq1080.dfedu.home.questionbank.data.Pageable
import com.cq1080.dfedu.home.questionbank.data.SortX

data class UserCommentData(
    var content: List<UserCommentContentData>?,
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
    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is written as flag 1, then its size, then each element inline. An empty list
        // gives 1,0 and comes back as an empty list, while null gives a single 0 and comes back as
        // null.
        if (content != null) {
            parcel.writeInt(1)
            parcel.writeInt(content!!.size)
            content!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (empty != null) {
            parcel.writeInt(1)
            // A Boolean takes two ints, the flag and then 1 or 0, so true becomes 1,1, false
            // becomes 1,0 and null becomes a single 0.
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
            // Nested objects are written inline with flags 0 and read back through their own
            // CREATOR, so their write and read orders must match as well.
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
     * Because it is named CREATOR, the companion is exposed as a static field of the class, which
     * is where Parcel looks for a Parcelable's creator.
     */
    companion object CREATOR : Parcelable.Creator<UserCommentData> {
        override fun createFromParcel(parcel: Parcel): UserCommentData {
            // Kotlin evaluates these arguments left to right, so each presence flag is read just
            // before its value, in the order writeToParcel wrote them; any mismatch shifts every
            // later read.
            return UserCommentData(
                if (parcel.readInt() != 0) mutableListOf<UserCommentContentData>().apply {
                    repeat(parcel.readInt()) {
                        add(
                            UserCommentContentData.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                } else null,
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

        override fun newArray(size: Int): Array<UserCommentData?> {
            return arrayOfNulls(size)
        }
    }
}
