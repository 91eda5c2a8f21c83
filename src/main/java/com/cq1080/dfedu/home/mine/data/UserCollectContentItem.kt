/*
 * One collected item that screens pass along as a Parcelable. writeToParcel and the private Parcel
 * constructor must handle the fields in the same order with matching calls, or every later read
 * shifts. Nullable numbers go through writeValue and readValue so null survives, and isBuy travels
 * as 1 or 0. Three helpers format the collect count and price for display.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 收藏的题库、题集、课程或商品
 */
data class UserCollectContentItem(
    var id: Int?,
    var commodityId: Int?, // 商品id
    var testPaperId: Int?,
    var name: String?,
    var qsName: String?, // 题集名称
    var coverPicture: String?,
    var answerQuestionType: String?, // PRACTICE, ALL, TEST
    var isBuy: Boolean,
    var collectNumber: Int?,
    var price: Float?
) : Parcelable {

    /**
     * A null count shows as "0人收藏".
     */
    fun getCollectNum(): String = "${collectNumber ?: 0}人收藏"

    /**
     * A null, zero or negative price hides the money tips.
     */
    fun showMoneyTips(): Boolean = (price ?: 0f) > 0f

    /**
     * A price of 12.5 shows "12.5", while null or 0 shows "免费".
     */
    fun showPrice(): String = if (showMoneyTips()) "$price" else "免费"

    private constructor(parcel: Parcel) : this(
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as Float?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(commodityId)
        parcel.writeValue(testPaperId)
        parcel.writeString(name)
        parcel.writeString(qsName)
        parcel.writeString(coverPicture)
        parcel.writeString(answerQuestionType)
        // isBuy is written as 1 or 0, and the constructor reads any nonzero value as true.
        parcel.writeInt(if (isBuy) 1 else 0)
        parcel.writeValue(collectNumber)
        parcel.writeValue(price)
    }

    override fun describeContents(): Int {
        // 0 because the parcel carries no file descriptors.
        return 0
    }

    /**
     * The companion is named CREATOR, which is the static field name Android looks up to rebuild
     * the object.
     */
    companion object CREATOR : Parcelable.Creator<UserCollectContentItem> {
        override fun createFromParcel(parcel: Parcel): UserCollectContentItem {
            return UserCollectContentItem(parcel)
        }

        override fun newArray(size: Int): Array<UserCollectContentItem?> {
            return arrayOfNulls(size)
        }
    }
}
