/*
 * Holds one page of question search results with its paging details, and passes it between Android
 * components through a Parcel. writeToParcel writes the fields in declaration order, putting a
 * presence int (0 for null, 1 otherwise) before each one. CREATOR.createFromParcel reads them back
 * in the same order, so the two methods must always change together. The question items, pageable
 * and sort objects are written and read by their own writeToParcel and CREATOR.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable
import com.cq1080.dfedu.home.answer.data.QuestionItemData

data class SearchContentData(
    var content: List<QuestionItemData>?,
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
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A non-null list is written as flag 1, then its element count, then each item's own
        // parcel form. For example, two questions give 1, 2, item, item, while null gives a single
        // 0.
        if (content == null) dest.writeInt(0) else {  dest.writeInt(1); dest.writeInt(content?.size ?: 0); content?.forEach { it.writeToParcel(dest, 0) } }
        // Booleans are stored as ints: null becomes 0, false becomes 1 then 0, and true becomes 1
        // then 1. A non-null value therefore needs two reads.
        if (empty == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (empty == true) 1 else 0) }
        if (first == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (first == true) 1 else 0) }
        if (last == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (last == true) 1 else 0) }
        if (number == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(number ?: 0) }
        if (numberOfElements == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(numberOfElements ?: 0) }
        if (pageable == null) dest.writeInt(0) else { dest.writeInt(1); pageable?.writeToParcel(dest, 0) }
        if (size == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(size ?: 0) }
        if (sort == null) dest.writeInt(0) else { dest.writeInt(1); sort?.writeToParcel(dest, 0) }
        if (totalElements == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(totalElements ?: 0) }
        if (totalPages == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(totalPages ?: 0) }
    }

    companion object CREATOR : Parcelable.Creator<SearchContentData> {
        override fun createFromParcel(parcel: Parcel): SearchContentData {
            // Each argument reads its flag, and its value if present, in constructor-parameter
            // order, which matches the write order above. Reordering either side would shift every
            // later read.
            return SearchContentData(
                if (parcel.readInt() != 0) {
                    // The count read after the flag sizes the list and drives the loop. A count of
                    // 0 gives an empty list, not null.
                    var i = parcel.readInt()
                    val arrayList = ArrayList<QuestionItemData>(i)
                    while (i != 0) {
                        arrayList.add(QuestionItemData.CREATOR.createFromParcel(parcel))
                        i--
                    }
                    arrayList
                } else null,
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
            )
        }

        override fun newArray(size: Int): Array<SearchContentData?> {
            return arrayOfNulls(size)
        }
    }
}
