/*
 * Parcelable payload for posting a course comment, made of a commodity id, the text and a list of
 * picture strings.
 */
package com.cq1080.dfedu.home.course.data

import android.os.Parcel
import android.os.Parcelable

data class AddCourseCommentData(
    var commodityId: Int?,
    var content: String?,
    var pictures: List<String>?
) : Parcelable {
    /**
     * This reads fields in the same order writeToParcel writes them. A leading int of 0 means
     * commodityId was null; any other value means the id follows, e.g. 1 then 42 gives commodityId
     * 42. Changing only one side breaks unmarshalling.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (commodityId != null) {
            parcel.writeInt(1)
            parcel.writeInt(commodityId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(content)
        parcel.writeStringList(pictures)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddCourseCommentData> {
        override fun createFromParcel(parcel: Parcel): AddCourseCommentData {
            return AddCourseCommentData(parcel)
        }

        override fun newArray(size: Int): Array<AddCourseCommentData?> {
            return arrayOfNulls(size)
        }
    }
}
