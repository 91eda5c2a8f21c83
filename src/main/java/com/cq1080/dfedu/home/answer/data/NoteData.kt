/*
 * Carries one page of NoteContentData entries plus the paging fields that come with it, and lets
 * Android pass that page between components as a Parcelable. writeToParcel and the parcel
 * constructor share one wire layout. Each nullable field is preceded by an int presence flag (1
 * present, 0 null), and the value follows only when the flag is 1. Both sides must walk the fields
 * in the same order, since a Parcel holds no field names.
 */
package com.cq1080.dfedu.home.answer.data

data class NoteData(
    var content: List<NoteContentData>?,
    var empty: Boolean?,
    var first: Boolean?,
    var last: Boolean?,
    var number: Int?,
    var numberOfElements: Int?,
    var pageable: com.cq1080.dfedu.home.questionbank.data.Pageable?,
    var size: Int?,
    var sort: com.cq1080.dfedu.home.questionbank.data.SortX?,
    var totalElements: Int?,
    var totalPages: Int?
) : android.os.Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering or skipping one read
     * shifts every later field onto the wrong bytes.
     */
    constructor(parcel: android.os.Parcel) : this(
        if (parcel.readInt() != 0) {
            // The element count is present only after a flag of 1, so a null list costs one int
            // while an empty list costs two.
            val count = parcel.readInt()
            ArrayList<NoteContentData>(count).apply {
                repeat(count) {
                    add(NoteContentData.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) com.cq1080.dfedu.home.questionbank.data.Pageable.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) com.cq1080.dfedu.home.questionbank.data.SortX.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // Copying the var property into a local lets Kotlin smart-cast it to non-null, which it
        // cannot do for a mutable property.
        val content = content
        if (content != null) {
            parcel.writeInt(1)
            parcel.writeInt(content.size)
            // Each element writes its own fields inline with no per-element flag, so a null
            // element cannot be represented here.
            content.forEach { it.writeToParcel(parcel, 0) }
        } else parcel.writeInt(0)

        val empty = empty
        if (empty != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (empty) 1 else 0)
        } else parcel.writeInt(0)

        val first = first
        if (first != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (first) 1 else 0)
        } else parcel.writeInt(0)

        val last = last
        if (last != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (last) 1 else 0)
        } else parcel.writeInt(0)

        val number = number
        if (number != null) {
            parcel.writeInt(1)
            parcel.writeInt(number)
        } else parcel.writeInt(0)

        val numberOfElements = numberOfElements
        if (numberOfElements != null) {
            parcel.writeInt(1)
            parcel.writeInt(numberOfElements)
        } else parcel.writeInt(0)

        val pageable = pageable
        if (pageable != null) {
            parcel.writeInt(1)
            // Nested Pageable and SortX write their own layout, which their CREATOR must read back
            // at the matching position.
            pageable.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        val size = size
        if (size != null) {
            parcel.writeInt(1)
            parcel.writeInt(size)
        } else parcel.writeInt(0)

        val sort = sort
        if (sort != null) {
            parcel.writeInt(1)
            sort.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        val totalElements = totalElements
        if (totalElements != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalElements)
        } else parcel.writeInt(0)

        val totalPages = totalPages
        if (totalPages != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalPages)
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<NoteData> {
            override fun createFromParcel(parcel: android.os.Parcel): NoteData {
                return NoteData(parcel)
            }

            override fun newArray(size: Int): Array<NoteData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
