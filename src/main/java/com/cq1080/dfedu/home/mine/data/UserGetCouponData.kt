/*
 * Carries one page of coupon results (the items plus page counters, the page request and the sort)
 * between Android components as a Parcel. writeToParcel and the Parcel constructor mirror each
 * other: fields go out and come back in declaration order, and each one is preceded by a 1/0
 * presence int. CREATOR rebuilds instances through that constructor. Adding or reordering a field
 * means changing both sides in the same order, or every later read shifts.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable
import com.cq1080.dfedu.home.questionbank.data.Pageable
import com.cq1080.dfedu.home.questionbank.data.SortX

data class UserGetCouponData(
	var content: List<UserGetCouponCenterData>?,
	var empty: Boolean?, var first: Boolean?,
	var last: Boolean?,
	var number: Int?,
	var numberOfElements: Int?,
	var pageable: Pageable?,
	var size: Int?,
	var sort: SortX?,
	var totalElements: Int?,
	var totalPages: Int?) : android.os.Parcelable {
	// Every nullable field is preceded by a presence flag (1 = present, 0 = null)
	constructor(source: Parcel) : this(
			if (source.readInt() != 0) List(source.readInt()) { UserGetCouponCenterData.CREATOR.createFromParcel(source) } else null,
			if (source.readInt() != 0) source.readInt() != 0 else null,
			if (source.readInt() != 0) source.readInt() != 0 else null,
			if (source.readInt() != 0) source.readInt() != 0 else null,
			if (source.readInt() != 0) source.readInt() else null,
			if (source.readInt() != 0) source.readInt() else null,
			if (source.readInt() != 0) Pageable.CREATOR.createFromParcel(source) else null,
			if (source.readInt() != 0) source.readInt() else null,
			if (source.readInt() != 0) SortX.CREATOR.createFromParcel(source) else null,
			if (source.readInt() != 0) source.readInt() else null,
			if (source.readInt() != 0) source.readInt() else null
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Copying the var into a local lets the null check smart-cast it. A property read twice
		// could change between the check and the use.
		val content = this.content
		if (content != null) {
			dest.writeInt(1)
			// The count goes before the items so the reader's List(size) knows how many items to
			// read. For example, two coupons are written as 1, 2, item0, item1, and a null list is
			// written as just 0.
			dest.writeInt(content.size)
			for (item in content) {
				// Each item writes itself inline with no presence flag of its own. The reader
				// rebuilds each one directly with UserGetCouponCenterData.CREATOR.
				item.writeToParcel(dest, 0)
			}
		} else {
			dest.writeInt(0)
		}
		val empty = this.empty
		if (empty != null) {
			dest.writeInt(1)
			// Booleans are stored as ints. empty = false writes 1 then 0, and null writes only 0,
			// which the reader maps back to null.
			dest.writeInt(if (empty) 1 else 0)
		} else {
			dest.writeInt(0)
		}
		val first = this.first
		if (first != null) {
			dest.writeInt(1)
			dest.writeInt(if (first) 1 else 0)
		} else {
			dest.writeInt(0)
		}
		val last = this.last
		if (last != null) {
			dest.writeInt(1)
			dest.writeInt(if (last) 1 else 0)
		} else {
			dest.writeInt(0)
		}
		val number = this.number
		if (number != null) {
			dest.writeInt(1)
			dest.writeInt(number)
		} else {
			dest.writeInt(0)
		}
		val numberOfElements = this.numberOfElements
		if (numberOfElements != null) {
			dest.writeInt(1)
			dest.writeInt(numberOfElements)
		} else {
			dest.writeInt(0)
		}
		val pageable = this.pageable
		if (pageable != null) {
			dest.writeInt(1)
			// The nested object follows its flag inline and is read back with Pageable.CREATOR.
			// Its own field layout must therefore stay in step too.
			pageable.writeToParcel(dest, 0)
		} else {
			dest.writeInt(0)
		}
		val size = this.size
		if (size != null) {
			dest.writeInt(1)
			dest.writeInt(size)
		} else {
			dest.writeInt(0)
		}
		val sort = this.sort
		if (sort != null) {
			dest.writeInt(1)
			sort.writeToParcel(dest, 0)
		} else {
			dest.writeInt(0)
		}
		val totalElements = this.totalElements
		if (totalElements != null) {
			dest.writeInt(1)
			dest.writeInt(totalElements)
		} else {
			dest.writeInt(0)
		}
		val totalPages = this.totalPages
		if (totalPages != null) {
			dest.writeInt(1)
			dest.writeInt(totalPages)
		} else {
			dest.writeInt(0)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<UserGetCouponData> = object : Parcelable.Creator<UserGetCouponData> {
			override fun createFromParcel(source: Parcel): UserGetCouponData = UserGetCouponData(source)
			// The array is sized as requested, with every slot null.
			override fun newArray(size: Int): Array<UserGetCouponData?> = arrayOfNulls(size)
		}
	}
}
