/*
 * Parcelable region node that may hold nested child regions, each with a name and pinyin. The
 * children are written recursively inside the parent's parcel, and createFromParcel must read them
 * back in exactly that order.
 */
package com.cq1080.dfedu.common.data

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ProvinceData(
    var list: List<ProvinceData>?,
    var name: String?,
    var pinyin: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 marker tells a null list apart from an empty one; for example, an empty list
        // writes 1 and then a size of 0.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list!!.size)
            list!!.forEach {
                // Each child writes itself inline, so all child data comes before the parent's
                // name and pinyin.
                it.writeToParcel(parcel, 0)
            }
        }
        parcel.writeString(name)
        parcel.writeString(pinyin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProvinceData> {
        override fun createFromParcel(parcel: Parcel): ProvinceData {
            var list: ArrayList<ProvinceData>? = null
            // Mirrors the write order: the marker, the count, each child read recursively, and
            // then the name and pinyin.
            if (parcel.readInt() != 0) {
                val readInt = parcel.readInt()
                list = ArrayList<ProvinceData>(readInt)
                var i = readInt
                // Counts down from the size, so a count of 0 gives an empty list rather than null.
                while (i != 0) {
                    list.add(CREATOR.createFromParcel(parcel))
                    i--
                }
            }
            val readString = parcel.readString()
            val readString2 = parcel.readString()
            return ProvinceData(list, readString, readString2)
        }

        override fun newArray(size: Int): Array<ProvinceData?> {
            return arrayOfNulls(size)
        }
    }
}
