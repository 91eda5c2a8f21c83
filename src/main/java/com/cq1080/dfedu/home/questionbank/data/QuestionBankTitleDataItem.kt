/*
 * Carries a title entry's id, list text, name and number through an Android Parcel. writeToParcel
 * and the Parcel constructor walk the fields in the same order, and CREATOR rebuilds instances
 * from that stream.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable

data class QuestionBankTitleDataItem(
        var id:Int?,
        var list:String?,
        var name:String?,
        var number: Int?
) : Parcelable {
    // Nullable ints are preceded by a presence flag (non-zero = value follows)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        // The two strings sit between the flagged ints, so the constructor must read them between
        // the id and number reads.
        parcel.writeString(list)
        parcel.writeString(name)
        // number is flagged like id: a null number writes just 0, and a value of 12 writes 1 then
        // 12. Dropping the flag would misalign the read.
        if (number != null) {
            parcel.writeInt(1)
            parcel.writeInt(number!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<QuestionBankTitleDataItem> {
        override fun createFromParcel(parcel: Parcel): QuestionBankTitleDataItem {
            return QuestionBankTitleDataItem(parcel)
        }

        override fun newArray(size: Int): Array<QuestionBankTitleDataItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QuestionBankTitleDataItem> = Creator()
    }
}
