/*
 * A coupon record that is written to and read from a Parcel by hand, plus text helpers for showing
 * it. Every nullable non-string field is written as an int flag, then its value only when the flag
 * is 1. Strings are written directly. createFromParcel reads back in exactly the write order. Any
 * added, removed or reordered field must be changed the same way in both places, or later reads
 * will shift. The getters build the discount tip, the button label and state, and a date-range
 * string.
 */
package com.cq1080.dfedu.home.mall.data

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.TimeUtils

data class AvailableCouponData(
    var couponId  :Int?,
    var createTime :String?,
    var expireTime :Long?,
    var id  :Int?,
    var isUsed  :Boolean?,
    var name  :String?,
    var presenceStatus  :Int?,
    var price  :Int?,
    var start  :Long?,
    var updateTime  :String?,
    var usePrice  :Int?,
    var useTime  :String?,
    var userId  :Int?

): Parcelable {

    // 可空字段先写入标记位(1有值/0为空),再写入值
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A local copy lets the compiler smart-cast the mutable property to non-null.
        val couponId = couponId
        if (couponId != null) {
            parcel.writeInt(1)
            parcel.writeInt(couponId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(createTime)
        val expireTime = expireTime
        if (expireTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(expireTime)
        } else {
            parcel.writeInt(0)
        }
        val id = id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        val isUsed = isUsed
        if (isUsed != null) {
            parcel.writeInt(1)
            // A Boolean takes two ints. For example, isUsed = false writes 1 (present) and then 0,
            // while null writes only a single 0.
            parcel.writeInt(if (isUsed) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        val presenceStatus = presenceStatus
        if (presenceStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(presenceStatus)
        } else {
            parcel.writeInt(0)
        }
        val price = price
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeInt(price)
        } else {
            parcel.writeInt(0)
        }
        val start = start
        if (start != null) {
            parcel.writeInt(1)
            parcel.writeLong(start)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(updateTime)
        val usePrice = usePrice
        if (usePrice != null) {
            parcel.writeInt(1)
            parcel.writeInt(usePrice)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(useTime)
        val userId = userId
        if (userId != null) {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AvailableCouponData> {
        override fun createFromParcel(parcel: Parcel): AvailableCouponData {
            // Arguments follow constructor order, which matches the order in writeToParcel. Each
            // flag read decides whether a value read follows.
            return AvailableCouponData(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        /**
         * Returns an all-null array of the requested size for Parcel to fill.
         */
        override fun newArray(size: Int): Array<AvailableCouponData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableCouponData> = Creator()
    }

    fun getCouponTips(): String {
       // With usePrice = 100 and price = 20 this gives "消费100可减20元". A null value is rendered as
       // the text "null".
       return "消费$usePrice" + "可减$price" + "元"
    }

    fun getButtonText(): String {
       return if (isUsed == true) "已使用" else "立即使用"
    }
    fun getButtonEnable(): Boolean {
        // Null is treated as unused, so the button is enabled. This matches getButtonText showing
        // "立即使用".
        return  isUsed?.not() ?: true
    }
    private fun getStartTime(): String {
        // Millisecond timestamps are formatted as yyyy.MM.dd. A null value falls back to the fixed
        // text "1970.01.01".
        return start?.let { TimeUtils.millis2String(it,"yyyy.MM.dd") } ?: "1970.01.01"
    }
    private fun getEndTime(): String {
        return expireTime?.let { TimeUtils.millis2String(it,"yyyy.MM.dd") } ?: "1970.01.01"
    }

    fun getTime(): String {
       // The two dates are joined by space-dash-space, each using the same fallback when its value
       // is null.
       return "${getStartTime()} - ${getEndTime()}"
    }


}
