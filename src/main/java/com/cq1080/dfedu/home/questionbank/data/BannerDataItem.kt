/*
 * Banner record with all-nullable fields that can be passed between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must walk the fields in the same order.
 * Each nullable number or boolean is written as a presence flag (1 or 0) and, when the flag is 1,
 * its value. Strings go through writeString/readString, which carry null themselves. Adding,
 * removing or reordering a field means changing both methods in step, or every later field is read
 * from the wrong bytes.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable

data class BannerDataItem(
    var createTime: Long? ,
    var id: Int? ,
    var linkId: Int? ,
    var pictureUrl: String? ,
    var presenceStatus: Int? ,
    var sort: Int? ,
    var textContentId: Int? ,
    var updateTime: Long? ,
    var content: String? ,
    var url: String? ,
    var type: String? ,
    var isFree: Boolean? ,
    var answerQuestionType: String? ,
    var name: String? ,
    var testPaperId: Int? ,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerDataItem> = Creator()
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them, mirroring each
     * flag-then-value pair.
     */
    class Creator : Parcelable.Creator<BannerDataItem> {
    override fun createFromParcel(parcel: Parcel): BannerDataItem {
        // A flag of 0 means the value was null and nothing else was written for this field. For
        // example, createTime 1700 is stored as 1 then 1700, while null is stored as just 0, so
        // the next read moves straight to id.
        val createTime = if (parcel.readInt() != 0) parcel.readLong() else null
        val id = if (parcel.readInt() != 0) parcel.readInt() else null
        val linkId = if (parcel.readInt() != 0) parcel.readInt() else null
        val pictureUrl: String? = parcel.readString()
        val presenceStatus = if (parcel.readInt() != 0) parcel.readInt() else null
        val sort = if (parcel.readInt() != 0) parcel.readInt() else null
        val textContentId = if (parcel.readInt() != 0) parcel.readInt() else null
        val updateTime = if (parcel.readInt() != 0) parcel.readLong() else null
        val content: String? = parcel.readString()
        val url: String? = parcel.readString()
        val type: String? = parcel.readString()
        // Two ints are read when present: the presence flag, then 1 for true or 0 for false. A
        // lone 0 flag restores null.
        val isFree = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        val answerQuestionType: String? = parcel.readString()
        val name: String? = parcel.readString()
        val testPaperId = if (parcel.readInt() != 0) parcel.readInt() else null
        return BannerDataItem(
            createTime,
            id,
            linkId,
            pictureUrl,
            presenceStatus,
            sort,
            textContentId,
            updateTime,
            content,
            url,
            type,
            isFree,
            answerQuestionType,
            name,
            testPaperId
        )
    }

    /**
     * Returns an array of the requested size with every slot null, for the framework to fill.
     */
    override fun newArray(size: Int): Array<BannerDataItem?> {
        return arrayOfNulls(size)
    }
}

    /**
     * Returns 0 because no fields hold file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writing order here defines the parcel layout that createFromParcel reads back. The two must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {


        if (createTime != null) {
            parcel.writeInt(1)
            // !! is needed because a mutable property cannot be smart-cast after the null check.
            // The same holds for every flagged field below.
            parcel.writeLong(createTime!!)
        } else {
            parcel.writeInt(0)
        }



        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }


        if (linkId != null) {
            parcel.writeInt(1)
            parcel.writeInt(linkId!!)
        } else {
            parcel.writeInt(0)
        }


        parcel.writeString(pictureUrl)




        if (presenceStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(presenceStatus!!)
        } else {
            parcel.writeInt(0)
        }


        if (sort != null) {
            parcel.writeInt(1)
            parcel.writeInt(sort!!)
        } else {
            parcel.writeInt(0)
        }



        if (textContentId != null) {
            parcel.writeInt(1)
            parcel.writeInt(textContentId!!)
        } else {
            parcel.writeInt(0)
        }


        if (updateTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(updateTime!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(content)
        parcel.writeString(url)
        parcel.writeString(type)


        if (isFree != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isFree!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(answerQuestionType)
        parcel.writeString(name)

        if (testPaperId != null) {
            parcel.writeInt(1)
            parcel.writeInt(testPaperId!!)
        } else {
            parcel.writeInt(0)
        }

    }

}
