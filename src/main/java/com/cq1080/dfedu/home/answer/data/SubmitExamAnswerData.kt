/*
 * Carries one exam-attempt submission through an Android Parcel: a completion flag, a list of
 * per-question items, two ids and the elapsed time. Each nullable field is written as a 1 or 0
 * presence flag, followed by its value only when present, and the Parcel constructor reads the
 * flags back in the same order. The list is stored as its size followed by each item's own parcel
 * output, so this class relies on SubmitQuestionItemData reading back exactly what it writes.
 */
package com.cq1080.dfedu.home.answer.data

import android.os.Parcel
import android.os.Parcelable

data class SubmitExamAnswerData(
    var isComplete: Boolean?,
    var list: List<SubmitQuestionItemData>?,
    var testPaperId: Int?,
    var useTime: Int?,
    var userTestId: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SubmitExamAnswerData> {
        override fun createFromParcel(parcel: Parcel): SubmitExamAnswerData {
            return SubmitExamAnswerData(parcel)
        }

        override fun newArray(size: Int): Array<SubmitExamAnswerData?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            // The Boolean is sent as an Int after its flag, with 1 for true and 0 for false. A
            // null isComplete is a lone 0, while false is written as 1 then 0.
            parcel.readInt() != 0
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // Item count followed by each item's own parcel data
            val size = parcel.readInt()
            // The size read here sets both the capacity and how many items are decoded. An empty
            // list is written as 1 then 0 and comes back as an empty ArrayList, not null.
            ArrayList<SubmitQuestionItemData>(size).apply {
                repeat(size) {
                    add(SubmitQuestionItemData.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isComplete != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isComplete!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (list != null) {
            parcel.writeInt(1)
            // The size must be written before the items, because the reader uses it to know how
            // many item records to decode.
            parcel.writeInt(list!!.size)
            list?.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (testPaperId != null) {
            parcel.writeInt(1)
            parcel.writeInt(testPaperId!!)
        } else {
            parcel.writeInt(0)
        }
        if (useTime != null) {
            parcel.writeInt(1)
            parcel.writeInt(useTime!!)
        } else {
            parcel.writeInt(0)
        }
        if (userTestId != null) {
            parcel.writeInt(1)
            parcel.writeInt(userTestId!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
