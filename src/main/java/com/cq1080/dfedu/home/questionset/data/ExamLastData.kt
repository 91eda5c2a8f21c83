/*
 * Carries a question's answers, id, serial number and type between Android components as a
 * Parcelable. writeToParcel and CREATOR must handle the fields in the same order: answers,
 * questionId, serialNumber, type.
 */
package com.cq1080.dfedu.home.questionset.data

import android.os.Parcel
import android.os.Parcelable

data class ExamLastData(
    var answer: MutableList<String>?,
    var questionId: Double?,
    var serialNumber: Double?,
    var type: String?
) : Parcelable {

    override fun describeContents() = 0

    // Each nullable Double is written as a presence flag (1/0) followed by the value when present
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(answer)
        // Copying the mutable property into a local lets the null check smart-cast it to a
        // non-null Double for writeDouble.
        val questionId = this@ExamLastData.questionId
        if (questionId != null) {
            writeInt(1)
            writeDouble(questionId)
        } else {
            writeInt(0)
        }
        val serialNumber = this@ExamLastData.serialNumber
        if (serialNumber != null) {
            writeInt(1)
            writeDouble(serialNumber)
        } else {
            writeInt(0)
        }
        writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExamLastData> = object : Parcelable.Creator<ExamLastData> {
            // Arguments are evaluated in order, so each readInt flag decides whether the next
            // Double is read; a flag of 0 gives null and reads no Double.
            override fun createFromParcel(source: Parcel): ExamLastData = ExamLastData(
                source.createStringArrayList(),
                if (source.readInt() != 0) source.readDouble() else null,
                if (source.readInt() != 0) source.readDouble() else null,
                source.readString()
            )
            override fun newArray(size: Int): Array<ExamLastData?> = arrayOfNulls(size)
        }
    }
}
