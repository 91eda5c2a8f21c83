/*
 * Wraps a non-null list of QuestionItemData so it can be passed as a single Parcelable. It writes
 * the count followed by each item, and the Creator reads the same count of items back.
 */
package com.cq1080.dfedu.home.answer.data

import android.os.Parcel
import android.os.Parcelable

data class TransportData(val dataList: ArrayList<QuestionItemData>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dataList.size)
        // Items are written without per-item null flags, so every element must be non-null.
        for (i in dataList) i.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<TransportData> {
        override fun createFromParcel(parcel: Parcel): TransportData {
            var len = parcel.readInt()
            val dataList = ArrayList<QuestionItemData>(len)
            // The loop runs once per written count, so a count of 0 rebuilds an empty list.
            while (len != 0) {
                dataList.add(QuestionItemData.CREATOR.createFromParcel(parcel))
                len--
            }
            return TransportData(dataList)
        }

        override fun newArray(size: Int): Array<TransportData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransportData> = Creator()
    }
}
