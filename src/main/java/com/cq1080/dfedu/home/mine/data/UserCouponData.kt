/*
 * Makes one page of user coupon results, with its list of items and its paging and sort details,
 * passable between Android components as a Parcelable. writeToParcel writes every field in one
 * fixed order and the Parcel constructor reads them back in that same order. The item list,
 * Pageable and SortX are written inline through their own writeToParcel and rebuilt through their
 * CREATOR, so no class names go into the parcel.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable
import com.cq1080.dfedu.home.questionbank.data.Pageable
import com.cq1080.dfedu.home.questionbank.data.SortX

// Each nullable value is written after a presence flag (1 = present, 0 = null).
private fun Parcel.writeNullableBoolean(value: Boolean?) {
    // A Boolean takes two ints, so false becomes 1, 0 and null becomes just 0.
    if (value != null) {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    } else {
        writeInt(0)
    }
}

private fun Parcel.writeNullableInt(value: Int?) {
    if (value != null) {
        writeInt(1)
        writeInt(value)
    } else {
        writeInt(0)
    }
}

/**
 * The nested object is written inline with flags 0, so the reader must already know its type and
 * call the matching CREATOR.
 */
private fun Parcel.writeNullableParcelable(value: Parcelable?) {
    if (value != null) {
        writeInt(1)
        value.writeToParcel(this, 0)
    } else {
        writeInt(0)
    }
}

/**
 * The flag is read before the value because the condition is evaluated before the branch, which
 * keeps the read in step with the writer.
 */
private fun Parcel.readNullableBoolean(): Boolean? = if (readInt() != 0) readInt() != 0 else null

private fun Parcel.readNullableInt(): Int? = if (readInt() != 0) readInt() else null

data class UserCouponData(
    var content: List<UserCouponContentItem>?,
    var empty: Boolean?,
    var first: Boolean?,
    var last: Boolean?,
    var number: Int?,
    var numberOfElements: Int?,
    var pageable: Pageable?,
    var size: Int?,
    var sort: SortX?,
    var totalElements: Int?,
    var totalPages: Int?,
) : Parcelable {
    /**
     * Arguments follow writeToParcel's order exactly, since moving any one field would shift every
     * later read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            // The list is a flag, a count and then each item, so two items become 1, 2, item,
            // item.
            val count = parcel.readInt()
            val list = ArrayList<UserCouponContentItem>(count)
            repeat(count) { list.add(UserCouponContentItem.CREATOR.createFromParcel(parcel)) }
            list
        } else {
            null
        },
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        if (parcel.readInt() != 0) Pageable.CREATOR.createFromParcel(parcel) else null,
        parcel.readNullableInt(),
        if (parcel.readInt() != 0) SortX.CREATOR.createFromParcel(parcel) else null,
        parcel.readNullableInt(),
        parcel.readNullableInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy of the mutable property allows the smart cast to a non-null list.
        val content = content
        if (content != null) {
            parcel.writeInt(1)
            parcel.writeInt(content.size)
            for (item in content) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeNullableBoolean(empty)
        parcel.writeNullableBoolean(first)
        parcel.writeNullableBoolean(last)
        parcel.writeNullableInt(number)
        parcel.writeNullableInt(numberOfElements)
        parcel.writeNullableParcelable(pageable)
        parcel.writeNullableInt(size)
        parcel.writeNullableParcelable(sort)
        parcel.writeNullableInt(totalElements)
        parcel.writeNullableInt(totalPages)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances, and newArray returns an array of nulls of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<UserCouponData> {
        override fun createFromParcel(parcel: Parcel): UserCouponData {
            return UserCouponData(parcel)
        }

        override fun newArray(size: Int): Array<UserCouponData?> {
            return arrayOfNulls(size)
        }
    }
}
