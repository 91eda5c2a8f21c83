/*
 * Parcelable image entry that holds a URL and a default flag. Both fields are written and read one
 * by one in the same order.
 */
package com.cq1080.dfedu.common.data

import android.os.Parcel
import android.os.Parcelable

data class ImageSelectorData(
    var imgUrl: String,
    var isDefault: Boolean
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes: the string, then the int, where any
     * nonzero int means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    fun showDefault(): Boolean {
        return isDefault
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgUrl)
        // The Boolean is stored as 1 or 0.
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageSelectorData> {
        override fun createFromParcel(parcel: Parcel): ImageSelectorData {
            return ImageSelectorData(parcel)
        }

        override fun newArray(size: Int): Array<ImageSelectorData?> {
            return arrayOfNulls(size)
        }
    }
}
