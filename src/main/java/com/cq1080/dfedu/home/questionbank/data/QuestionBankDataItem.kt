/*
 * Carries a question bank entry's id, name and titleType through an Android Parcel. writeToParcel
 * and the Parcel constructor must handle the fields in the same order, and CREATOR rebuilds
 * instances from that stream.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable

data class QuestionBankDataItem(
        var id:Int?,
        var name:String?,
        var titleType:String?
) : Parcelable{
    // The id is preceded by a presence flag (non-zero = value follows)
    constructor(parcel: Parcel) : this(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        // Strings need no presence flag because writeString records null itself and readString
        // returns it. For example, id = 5 writes 1, then 5, then name and titleType.
        parcel.writeString(name)
        parcel.writeString(titleType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<QuestionBankDataItem> {
        override fun createFromParcel(parcel: Parcel): QuestionBankDataItem {
            return QuestionBankDataItem(parcel)
        }

        override fun newArray(size: Int): Array<QuestionBankDataItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QuestionBankDataItem> = Creator()
    }
}
