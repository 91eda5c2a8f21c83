/*
 * Holds one page of comment records and flattens it into an Android Parcel and back. writeToParcel
 * and the private Parcel constructor walk the eleven fields in the same declaration order, with an
 * int presence flag before each value. The CREATOR companion is what Android calls to rebuild an
 * instance, and it simply calls that constructor. Nested values handle their own layout: each
 * CommentContent item, the Pageable and the SortX write themselves and are read back through their
 * own CREATOR, so both sides must stay in step field by field.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable and mutable, and a null value survives a parcel round trip as null
 * rather than as a default.
 */
data class CollectCommentData(
        var content: List<CommentContent>?,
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
    private constructor(parcel: Parcel) : this(
            (parcel.readInt() != 0)
                    .let {
                        // A present list is stored as the flag, then the element count, then the
                        // elements back to back; for example, a two-item list writes 1, 2, item,
                        // item.
                        if (it) {
                            val count = parcel.readInt()
                            // The count also sets the initial capacity, so a negative count from a
                            // malformed parcel makes the ArrayList constructor throw
                            // IllegalArgumentException.
                            ArrayList<CommentContent>(count).apply {
                                repeat(count) { add(CommentContent.CREATOR.createFromParcel(parcel)) }
                            }
                        } else null
                    },
            (parcel.readInt() != 0)
                    .let { if (it) parcel.readInt() != 0 else null },
            (parcel.readInt() != 0)
                    .let { if (it) parcel.readInt() != 0 else null },
            (parcel.readInt() != 0)
                    .let { if (it) parcel.readInt() != 0 else null },
            (parcel.readInt() != 0)
                    .let { if (it) parcel.readInt() else null },
            (parcel.readInt() != 0)
                    .let { if (it) parcel.readInt() else null },
            (parcel.readInt() != 0)
                    .let { if (it) Pageable.CREATOR.createFromParcel(parcel) else null },
            (parcel.readInt() != 0)
                    .let { if (it) parcel.readInt() else null },
            (parcel.readInt() != 0)
                    .let { if (it) SortX.CREATOR.createFromParcel(parcel) else null },
            (parcel.readInt() != 0)
                    .let { if (it) parcel.readInt() else null },
            (parcel.readInt() != 0)
                    .let { if (it) parcel.readInt() else null }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying to a local lets the smart cast work on a mutable property. An empty list writes
        // 1 then 0 and reads back as an empty list, not null.
        val list = content
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        // Booleans take two ints, the flag and then 1 or 0. So false writes 1, 0, while null
        // writes a single 0.
        if (empty != null) {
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

        // The nested object writes its fields right after the flag with no length prefix, and the
        // reader passes that same position to Pageable.CREATOR.
        if (pageable != null) {
            parcel.writeInt(1)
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
     * Zero declares that no file descriptors are carried in the flattened data.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR on Parcelable classes, and this named
     * companion object provides it.
     */
    companion object CREATOR : Parcelable.Creator<CollectCommentData> {
        override fun createFromParcel(parcel: Parcel): CollectCommentData {
            return CollectCommentData(parcel)
        }

        override fun newArray(size: Int): Array<CollectCommentData?> {
            return arrayOfNulls(size)
        }
    }
}
