/*
 * Makes one user course entry passable as a Parcelable. Strings go through writeString and
 * readString, which handle null themselves, while id and isExpire use the flagged helpers here.
 * The Parcel constructor reads fields in the order writeToParcel writes them.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable

// Each nullable number or flag is written after a presence flag (1 = present, 0 = null).
private fun Parcel.writeNullableBoolean(value: Boolean?) {
    if (value != null) {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    } else {
        writeInt(0)
    }
}

private fun Parcel.writeNullableInt(value: Int?) {
    if (value != null) {
        writeInt(1)
        writeInt(value)
    } else {
        writeInt(0)
    }
}

/**
 * A stored true is 1, 1, so this returns true, and a stored null is a single 0.
 */
private fun Parcel.readNullableBoolean(): Boolean? = if (readInt() != 0) readInt() != 0 else null

private fun Parcel.readNullableInt(): Int? = if (readInt() != 0) readInt() else null

data class UserCourseContentItem(
    var coverPicture: String?,
    var id: Int?,
    var isExpire: Boolean?,
    var name: String?,
    var orderType: String?,
    var profession: String?
) : Parcelable {
    /**
     * String and flagged reads are interleaved exactly as written, so reordering them would
     * misread every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readNullableInt(),
        parcel.readNullableBoolean(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coverPicture)
        parcel.writeNullableInt(id)
        // This flagged helper must match readNullableBoolean in the constructor.
        parcel.writeNullableBoolean(isExpire)
        parcel.writeString(name)
        parcel.writeString(orderType)
        parcel.writeString(profession)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The reading side passes the Parcel to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<UserCourseContentItem> {
        override fun createFromParcel(parcel: Parcel): UserCourseContentItem {
            return UserCourseContentItem(parcel)
        }

        override fun newArray(size: Int): Array<UserCourseContentItem?> {
            return arrayOfNulls(size)
        }
    }
}
