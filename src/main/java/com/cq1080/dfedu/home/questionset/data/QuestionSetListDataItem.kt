/*
 * Holds one titled group of question-set entries and moves it through an Android Parcel.
 * writeToParcel puts an int flag before each nullable field: 0 for null, or 1 followed by the
 * value. The entry list is written as a count followed by each entry's own parcel form, which
 * QuestionSetListItem supplies. CREATOR reads the values back in the same order.
 */
package com.cq1080.dfedu.home.questionset.data

import android.os.Parcel
import android.os.Parcelable

data class QuestionSetListDataItem(

    var id: Int?,

    var list: List<QuestionSetListItem>?,

    var name: String?,

    var titleType: String?

) : Parcelable {

    // Parcelable的方法
    override fun describeContents(): Int {
        return 0
    }

    // Parcelable的方法
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }

        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the entries so createFromParcel knows how many to read back;
            // for example, a two-entry list writes 1, then 2, then both entries.
            parcel.writeInt(list!!.size)
            for (item in list!!) {
                item.writeToParcel(parcel, 0)
            }
        }

        parcel.writeString(name)
        parcel.writeString(titleType)

    }

    companion object CREATOR : Parcelable.Creator<QuestionSetListDataItem> {
        override fun createFromParcel(parcel: Parcel): QuestionSetListDataItem {
            // The constructor arguments are evaluated top to bottom, matching the write order, so
            // reordering fields here or in writeToParcel would misread every value after that
            // point.
            return QuestionSetListDataItem(
                if (parcel.readInt() == 0) null else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<QuestionSetListItem>(size).apply {
                        repeat(size) { add(QuestionSetListItem.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QuestionSetListDataItem?> {
            return arrayOfNulls(size)
        }
    }
}
