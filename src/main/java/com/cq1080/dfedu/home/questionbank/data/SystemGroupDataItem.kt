/*
 * Carries a question-bank group's counters, flags, name, share type and child items between
 * Android components through a Parcel. The secondary constructor reads fields in the same order
 * writeToParcel writes them. Private companion helpers put a presence flag before each nullable
 * Int, Boolean and the child list. Each child is written and read by SystemChildDataItem's own
 * writeToParcel and CREATOR, so the two sides must stay symmetric.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable

data class SystemGroupDataItem (
    var doQuestionNumber: Int?,
    var errorQuestionNumber: Int?,
    var id: Int?,
    var isFree: Boolean?,
    var isLock: Boolean?,
    var isShare: Boolean?,
    var name: String?,
    var questionNumber: Int?,
    var shareType: String?,
    var isContinue: Boolean?,
    var list: List<SystemChildDataItem>?
): Parcelable {
    /**
     * Reordering any read here or write below shifts every later value. Strings go through
     * readString, which handles null itself, so they carry no separate flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readString(),
        parcel.readNullableInt(),
        parcel.readString(),
        parcel.readNullableBoolean(),
        parcel.readChildList()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableInt(doQuestionNumber)
        parcel.writeNullableInt(errorQuestionNumber)
        parcel.writeNullableInt(id)
        parcel.writeNullableBoolean(isFree)
        parcel.writeNullableBoolean(isLock)
        parcel.writeNullableBoolean(isShare)
        parcel.writeString(name)
        parcel.writeNullableInt(questionNumber)
        parcel.writeString(shareType)
        parcel.writeNullableBoolean(isContinue)
        parcel.writeChildList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android Parcelable machinery can find it as a static
     * field.
     */
    companion object CREATOR : Parcelable.Creator<SystemGroupDataItem> {
        override fun createFromParcel(parcel: Parcel): SystemGroupDataItem {
            return SystemGroupDataItem(parcel)
        }

        override fun newArray(size: Int): Array<SystemGroupDataItem?> {
            return arrayOfNulls(size)
        }

        // Nullable values are preceded by a presence flag (1 = present, 0 = null).
        private fun Parcel.readNullableInt(): Int? =
            if (readInt() != 0) readInt() else null

        private fun Parcel.readNullableBoolean(): Boolean? =
            if (readInt() != 0) readInt() != 0 else null

        /**
         * The layout is flag, size, then each child in turn. [1, 2, childA, childB] gives two
         * items, [0] gives null, and [1, 0] gives an empty list rather than null.
         */
        private fun Parcel.readChildList(): List<SystemChildDataItem>? {
            if (readInt() == 0) {
                return null
            }
            val size = readInt()
            val result = ArrayList<SystemChildDataItem>(size)
            repeat(size) {
                // The child CREATOR reads its own bytes from the shared parcel position. It must
                // consume exactly what the child's writeToParcel produced, or the next child
                // misaligns.
                result.add(SystemChildDataItem.CREATOR.createFromParcel(this))
            }
            return result
        }

        private fun Parcel.writeNullableInt(value: Int?) {
            if (value != null) {
                writeInt(1)
                writeInt(value)
            } else {
                writeInt(0)
            }
        }

        private fun Parcel.writeNullableBoolean(value: Boolean?) {
            if (value != null) {
                writeInt(1)
                writeInt(if (value) 1 else 0)
            } else {
                writeInt(0)
            }
        }

        private fun Parcel.writeChildList(value: List<SystemChildDataItem>?) {
            if (value != null) {
                writeInt(1)
                writeInt(value.size)
                for (item in value) {
                    item.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }
        }
    }
}
