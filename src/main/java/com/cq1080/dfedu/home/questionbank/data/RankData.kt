/*
 * Carries one ranking screen's data, the viewer's own entry plus a list of RankDataItem rows, and
 * builds display text from it on every read. It is parcelled by hand: createFromParcel must read
 * fields in exactly the order writeToParcel writes them, and list items are embedded using
 * RankDataItem's own format, so changing either class's layout affects both.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.NumberUtils

data class RankData(

    var avatar: String?,

    var list: List<RankDataItem>?,

    var name: String?,

    var content: String?,

    var number: Int?,

    var ranks: Int?,

    var selectIndex: Int?,

    var rate: Float?

) : Parcelable {

    val rankByRanks: String
        get() = "${ranks}名"

    /**
     * Only selectIndex 3 shows the accuracy text; null or any other value shows the accumulated
     * question count.
     */
    val numByNumber: String
        get() = when (selectIndex) {
            // rate is a fraction: 0.856 becomes 85.6 and is formatted to one decimal without
            // grouping; a null rate is treated as 0.
            3 -> "正确率${NumberUtils.format((rate ?: 0f) * 100, 1, false)}%"
            else -> "累计${number}题"
        }

    /**
     * Same text as the selectIndex 3 branch of numByNumber, but produced whatever selectIndex
     * holds.
     */
    val accuracy: String
        get() = "正确率${NumberUtils.format((rate ?: 0f) * 100, 1, false)}%"

    // Nullable values are written as a presence flag (1/0) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        // Copied into a local because a var property cannot be smart-cast after the null check.
        val list = this.list
        if (list != null) {
            parcel.writeInt(1)
            // The count precedes the items so the reader knows how many to rebuild.
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(content)
        val number = this.number
        if (number != null) {
            parcel.writeInt(1)
            parcel.writeInt(number)
        } else {
            parcel.writeInt(0)
        }
        val ranks = this.ranks
        if (ranks != null) {
            parcel.writeInt(1)
            parcel.writeInt(ranks)
        } else {
            parcel.writeInt(0)
        }
        val selectIndex = this.selectIndex
        if (selectIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(selectIndex)
        } else {
            parcel.writeInt(0)
        }
        val rate = this.rate
        if (rate != null) {
            parcel.writeInt(1)
            parcel.writeFloat(rate)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankData> {
        override fun createFromParcel(parcel: Parcel): RankData {
            val avatar = parcel.readString()
            // A zero flag restores null, so a null list stays distinct from an empty one.
            val list: ArrayList<RankDataItem>? = if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                val items = ArrayList<RankDataItem>(size)
                // Counts size down to zero, reading one item per pass from the current parcel
                // position.
                while (size != 0) {
                    items.add(RankDataItem.createFromParcel(parcel))
                    size--
                }
                items
            } else {
                null
            }
            val name = parcel.readString()
            val content = parcel.readString()
            val number = if (parcel.readInt() != 0) parcel.readInt() else null
            val ranks = if (parcel.readInt() != 0) parcel.readInt() else null
            val selectIndex = if (parcel.readInt() != 0) parcel.readInt() else null
            val rate = if (parcel.readInt() != 0) parcel.readFloat() else null
            return RankData(avatar, list, name, content, number, ranks, selectIndex, rate)
        }

        override fun newArray(size: Int): Array<RankData?> {
            return arrayOfNulls(size)
        }
    }

}
