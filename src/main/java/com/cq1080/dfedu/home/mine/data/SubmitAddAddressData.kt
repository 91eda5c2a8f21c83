/*
 * Holds nullable address, area, id, isDefault, phone and username values and writes them to and
 * reads them back from an Android Parcel. Nullable id and isDefault get a presence flag before
 * their value.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable

data class SubmitAddAddressData(
    var address: String?,
    var area: String?,
    var id: Int?,
    var isDefault: Boolean?,
    var phone: String?,
    var username: String?
) : Parcelable {
    /**
     * Reads two strings, then the flagged id, then the flagged isDefault, then phone and username,
     * which mirrors the write order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(area)
        id?.let { it1 ->
            parcel.writeInt(1)
            parcel.writeInt(it1)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // A false isDefault is written as 1, 0, which the constructor turns back into false
        // through its != 0 check.
        isDefault?.let { it1 ->
            parcel.writeInt(1)
            parcel.writeInt(if (it1) 1 else 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(phone)
        parcel.writeString(username)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubmitAddAddressData> {
        override fun createFromParcel(parcel: Parcel): SubmitAddAddressData {
            return SubmitAddAddressData(parcel)
        }

        override fun newArray(size: Int): Array<SubmitAddAddressData?> {
            return arrayOfNulls(size)
        }
    }

}
