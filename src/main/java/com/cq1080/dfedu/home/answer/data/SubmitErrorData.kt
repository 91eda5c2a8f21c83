/*
 * Holds one error-report record, with text fields and nullable Int ids, and lets it pass through
 * an Android Parcel. writeToParcel writes the ten fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must change
 * together. Strings go through writeString and readString as they are, while each nullable Int is
 * preceded by a 1 or 0 flag so that null survives the round trip.
 */
package com.cq1080.dfedu.home.answer.data

import android.os.Parcel
import android.os.Parcelable

data class SubmitErrorData(
    var answerError: String?,
    var answerResolveError: String?,
    var content: String?,
    var createTime: String?,
    var id: Int?,
    var presenceStatus: Int?,
    var questionCategoryError: String?,
    var questionId: Int?,
    var updateTime: String?,
    var userId: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SubmitErrorData> {
        override fun createFromParcel(parcel: Parcel): SubmitErrorData {
            return SubmitErrorData(parcel)
        }

        override fun newArray(size: Int): Array<SubmitErrorData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields strictly in constructor-parameter order. For each Int a flag is read first,
     * and only a nonzero flag makes it read the value, so an id of 42 arrives as 1 then 42, while
     * a null id arrives as a lone 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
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
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answerError)
        parcel.writeString(answerResolveError)
        parcel.writeString(content)
        parcel.writeString(createTime)
        // The presence flag must come before the value, because the reader uses it to decide
        // whether a value Int follows.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        if (presenceStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(presenceStatus!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(questionCategoryError)
        if (questionId != null) {
            parcel.writeInt(1)
            parcel.writeInt(questionId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(updateTime)
        if (userId != null) {
            parcel.writeInt(1)
            parcel.writeInt(userId!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    
}
