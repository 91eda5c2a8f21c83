/*
 * Carries one answer submission (answers plus question and paper ids) between Android components
 * as a Parcel. writeToParcel writes the list and then each nullable id as a 1/0 flag followed by
 * the value, and Creator.createFromParcel reads them back in the same order.
 */
package com.cq1080.dfedu.home.answer.data

import android.os.Parcel
import android.os.Parcelable

data class SubmitData(
    // 答案
    var answer: List<String>?,
    // 题目 id
    var questionId: Int?,
    // 试卷 id
    var testPaperId: Int?,
    // 用户试卷 id
    var userTestId: Int?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list comes back as null from createStringArrayList.
        parcel.writeStringList(this.answer)

        // 可空字段先写入 1/0 标记是否有值
        val questionId = this.questionId
        // An id of 7 is written as 1 7, and a null id as just 0.
        if (questionId != null) {
            parcel.writeInt(1)
            parcel.writeInt(questionId)
        } else {
            parcel.writeInt(0)
        }

        val testPaperId = this.testPaperId
        if (testPaperId != null) {
            parcel.writeInt(1)
            parcel.writeInt(testPaperId)
        } else {
            parcel.writeInt(0)
        }

        val userTestId = this.userTestId
        if (userTestId != null) {
            parcel.writeInt(1)
            parcel.writeInt(userTestId)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<SubmitData> {
        /**
         * The arguments are read in written order, so they must match writeToParcel: answer,
         * questionId, testPaperId, userTestId.
         */
        override fun createFromParcel(parcel: Parcel): SubmitData {
            return SubmitData(
                answer = parcel.createStringArrayList(),

                questionId = if (parcel.readInt() != 0) parcel.readInt() else null,

                testPaperId = if (parcel.readInt() != 0) parcel.readInt() else null,

                userTestId = if (parcel.readInt() != 0) parcel.readInt() else null,
            )
        }

        override fun newArray(size: Int): Array<SubmitData?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * This static CREATOR field is what Android looks up to rebuild the object.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitData> = Creator()
    }
}
