/*
 * Holds a test paper's id and time length and passes them through an Android Parcel. The secondary
 * constructor reads both values in the order writeToParcel writes them, using the flag-prefixed
 * companion helpers.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable

data class TestPaperInfo(
    var id: Int?,
    var testTimeLength: Int?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readNullableInt(),
        parcel.readNullableInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableInt(id)
        parcel.writeNullableInt(testTimeLength)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TestPaperInfo> {
        override fun createFromParcel(parcel: Parcel): TestPaperInfo {
            return TestPaperInfo(parcel)
        }

        override fun newArray(size: Int): Array<TestPaperInfo?> {
            return arrayOfNulls(size)
        }

        // Nullable values are preceded by a presence flag (1 = present, 0 = null).
        private fun Parcel.readNullableInt(): Int? =
            if (readInt() != 0) readInt() else null

        /**
         * For example, id 7 with a null length writes [1, 7, 0], which reads back as id 7 and
         * null.
         */
        private fun Parcel.writeNullableInt(value: Int?) {
            if (value != null) {
                writeInt(1)
                writeInt(value)
            } else {
                writeInt(0)
            }
        }
    }
}
