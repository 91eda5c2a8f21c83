/*
 * Holds one notification entry that can be passed through a Parcel, plus two display helpers.
 * Strings go straight through writeString and readString, which carry null themselves. Numbers
 * need a 1/0 presence flag. Write order must match the constructor's read order exactly. getTime
 * renders createTime for display, and getLogo supplies the icon.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.TimeUtils
import com.cq1080.dfedu.R

data class UserInfoContentData(
	var content: String?,
	var createTime: Long?,
	var id: Int?,
	var notificationType: String?,
	var presenceStatus: Int?,
	var title: String?,
	var detail: String?,
	var updateTime: String?) : android.os.Parcelable {
	// Nullable numbers are preceded by a presence flag (1 = present, 0 = null)
	constructor(source: Parcel) : this(
			source.readString(),
			if (source.readInt() != 0) source.readLong() else null,
			if (source.readInt() != 0) source.readInt() else null,
			source.readString(),
			if (source.readInt() != 0) source.readInt() else null,
			source.readString(),
			source.readString(),
			source.readString()
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(content)
		val createTime = this.createTime
		if (createTime != null) {
			dest.writeInt(1)
			// A Long is written with writeLong and read with readLong. Using int calls on either
			// side would misalign every later field.
			dest.writeLong(createTime)
		} else {
			dest.writeInt(0)
		}
		val id = this.id
		if (id != null) {
			dest.writeInt(1)
			dest.writeInt(id)
		} else {
			dest.writeInt(0)
		}
		// There is no presence flag before strings, because the string value itself encodes null.
		dest.writeString(notificationType)
		val presenceStatus = this.presenceStatus
		if (presenceStatus != null) {
			dest.writeInt(1)
			dest.writeInt(presenceStatus)
		} else {
			dest.writeInt(0)
		}
		dest.writeString(title)
		dest.writeString(detail)
		dest.writeString(updateTime)
	}

	fun getTime(): String {
		val createTime = this.createTime
		return if (createTime != null) {
			// createTime is treated as epoch milliseconds and formatted with dots between date
			// parts and a 24-hour clock.
			TimeUtils.millis2String(createTime, "yyyy.MM.dd HH:mm:ss")
		} else {
			"1970.01.01 00:00:00"
		}
	}

	fun getLogo(): Int {
		// The same logo resource is returned for every entry, whatever its notificationType.
		return R.mipmap.logo
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<UserInfoContentData> = object : Parcelable.Creator<UserInfoContentData> {
			override fun createFromParcel(source: Parcel): UserInfoContentData = UserInfoContentData(source)
			override fun newArray(size: Int): Array<UserInfoContentData?> = arrayOfNulls(size)
		}
	}
}
