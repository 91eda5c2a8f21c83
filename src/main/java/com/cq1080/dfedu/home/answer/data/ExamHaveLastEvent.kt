/*
 * Wraps a list of ExamLastData so it can cross a Parcel. It writes an element count followed by
 * each element, and the Parcel constructor reads them back in that same order.
 */
package com.cq1080.dfedu.home.answer.data

import android.os.Parcel
import android.os.Parcelable
import com.cq1080.dfedu.home.questionset.data.ExamLastData

/**
 * 携带[ExamLastData]列表的事件,data类实现parcelable
 * @param dataList 答卷题目数据
 */
data class ExamHaveLastEvent(val dataList: ArrayList<ExamLastData>) : Parcelable {
    /**
     * The range bound is read once, so the count written first decides how many entries are read;
     * an empty list writes only 0 and yields an empty list.
     */
    constructor(parcel: Parcel) : this(ArrayList<ExamLastData>().apply {
        for (i in 0 until parcel.readInt()) {
            add(ExamLastData.CREATOR.createFromParcel(parcel))
        }
    }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dataList.size)
        for (data in dataList) {
            // Elements are written inline without a null flag, matching the plain createFromParcel
            // calls in the Parcel constructor.
            data.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExamHaveLastEvent> {
        override fun createFromParcel(parcel: Parcel): ExamHaveLastEvent {
            return ExamHaveLastEvent(parcel)
        }

        override fun newArray(size: Int): Array<ExamHaveLastEvent?> {
            return arrayOfNulls(size)
        }
    }
}
