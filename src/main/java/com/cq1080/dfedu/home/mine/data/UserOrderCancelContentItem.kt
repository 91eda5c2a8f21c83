/*
 * Holds one order-cancellation content item, with its text, ids, status codes and timestamps, and
 * serializes it to and from an Android Parcel. writeToParcel and the Parcel constructor walk the
 * fields in the same declaration order. Reordering either side shifts every later read.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable

data class UserOrderCancelContentItem(
    var content: String?,
    var createTime: Long?,
    var id: Int?,
    var presenceStatus: Int?,
    var sort: Int?,
    var type: Int?,
    var updateTime: Long?
) : Parcelable {
    // Each nullable number is preceded by a presence flag (1 = present, 0 = null)
    constructor(source: Parcel) : this(
        source.readString(),
        if (source.readInt() != 0) source.readLong() else null,
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) source.readLong() else null
    )

    override fun describeContents() = 0

    /**
     * content needs no presence flag because writeString already encodes null and readString
     * returns it. Each number field gets a flag int before its value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(content)
            val createTime = createTime
            if (createTime != null) {
                writeInt(1)
                // Times are written as longs and must be read with readLong. A null createTime
                // writes only the 0 flag, so the next field starts one int later.
                writeLong(createTime)
            } else {
                writeInt(0)
            }
            val id = id
            if (id != null) {
                writeInt(1)
                writeInt(id)
            } else {
                writeInt(0)
            }
            val presenceStatus = presenceStatus
            if (presenceStatus != null) {
                writeInt(1)
                writeInt(presenceStatus)
            } else {
                writeInt(0)
            }
            val sort = sort
            if (sort != null) {
                writeInt(1)
                writeInt(sort)
            } else {
                writeInt(0)
            }
            val type = type
            if (type != null) {
                writeInt(1)
                writeInt(type)
            } else {
                writeInt(0)
            }
            val updateTime = updateTime
            if (updateTime != null) {
                writeInt(1)
                writeLong(updateTime)
            } else {
                writeInt(0)
            }
        }
    }

    /**
     * Delegates to the Parcel constructor. newArray gives a null-filled array of the requested
     * size.
     */
    class Creator : Parcelable.Creator<UserOrderCancelContentItem> {
        override fun createFromParcel(source: Parcel): UserOrderCancelContentItem =
            UserOrderCancelContentItem(source)

        override fun newArray(size: Int): Array<UserOrderCancelContentItem?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserOrderCancelContentItem> = Creator()
    }
}
