/*
 * Holds a user's profile, exam dates and IM identifiers as a mutable data class that Android
 * components can pass around as a Parcelable. writeToParcel and the Parcel constructor are a
 * matched pair. Fields go out and come back in declaration order, and each nullable number or
 * Boolean is preceded by a presence flag, so both must change together. The helper methods turn
 * testSchoolTime, an epoch-millisecond value, into display text and a flag for whether a countdown
 * applies.
 */
package com.cq1080.dfedu.common.data

import android.os.Parcel
import android.os.Parcelable

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils

data class UserInfo(
    var avatar: String?, //头像
    var company: String?, //所在公司
    var id: Int?, //user id
    var imId: String?, //im id
    var groupIm: String?, //群聊Id
    var name: String?, //姓名
    var phone: String?,
    var professionId: Int?, //专业id
    var professionName: String?, //专业名称
    var school: String?, // 一校名称
    var specialty: String?, // 专业
    var testSchoolTime: Long?, //考试时间
    var testSchoolStartTime: Long?, //考试开始时间
    var token: String?,
    var twoSchool: String?, //二校名称
    var isPassword: Boolean?,
    var imSign: String?//im签名
) : Parcelable {

    /**
     * Formats the exam time as a dotted date in the device's default time zone; a null time falls
     * back to the epoch date string.
     */
    fun getTestTime(): String {
        return testSchoolTime?.let {
            TimeUtils.millis2String(it, "yyyy.MM.dd")
        } ?: "1970.01.01"
    }

    /**
     * True only for a positive exam time that is still in the future; null, zero, negative or past
     * times all give false.
     */
    fun showProgress(): Boolean {
        return testSchoolTime?.let {
            it > 0 && TimeUtils.getNowMills() < it
        } ?: false
    }

    /**
     * After the exam time this shows an encouragement; before it, getTimeSpan gives the absolute
     * gap in whole days, truncated, so 2.5 days ahead reads 2. Null yields an empty string.
     */
    fun getExamTime(): String {
        return testSchoolTime?.let {
            if (TimeUtils.getNowMills() > it) "考试加油"
            else "距离考试还有${TimeUtils.getTimeSpan(it, TimeUtils.getNowMills(), TimeConstants.DAY)}天"
        } ?: ""
    }

    fun testSchoolTime(): Long? {
        return testSchoolTime
    }

    /**
     * Reads in exactly the order writeToParcel writes: for each nullable number a flag int comes
     * first, and the value is read only when that flag is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(company)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(imId)
        parcel.writeString(groupIm)
        parcel.writeString(name)
        parcel.writeString(phone)
        professionId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(professionName)
        parcel.writeString(school)
        parcel.writeString(specialty)
        testSchoolTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        testSchoolStartTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(token)
        parcel.writeString(twoSchool)
        // A Boolean becomes a presence flag followed by 1 for true or 0 for false.
        isPassword?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(imSign)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }
}
