/*
 * A tree node with an optional id, an optional list of child nodes of the same type, and a name,
 * which parcels itself recursively. Every node writes its id marker and value, then its child
 * marker, its child count and each child in full, and then its name. Reading follows the same
 * depth-first order.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable

data class RandomQuestionData(
    var id: Int?,
    var list: MutableList<RandomQuestionData>?,
    var name: String?
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id != null) {
            dest.writeInt(1)
            dest.writeInt(id!!)
        } else {
            dest.writeInt(0)
        }
        // Children are written recursively before this node's name. For a node with one leaf
        // child, the output is 1, id, 1, 1, then the child's 1, id, 0, name, and then this node's
        // name.
        if (list != null) {
            dest.writeInt(1)
            val mutableList = list
            dest.writeInt(mutableList!!.size)
            for (listData in mutableList) {
                listData.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<RandomQuestionData> {
        override fun createFromParcel(source: Parcel): RandomQuestionData {
            val _tmpId: Int? = if (source.readInt() != 0) source.readInt() else null
            var _tmpList: MutableList<RandomQuestionData>? = null
            if (source.readInt() != 0) {
                val _tmpListSize = source.readInt()
                // The init lambda calls CREATOR once per child in index order, so each nested
                // subtree is fully read before the next sibling begins.
                _tmpList = MutableList(_tmpListSize) {
                    CREATOR.createFromParcel(source)
                }
            }
            // The name is read last because it follows all nested children in the written stream.
            val _tmpName: String? = source.readString()
            return RandomQuestionData(_tmpId, _tmpList, _tmpName)
        }

        override fun newArray(size: Int): Array<RandomQuestionData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RandomQuestionData> = Creator()
    }

}
