/*
 * Holds paging settings (offset, page number, page size, paged and unpaged flags, and a Sort) and
 * carries them through an Android Parcel. writeToParcel writes the fields in declaration order,
 * and the Parcel constructor reads them back in that same order, so the two must stay aligned. The
 * nested Creator, exposed as the static CREATOR field, is what Android uses to rebuild instances
 * and arrays.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable

data class Pageable(
        var offset:Int?,
        var pageNumber:Int?,
        var pageSize:Int?,
        var paged:Boolean?,
        var sort:Sort?,
        var unpaged: Boolean?
) : Parcelable {
    // Each nullable field is preceded by a presence flag (non-zero = value follows)
    constructor(parcelIn:Parcel): this(
            if (parcelIn.readInt() != 0) parcelIn.readInt() else null,
            if (parcelIn.readInt() != 0) parcelIn.readInt() else null,
            if (parcelIn.readInt() != 0) parcelIn.readInt() else null,
            if (parcelIn.readInt() != 0) parcelIn.readInt() != 0 else null,
            if (parcelIn.readInt() != 0) Sort.CREATOR.createFromParcel(parcelIn) else null,
            if (parcelIn.readInt() != 0) parcelIn.readInt() != 0 else null
    )

    /**
     * Booleans are stored as ints, 1 for true and 0 for false. For example, paged = false writes 1
     * then 0, while paged = null writes a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (offset != null) {
            parcel.writeInt(1)
            parcel.writeInt(offset!!)
        } else parcel.writeInt(0)
        if (pageNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(pageNumber!!)
        } else parcel.writeInt(0)
        if (pageSize != null) {
            parcel.writeInt(1)
            parcel.writeInt(pageSize!!)
        } else parcel.writeInt(0)
        if (paged != null) {
            parcel.writeInt(1)
            var tmp_paged = paged!!
            parcel.writeInt(if (tmp_paged) 1 else 0)
        } else parcel.writeInt(0)
        // The Sort's own bytes follow the flag inline and are read back through Sort.CREATOR, so
        // any change to Sort's layout shifts every field written after it.
        if (sort != null) {
            var sort_nonNull: Sort = sort!!;
            parcel.writeInt(1)
            sort_nonNull.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if (unpaged != null) {
            parcel.writeInt(1)
            var tmp_unpaged = unpaged!!
            parcel.writeInt(if (tmp_unpaged) 1 else 0)
        } else parcel.writeInt(0)
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Pageable> {
        override fun createFromParcel(parcel: Parcel): Pageable {
            return Pageable(parcel)
        }

        override fun newArray(size: Int): Array<Pageable?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Pageable> = Creator()
    }
}
