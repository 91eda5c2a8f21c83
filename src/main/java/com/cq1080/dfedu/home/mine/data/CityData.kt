/*
 * Carries one city record that can be passed through an Android Parcel. writeToParcel flattens all
 * ten properties in declaration order, and CREATOR.createFromParcel reads them back in the same
 * order to rebuild the object. Each nullable number or boolean is written as a presence flag
 * followed by its value. The two strings are written directly. Both methods must stay in step
 * field by field, or every later read will be misaligned.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable

data class CityData(
    var code: Int?,
    var createTime: Long?,
    var id: Int?,
    var isHost: Boolean?,
    var level: Int?,
    var name: String?,
    var parent: Int?,
    var pinyin: String?,
    var presenceStatus: Int?,
    var updateTime: Long?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the nullable numeric fields as an int flag, 1 when a value follows and 0 when nothing
     * follows. For example, code = 5 writes 1 then 5, while code = null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (code != null) {
            parcel.writeInt(1)
            parcel.writeInt(code!!)
        } else {
            parcel.writeInt(0)
        }
        if (createTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(createTime!!)
        } else {
            parcel.writeInt(0)
        }
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        // The boolean is stored as an int flag followed by 1 or 0. true writes 1,1, false writes
        // 1,0, and null writes 0.
        if (isHost != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isHost!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (level != null) {
            parcel.writeInt(1)
            parcel.writeInt(level!!)
        } else {
            parcel.writeInt(0)
        }
        // name and pinyin have no presence flag because writeString already encodes null, which
        // readString turns back into null.
        parcel.writeString(name)
        if (parent != null) {
            parcel.writeInt(1)
            parcel.writeInt(parent!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(pinyin)
        if (presenceStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(presenceStatus!!)
        } else {
            parcel.writeInt(0)
        }
        if (updateTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(updateTime!!)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CityData> {
            // Reads values in the exact order writeToParcel wrote them. A flag of 0 means null
            // with no value to read. Any other flag is followed by the value itself, and for
            // isHost that value is compared against 0 to get back a boolean.
            override fun createFromParcel(parcel: Parcel): CityData {
                return CityData(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null
                )
            }

            // Gives the framework an empty typed array of the requested size for unparcelling
            // CityData arrays.
            override fun newArray(size: Int): Array<CityData?> {
                return arrayOfNulls(size)
            }

        }
    }
}
