/*
 * Scoring result for a paper: a comment, the submit time, the paper name, the correct rate and the
 * counts of done, wrong, total and right questions, all nullable. It is Parcelable. writeToParcel
 * and the Parcel constructor walk the fields in the same order: the three strings as they are,
 * then each number as a 1/0 presence flag followed by its value when present.
 */
package com.cq1080.dfedu.home.answer.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 计分结果
 */
data class AnswerCountData(
    /**
     * 评语
     */
    var comment: String?,
    /**
     *提交时间
     */
    var system: String?,
    /**
     * 试卷名字
     */
    var testPaperName: String?,
    /**
     *正确率
     */
    var correctRate: Float?,
    /**
     *做题数
     */
    var doNumber: Int?,
    /**
     * 错误数
     */
    var falseNumber: Int?,
    /**
     * 总数
     */
    var questionNumber: Int?,
    /**
     * 回答正确数
     */
    var trueNumber: Int?
) : Parcelable {
    /**
     * Must mirror writeToParcel: three strings, then a flag plus a Float for correctRate, then a
     * flag plus an Int for each count; misreading one flag shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        parcel.writeString(system)
        parcel.writeString(testPaperName)
        // A null correctRate writes only 0, so the next field's flag follows directly; e.g. a null
        // rate and doNumber 5 give 0, 1, 5.
        correctRate?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        doNumber?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        falseNumber?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        questionNumber?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        trueNumber?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnswerCountData> {
        override fun createFromParcel(parcel: Parcel): AnswerCountData {
            return AnswerCountData(parcel)
        }

        override fun newArray(size: Int): Array<AnswerCountData?> {
            return arrayOfNulls(size)
        }
    }
}
