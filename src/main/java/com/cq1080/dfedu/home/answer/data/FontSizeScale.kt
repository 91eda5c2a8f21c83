/*
 * Carries a font size change, made up of a direction flag and the previous size, in Parcelable
 * form.
 */
package com.cq1080.dfedu.home.answer.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 字体大小变化
 * @param isIncrease 是否增大
 * @param fontSize 原先的数值
 */
data class FontSizeScale(val isIncrease: Boolean, val fontSize: Float) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readFloat()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as an int, 1 for true and 0 for false. The constructor reads any
        // nonzero value back as true.
        parcel.writeInt(if (isIncrease) 1 else 0)
        parcel.writeFloat(fontSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FontSizeScale> {
        override fun createFromParcel(parcel: Parcel): FontSizeScale {
            return FontSizeScale(parcel)
        }

        override fun newArray(size: Int): Array<FontSizeScale?> {
            return arrayOfNulls(size)
        }
    }
}
