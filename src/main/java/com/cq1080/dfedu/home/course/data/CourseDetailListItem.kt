/*
 * Makes a course list entry, which can hold child entries of the same type, passable through an
 * Android Parcel. writeToParcel flattens the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order to rebuild the object, so the two methods must change
 * together. Nested children are written and read recursively, depth first.
 */
package com.cq1080.dfedu.home.course.data

import android.os.Parcel
import android.os.Parcelable

data class CourseDetailListItem(
    var courseCategoryId: Int?,
    var sd: String?,
    var hd: String?,
    var id: Int?,
    var isFree: Boolean?,
    var isPlay: Boolean?,
    var name: String?,
    var coverPicture: String?,
    var second: Int?,
    var number: Int?,
    var systemId: Int?,
    var list: List<CourseDetailListItem>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Each nullable number is written as a presence flag followed by its value, so null
            // survives the round trip: id = 5 writes 1 then 5, while id = null writes only 0.
            if (courseCategoryId != null) {
                writeInt(1)
                writeInt(courseCategoryId!!)
            } else {
                writeInt(0)
            }
            writeString(sd)
            writeString(hd)
            if (id != null) {
                writeInt(1)
                writeInt(id!!)
            } else {
                writeInt(0)
            }
            if (isFree != null) {
                writeInt(1)
                // Booleans travel as ints after the flag, so isFree = false writes 1 then 0.
                writeInt(if (isFree!!) 1 else 0)
            } else {
                writeInt(0)
            }
            if (isPlay != null) {
                writeInt(1)
                writeInt(if (isPlay!!) 1 else 0)
            } else {
                writeInt(0)
            }
            writeString(name)
            writeString(coverPicture)
            if (second != null) {
                writeInt(1)
                writeInt(second!!)
            } else {
                writeInt(0)
            }
            if (number != null) {
                writeInt(1)
                writeInt(number!!)
            } else {
                writeInt(0)
            }
            if (systemId != null) {
                writeInt(1)
                writeInt(systemId!!)
            } else {
                writeInt(0)
            }
            // Children are written as a flag, the count, then each child's full record in turn; an
            // empty list writes 1 then 0 and reads back as an empty list, not null.
            if (list != null) {
                writeInt(1)
                writeInt(list!!.size)
                list!!.forEach {
                    it.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CourseDetailListItem> {
        override fun createFromParcel(parcel: Parcel): CourseDetailListItem {
            // Each read mirrors one write in writeToParcel: a zero flag means null and no value
            // follows, so reordering either side shifts every later field.
            val courseCategoryId = if (parcel.readInt() != 0) parcel.readInt() else null
            val sd = parcel.readString()
            val hd = parcel.readString()
            val id = if (parcel.readInt() != 0) parcel.readInt() else null
            val isFree = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val isPlay = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val name = parcel.readString()
            val coverPicture = parcel.readString()
            val second = if (parcel.readInt() != 0) parcel.readInt() else null
            val number = if (parcel.readInt() != 0) parcel.readInt() else null
            val systemId = if (parcel.readInt() != 0) parcel.readInt() else null
            val list = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The loop counts down from size and rebuilds one child per pass with this same
                // creator, so nested lists come back depth first.
                ArrayList<CourseDetailListItem>(size).also { list ->
                    var index = size
                    while (index != 0) {
                        list.add(CREATOR.createFromParcel(parcel))
                        index--
                    }
                }
            } else
                null
            return CourseDetailListItem(
                courseCategoryId, sd,
                hd, id,
                isFree, isPlay,
                name,
                coverPicture,
                second,
                number, systemId, list
            )
        }

        override fun newArray(size: Int): Array<CourseDetailListItem?> {
            return arrayOfNulls(size)
        }
    }
}
