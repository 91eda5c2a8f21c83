/*
 * Holds one mall goods item and lets it move between Android components through a Parcel. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them. Each nullable
 * number is preceded by a 1 or 0 presence int. The getters turn price and sales into display
 * strings and use zero text when a value is absent.
 */
package com.cq1080.dfedu.home.mall.data

import android.os.Parcel
import android.os.Parcelable

data class MallGoodsContentData(
    var coverPicture: String?,
    var id: Int?,
    var labels: List<String>?,
    var name: String?,
    var originalPrice: Float?,
    var price: Float?,
    var sales: Int?
) : Parcelable {
    // Nullable numbers are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    /**
     * A missing originalPrice becomes the text "0.00" after the fixed prefix. A present value uses
     * Float's own text, so 12.5f shows as "12.5", not "12.50".
     */
    fun getOriginPrice(): String {
        return "\uffe5${originalPrice ?: "0.00"}"
    }

    fun getCurrentPrice(): String {
        return "\uffe5${price ?: "0.00"}"
    }

    /**
     * When sales is null the text "0" follows the fixed label.
     */
    fun getSalesNum(): String {
        return "\u9500\u91cf\uff1a${sales ?: "0"}"
    }

    /**
     * The order must match the Parcel constructor field for field. A null id writes only 0, and
     * the reader then skips reading a value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coverPicture)
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeStringList(labels)
        parcel.writeString(name)
        if (originalPrice != null) {
            parcel.writeInt(1)
            parcel.writeFloat(originalPrice!!)
        } else {
            parcel.writeInt(0)
        }
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeFloat(price!!)
        } else {
            parcel.writeInt(0)
        }
        if (sales != null) {
            parcel.writeInt(1)
            parcel.writeInt(sales!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this CREATOR object. newArray only allocates null slots.
     */
    companion object CREATOR : Parcelable.Creator<MallGoodsContentData> {
        override fun createFromParcel(parcel: Parcel): MallGoodsContentData {
            return MallGoodsContentData(parcel)
        }

        override fun newArray(size: Int): Array<MallGoodsContentData?> {
            return arrayOfNulls(size)
        }
    }
}
