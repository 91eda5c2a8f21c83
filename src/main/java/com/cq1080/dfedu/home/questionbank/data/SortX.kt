/*
 * Lets three nullable flags travel inside a Parcel. writeToParcel and CREATOR.createFromParcel
 * must agree on one layout: for each field in declaration order, a presence int, then the value as
 * 1 or 0 when it is present.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class SortX(
    var empty: Boolean?,
    var sorted: Boolean?,
    var unsorted: Boolean?
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A null flag writes only the 0 marker, so null and false stay distinct after a round
        // trip; sorted = false writes 1, 0, while sorted = null writes 0.
        if(empty != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (empty!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        if(sorted != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (sorted!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        if(unsorted != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (unsorted!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<SortX> = object : Parcelable.Creator<SortX>{
            override fun createFromParcel(parcel: Parcel): SortX {
                // Kotlin evaluates arguments left to right, so the reads follow the write order,
                // and the value read runs only after a nonzero marker.
                return SortX(
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<SortX?> {
                return arrayOfNulls(size)
            }
        }
    }

}
