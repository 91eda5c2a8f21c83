/*
 * Holds one page of a user's collected items plus its paging details, and makes it Parcelable by
 * hand. The secondary constructor reads fields in exactly the order writeToParcel writes them,
 * each behind a presence flag, so adding, removing or reordering a field means changing both
 * together. Content items, Pageable and SortX are written and read through their own writeToParcel
 * and CREATOR.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable
import com.cq1080.dfedu.home.questionbank.data.Pageable
import com.cq1080.dfedu.home.questionbank.data.SortX

data class UserCollectData(
    var content: List<UserCollectContentItem>?,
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
    // Every nullable field is preceded by an int flag: 1 when present, 0 when null.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            // After the flag comes the element count, then each item's own data; e.g. two items
            // write 1, 2, item, item, and an empty list reads back as empty, not null.
            val count = parcel.readInt()
            ArrayList<UserCollectContentItem>(count).apply {
                repeat(count) { add(UserCollectContentItem.CREATOR.createFromParcel(parcel)) }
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
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the property to a local lets the null check smart-cast it for the rest of the
        // block.
        val content = content
        if (content == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(content.size)
            for (item in content) {
                item.writeToParcel(parcel, 0)
            }
        }
        // A Boolean is written as 1 or 0 after the flag, matching readInt() != 0 on read; e.g.
        // false writes 1 then 0.
        if (empty == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (empty!!) 1 else 0) }
        if (first == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (first!!) 1 else 0) }
        if (last == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (last!!) 1 else 0) }
        if (number == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(number!!) }
        if (numberOfElements == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(numberOfElements!!) }
        // Pageable writes its fields inline here, so its reader must take exactly what it wrote or
        // every later field shifts.
        if (pageable == null) parcel.writeInt(0) else { parcel.writeInt(1); pageable!!.writeToParcel(parcel, 0) }
        if (size == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(size!!) }
        if (sort == null) parcel.writeInt(0) else { parcel.writeInt(1); sort!!.writeToParcel(parcel, 0) }
        if (totalElements == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(totalElements!!) }
        if (totalPages == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(totalPages!!) }
    }

    /**
     * 0 tells Android that no file descriptors are inside.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserCollectData> {
        override fun createFromParcel(parcel: Parcel): UserCollectData {
            return UserCollectData(parcel)
        }

        /**
         * The framework fills this array; its slots start as null.
         */
        override fun newArray(size: Int): Array<UserCollectData?> {
            return arrayOfNulls(size)
        }
    }
}
