/*
 * Holds one question entry (ids, serial number, collect and continue flags, type, answer strings,
 * check flag), picks display resources from it, and packs it into an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel mirror each other field by field; a Parcel is read positionally, so
 * both sequences must stay in the same order.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable
import com.cq1080.dfedu.R

data class WrongDetailDataItem(
    var questionId: Int?,
    var serialNumber: Int?,
    var isCollect: Boolean?,
    var isContinue: Boolean?,
    var type: String?,
    var testPaperId: Int?,
    var answer: List<String>?,
    var isCheck: Boolean
) : Parcelable {

    /**
     * Maps type to an icon: "ISTRUE" gives the right mark, "ISFALSE" the wrong mark, and any other
     * value, including null, a transparent image.
     */
    fun getStatusByIsRight(): Int {
        return when (type) {
            "ISTRUE" -> R.mipmap.ic_detail_item_right
            "ISFALSE" -> R.mipmap.ic_detail_item_wrong
            else -> R.mipmap.transparent
        }
    }

    fun getContinueStatus(): Int {
        // A null isContinue counts as false and yields the transparent colour resource.
        return if (isContinue ?: false) {
            R.mipmap.ic_keep_doing_it
        } else {
            R.color.transparent
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        questionId?.let { 
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        serialNumber?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        isCollect?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0)
        } ?: parcel.writeInt(0)
        isContinue?.let {
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0)
        } ?: parcel.writeInt(0)
        // type needs no presence flag because writeString records null itself and readString
        // returns it as null.
        parcel.writeString(type)
        testPaperId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeStringList(answer)
        // isCheck is non-null, so it is a bare 1 or 0 with no flag.
        parcel.writeInt(if (isCheck) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WrongDetailDataItem> {
        override fun createFromParcel(parcel: Parcel): WrongDetailDataItem {

            // Arguments evaluate left to right, so each flag read is followed by its value read;
            // e.g. questionId 7 is read as 1 then 7, while a null questionId consumes only the 0.
            return WrongDetailDataItem(
                if(parcel.readInt() != 0) parcel.readInt() else null,
                if(parcel.readInt() != 0) parcel.readInt() else null,
                if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                if(parcel.readInt() != 0) parcel.readInt() else null,
                parcel.createStringArrayList(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WrongDetailDataItem?> {
            return arrayOfNulls(size)
        }
    }

}
