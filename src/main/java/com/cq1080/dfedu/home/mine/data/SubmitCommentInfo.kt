/*
 * Holds a comment or reply on a test paper question (text, pictures, question content, parent and
 * ids) and flattens it to a Parcel for passing between components. Strings and the picture list
 * are written directly, and each nullable Int is preceded by a 1 or 0 presence flag. The Parcel
 * constructor must read the fields in the same order as writeToParcel.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable

data class SubmitCommentInfo(
    var content: String?,
    var parentId: Int?,
    var pictures: List<String>?,
    var questionContent: String?,
    var questionId: Int?,
    var testPaperId: Int?
) : Parcelable {
    /**
     * Decodes by position, so adding or reordering a field needs the same change in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        // A null parentId writes only 0, while parentId 7 writes 1 then 7.
        parentId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeStringList(pictures)
        parcel.writeString(questionContent)
        questionId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        testPaperId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild single instances, and arrays of them, when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<SubmitCommentInfo> {
        override fun createFromParcel(parcel: Parcel): SubmitCommentInfo {
            return SubmitCommentInfo(parcel)
        }

        override fun newArray(size: Int): Array<SubmitCommentInfo?> {
            return arrayOfNulls(size)
        }
    }

}
