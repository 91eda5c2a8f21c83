/*
 * Represents a comment category that can be parcelled: a nullable id, a name and a count.
 * writeToParcel and CREATOR.createFromParcel handle the fields in the order id, name, number. Each
 * nullable Int is written as a presence flag and then its value, so the read side must check the
 * flag before reading the number.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable

data class CommentCategoryData(
    var id: Int?,
    var name: String?,
    var number: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // If id is null, only a 0 is written. Otherwise a 1 is written and then the id, so id = 7
        // becomes 1,7.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        if (number != null) {
            parcel.writeInt(1)
            parcel.writeInt(number!!)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentCategoryData> {
            override fun createFromParcel(parcel: Parcel): CommentCategoryData {
                // The read order must match writeToParcel exactly. A flag of 0 gives null and
                // consumes nothing more from the parcel.
                return CommentCategoryData(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<CommentCategoryData?> {
                return arrayOfNulls(size)
            }

        }
    }
}
