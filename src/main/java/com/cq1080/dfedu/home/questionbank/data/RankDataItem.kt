/*
 * Models one row of a ranking list and maps its rank to display resources: a badge icon and title
 * background for the top three, text colours, and a rank or score string. Each helper reads ranks
 * or selectIndex when called and returns null where no badge or background applies. RankData's
 * list reads this parcel format inline, so the field order in writeToParcel and createFromParcel
 * must match and stay stable.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.NumberUtils
import com.cq1080.dfedu.R

data class RankDataItem(

    var avatar: String?,

    var list: String?,

    var name: String?,

    var content: String?,

    var number: Int?,

    var ranks: Int?,

    var selectIndex: Int?,

    var rate: Double?

) : Parcelable {

    val rankByRanks: String
        get() = "$ranks"

    /**
     * Ranks 1 to 3 get a badge drawable; every other rank, including null, gets null so the caller
     * can leave the badge out.
     */
    fun setBadgeByRanks(): Int? {
        return when (ranks) {
            1 -> R.mipmap.ic_rank_gold
            2 -> R.mipmap.ic_rank_silver
            3 -> R.mipmap.ic_rank_bronze
            else -> null
        }
    }

    fun setNumberColorByRanks(): Int? {
        // A null ranks is not in 1..3, so it takes the second colour like any rank from 4 up.
        return if (ranks in 1..3) Color.parseColor("#FFFFFF") else Color.parseColor("#ABB2BA")
    }

    fun setTitleColorByRanks(): Int? {
        return when (ranks) {
            1 -> Color.parseColor("#FFB53E")
            2 -> Color.parseColor("#FF8838")
            3 -> Color.parseColor("#B0B0B0")
            else -> Color.parseColor("#000000")
        }
    }

    /**
     * Returns a drawable resource id only for ranks 1 to 3, and null otherwise.
     */
    fun setTitleBackedByRanks(): Int? {
        return when (ranks) {
            1 -> R.drawable.shape_gold_radius10
            2 -> R.drawable.shape_bronze_radius10
            3 -> R.drawable.shape_silver_radius10
            else -> null
        }
    }

    /**
     * As in RankData, selectIndex 3 switches to accuracy text; here rate is a Double, so 0.5
     * becomes 50.0 before formatting to one decimal.
     */
    val numByNumber: String
        get() = when (selectIndex) {
            3 -> "正确率${NumberUtils.format((rate ?: 0.0) * 100, 1, false)}%"
            else -> "累计${number}题"
        }

    // Nullable values are written as a presence flag (1/0) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        // list is a plain string here and is written like the other strings, with no presence
        // flag.
        parcel.writeString(list)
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
            parcel.writeDouble(rate)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankDataItem> {
        /**
         * Arguments are evaluated left to right, so the reads follow the write order: four
         * strings, then flag-and-value pairs for number, ranks, selectIndex and rate.
         */
        override fun createFromParcel(parcel: Parcel): RankDataItem {
            return RankDataItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<RankDataItem?> {
            return arrayOfNulls(size)
        }
    }

}
