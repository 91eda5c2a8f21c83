/*
 * Bundles a list of questions with paper info and parcels both. Each nullable part is written as a
 * 1/0 presence marker. For the list, the marker is followed by its size and then each element. For
 * the paper info, the marker is followed by the element's own fields. The Creator reads in that
 * same order.
 */
package com.cq1080.dfedu.home.questionbank.data

import android.os.Parcel
import android.os.Parcelable
import com.cq1080.dfedu.home.answer.data.QuestionItemData

data class RandomExamData(
    var list: MutableList<QuestionItemData>?,
    var testPaperInfo: TestPaperInfo?
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (list != null) {
            dest.writeInt(1)
            val mutableList = list
            // The size is written before the elements so the reader knows how many
            // QuestionItemData records to rebuild; an empty list writes 1, 0 and nothing more.
            dest.writeInt(mutableList!!.size)
            for (listData in mutableList) {
                // Each element writes its fields inline, without its own presence marker, so no
                // element may be null.
                listData.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        if (testPaperInfo != null) {
            dest.writeInt(1)
            testPaperInfo!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<RandomExamData> {
        override fun createFromParcel(source: Parcel): RandomExamData {
            var _tmpList: MutableList<QuestionItemData>? = null
            if (source.readInt() != 0) {
                val _tmpListSize = source.readInt()
                // The MutableList init lambda runs once per index in order, so each call consumes
                // the next element from the parcel.
                _tmpList =
                    MutableList<QuestionItemData>(_tmpListSize) { QuestionItemData.CREATOR.createFromParcel(source) }
            }
            var _tmpTestPaperInfo: TestPaperInfo? = null
            // The paper info is read only after the whole list, matching the write order.
            if (source.readInt() != 0) {
                _tmpTestPaperInfo = TestPaperInfo.CREATOR.createFromParcel(source)
            }
            return RandomExamData(_tmpList, _tmpTestPaperInfo)
        }

        override fun newArray(size: Int): Array<RandomExamData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RandomExamData> = Creator()
    }

}
