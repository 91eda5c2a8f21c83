/*
 * Holds one coupon entry and derives its display text: the spend-threshold tip, the claim button's
 * label and enabled state, and a start-to-end date range. The button is enabled only when isHave
 * is exactly false; when isHave is null the label reads as unclaimed but the button stays
 * disabled. The object moves between Android components as a Parcelable. Numeric and boolean
 * fields are written with a presence int flag before the value, and the three strings use Parcel's
 * own string encoding. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.TimeUtils

data class UserGetCouponCenterData(
        //到期时间
        var expireTime: Long?,
        //ID
        var id: Int?,
        //是否领取
        var isHave: Boolean?,
        //名字
        var name: String?,
        //价格
        var price: Int?,
        //开始时间
        var start: Long?,
        //类型
        var type: String?,
        //满足价格
        var usePrice: Int?,
        //使用时间
        var useTime: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readString()) {
    }

    /**
     * Example: usePrice 100 and price 10 give "消费100元可减10元".
     */
    val couponTips: String
        get() = "消费${usePrice}元可减${price}元"

    //文案
    val buttonText: String
        get() = if (isHave == true) "已领取" else "领券"

    //按钮是否能使用
    val buttonEnable: Boolean
        get() = isHave?.let { !it } ?: false

    /**
     * Formats the start millis as yyyy.MM.dd through TimeUtils. When start is null it falls back
     * to the fixed text "1970.01.01".
     */
    private val startTime: String
        get(){
            return start?.let {
                TimeUtils.millis2String(it,"yyyy.MM.dd")
            } ?: "1970.01.01"
        }
    /**
     * Formats expireTime the same way, with the same fixed fallback when it is null.
     */
    private val endTime: String
        get(){
            return expireTime?.let {
                TimeUtils.millis2String(it,"yyyy.MM.dd")
            } ?: "1970.01.01"
        }

    /**
     * Joins the two dates with " - ". A coupon with neither time set reads "1970.01.01 -
     * 1970.01.01".
     */
    val time: String
        get() = "$startTime - $endTime"

    /**
     * Strings go straight through writeString, which records null itself, so they need no extra
     * flag. The constructor reads them back with readString at the same positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        expireTime?.let { parcel.writeInt(1);parcel.writeLong(it) } ?: parcel.writeInt(0)
        id?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        isHave?.let { parcel.writeInt(1);parcel.writeInt(if(it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(name)
        price?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        start?.let { parcel.writeInt(1);parcel.writeLong(it) } ?: parcel.writeInt(0)
        parcel.writeString(type)
        usePrice?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(useTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserGetCouponCenterData> {
        override fun createFromParcel(parcel: Parcel): UserGetCouponCenterData {
            return UserGetCouponCenterData(parcel)
        }

        override fun newArray(size: Int): Array<UserGetCouponCenterData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserGetCouponCenterData> = Creator()
    }
}
