/*
 * Holds one specialty record of nullable fields and writes it to and reads it back from an Android
 * Parcel. Strings are written directly. Each nullable number or boolean first gets a presence
 * flag, 0 or 1, and the value follows only when the flag is 1. The parcel constructor must read
 * the fields in exactly the order writeToParcel writes them.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable

data class SpecialtyData(
    var area: String?,
    var areaId: Int?,
    var createTime: Long?,
    var id: Int?,
    var isSchool: Boolean?,
    var name: String?,
    var pinyin: String?,
    var presenceStatus: Int?,
    var updateTime: Long?
) : Parcelable {
    /**
     * For isSchool, any nonzero int read after a 1 flag becomes true, and 0 becomes false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        areaId?.let { it1 ->
            parcel.writeInt(1)
            parcel.writeInt(it1)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // Timestamps use writeLong after the flag, so the constructor must pair them with readLong
        // and not readInt.
        createTime?.let { it1 ->
            parcel.writeInt(1)
            parcel.writeLong(it1)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        id?.let { it1 ->
            parcel.writeInt(1)
            parcel.writeInt(it1)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // A true isSchool is written as 1, 1, a false one as 1, 0, and null as a lone 0.
        isSchool?.let { it1 ->
            parcel.writeInt(1)
            parcel.writeInt(if (it1) 1 else 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(pinyin)
        presenceStatus?.let { it1 ->
            parcel.writeInt(1)
            parcel.writeInt(it1)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // updateTime is written last, so it must also stay last among the constructor's reads.
        updateTime?.let { it1 ->
            parcel.writeInt(1)
            parcel.writeLong(it1)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpecialtyData> {
        override fun createFromParcel(parcel: Parcel): SpecialtyData {
            return SpecialtyData(parcel)
        }

        override fun newArray(size: Int): Array<SpecialtyData?> {
            return arrayOfNulls(size)
        }
    }

}
