/*
 * Holds one page of mall goods results plus paging metadata: page number, size, element and page
 * totals, and first, last and empty flags. It is passed between components as a Parcelable. Each
 * field is written as a presence int, followed by its value when the field is present. The content
 * list and the nested Pageable and SortX objects delegate to their own writeToParcel and are read
 * back by their own Creators. Reads must consume the data in the same order as the writes, so any
 * added or reordered field has to change both the Parcel constructor and writeToParcel.
 */
package com.cq1080.dfedu.home.mall.data

import android.os.Parcel
import android.os.Parcelable
import com.cq1080.dfedu.home.questionbank.data.Pageable
import com.cq1080.dfedu.home.questionbank.data.SortX

data class MallGoodsData(
    var content: List<MallGoodsContentData>?,
    var empty: Boolean?,
    var first: Boolean?,
    var last: Boolean?,
    var number: Int?,
    var numberOfElements: Int?,
    var pageable: Pageable?,
    var size: Int?,
    var sort: SortX?,
    var totalElements: Int?,
    var totalPages: Int?
) : Parcelable {
    // Every nullable field is stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) List(parcel.readInt()) { MallGoodsContentData.CREATOR.createFromParcel(parcel) } else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) Pageable.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) SortX.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    /**
     * The content list is written as flag 1, then the count, then each item's fields. For example,
     * two items give 1, 2, item0, item1. An empty list writes 1, 0 and is read back as an empty
     * list, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (content != null) {
            parcel.writeInt(1)
            parcel.writeInt(content!!.size)
            content!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // Booleans are stored as a second int after the presence flag. So null, false and true
        // become [0], [1,0] and [1,1], which the constructor decodes with readInt() != 0.
        if (empty != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (empty!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (first != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (first!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (last != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (last!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (number != null) {
            parcel.writeInt(1)
            parcel.writeInt(number!!)
        } else {
            parcel.writeInt(0)
        }
        if (numberOfElements != null) {
            parcel.writeInt(1)
            parcel.writeInt(numberOfElements!!)
        } else {
            parcel.writeInt(0)
        }
        // Nested objects write their fields inline after the flag. Their own Parcel formats
        // therefore have to stay in step with the matching Creator reads in the constructor.
        if (pageable != null) {
            parcel.writeInt(1)
            pageable!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Size is the requested page size, stored the same way as the other optional ints. It is
        // separate from numberOfElements, which is the count actually on this page.
        if (size != null) {
            parcel.writeInt(1)
            parcel.writeInt(size!!)
        } else {
            parcel.writeInt(0)
        }
        if (sort != null) {
            parcel.writeInt(1)
            sort!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (totalElements != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalElements!!)
        } else {
            parcel.writeInt(0)
        }
        if (totalPages != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalPages!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR when it unparcels a page. newArray only allocates null slots.
     */
    companion object CREATOR : Parcelable.Creator<MallGoodsData> {
        override fun createFromParcel(parcel: Parcel): MallGoodsData {
            return MallGoodsData(parcel)
        }

        override fun newArray(size: Int): Array<MallGoodsData?> {
            return arrayOfNulls(size)
        }
    }
}
