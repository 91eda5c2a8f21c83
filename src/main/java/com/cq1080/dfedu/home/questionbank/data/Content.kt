/*
 * Holds one message entry (text, type, id, presence status, title, detail and string timestamps)
 * and lets Android carry it between components inside a Parcel. writeToParcel and the Parcel
 * constructor must walk the eight fields in the same order, since a Parcel has no field names and
 * a mismatch shifts every later read.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable

data class Content(
    /**
     * 内 容
     */
    var content: String?,

    /**
     * 创建时间
     */
    var createTime: String?,

    /**
     * 当前消息id
     */
    var id: Int?,

    /**
     * 通知类型
     */
    var notificationType: String?,

    var presenceStatus: Int?,

    var title: String?,

    var detail: String?,

    var updateTime: String?
) :
    Parcelable {
    // Nullable ints are preceded by a 1/0 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Example: id = 5 writes 1 then 5, while id = null writes only 0, so the reader takes one int
     * and stays aligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(createTime)
        val id = this.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(notificationType)
        val presenceStatus = this.presenceStatus
        if (presenceStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(presenceStatus)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        parcel.writeString(detail)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR to rebuild Content instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(parcel)
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
