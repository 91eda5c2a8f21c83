/*
 * Models one coupon for a list screen and maps its position code to the button text, button state,
 * background image and date line shown for it. Code 1 gives an enabled button, the blue image and
 * a start-to-expiry range. Code 2 gives a disabled button, the blue image and the use date. Code 0
 * and unknown codes give the grey image and the use date, while code 3 gets the range but grey.
 * The class is Parcelable, writing fields in declaration order with int presence flags before the
 * nullable numbers.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.TimeUtils
import com.cq1080.dfedu.R

data class UserCouponContentItem(
    var expireTime: Long?,
    var id: Int?,
    var name: String?,
    var price: Int?,
    var start: Long?,
    var usePrice: Int?,
    var useTime: Long?,
    var position: Int,
    var isUsed: Boolean
) :
    Parcelable {

    /**
     * Built from string templates, so a null usePrice or price is printed as the text null; for
     * example, usePrice 100 and price 10 put the amounts 100 and 10 into the tip.
     */
    fun getCouponTips(): String {
        return "消费$usePrice" + "可减$price" + "元"
    }

    fun getButtonText(): String {
        // Codes other than 0, 1 and 2 fall through to else and share the text of 0.
        return when (position) {
            0 -> {
                "已失效"
            }
            1 -> {
                "去使用"
            }
            2 -> {
                "已使用"
            }
            else -> {
                "已失效"
            }
        }
    }

    fun getButtonEnable() = position == 1

    fun getCouponImg(): Int {
        return when (position) {
            0 -> {
                R.mipmap.ic_coupon_grey_bg
            }
            // Used coupons (code 2) keep the blue image; only 0 and unknown codes turn grey.
            1,2 -> {
                R.mipmap.ic_coupon_blue_bg
            }
            else -> {
                R.mipmap.ic_coupon_grey_bg
            }
        }
    }

    private fun getStartTime(): String {
        // A null time falls back to the fixed text 1970.01.01 instead of formatting anything.
        return if (start != null) {
            TimeUtils.millis2String(start!!, "yyyy.MM.dd")
        } else "1970.01.01"
    }

    private fun getEndTime(): String {
        return if (expireTime != null) {
            TimeUtils.millis2String(expireTime!!, "yyyy.MM.dd")
        } else "1970.01.01"
    }

    fun getTime(): String {
        return when (position) {
            // Code 3 shares the range format with 1 here, but it takes the else branch in
            // getButtonText and getCouponImg.
            1,3 -> {//未使用
                "${getStartTime()} - ${getEndTime()}"
            }
            // Every branch other than 1 and 3 shows only useTime, with the same fixed fallback
            // when useTime is null.
            0 -> {//已失效
                if (useTime != null) {
                    TimeUtils.millis2String(useTime!!, "yyyy.MM.dd")
                } else "1970.01.01"
            }
            2 -> {//已使用
                if (useTime != null) {
                    TimeUtils.millis2String(useTime!!, "yyyy.MM.dd")
                } else "1970.01.01"
            }
            else -> {
                if (useTime != null) {
                    TimeUtils.millis2String(useTime!!, "yyyy.MM.dd")
                } else "1970.01.01"
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (expireTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(expireTime!!)
        } else {
            parcel.writeInt(0)
        }
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        // writeString carries null itself, so name needs no presence flag; position and isUsed are
        // non-null and are written bare, with isUsed written as 1 or 0.
        parcel.writeString(name)
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeInt(price!!)
        } else {
            parcel.writeInt(0)
        }
        if (start != null) {
            parcel.writeInt(1)
            parcel.writeLong(start!!)
        } else {
            parcel.writeInt(0)
        }
        if (usePrice != null) {
            parcel.writeInt(1)
            parcel.writeInt(usePrice!!)
        } else {
            parcel.writeInt(0)
        }
        if (useTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(useTime!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(position)
        parcel.writeInt(if (isUsed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserCouponContentItem> {
        override fun createFromParcel(parcel: Parcel): UserCouponContentItem {
            return UserCouponContentItem(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserCouponContentItem?> {
            return arrayOfNulls(size)
        }
    }
}
