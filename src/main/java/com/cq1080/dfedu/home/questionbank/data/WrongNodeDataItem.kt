/*
 * Holds a named node with an id, a count and an optional list of WrongSecondDataItem children, and
 * flattens the whole node with its children into one Parcel. writeToParcel and createFromParcel
 * follow the same field order, inlining the children by delegating to the child type's own writer
 * and creator.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable

data class WrongNodeDataItem(
    var id: Int?,
    var list: List<WrongSecondDataItem>?,
    var name: String?,
    var number: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // A list is written as flag, size, then each child's fields back to back; e.g. two
        // children give 1, 2, child one, child two, an empty list gives 1, 0, and null gives only
        // 0.
        list?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { data ->
                data.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        number?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WrongNodeDataItem> {
        override fun createFromParcel(parcel: Parcel): WrongNodeDataItem {
            val id = if (parcel.readInt() != 0) parcel.readInt() else null
            val list = if (parcel.readInt() != 0) {
                val length = parcel.readInt()
                val tempList = ArrayList<WrongSecondDataItem>(length)
                var tempLength = length
                // Reads exactly the stored count of children, so the name and number that follow
                // start at the right position.
                while (tempLength != 0) {
                    tempList.add(WrongSecondDataItem.CREATOR.createFromParcel(parcel))
                    tempLength --
                }
                tempList
            } else null
            val name = parcel.readString()
            val number = if (parcel.readInt() != 0) parcel.readInt() else null
            return WrongNodeDataItem(
                id,
                list,
                name,
                number
            )
        }

        override fun newArray(size: Int): Array<WrongNodeDataItem?> {
            return arrayOfNulls(size)
        }
    }

}
