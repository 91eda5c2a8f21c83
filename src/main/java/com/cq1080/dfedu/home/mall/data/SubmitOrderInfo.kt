/*
 * Carries the fields of an order submission between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must use the same field order: first the two nullable
 * ints as flag-then-value pairs, then the five strings in declaration order. Any change to the
 * fields has to be made in both places.
 */
package com.cq1080.dfedu.home.mall.data

import android.os.Parcel
import android.os.Parcelable

data class SubmitOrderInfo(
    var commodityId: Int?,
    var couponId: Int?,
    var invitationCode: String?,
    var orderType: String?,
    var userAddress: String?,
    var userName: String?,
    var userPhone: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        val commodityId = this.commodityId
        if (commodityId != null) {
            parcel.writeInt(1)
            parcel.writeInt(commodityId)
        } else {
            parcel.writeInt(0)
        }
        val couponId = this.couponId
        if (couponId != null) {
            parcel.writeInt(1)
            parcel.writeInt(couponId)
        } else {
            parcel.writeInt(0)
        }
        // The strings need no flag, because writeString and readString carry null on their own.
        parcel.writeString(invitationCode)
        parcel.writeString(orderType)
        parcel.writeString(userAddress)
        parcel.writeString(userName)
        parcel.writeString(userPhone)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubmitOrderInfo> {
            // Kotlin evaluates constructor arguments left to right, so each flag is read just
            // before its value. For example, commodityId 5 with couponId null is written as 1, 5,
            // 0, and reads back as 5, then null.
            override fun createFromParcel(parcel: Parcel) = SubmitOrderInfo(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<SubmitOrderInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
