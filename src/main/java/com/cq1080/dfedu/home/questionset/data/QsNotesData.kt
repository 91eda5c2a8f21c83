/*
 * Carries one page of note entries and its paging metadata across Android Parcels. The entry list
 * is written as a count followed by each entry's own parcel data. The nested `Pageable` and
 * `SortX` objects are written inline behind presence flags in the same way. The Parcel constructor
 * reads everything back in the same sequence, so reordering a field on only one side shifts every
 * read after it.
 */
package com.cq1080.dfedu.home.questionset.data

import android.os.Parcel
import android.os.Parcelable

import com.cq1080.dfedu.home.questionbank.data.Pageable
import com.cq1080.dfedu.home.questionbank.data.SortX

import java.util.ArrayList

data class QsNotesData(
    var content: List<QsNotesContentData>?,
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
    /**
     * Booleans are stored as ints. Each field is read only when its leading flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        // items are written back to back after the count, without per-item markers
        if (parcel.readInt() != 0) {
            // For example, a list of two notes is written as 1, 2, then the first note's fields,
            // then the second's. An empty list is written as 1, 0 and comes back as an empty list,
            // not null.
            val count = parcel.readInt()
            ArrayList<QsNotesContentData>(count).apply {
                // Each entry must consume exactly the bytes its writeToParcel produced. No
                // per-entry length is stored, so any change to the `QsNotesContentData` layout
                // misaligns every following read.
                repeat(count) { add(QsNotesContentData.CREATOR.createFromParcel(parcel)) }
            }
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        // For example, `empty` = false writes 1 then 0, while a null `empty` writes only 0.
        empty?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        first?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        last?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        number?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        numberOfElements?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // The `Pageable` data is written inline with flags 0 and is read back through
        // `Pageable.CREATOR` at the same position. `sort` works the same way with `SortX`.
        pageable?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        size?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        sort?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        totalElements?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        totalPages?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<QsNotesData> {
        override fun createFromParcel(parcel: Parcel): QsNotesData {
            return QsNotesData(parcel)
        }

        override fun newArray(size: Int): Array<QsNotesData?> {
            return arrayOfNulls(size)
        }
    }
}
