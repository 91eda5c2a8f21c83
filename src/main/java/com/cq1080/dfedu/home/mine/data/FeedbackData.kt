/*
 * Wraps feedback text and an optional list of picture strings so they can be parcelled. The
 * content string is written before the picture list, and createFromParcel reads them back in that
 * same order.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable

data class FeedbackData(
    var content: String?,
    var pictures: List<String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        // A list written with writeStringList is read back as a new ArrayList by
        // createStringArrayList. A null list comes back as null.
        parcel.writeStringList(pictures)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedbackData> {
            override fun createFromParcel(parcel: Parcel): FeedbackData {
                return FeedbackData(
                    parcel.readString(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<FeedbackData?> {
                return arrayOfNulls(size)
            }

        }
    }
}
