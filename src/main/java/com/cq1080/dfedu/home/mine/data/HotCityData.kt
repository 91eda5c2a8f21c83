/*
 * Describes a hot city, with a city name, a province name and an optional checked state, that can
 * be parcelled. The two strings are written first and the tri-state isCheck last, and CREATOR
 * reads them back in the same sequence.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable

data class HotCityData(
    var city: String?,
    var province: String?,
    var isCheck: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(province)
        // When isCheck has a value, a 1 flag is written and then 1 or 0. For example, false writes
        // 1,0. When isCheck is null, the elvis branch writes a single 0.
        isCheck?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotCityData> {
            override fun createFromParcel(parcel: Parcel): HotCityData {
                return HotCityData(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<HotCityData?> {
                return arrayOfNulls(size)
            }

        }
    }

}
