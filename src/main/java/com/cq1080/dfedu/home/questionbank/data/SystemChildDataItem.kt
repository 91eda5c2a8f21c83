/*
 * Moves two nullable strings, five optional ints and an optional boolean through a Parcel. Each
 * nullable number or flag is written as a presence marker followed by its value, and each string
 * is written with writeString. createFromParcel passes its reads as positional constructor
 * arguments, so the argument order must stay exactly in step with the write order.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class SystemChildDataItem(
    var answerQuestionType: String?,
    var doQuestionNumber: Int?,
    var errorQuestionNumber: Int?,
    var id: Int?,
    var systemId: Int?,
    var name: String?,
    var questionNumber: Int?,
    var isContinue: Boolean?
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The strings carry no marker, because writeString and readString handle null on their
        // own.
        parcel.writeString(answerQuestionType)

        // doQuestionNumber = 5 writes 1, 5, and null writes only 0; the reader consumes the second
        // int only after seeing a nonzero marker.
        if(doQuestionNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(doQuestionNumber!!)
        } else {
            parcel.writeInt(0)
        }

        if(errorQuestionNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(errorQuestionNumber!!)
        } else {
            parcel.writeInt(0)
        }

        if(id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }

        if(systemId != null) {
            parcel.writeInt(1)
            parcel.writeInt(systemId!!)
        } else {
            parcel.writeInt(0)
        }

        // name sits between systemId and questionNumber, so the reader has to call readString at
        // that same point in its argument list.
        parcel.writeString(name)

        if(questionNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(questionNumber!!)
        } else {
            parcel.writeInt(0)
        }

        // isContinue is stored as an int after its marker: true becomes 1 and false becomes 0, and
        // any nonzero value reads back as true.
        if(isContinue != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isContinue!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<SystemChildDataItem> = object : Parcelable.Creator<SystemChildDataItem>{
            override fun createFromParcel(parcel: Parcel): SystemChildDataItem {
               // Each argument below reads the next slot in the order the fields were written;
               // swapping two lines here would silently misassign values without any error.
               return SystemChildDataItem(
                   parcel.readString(),
                   if (parcel.readInt() != 0) parcel.readInt() else null,
                   if (parcel.readInt() != 0) parcel.readInt() else null,
                   if (parcel.readInt() != 0) parcel.readInt() else null,
                   if (parcel.readInt() != 0) parcel.readInt() else null,
                   parcel.readString(),
                   if (parcel.readInt() != 0) parcel.readInt() else null,
                   if (parcel.readInt() != 0) parcel.readInt() != 0 else null
               )
            }

            override fun newArray(size: Int): Array<SystemChildDataItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
