/*
 * Carries one page of question comments, holding the list of QuestionContent entries together with
 * page counters, page flags and the nested Pageable and SortX objects, and moves that page across
 * an Android Parcel. writeToParcel emits the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, passing each value positionally
 * into the constructor. The two sequences must stay in step, or every later read takes the wrong
 * bytes. Nested objects are written by their own writeToParcel and rebuilt by their own CREATOR,
 * so those formats are part of this one.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable

/**
 * All eleven properties are nullable vars, and a null in any of them comes back as null after a
 * parcel round trip.
 */
data class QuestionCommentData(
    var content: List<QuestionContent>?,
    var empty: Boolean?,
    var first: Boolean?,
    var last: Boolean?,
    var number: Int?,
    var numberOfElements: Int?,
    var pageable: Pageable?,
    var size: Int?,
    var sort: SortX?,
    var totalElements: Int?,
    var totalPages: Int?
) : Parcelable{
    /**
     * Reports no special contents, since no field holds a file descriptor.
     */
    public override fun describeContents() = 0
    // Each nullable field is preceded by a presence flag: 1 when set, 0 when null.
    public override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (content != null) {
            writeInt(1)
            // The size goes before the elements so the reader knows how many records to rebuild:
            // three comments write 1, 3, then three records, while an empty list writes 1, 0 and
            // returns as an empty list rather than null.
            writeInt(content!!.size)
            content!!.forEach {
                // Elements are written inline with no per-item flag, since the list type does not
                // admit null entries.
                it.writeToParcel(dest, 0)
            }
        } else {
            writeInt(0)
        }
        if (empty != null) {
            writeInt(1)
            // Booleans travel as ints, so empty = false writes 1 then 0.
            writeInt(if (empty!!) 1 else 0)
        } else {
            writeInt(0)
        }
        if (first != null) {
            writeInt(1)
            writeInt(if (first!!) 1 else 0)
        } else {
            writeInt(0)
        }
        if (last != null) {
            writeInt(1)
            writeInt(if (last!!) 1 else 0)
        } else {
            writeInt(0)
        }
        if (number != null) {
            writeInt(1)
            writeInt(number!!)
        } else {
            writeInt(0)
        }
        if (numberOfElements != null) {
            writeInt(1)
            writeInt(numberOfElements!!)
        } else {
            writeInt(0)
        }
        if (pageable != null) {
            writeInt(1)
            // The nested object is written inline here, and the reader must call Pageable.CREATOR
            // at exactly this point.
            pageable!!.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
        if (size != null) {
            writeInt(1)
            writeInt(size!!)
        } else {
            writeInt(0)
        }
        if (sort != null) {
            writeInt(1)
            sort!!.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
        if (totalElements != null) {
            writeInt(1)
            writeInt(totalElements!!)
        } else {
            writeInt(0)
        }
        if (totalPages != null) {
            writeInt(1)
            writeInt(totalPages!!)
        } else {
            writeInt(0)
        }
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionCommentData> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                QuestionCommentData(
                    if (readInt() != 0) {
                        val contentSize = readInt()
                        // MutableList calls the lambda once per index in order, each call
                        // consuming one QuestionContent record from the parcel.
                        MutableList(contentSize) {
                            QuestionContent.CREATOR.createFromParcel(parcel)
                        }
                    } else {
                        null
                    }, 
                    if (readInt() != 0) {
                        // Any non-zero int reads back as true, so the 1 written for true restores
                        // true.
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
                        Pageable.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }, 
                    if (readInt() != 0) {
                        readInt()
                    } else {
                        null
                    }, 
                    if (readInt() != 0) {
                        SortX.CREATOR.createFromParcel(parcel)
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
                    })
            }
            
            // The array comes back filled with nulls for the caller to populate.
            override fun newArray(size: Int) = arrayOfNulls<QuestionCommentData?>(size)
        }
    }
}
