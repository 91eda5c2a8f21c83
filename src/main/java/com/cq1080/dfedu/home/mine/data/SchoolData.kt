/*
 * Holds an area, its areaId and a list of school names, all nullable, and writes them to and reads
 * them back from an Android Parcel in a fixed order.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable

data class SchoolData(
    var area: String?,
    var areaId: Int?,
    var school: MutableList<String>?
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, so reordering either side
     * misaligns every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        // A null areaId is written as a single 0. A set one is written as 1 and then the value, so
        // 7 becomes 1, 7.
        areaId?.let { it1 ->
            parcel.writeInt(1)
            parcel.writeInt(it1)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeStringList(school)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SchoolData> {
        override fun createFromParcel(parcel: Parcel): SchoolData {
            return SchoolData(parcel)
        }

        override fun newArray(size: Int): Array<SchoolData?> {
            return arrayOfNulls(size)
        }
    }

}
