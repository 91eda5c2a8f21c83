/*
 * Moves a nullable string, two optional ints and an optional int list through a Parcel.
 * writeToParcel lays the fields out in constructor order, and createFromParcel reads them back in
 * that same order. A field added to one side must go in the same position on the other, or every
 * later read shifts.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class SubmitRandomExamData(
    var answerQuestionType: String?,
    var origin: Int?,
    var questionNumber: Int?,
    var systemIds: List<Int>?
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null by itself, so this string gets no presence marker of its own.
        parcel.writeString(answerQuestionType)

        if(origin != null) {
            parcel.writeInt(1)
            parcel.writeInt(origin!!)
        } else {
            parcel.writeInt(0)
        }

        if(questionNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(questionNumber!!)
        } else {
            parcel.writeInt(0)
        }

        // The list is written as a marker, then its size, then each element. An empty list writes
        // 1, 0 and reads back as an empty list, while null writes only 0.
        if(systemIds != null) {
            parcel.writeInt(1)
            parcel.writeInt(systemIds!!.size)
            systemIds!!.forEach { parcel.writeInt(it) }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<SubmitRandomExamData> = object :Parcelable.Creator<SubmitRandomExamData>{
            override fun createFromParcel(parcel: Parcel): SubmitRandomExamData {
                val answerQuestionType = parcel.readString()
                val origin: Int? = if (parcel.readInt() != 0) parcel.readInt() else null
                val questionNumber: Int? = if (parcel.readInt() != 0) parcel.readInt() else null
                var systemIds: ArrayList<Int>? = null
                // The size read here sets how many ints follow, so it must match the count of
                // values the forEach in writeToParcel wrote.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    systemIds = ArrayList(size)
                    for (i in 0 until size) {
                        systemIds.add(parcel.readInt())
                    }
                }
                return SubmitRandomExamData(answerQuestionType,origin,questionNumber,systemIds)
            }

            override fun newArray(size: Int): Array<SubmitRandomExamData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
