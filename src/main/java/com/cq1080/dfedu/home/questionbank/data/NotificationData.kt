/*
 * Holds a list of Content items plus page counters, boolean flags and nested Pageable and SortX
 * values, and lets the object be passed through an Android Parcel. writeToParcel emits each field
 * as a presence int, followed by the value when non-null. Creator.createFromParcel reads that
 * stream back field by field in the identical order and passes the results to the constructor.
 * Because the stream carries no field names, the write order and read order form a contract that
 * both methods must keep.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable, so null must survive a round trip and come back as null.
 */
data class NotificationData(
    var content: List<Content>?,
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
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is written as a presence flag (1/0) followed by its value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The content list writes flag 1, then its size, then each Content in turn. A list of 2
        // items writes 1, 2 and then two nested records.
        if (content != null) {
            parcel.writeInt(1)
            parcel.writeInt(content!!.size)
            for (cc in content!!) {
                cc.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // Values are encoded as 1/0 ints. For example, first = true writes 1, 1.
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

        // Nested writes always pass 0 as flags rather than the received flags value.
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

    class Creator : Parcelable.Creator<NotificationData> {
        override fun createFromParcel(parcel: Parcel): NotificationData {
            var content: MutableList<Content>? = null
            // The count read here sizes the ArrayList and bounds the loop. Each iteration lets
            // Content.CREATOR consume one item's data.
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                content = ArrayList<Content>(count)
                for (index in 0 until count) {
                    content.add(Content.CREATOR.createFromParcel(parcel))
                }
            }

            // Each field reads its flag first. A flag of 0 returns null without touching the next
            // int, which belongs to the following field.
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

            // The nested read must consume exactly the bytes Pageable wrote, so that size is read
            // from the right position.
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

            // The positional arguments follow the constructor's parameter order, which also
            // matches the read order.
            return NotificationData(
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
         * The returned array is sized as requested, with every slot null.
         */
        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationData> = Creator()
    }
}
