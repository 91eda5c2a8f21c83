/*
 * Holds one user's comment on a question, with its counts, pictures and an optional teacher reply,
 * and adds helpers that turn those fields into display values. It implements Parcelable by hand.
 * writeToParcel writes the fields in a fixed order, and each nullable number or boolean gets an
 * int presence flag before it. Creator.createFromParcel reads them back in exactly that order, so
 * the two methods must always be changed together.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable

import com.blankj.utilcode.util.TimeUtils

data class UserCommentContentData(
    var answer: MutableList<String>?,
    var chooses: MutableList<String>?,
    var pictures: MutableList<String>?,
    var collectNumber: Int?,
    var commentNumber: Int?,
    var content: String?,
    var createTime: Long?,
    var id: Int?,
    var testPaperId: Int?,
    var isCollect: Boolean?,
    var isLike: Boolean?,
    var likeNumber: Int?,
    var parentId: Int?,
    var questionContent: String?,
    var questionId: Int?,
    var questionType: String?,
    var reply: String?,
    var userAvatar: String?,
    var userId: Int?,
    var username: String?
) : Parcelable {

    // 将时间戳转化为可读时间
    fun formatTime(): String {
        return createTime?.let {
            // The millis are formatted with the pattern shown, so a timestamp turns into a date
            // string such as 2021.03.05. A null createTime gives the fixed fallback string
            // instead.
            TimeUtils.millis2String(it, "yyyy.MM.dd")
        } ?: "1970.01.01"
    }

    fun showReply(): Boolean {
        return reply != null
    }

    // 没有图片时返回 true
    fun showPictureReply(): Boolean {
        // This is true when pictures is null or empty. For null, pictures?.isEmpty() is null, and
        // null != false is true, so it is false only when the list has at least one item.
        return (pictures?.isEmpty() != false)
    }

    // 获取评论的第一张图片 URL
    val commentImgUrl: String
        get() {
            // The loop returns the first element on its first pass. A null or empty list skips the
            // loop and falls through to the empty string.
            for (pic in pictures ?: mutableListOf()) {
                return pic
            }
            return ""
        }

    // 展示老师评价
    fun showTeacherReply(): Boolean {
        // This is the same test as showReply, so any non-null reply counts, even an empty one.
        return reply != null
    }

    // 可空字段先写入 1/0 标记，非空时再写入值
    class Creator : Parcelable.Creator<UserCommentContentData> {
        override fun createFromParcel(parcel: Parcel): UserCommentContentData {
            // Arguments follow the constructor order. Each flagged field reads its flag int first
            // and only then its value. A boolean is read back as true when the stored int is
            // nonzero.
            return UserCommentContentData(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        /**
         * Fills the array with nulls, and Android fills it later with unparcelled items.
         */
        override fun newArray(size: Int): Array<UserCommentContentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserCommentContentData> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(answer)
        parcel.writeStringList(chooses)
        parcel.writeStringList(pictures)
        collectNumber?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        commentNumber?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(content)
        // createTime is written with writeLong, so the reader must use readLong here to stay
        // aligned.
        createTime?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        testPaperId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only a single
        // 0.
        isCollect?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        isLike?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        likeNumber?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parentId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(questionContent)
        questionId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(questionType)
        parcel.writeString(reply)
        parcel.writeString(userAvatar)
        userId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(username)
    }

    /**
     * Returning 0 marks the content as having no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
