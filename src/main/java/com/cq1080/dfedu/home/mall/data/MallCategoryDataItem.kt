/*
 * Holds one mall category record and writes it to, and reads it back from, an Android Parcel.
 * Strings go in directly through writeString, which accepts null. Nullable Ints get a presence
 * flag first. Creator.createFromParcel reads the same sequence back in constructor order. The
 * CREATOR companion field makes the creator visible to the platform.
 */
package com.cq1080.dfedu.home.mall.data

import android.os.Parcel
import android.os.Parcelable

data class MallCategoryDataItem(
        var createTime: String?,
        var id: Int?,
        var name: String?,
        var note: String?,
        var presenceStatus: Int?,
        var professionId: Int?,
        var publishStatus: String?,
        var updateTime: String?
) : Parcelable {

    // Nullable Int values are preceded by a presence flag (1 = present, 0 = null).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the argument order in createFromParcel, since the parcel
        // stores values only by position.
        parcel.writeString(createTime)
        val id = this.id
        // For example, id = 7 writes 1 then 7, while id = null writes only 0.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(note)
        val presenceStatus = this.presenceStatus
        if (presenceStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(presenceStatus)
        } else {
            parcel.writeInt(0)
        }
        val professionId = this.professionId
        if (professionId != null) {
            parcel.writeInt(1)
            parcel.writeInt(professionId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(publishStatus)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MallCategoryDataItem> {
        override fun createFromParcel(parcel: Parcel): MallCategoryDataItem {
            // Arguments are evaluated left to right. Each Int reads its flag before its value, so
            // a missing flag read would shift every later string and number.
            return MallCategoryDataItem(
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Used by the platform when it reads arrays of this type; the slots start as null.
         */
        override fun newArray(size: Int): Array<MallCategoryDataItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MallCategoryDataItem> = Creator()
    }
}
