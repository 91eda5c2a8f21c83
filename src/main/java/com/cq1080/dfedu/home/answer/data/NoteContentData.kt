/*
 * Holds one note's text, author name and avatar, id and creation time. It adds a date formatter
 * and Parcelable support that keeps nulls in the two numeric fields.
 */
package com.cq1080.dfedu.home.answer.data

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.TimeUtils

/**
 * 笔记内容data
 * [userAvatar] 用户头像
 * [username] 用户名
 * [content]笔记内容
 */
data class NoteContentData(
        var content: String?,
        var createTime: Long?,
        var id: Int?,
        var userAvatar: String?,
        var username: String?
) : Parcelable {

    /**
     * Treats createTime as epoch milliseconds and formats it as yyyy.MM.dd through TimeUtils; a
     * null time returns the fixed string 1970.01.01.
     */
    fun formatTime() = createTime?.let {
        TimeUtils.millis2String(it, "yyyy.MM.dd")
    } ?: "1970.01.01"

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        // Each nullable number is preceded by a 0 or 1 presence flag, and the value is written
        // only when present, so the constructor checks the flag before reading a long or an int.
        parcel.writeInt(if (createTime == null) 0 else 1)
        if (createTime != null) parcel.writeLong(createTime!!)
        parcel.writeInt(if (id == null) 0 else 1)
        if (id != null) parcel.writeInt(id!!)
        parcel.writeString(userAvatar)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoteContentData> {
        override fun createFromParcel(parcel: Parcel): NoteContentData {
            return NoteContentData(parcel)
        }

        override fun newArray(size: Int): Array<NoteContentData?> {
            return arrayOfNulls(size)
        }
    }

}
