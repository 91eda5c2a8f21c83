/*
 * Holds one user order and turns its raw fields into labels, colors, images and visibility flags
 * for the order list and order detail screens. It is also a Parcelable, so it can be passed
 * between Android components. The parcel constructor and writeToParcel are a matched pair: they
 * must handle the same fields, in the same order, with the same null flags. Every display helper
 * branches on orderStatus, which takes one of four values: PENDING_PAYMENT, PENDING_SHIP,
 * PENDING_RECEIPT or COMPLETE. Any other value, including null, gets an empty string, false, a
 * fallback color or a transparent image. Time fields hold milliseconds and are formatted through
 * TimeUtils.
 */
package com.cq1080.dfedu.home.mine.data

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.cq1080.dfedu.R

/**
 * All properties are nullable vars, so every helper below must cope with missing fields, and every
 * use of !! relies on a null check made just before it.
 */
data class UserOrderContentItem(
    var commodityCategory: String?,
    var commodityName: String?,
    var commodityType: String?,
    var completeTime: Long?,
    var couponPrice: Float?,
    var coverPicture: String?,
    var createTime: Long?,/*创建时间*/
    var expireTime: Long?,
    var id: Int?,
    var isComment: Boolean?, /*是否评价*/
    var orderNumber: String?, /*订单号*/
    var orderStatus: String?,/*状态*/
    var originalPrice: Float?,/*原价*/
    var payMethod: String?,/*支付方式*/
    var payPrice: Float?,
    var payTime: Long?,/*支付时间*/
    var shipCompany: String?,/*物流公司*/
    var shipNumber: Int?,/*物流号*/
    var shipTime: Long?,/*发货时间*/
    var userAddress: String?,
    var userName: String?,/*用户名*/
    var userPhone: String? /*手机号*/
) : Parcelable {
    /**
     * Rebuilds an item from a parcel written by writeToParcel. Strings are read directly. Each
     * nullable number or Boolean has an int flag in front of it: 0 means null and nothing follows,
     * anything else means the value follows. For example, a null createTime was written as a lone
     * 0, so this branch yields null and reads nothing more, which leaves the next int as
     * expireTime's flag.
     */
    constructor(
        parcel: Parcel
    ) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        when (parcel.readInt()) {
            0 -> null
            else -> {
                parcel.readLong()
            }
        },
        when (parcel.readInt()) {
            0 -> null
            else -> {
                parcel.readFloat()
            }
        },
        parcel.readString(),
        when (parcel.readInt()) {
            0 -> null
            else -> {
                parcel.readLong()
            }
        },
        when (parcel.readInt()) {
            0 -> null
            else -> {
                parcel.readLong()
            }
        },
        when (parcel.readInt()) {
            0 -> null
            else -> {
                parcel.readInt()
            }
        },
        when (parcel.readInt()) {
            0 -> null
            else -> {
                // isComment was stored as the int 1 or 0 behind its flag, so any nonzero value
                // decodes to true.
                parcel.readInt() != 0
            }
        },
        parcel.readString(),
        parcel.readString(),
        when (parcel.readInt()) {
            0 -> null
            else -> {
                parcel.readFloat()
            }
        },
        parcel.readString(),
        when (parcel.readInt()) {
            0 -> null
            else -> {
                parcel.readFloat()
            }
        },
        when (parcel.readInt()) {
            0 -> null
            else -> {
                parcel.readLong()
            }
        },
        parcel.readString(),
        when (parcel.readInt()) {
            0 -> null
            else -> {
                parcel.readInt()
            }
        },
        when (parcel.readInt()) {
            0 -> null
            else -> {
                parcel.readLong()
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes fields in constructor-parameter order. Adding, removing or reordering a field here
     * must be mirrored in the parcel constructor; otherwise every later read is shifted and
     * decodes the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commodityCategory)
        parcel.writeString(commodityName)
        parcel.writeString(commodityType)
        when (completeTime) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                // The !! is needed because a var property cannot be smart cast; the null branch
                // above has already excluded null.
                parcel.writeLong(completeTime!!)
            }
        }
        when (couponPrice) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeFloat(couponPrice!!)
            }
        }
        parcel.writeString(coverPicture)
        when (createTime) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(createTime!!)
            }
        }
        when (expireTime) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(expireTime!!)
            }
        }
        when (id) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(id!!)
            }
        }
        when (isComment) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                // A Boolean has no direct write call here, so it is stored as 1 or 0, matching the
                // != 0 decode in the constructor.
                parcel.writeInt(if (isComment!!) 1 else 0)
            }
        }
        parcel.writeString(orderNumber)
        parcel.writeString(orderStatus)
        when (originalPrice) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeFloat(originalPrice!!)
            }
        }
        parcel.writeString(payMethod)
        when (payPrice) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeFloat(payPrice!!)
            }
        }
        when (payTime) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(payTime!!)
            }
        }
        parcel.writeString(shipCompany)
        when (shipNumber) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(shipNumber!!)
            }
        }

        when (shipTime) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(shipTime!!)
            }
        }
        parcel.writeString(userAddress)
        parcel.writeString(userName)
        parcel.writeString(userPhone)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gives the short status label for the list row; an unknown or null status yields an empty
     * string.
     */
    fun getOrderTextByStatus(): String {
        when (orderStatus) {
            "PENDING_PAYMENT" -> {
                return "未付款"
            }
            "PENDING_SHIP" -> {
                return "待发货"
            }
            "PENDING_RECEIPT" -> {
                return "待收货"
            }
            "COMPLETE" -> {
                return "已完成"
            }
        }
        return ""
    }

    /**
     * Gives the label color for the same four statuses; any other status gets the #00FFFFFF
     * fallback.
     */
    fun getOrderTextColor(): Int {
        when (orderStatus) {
            "PENDING_PAYMENT" -> {
                return Color.parseColor("#FC2A1D")
            }
            "PENDING_SHIP" -> {
                return Color.parseColor("#FFB33D")
            }
            "PENDING_RECEIPT" -> {
                return Color.parseColor("#FF7612")
            }
            "COMPLETE" -> {
                return Color.parseColor("#027AFF")
            }
        }
        return Color.parseColor("#00FFFFFF")
    }

    /**
     * The countdown view is shown only for unpaid orders, the only status for which getExpired can
     * return non-empty text.
     */
    fun getTimeViewStatus() = orderStatus == "PENDING_PAYMENT"

    /**
     * Measures the span between expireTime and now with getTimeSpan in minute units, then
     * truncates it to Int. A non-negative value gives a countdown text with the minute count; a
     * negative one gives the expired message. The result is an empty string when the order is not
     * unpaid or expireTime is null. The text is recomputed on each call, so it only changes when
     * the view reads it again.
     */
    fun getExpired(): String {
        if (orderStatus == "PENDING_PAYMENT") {
            expireTime?.let {
                val i = TimeUtils.getTimeSpan(it, TimeUtils.getNowMills(), TimeConstants.MIN).toInt()
                return if (i >= 0) "${i}分钟后自动关闭" else "订单已过期"
            }
        }
        return ""
    }

    /**
     * Uses the same computation as getExpired with the detail-screen wording; it is reached only
     * through getOrderDetailTips2.
     */
    private fun getExpiredDetail(): String {
        if (orderStatus == "PENDING_PAYMENT") {
            expireTime?.let {
                val i = TimeUtils.getTimeSpan(it, TimeUtils.getNowMills(), TimeConstants.MIN).toInt()
                return if (i >= 0) "支付剩余${i}分自动关闭" else "订单已过期"
            }
        }
        return ""
    }

    /**
     * The left button is shown only for unpaid orders.
     */
    fun getLeftButtonStatus() = orderStatus == "PENDING_PAYMENT"

    /**
     * Returns true for PENDING_SHIP, and for COMPLETE when isComment is true; PENDING_PAYMENT and
     * PENDING_RECEIPT give false even though getRightButtonText has labels for them. A COMPLETE
     * order with a null isComment throws NullPointerException at the !!.
     */
    fun geRightButtonStatus(): Boolean {
        when (orderStatus) {
            "PENDING_SHIP" -> {
                return true
            }
            "COMPLETE" -> {
                return isComment!!
            }
        }
        return false
    }

    /**
     * Gives the right button label; PENDING_SHIP deliberately maps to an empty string, and unknown
     * statuses do too.
     */
    fun getRightButtonText(): String {
        when (orderStatus) {
            "PENDING_PAYMENT" -> {
                return "立即支付"
            }
            "PENDING_SHIP" -> {
                return ""
            }
            "PENDING_RECEIPT" -> {
                return "确认收货"
            }
            "COMPLETE" -> {
                return "去评价"
            }
        }
        return ""
    }

    /**
     * Gives the headline text on the detail screen.
     */
    fun getOrderDetailTips1(): String {
        when (orderStatus) {
            "PENDING_PAYMENT" -> {
                return "等待支付"
            }
            "PENDING_SHIP" -> {
                return "等待发货"
            }
            "PENDING_RECEIPT" -> {
                return "等待收货"
            }
            "COMPLETE" -> {
                return "已完成"
            }
        }
        return ""
    }

    /**
     * Gives the second detail line; unpaid orders delegate to getExpiredDetail, so this line
     * carries the live countdown rather than fixed text.
     */
    fun getOrderDetailTips2() = when (orderStatus) {
        "PENDING_PAYMENT" -> {
            getExpiredDetail()
        }
        "PENDING_SHIP" -> {
            "等待卖家发货"
        }
        "PENDING_RECEIPT" -> {
            "商品已经发出，等待收货"
        }
        "COMPLETE" -> {
            "商品已经签收"
        }
        else -> {
            ""
        }
    }

    /**
     * Returns a drawable resource id per status, falling back to R.mipmap.transparent so the image
     * slot stays empty for unknown statuses.
     */
    fun getOrderStatusToImg() = when (orderStatus) {
        "PENDING_PAYMENT" -> {
            R.mipmap.ic_user_order_pending_pay
        }
        "PENDING_SHIP" -> {
            R.mipmap.ic_user_order_pending_send
        }
        "PENDING_RECEIPT" -> {
            R.mipmap.ic_user_order_pending_get
        }
        "COMPLETE" -> {
            R.mipmap.ic_user_order_complete
        }
        else -> {
            R.mipmap.transparent
        }
    }

    /**
     * The address block needs all three of address, name and phone to be non-null; empty strings
     * still count as present.
     */
    fun showAddress(): Boolean {
        return userAddress != null && userName != null && userPhone != null
    }

    /**
     * Shipping details appear only once goods have been sent, meaning PENDING_RECEIPT or COMPLETE.
     */
    fun showShipInfo(): Boolean {
        return when (orderStatus) {
            "PENDING_PAYMENT" -> {
                false
            }
            "PENDING_SHIP" -> {
                false
            }
            "PENDING_RECEIPT" -> {
                true
            }
            "COMPLETE" -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * WECHAT and ALIPAY map to their labels; any other value, including null, shows the same
     * unpaid label that getPaymentTime uses for a null payTime.
     */
    fun getPayMode() = when (payMethod) {
        "WECHAT" -> {
            "微信支付"
        }
        "ALIPAY" -> {
            "支付宝支付"
        }
        else -> {
            "未支付"
        }
    }

    /**
     * Formats payTime with the pattern year.month.day hour:minute.
     */
    fun getPaymentTime() = when (payTime) {
        null -> {
            "未支付"
        }
        else -> {
            TimeUtils.millis2String(payTime!!, "yyyy.MM.dd HH:mm")
        }
    }

    /**
     * Uses the same status set as showShipInfo, so the ship-time row and the shipping block show
     * and hide together.
     */
    fun getSendTimeVisible() = when (orderStatus) {
        "PENDING_PAYMENT" -> {
            false
        }
        "PENDING_SHIP" -> {
            false
        }
        "PENDING_RECEIPT" -> {
            true
        }
        "COMPLETE" -> {
            true
        }
        else -> {
            false
        }
    }

    /**
     * A null shipTime shows "-" instead of a date.
     */
    fun getSendTime() = when (shipTime) {
        null -> {
            "-"
        }
        else -> {
            TimeUtils.millis2String(shipTime!!, "yyyy.MM.dd HH:mm")
        }
    }

    /**
     * The completion-time row is visible only for COMPLETE orders.
     */
    fun getCompleteTimeVisible() = when (orderStatus) {
        "PENDING_PAYMENT" -> {
            false
        }
        "PENDING_SHIP" -> {
            false
        }
        "PENDING_RECEIPT" -> {
            false
        }
        "COMPLETE" -> {
            true
        }
        else -> {
            false
        }
    }

    /**
     * Formats completeTime in the same pattern as the other times, or shows "-" when it is null.
     */
    fun getCompleteTime2() = when (completeTime) {
        null -> {
            "-"
        }
        else -> {
            TimeUtils.millis2String(completeTime!!, "yyyy.MM.dd HH:mm")
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<UserOrderContentItem> {
        override fun createFromParcel(parcel: Parcel): UserOrderContentItem {
            return UserOrderContentItem(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to populate.
         */
        override fun newArray(size: Int): Array<UserOrderContentItem?> {
            return arrayOfNulls(size)
        }
    }

}
