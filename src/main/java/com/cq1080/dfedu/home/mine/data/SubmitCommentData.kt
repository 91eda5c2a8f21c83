/*
 * Carries a review submission (text, picture list, order id and three ratings) across Android
 * component boundaries through a Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order. Each nullable Int is written as a 0/1 presence flag, and the value
 * follows only when the flag is 1.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable

data class SubmitCommentData(
    var content: String?,
    var level: Int?,
    var orderId: Int?,
    var pictures: List<String>?,
    var serviceLevel: Int?,
    var shipLevel: Int?
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. For example, flag 1 then 4 yields level 4,
     * while flag 0 yields null and consumes no value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    /**
     * The picture list sits between orderId and serviceLevel here and in the constructor, so
     * moving it on one side only would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        level?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        orderId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeStringList(pictures)
        serviceLevel?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        shipLevel?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }
    /**
     * None of the fields holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubmitCommentData> {
        override fun createFromParcel(parcel: Parcel): SubmitCommentData {
            return SubmitCommentData(parcel)
        }

        override fun newArray(size: Int): Array<SubmitCommentData?> {
            return arrayOfNulls(size)
        }
    }
}
