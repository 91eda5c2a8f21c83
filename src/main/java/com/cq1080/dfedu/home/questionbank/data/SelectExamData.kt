/*
 * Describes a selectable exam or question-bank entry, which can hold child entries of the same
 * type, and parcels itself for passing between Android components. The two strings go through
 * writeString directly. The nullable ints, the boolean and the list each get a presence int first.
 * createFromParcel reads everything in exactly the write order.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable

data class SelectExamData(
    var content: String?,
    var id: Int?,
    var isCurrent: Boolean?,
    var list: List<SelectExamData>?,
    var name: String?,
    var number: Int?
) : Parcelable {

    /**
     * Gives the label text: the literal "NULL" when isCurrent is unset, the current-bank label
     * when it is true, and the start-practice label when it is false.
     */
    fun getCurrentText(): String {
        if (isCurrent == null) return "NULL"
        return if (isCurrent == true) "当前题库"
               else "立即做题"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        if (id == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(id ?: 0) }
        if (isCurrent == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (isCurrent == true) 1 else 0) }
        // Children are written through their own writeToParcel, so every level of nesting repeats
        // this same layout.
        if (list == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(list?.size ?: 0); list?.forEach { it.writeToParcel(dest, 0) } }
        dest.writeString(name)
        if (number == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(number ?: 0) }
    }

    companion object CREATOR : Parcelable.Creator<SelectExamData> {
        override fun createFromParcel(parcel: Parcel): SelectExamData {
            return SelectExamData(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) {
                    var i = parcel.readInt()
                    val arrayList = ArrayList<SelectExamData>(i)
                    while (i != 0) {
                        // This recursive read matches the recursive write, so nesting is rebuilt
                        // as deep as it was written.
                        arrayList.add(SelectExamData.createFromParcel(parcel))
                        i--
                    }
                    arrayList
                } else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<SelectExamData?> {
            return arrayOfNulls(size)
        }
    }
}
