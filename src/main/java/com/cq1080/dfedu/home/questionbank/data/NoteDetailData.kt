/*
 * Carries a list of NoteContentData items together with page counters, boolean flags and nested
 * Pageable and SortX objects, and makes the whole object Parcelable. writeToParcel flattens the
 * fields into a fixed sequence of ints and nested writes, and Creator.createFromParcel consumes
 * that sequence in the same order to rebuild the object. The two methods must therefore be edited
 * together. Any added, removed or reordered field on one side shifts every later read. Nested
 * values are delegated to their own writeToParcel and CREATOR.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable

/**
 * All eleven properties are nullable and mutable, so each one needs its own null marker in the
 * parcel.
 */
data class NoteDetailData(
    var content: List<NoteContentData>?,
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
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is written as a presence flag (1/0) followed by its value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is written as flag, element count, then each element, so the reader knows how
        // many items to pull. An empty list writes 1, 0 and is read back as an empty list, not as
        // null.
        if (content != null) {
            parcel.writeInt(1)
            parcel.writeInt(content!!.size)
            for (cc in content!!) {
                cc.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // Booleans become ints: empty = false writes 1, 0, empty = null writes only 0.
        empty?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        first?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        last?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        number?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        numberOfElements?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // The flags argument is not forwarded; nested objects always receive 0.
        pageable?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        size?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        sort?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        totalElements?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        totalPages?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<NoteDetailData> {
        override fun createFromParcel(parcel: Parcel): NoteDetailData {
            var content: MutableList<NoteContentData>? = null
            // A leading 0 leaves content null and consumes no count, mirroring the else branch in
            // writeToParcel.
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                content = ArrayList<NoteContentData>(count)
                for (index in 0 until count) {
                    content.add(NoteContentData.CREATOR.createFromParcel(parcel))
                }
            }

            // The first readInt is the presence flag and the second is the value. For example,
            // ints 1, 0 yield false and a single 0 yields null.
            val empty: Boolean? =
                if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else null
            val first =
                if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else null

            val last =
                if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else null

            val number = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            val numberOfElements = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null

            // Pageable.CREATOR must read exactly what Pageable.writeToParcel wrote, or the reads
            // for size, sort and later fields go out of step.
            val pageable = if (parcel.readInt() != 0) {
                Pageable.CREATOR.createFromParcel(parcel)
            } else null

            val size = if (parcel.readInt() != 0) {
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

            // Arguments are positional, so their order must match the constructor's parameter
            // order.
            return NoteDetailData(
                content,
                empty,
                first,
                last,
                number,
                numberOfElements,
                pageable,
                size,
                sort,
                totalElements,
                totalPages
            )
        }

        /**
         * Returns an array of the requested length, filled with nulls.
         */
        override fun newArray(size: Int): Array<NoteDetailData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoteDetailData> = Creator()
    }
}
