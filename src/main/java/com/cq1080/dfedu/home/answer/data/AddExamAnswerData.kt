/*
 * Holds one submitted answer, made of the answer strings plus the question, paper and user-test
 * ids, and makes it Parcelable. writeToParcel and the Parcel constructor must agree field by
 * field: the answer list goes first, then each nullable Int is written as a 1/0 presence flag
 * followed by its value only when present. CREATOR rebuilds instances through that constructor.
 */
package com.cq1080.dfedu.home.answer.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 答案实体
 */
data class AddExamAnswerData(
    /**
     * 提交的答案信息
     */
    var answer: List<String>?,
    /**
     * 题目id
     */
    var questionId: Int?,
    /**
     * 试卷id
     */
    var testPaperId: Int?,
    /**
     * 用户试卷id
     */
    var userTestId: Int?
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; a flag of 0 means null and no Int follows,
     * e.g. 1 then 42 gives questionId 42.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(answer)
        // The elvis branch writes 0 only when questionId is null, because let returns the non-null
        // Unit otherwise.
        questionId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        testPaperId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        userTestId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddExamAnswerData> {
        override fun createFromParcel(parcel: Parcel): AddExamAnswerData {
            return AddExamAnswerData(parcel)
        }

        override fun newArray(size: Int): Array<AddExamAnswerData?> {
            return arrayOfNulls(size)
        }
    }
}
