/*
 * Holds a product's detail record, including an optional embedded Comment, and turns its nullable
 * fields into display strings and show/hide flags. Nullable numbers and booleans are stored behind
 * a 1/0 presence int, and the embedded Comment sits behind the same kind of flag. The Parcel
 * constructor must read in exactly the order writeToParcel writes, so both sides change together.
 */
package com.cq1080.dfedu.home.mall.data

import android.os.Parcel
import android.os.Parcelable

data class GoodsDetailData(
    var comment: Comment?,
    var detail: String?,
    var id: Int?,
    var isCollect: Boolean?,
    var isBuy: Boolean?,
    var isWriteCode: Boolean?,
    var name: String?,
    var coverPicture: String?,
    var originalPrice: Float?,
    var pictures: MutableList<String>?,
    var price: Float?,
    var sales: Int?,
    var commodityType: String?,
    var orderType: String?
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) Comment.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * A null originalPrice prints as the Int 0; otherwise the Float's own text is used, so 12.5f
     * gives ￥12.5, 10f gives ￥10.0 and null gives ￥0.
     */
    fun getOriginPrice(): String {
        return "￥${originalPrice ?: 0}"
    }

    /**
     * Uses the same null-to-0 rule as getOriginPrice but adds no currency sign, so 99f gives 99.0.
     */
    fun getCurrentPrice(): String {
        return "${price ?: 0}"
    }

    /**
     * A null sales is shown as 0; sales=3 produces 3 followed by the fixed suffix.
     */
    fun getStudyNum(): String {
        return if (sales != null) {
            "${sales}人已学习"
        } else {
            "0人已学习"
        }
    }

    /**
     * This checks only presence, so an embedded Comment whose fields are all null still counts as
     * shown.
     */
    fun showComment(): Boolean {
        return comment != null
    }

    /**
     * Only the exact, case-sensitive type BOOK gives true; null or any other type gives false.
     */
    fun showAddress(): Boolean {
        return when (commodityType) {
            "BOOK" -> true
            else -> false
        }
    }

    /**
     * Both null and empty map to an empty string, so callers never receive null.
     */
    fun showPic(): String {
        return if (coverPicture != null && coverPicture!!.isNotEmpty()) {
            coverPicture!!
        } else {
            ""
        }
    }

    /**
     * A null isCollect counts as not collected and returns the shorter label.
     */
    fun getCollectText(): String {
        return if (isCollect != null && isCollect!!) "取消收藏" else "收藏"
    }

    /**
     * Both null and empty detail hide the section.
     */
    fun showGoodsDetail(): Boolean {
        return detail != null && detail!!.isNotEmpty()
    }

    /**
     * True only when the type equals COURSE and isBuy is true; a null isBuy counts as false.
     */
    fun showTips(): Boolean {
        return commodityType != null && (commodityType == "COURSE") && (isBuy ?: false)
    }

    /**
     * A boolean takes two ints when present and one when null: isCollect=false writes 1 then 0,
     * while null writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val commentValue = this.comment
        if (commentValue != null) {
            parcel.writeInt(1)
            // The nested Comment is written inline after its flag with no class name, so the
            // constructor reads it back through Comment.CREATOR directly.
            commentValue.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(detail)
        val idValue = this.id
        if (idValue != null) {
            parcel.writeInt(1)
            parcel.writeInt(idValue)
        } else {
            parcel.writeInt(0)
        }
        val isCollectValue = this.isCollect
        if (isCollectValue != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isCollectValue) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val isBuyValue = this.isBuy
        if (isBuyValue != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isBuyValue) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val isWriteCodeValue = this.isWriteCode
        if (isWriteCodeValue != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isWriteCodeValue) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(coverPicture)
        val originalPriceValue = this.originalPrice
        if (originalPriceValue != null) {
            parcel.writeInt(1)
            parcel.writeFloat(originalPriceValue)
        } else {
            parcel.writeInt(0)
        }
        // writeStringList encodes a null list itself, and createStringArrayList on the read side
        // returns null or a new ArrayList to match.
        parcel.writeStringList(pictures)
        val priceValue = this.price
        if (priceValue != null) {
            parcel.writeInt(1)
            parcel.writeFloat(priceValue)
        } else {
            parcel.writeInt(0)
        }
        val salesValue = this.sales
        if (salesValue != null) {
            parcel.writeInt(1)
            parcel.writeInt(salesValue)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(commodityType)
        parcel.writeString(orderType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR as Android's Parcelable mechanism requires; newArray returns an all-null array
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<GoodsDetailData> {
        override fun createFromParcel(parcel: Parcel): GoodsDetailData {
            return GoodsDetailData(parcel)
        }

        override fun newArray(size: Int): Array<GoodsDetailData?> {
            return arrayOfNulls(size)
        }
    }

}
