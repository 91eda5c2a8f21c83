/*
 * Carries an analysis entry of text content and a type string, both nullable, and makes it
 * Parcelable. The constructor reads the two strings in the same order writeToParcel writes them,
 * content first, so swapping either side would swap the fields.
 */
package com.cq1080.dfedu.home.answer.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 回答分析
 */
data class AnswerAnalysisData(
    var content: String?,
    /**
     * 类型
     */
    var type: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnswerAnalysisData> {
        override fun createFromParcel(parcel: Parcel): AnswerAnalysisData {
            return AnswerAnalysisData(parcel)
        }

        override fun newArray(size: Int): Array<AnswerAnalysisData?> {
            return arrayOfNulls(size)
        }
    }
}
