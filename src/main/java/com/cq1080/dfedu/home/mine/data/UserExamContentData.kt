/*
 * Carries a single exam entry's fields and flattens them into an Android Parcel. The CREATOR
 * companion rebuilds an object by reading the same values in the same sequence. Strings use
 * writeString/readString, which carry null themselves, while the Int and Boolean each need an
 * explicit presence flag.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable

data class UserExamContentData(
    var coverPicture: String?,
    var id: Int?,
    var isExpire: Boolean?,
    var name: String?,
    var orderType: String?,
    var profession: String?
) : Parcelable {

    // Nullable Int/Boolean fields are preceded by a 1/0 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The field order here must match the argument order in createFromParcel.
        parcel.writeString(coverPicture)
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        if (isExpire != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isExpire!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(orderType)
        parcel.writeString(profession)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserExamContentData> {
        override fun createFromParcel(parcel: Parcel): UserExamContentData {
            // Kotlin evaluates constructor arguments left to right, so the reads happen in write
            // order; a true isExpire, written as 1, 1, reads back as true.
            return UserExamContentData(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserExamContentData?> {
            return arrayOfNulls(size)
        }
    }

}
