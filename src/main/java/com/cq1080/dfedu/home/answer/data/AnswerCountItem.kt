/*
 * Number entry for one question: its id, its serial number and a nullable correctness flag, made
 * Parcelable. Each field is stored as a 1/0 presence flag followed by its value, so null survives
 * a round trip.
 */
package com.cq1080.dfedu.home.answer.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 题目的序号
 */
data class AnswerCountItem(
    /**
     * id
     */
    var questionId: Int?,
    /**
     * 序号
     */
    var serialNumber: Int?,
    /**
     * 是否正确
     */
    var isCheck: Boolean?
) : Parcelable {
    /**
     * Reads the three fields in the order they are written; the third read turns the stored Int
     * back into a Boolean.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        questionId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        serialNumber?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // isCheck takes two Ints: the presence flag, then 1 for true or 0 for false. So true
        // writes 1, 1, false writes 1, 0 and null writes only 0.
        isCheck?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnswerCountItem> {
        override fun createFromParcel(parcel: Parcel): AnswerCountItem {
            return AnswerCountItem(parcel)
        }

        override fun newArray(size: Int): Array<AnswerCountItem?> {
            return arrayOfNulls(size)
        }
    }
}
