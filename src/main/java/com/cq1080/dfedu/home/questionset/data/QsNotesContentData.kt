/*
 * Carries one user's note on a question across Android Parcels, along with the question's text,
 * options and answers and the author's name and avatar. The Parcel constructor and writeToParcel
 * must handle the fields in the same order. `formatTime` turns the creation timestamp into a
 * display date.
 */
package com.cq1080.dfedu.home.questionset.data

import android.os.Parcel
import android.os.Parcelable

import com.blankj.utilcode.util.TimeUtils

data class QsNotesContentData(
    var answer: List<String>?,
    var chooses: List<String>?,
    var content: String?,
    var createTime: Long?,
    var id: Int?,
    var questionContent: String?,
    var questionId: Int?,
    var questionType: String?,
    var userAvatar: String?,
    var userId: Int?,
    var username: String?
) :
    Parcelable {

    /**
     * Formats `createTime` as year.month.day with dots as separators. A null `createTime` always
     * returns the fixed fallback string instead of failing.
     */
    fun formatTime(): String {
        return createTime?.let {
            TimeUtils.millis2String(it, "yyyy.MM.dd")
        } ?: "1970.01.01"
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each nullable number comes
     * after an int flag, where 0 means null and any other value means a value follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(answer)
        parcel.writeStringList(chooses)
        parcel.writeString(content)
        // For example, a null `createTime` writes a single 0. The reader then skips `readLong`, so
        // its next read is the `id` flag.
        createTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(questionContent)
        questionId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(questionType)
        parcel.writeString(userAvatar)
        userId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the static field name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<QsNotesContentData> {
        override fun createFromParcel(parcel: Parcel): QsNotesContentData {
            return QsNotesContentData(parcel)
        }

        override fun newArray(size: Int): Array<QsNotesContentData?> {
            return arrayOfNulls(size)
        }
    }


}
