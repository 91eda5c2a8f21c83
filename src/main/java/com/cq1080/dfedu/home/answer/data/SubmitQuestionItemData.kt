/*
 * Holds one question's submitted answer and writes it to a Parcel. The answer list and type use
 * Parcel's own string-list and string writers. The two Int fields are each written as a presence
 * flag followed by the value. The Creator reads them back in that same order.
 */
package com.cq1080.dfedu.home.answer.data

import android.os.Parcel
import android.os.Parcelable

data class SubmitQuestionItemData(
    var answer: List<String>?,
    var questionId: Int?,
    var serialNumber: Int?,
    var type: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(answer)
        if (questionId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(questionId!!)
        }
        if (serialNumber == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(serialNumber!!)
        }
        parcel.writeString(type)
    }

    class Creator : Parcelable.Creator<SubmitQuestionItemData> {
        override fun createFromParcel(parcel: Parcel): SubmitQuestionItemData {
            // Kotlin evaluates arguments from left to right, so the reads happen in write order;
            // reordering these arguments would corrupt decoding.
            return SubmitQuestionItemData(
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0)
                    parcel.readInt()
                else null,
                if (parcel.readInt() != 0)
                    parcel.readInt()
                else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubmitQuestionItemData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitQuestionItemData> = Creator()
    }
}
