/*
 * One selectable answer option: its name, whether it is checked and an isRight code, passed
 * through a Parcel in name, checked, isRight order.
 */
package com.cq1080.dfedu.home.answer.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 回答的简单数据
 */
data class AnswerChooseItem(
    var itemName: String,
    var isChecked: Boolean,
    var isRight: Int
) : Parcelable {
    /**
     * itemName is non-null, so the !! throws if the parcel holds a null string there; isChecked
     * comes back true for any non-zero Int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemName)
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeInt(isRight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnswerChooseItem> {
        override fun createFromParcel(parcel: Parcel): AnswerChooseItem {
            return AnswerChooseItem(parcel)
        }

        override fun newArray(size: Int): Array<AnswerChooseItem?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * True only when isRight is exactly 1; 0 or any other code gives false.
     */
    fun showCheckbox(): Boolean {
        return isRight == 1;
    }
}
