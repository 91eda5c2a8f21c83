/*
 * Holds one question's answers, options, text, id and flags, and copies them through an Android
 * Parcel. writeToParcel and Creator.createFromParcel must handle the fields in exactly the same
 * order, because a Parcel is read back sequentially with no field names.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable

data class QuestionDetailData(
    var answer: MutableList<String>?,
    var chooses: MutableList<String>?,
    var content: String?,
    var id: Int?,
    var isCollect: Boolean?,
    var isShowQuestionNumber: Boolean?,
    var questionNumber: String?,
    var questionType: String?
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(answer)
        dest.writeStringList(chooses)
        dest.writeString(content)
        // A nullable Int is written as a presence marker of 1 followed by the value, or as a lone
        // 0 for null, so the reader knows whether a second int follows; for example, id 42 writes
        // 1 and then 42.
        if (id != null) {
            dest.writeInt(1)
            dest.writeInt(id!!)
        } else {
            dest.writeInt(0)
        }
        if (isCollect != null) {
            dest.writeInt(1)
            // A Boolean is stored as an int, 1 for true and 0 for false, after its own presence
            // marker.
            dest.writeInt(if (isCollect!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (isShowQuestionNumber != null) {
            dest.writeInt(1)
            dest.writeInt(if (isShowQuestionNumber!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(questionNumber)
        dest.writeString(questionType)
    }

    class Creator : Parcelable.Creator<QuestionDetailData> {
        override fun createFromParcel(source: Parcel): QuestionDetailData {
            // The arguments are evaluated top to bottom, matching the write order, and each
            // presence marker is read before the value it guards.
            return QuestionDetailData(
                source.createStringArrayList(),
                source.createStringArrayList(),
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() != 0 else null,
                if (source.readInt() != 0) source.readInt() != 0 else null,
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<QuestionDetailData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionDetailData> = Creator()
    }

}
