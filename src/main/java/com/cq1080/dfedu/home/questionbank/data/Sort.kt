/*
 * Holds the three flags describing the sort state of a paged result and parcels them. Each
 * nullable Boolean is written as a presence int followed, when present, by 1 or 0. They are read
 * back in the order empty, sorted, unsorted.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable

data class Sort(
    var empty: Boolean?,
    var sorted: Boolean?,
    var unsorted: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (empty == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (empty == true) 1 else 0) }
        if (sorted == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (sorted == true) 1 else 0) }
        if (unsorted == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (unsorted == true) 1 else 0) }
    }

    companion object CREATOR : Parcelable.Creator<Sort> {
        /**
         * Each line reads a flag and reads the value only when the flag is nonzero. A null field
         * therefore takes one int in the parcel instead of two.
         */
        override fun createFromParcel(parcel: Parcel): Sort {
            return Sort(
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<Sort?> {
            return arrayOfNulls(size)
        }
    }
}
