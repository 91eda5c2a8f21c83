/*
 * Holds four nullable comment strings and makes them Parcelable, writing and reading them in one
 * fixed order so that a parcel round-trip restores each field to its own slot.
 */
package com.cq1080.dfedu.home.answer.data

import android.os.Parcel
import android.os.Parcelable

data class ExamCommentData(var fourComment: String?, var oneComment: String?, var threeComment: String?, var twoComment: String?) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them (four, one, three, two);
     * changing either order alone would swap the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fourComment)
        parcel.writeString(oneComment)
        parcel.writeString(threeComment)
        parcel.writeString(twoComment)
    }

    companion object CREATOR : Parcelable.Creator<ExamCommentData> {
        override fun createFromParcel(parcel: Parcel): ExamCommentData {
            return ExamCommentData(parcel)
        }

        override fun newArray(size: Int): Array<ExamCommentData?> {
            return arrayOfNulls(size)
        }
    }

}
