/*
 * Holds one question comment (counts, ids, creation time, like and collect flags, text fields and
 * author details) and flattens it to an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel walk the fields in the same declaration order. QuestionCommentData
 * packs these records back to back inside its own parcel. A change to this sequence must therefore
 * be made on both sides here, and it also changes the enclosing page format.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable

/**
 * All fourteen properties are nullable vars; numbers and flags carry a presence flag on the wire,
 * while strings do not.
 */
data class QuestionContent(
    var collectNumber: Int?,
    var commentNumber: Int?,
    var content: String?,
    var createTime: Long?,
    var id: Int?,
    var isCollect: Boolean?,
    var isLike: Boolean?,
    var likeNumber: Int?,
    var parentId: Int?,
    var questionId: Int?,
    var reply: String?,
    var userAvatar: String?,
    var userId: Int?,
    var username: String?
) : Parcelable{
    public override fun describeContents() = 0
    // Nullable numbers and flags are preceded by a presence flag: 1 when set, 0 when null.
    public override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (collectNumber != null) {
            writeInt(1)
            writeInt(collectNumber!!)
        } else {
            writeInt(0)
        }
        if (commentNumber != null) {
            writeInt(1)
            writeInt(commentNumber!!)
        } else {
            writeInt(0)
        }
        // Strings skip the presence flag because Parcel.writeString records null itself and
        // readString returns null for it.
        writeString(content)
        if (createTime != null) {
            writeInt(1)
            // createTime is written as a long, so the reader must use readLong at this position;
            // reading it as an int would misalign every field after it.
            writeLong(createTime!!)
        } else {
            writeInt(0)
        }
        if (id != null) {
            writeInt(1)
            writeInt(id!!)
        } else {
            writeInt(0)
        }
        if (isCollect != null) {
            writeInt(1)
            // The flag is encoded as 1 or 0, and the reader turns any non-zero value into true.
            writeInt(if (isCollect!!) 1 else 0)
        } else {
            writeInt(0)
        }
        if (isLike != null) {
            writeInt(1)
            writeInt(if (isLike!!) 1 else 0)
        } else {
            writeInt(0)
        }
        if (likeNumber != null) {
            writeInt(1)
            writeInt(likeNumber!!)
        } else {
            writeInt(0)
        }
        if (parentId != null) {
            writeInt(1)
            writeInt(parentId!!)
        } else {
            writeInt(0)
        }
        if (questionId != null) {
            writeInt(1)
            writeInt(questionId!!)
        } else {
            writeInt(0)
        }
        // reply and userAvatar are adjacent strings, so swapping their order on one side would not
        // fail but would silently exchange their values.
        writeString(reply)
        writeString(userAvatar)
        if (userId != null) {
            writeInt(1)
            writeInt(userId!!)
        } else {
            writeInt(0)
        }
        writeString(username)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionContent> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                QuestionContent(
                    if (readInt() != 0) {
                        readInt()
                    } else {
                        null
                    }, 
                    if (readInt() != 0) {
                        readInt()
                    } else {
                        null
                    }, 
                    readString(), 
                    if (readInt() != 0) {
                        // This readLong matches the writeLong used for createTime.
                        readLong()
                    } else {
                        null
                    }, 
                    if (readInt() != 0) {
                        readInt()
                    } else {
                        null
                    }, 
                    if (readInt() != 0) {
                        readInt() != 0
                    } else {
                        null
                    }, 
                    if (readInt() != 0) {
                        readInt() != 0
                    } else {
                        null
                    }, 
                    if (readInt() != 0) {
                        readInt()
                    } else {
                        null
                    }, 
                    if (readInt() != 0) {
                        readInt()
                    } else {
                        null
                    }, 
                    if (readInt() != 0) {
                        readInt()
                    } else {
                        null
                    }, 
                    readString(), 
                    readString(), 
                    if (readInt() != 0) {
                        readInt()
                    } else {
                        null
                    }, 
                    readString())
            }
            
            // The array comes back filled with nulls for the caller to populate.
            override fun newArray(size: Int) = arrayOfNulls<QuestionContent?>(size)
        }
    }
}
