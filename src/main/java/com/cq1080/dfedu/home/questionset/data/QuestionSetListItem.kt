/*
 * Describes one question set for display and carries it between Android components as a Parcel.
 * writeToParcel writes all thirteen fields in declaration order, putting a presence flag before
 * each nullable Int or Boolean. CREATOR.createFromParcel reads them back in exactly that order.
 * QuestionSetListDataItem calls both methods when it parcels its entry list.
 */
package com.cq1080.dfedu.home.questionset.data

import android.os.Parcel
import android.os.Parcelable

data class QuestionSetListItem(

    // 项目首图
    var coverPicture: String?,

    // 题集ID
    var id: Int?,

    // 是否免费
    var isFree: Boolean?,

    // 是否已锁
    var isLock: Boolean?,

    // 是否已分享
    var isShare: Boolean?,

    // 题集名称
    var name: String?,

    var shareType: String?,

    // 试卷ID
    var testPaperId: Int?,

    var pictures: List<String>?,

    var qsName: String?,

    // 学习人数
    var studyNumber: Int?,

    var parentName: String,

    var titleType: String

) : Parcelable {

    /**
     * Returns the cover picture, or an empty string when none is set, so callers never get null.
     */
    fun getPicTop() = coverPicture ?: ""

    // Parcelable的方法
    override fun describeContents(): Int {
        return 0
    }

    // Parcelable的方法
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(coverPicture)

        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }

        if (isFree == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints, the presence flag 1 and then 1 for true or 0 for false;
            // for example, isFree = false writes 1, then 0.
            parcel.writeInt(if (isFree!!) 1 else 0)
        }

        if (isLock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLock!!) 1 else 0)
        }

        if (isShare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isShare!!) 1 else 0)
        }

        parcel.writeString(name)
        parcel.writeString(shareType)

        if (testPaperId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(testPaperId!!)
        }

        // writeStringList handles null by itself, so pictures needs no extra flag, and
        // createStringArrayList gives null back on read.
        parcel.writeStringList(pictures)

        parcel.writeString(qsName)

        if (studyNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(studyNumber!!)
        }

        // parentName and titleType are non-null types, so they are written with no flag; reading
        // them back uses !!, which throws if the parcel holds null there.
        parcel.writeString(parentName)
        parcel.writeString(titleType)

    }

    companion object CREATOR : Parcelable.Creator<QuestionSetListItem> {
        override fun createFromParcel(parcel: Parcel): QuestionSetListItem {
            // Each flagged field is read as a pair of ints: the first readInt decides whether the
            // second is read at all. A null field therefore takes one int and a set field takes
            // two.
            return QuestionSetListItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QuestionSetListItem?> {
            return arrayOfNulls(size)
        }
    }

}
