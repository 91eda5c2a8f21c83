/*
 * Holds one user review (content, createTime, id, level, pictures, avatar and username) and moves
 * it through Android Parcels. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them: content, createTime, id, level, pictures, userAvatar, username. A
 * field added, removed or reordered on one side only shifts every later field. GoodsDetailData
 * embeds a Comment by calling these two methods directly.
 */
package com.cq1080.dfedu.home.mall.data

import android.os.Parcel
import android.os.Parcelable

import com.blankj.utilcode.util.TimeUtils

data class Comment(var content: String?,
                   var createTime: Long?,
                   var id: Int?,
                   var level: Int?,
                   var pictures: String?,
                   var userAvatar: String?,
                   var username: String?) : Parcelable {
    // Nullable numbers are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Treats createTime as epoch milliseconds and formats it as yyyy.MM.dd through TimeUtils; a
     * null time returns the fixed fallback date instead of throwing.
     */
    fun getTime(): String {
        return if (createTime == null) {
            "1970.01.01"
        } else {
            TimeUtils.millis2String(createTime!!, "yyyy.MM.dd")
        }
    }

    /**
     * A nullable number costs two ints when present (id=7 writes 1 then 7) and one int when null
     * (just 0), which the constructor's flag check mirrors.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        val createTimeValue = this.createTime
        if (createTimeValue != null) {
            parcel.writeInt(1)
            parcel.writeLong(createTimeValue)
        } else {
            parcel.writeInt(0)
        }
        val idValue = this.id
        if (idValue != null) {
            parcel.writeInt(1)
            parcel.writeInt(idValue)
        } else {
            parcel.writeInt(0)
        }
        val levelValue = this.level
        if (levelValue != null) {
            parcel.writeInt(1)
            parcel.writeInt(levelValue)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(pictures)
        parcel.writeString(userAvatar)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR as Android's Parcelable mechanism requires; newArray returns an all-null array
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(parcel)
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }


}
