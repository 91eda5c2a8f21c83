/*
 * Holds one page of a user's exam records, with paging fields, and passes it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must walk the eleven fields
 * in the same order. Each nullable field is written as an int flag (1 for present, 0 for null),
 * and the value follows only when the flag is 1; the reader takes the flag first to decide whether
 * to read on. Nested UserExamContentData, Pageable and SortX values are written and read through
 * their own writeToParcel and CREATOR.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable
import com.cq1080.dfedu.home.questionbank.data.Pageable
import com.cq1080.dfedu.home.questionbank.data.SortX

data class UserExamData(
        var content: List<UserExamContentData>?,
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
     * Reads the fields in declaration order. A flag of 0 yields null without reading any more
     * ints, so a null field takes up exactly one int in the parcel. Booleans come back as value !=
     * 0.
     */
    constructor(parcel: Parcel) : this(
            // presence flag, then element count, then the elements without per-item flags
            parcel.readInt().takeIf { it != 0 }?.let {
                val count = parcel.readInt()
                ArrayList<UserExamContentData>(count).apply {
                    repeat(count) { add(UserExamContentData.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { Pageable.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { SortX.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() } ) {
    }

    /**
     * Any change to what this writes, or in which order, must be made in the Parcel constructor
     * too, or every later field is read from the wrong position. Example: a content list of 2
     * items writes 1, then 2, then the two items; a null content writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { data -> data.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        // Booleans are stored as a flag followed by 1 for true or 0 for false. So empty = false
        // writes 1 then 0, while empty = null writes only 0.
        empty?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        first?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        last?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        number?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        numberOfElements?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        pageable?.let { parcel.writeInt(1);it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        size?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        sort?.let { parcel.writeInt(1);it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        totalElements?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        totalPages?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    /**
     * Rebuilds instances through the Parcel constructor. newArray returns an array of the
     * requested size in which every slot is null.
     */
    class Creator : Parcelable.Creator<UserExamData> {
        override fun createFromParcel(parcel: Parcel): UserExamData {
            return UserExamData(parcel)
        }

        override fun newArray(size: Int): Array<UserExamData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserExamData> = Creator()
    }
}
