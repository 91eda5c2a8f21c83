/*
 * Represents one comment on a question, with an optional nested question detail, and copies it to
 * and from an Android Parcel. The private Parcel constructor reads fields in exactly the order
 * writeToParcel writes them. Its CREATOR is also what CollectCommentData uses to read each list
 * item. formatTime turns createTime into display text.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable

import com.blankj.utilcode.util.TimeUtils

data class CommentContent(
        var content: String?,
        var createTime: Long?,
        var id: Int?,
        var questionId: Int?,
        var testPaperId: Int?,
        var userAvatar: String?,
        var username: String?,
        var questionDetail: QuestionDetailData?
) : Parcelable {
    // Each nullable non-string value is preceded by a presence flag (1 = present, 0 = null)
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            (parcel.readInt() != 0).let { if (it) parcel.readLong() else null },
            (parcel.readInt() != 0).let { if (it) parcel.readInt() else null },
            (parcel.readInt() != 0).let { if (it) parcel.readInt() else null },
            (parcel.readInt() != 0).let { if (it) parcel.readInt() else null },
            parcel.readString(),
            parcel.readString(),
            (parcel.readInt() != 0).let { if (it) QuestionDetailData.CREATOR.createFromParcel(parcel) else null }
    ) {
    }

    /**
     * Treats createTime as epoch milliseconds and formats it as year.month.day with dots through
     * TimeUtils. A null createTime gives a fixed fallback string instead of throwing.
     */
    fun formatTime(): String {
        return if (createTime != null) {
            TimeUtils.millis2String(createTime!!, "yyyy.MM.dd")
        } else {
            "1970.01.01"
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings carry no presence flag because writeString and readString handle null
        // themselves, and adding a flag here would shift every later read.
        parcel.writeString(content)
        // createTime is a Long, so it is written with writeLong after the flag. Reading it with
        // readInt would put every later read out of step.
        if (createTime != null) {
            parcel.writeInt(1)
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
        if (questionId != null) {
            parcel.writeInt(1)
            parcel.writeInt(questionId!!)
        } else {
            parcel.writeInt(0)
        }
        if (testPaperId != null) {
            parcel.writeInt(1)
            parcel.writeInt(testPaperId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(userAvatar)
        parcel.writeString(username)
        // The detail writes itself right after the flag and is read back through
        // QuestionDetailData.CREATOR at the same position.
        if (questionDetail != null) {
            parcel.writeInt(1)
            questionDetail!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentContent> {
        override fun createFromParcel(parcel: Parcel): CommentContent {
            return CommentContent(parcel)
        }

        override fun newArray(size: Int): Array<CommentContent?> {
            return arrayOfNulls(size)
        }
    }

}
