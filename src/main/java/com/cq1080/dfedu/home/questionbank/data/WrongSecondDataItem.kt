/*
 * Holds an entry with an id, a list string, a name and a number, and writes it to or reads it from
 * a Parcel in one fixed order, which lets a parent embed it inside its own parcel data.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable

data class WrongSecondDataItem(
    var id:Int?,
    var list: String?,
    var name: String?,
    var number: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are preceded by a presence flag (1 = present, 0 = null)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Strings need no presence flag since writeString and readString carry null on their own.
        parcel.writeString(list)
        parcel.writeString(name)
        number?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WrongSecondDataItem> {
        override fun createFromParcel(parcel: Parcel): WrongSecondDataItem {
            // Arguments run left to right, matching the write order: id flag and value, list,
            // name, then number flag and value.
            return WrongSecondDataItem(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<WrongSecondDataItem?> {
            return arrayOfNulls(size)
        }
    }

}
