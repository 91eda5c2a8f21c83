/*
 * Holds one note tied to a question and a test paper, with the author's data and the question's
 * text, choices and answer, and passes between Android components as a Parcel. writeToParcel and
 * the Parcel constructor must handle the twelve fields in the same order. createTime goes as a
 * flagged long and the four ids as flagged ints, while the two string lists come last through
 * writeStringList and createStringArrayList. formatTime turns the millisecond createTime into a
 * dotted date for display.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.TimeUtils

data class NoteContentData(
    var content: String?,
    var createTime: Long?,
    var id: Int?,
    var questionId: Int?,
    var testPaperId: Int?,
    var userAvatar: String?,
    var userId: Int?,
    var username: String?,
    var questionType: String?,
    var questionContent : String?,
    var chooses: List<String?>?,
    var answer: List<String?>?
) : Parcelable {
    // Nullable numbers are preceded by a 1/0 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    )

    /**
     * Example: createTime = null and id = 7 write 0, then 1 and 7, so the reader sees the 0 as
     * absent and reads no long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        val createTime = this.createTime
        if (createTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        } else {
            parcel.writeInt(0)
        }
        val id = this.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        val questionId = this.questionId
        if (questionId != null) {
            parcel.writeInt(1)
            parcel.writeInt(questionId)
        } else {
            parcel.writeInt(0)
        }
        val testPaperId = this.testPaperId
        if (testPaperId != null) {
            parcel.writeInt(1)
            parcel.writeInt(testPaperId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(userAvatar)
        val userId = this.userId
        if (userId != null) {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(username)
        parcel.writeString(questionType)
        parcel.writeString(questionContent)
        // A null list is written as a marker that createStringArrayList reads back as null, and
        // null elements come back as null strings.
        parcel.writeStringList(chooses)
        parcel.writeStringList(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Formats createTime as epoch milliseconds with the yyyy.MM.dd pattern through TimeUtils. When
     * createTime is null, it returns the fixed fallback text without calling TimeUtils.
     */
    fun formatTime() : String{
        if (null != createTime){
            return TimeUtils.millis2String(createTime!!,"yyyy.MM.dd")
        }
        return "1970.01.01"
    }

    companion object CREATOR : Parcelable.Creator<NoteContentData> {
        override fun createFromParcel(parcel: Parcel): NoteContentData {
            return NoteContentData(parcel)
        }

        override fun newArray(size: Int): Array<NoteContentData?> {
            return arrayOfNulls(size)
        }
    }

}
