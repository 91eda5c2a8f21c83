/*
 * Holds an exam-submission result and turns its numbers into display text: a percentage, a wrong
 * count, a pass/fail label, a band icon code and an elapsed-time string. correctRate is treated as
 * a fraction that is multiplied by 100 for display. The class writes itself to a Parcel by hand:
 * each nullable field gets an int flag (0 for null, 1 for present) and then its value. The nested
 * Creator reads the fields back in exactly that order.
 */
package com.cq1080.dfedu.home.answer.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.NumberUtils

@SuppressLint("ParcelCreator")
data class SubmitExamResponseData(
    var correctRate: Float?,
    var doNumber: Int?,
    var list: List<QuestionItemData>?,
    var questionNumber: Int?,
    var trueNumber: Int?,
    var useTime: Int?
) : Parcelable {
    /**
     * Multiplies the fraction by 100 and formats it to two decimal places before appending a
     * percent sign, so 0.856 gives "85.60%"; a null rate gives "0.00%".
     */
    fun getStringCorrectRate(): String {
        correctRate?.let {
            return NumberUtils.format((correctRate!!) * 100, 2, false) + "%"
        }
        return "0.00%"
    }

    /**
     * Both counts are forced with !!, so a null in either throws; 20 questions with 15 correct
     * gives "5".
     */
    fun getWrongNum(): String = (questionNumber!! - trueNumber!!).toString()

    /**
     * The pass threshold is 0.6 inclusive; a null rate takes the fail label.
     */
    fun getHintStringCorrectRate(): String {
        correctRate?.let {
            if (correctRate!! >= 0.6f) {
                return "合格"
            }
        }
        return "不合格"
    }

    /**
     * Maps the rate to four bands: [0, 0.25) is 1, [0.25, 0.5) is 2, [0.5, 0.75) is 3 and [0.75,
     * 1] is 4, so 0.6 gives 3; null, negative, NaN or above-1 rates give -1.
     */
    fun showTipsIcon(): Int {
        correctRate?.let {
            if (correctRate!! >= 0.00f && correctRate!! < 0.25f) {
                return 1
            } else if (correctRate!! >= 0.25f && correctRate!! < 0.5f) {
                return 2
            } else if (correctRate!! >= 0.5f && correctRate!! < 0.75f) {
                return 3
            } else if (correctRate!! in 0.75f..1.00f) {
                return 4
            }
        }
        return -1
    }

    /**
     * useTime is read as seconds: under 60 it shows seconds only, otherwise whole minutes plus the
     * remainder, so 125 gives "2分5秒"; null gives a bare "0" with no unit.
     */
    fun second2Minute(): String {
        useTime?.let {
            return if (useTime!! < 60) {
                "${useTime!!}秒"
            } else {
                "${useTime!! / 60}分${useTime!! % 60}秒"
            }
        }
        return "0"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order, each preceded by its presence flag; createFromParcel
     * depends on this exact sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (correctRate == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeFloat(correctRate!!)
        }
        if (doNumber == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(doNumber!!)
        }
        if (list == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many QuestionItemData records
            // follow; items are written directly, with no class name stored.
            parcel.writeInt(list!!.size)
            for (i in list!!)
                i.writeToParcel(parcel, 0)
        }
        if (questionNumber == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(questionNumber!!)
        }
        if (trueNumber == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(trueNumber!!)
        }
        if (useTime == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(useTime!!)
        }
    }

    class Creator : Parcelable.Creator<SubmitExamResponseData> {
        override fun createFromParcel(parcel: Parcel): SubmitExamResponseData {
            var correctRate: Float? = null
            if (parcel.readInt() != 0)
                correctRate = parcel.readFloat()
            var doNumber: Int? = null
            if (parcel.readInt() != 0)
                doNumber = parcel.readInt()
            var list: ArrayList<QuestionItemData>? = null
            if (parcel.readInt() != 0) {
                var len = parcel.readInt()
                list = ArrayList(len)
                // Counts down from the written size, so a size of 0 gives an empty list, which
                // stays distinct from a null list.
                while (len != 0) {
                    list.add(QuestionItemData.CREATOR.createFromParcel(parcel))
                    len--
                }
            }
            var questionNumber: Int? = null
            if (parcel.readInt() != 0)
                questionNumber = parcel.readInt()
            var trueNumber: Int? = null
            if (parcel.readInt() != 0)
                trueNumber = parcel.readInt()
            var useTime: Int? = null
            if (parcel.readInt() != 0)
                useTime = parcel.readInt()
            return SubmitExamResponseData(correctRate, doNumber, list, questionNumber, trueNumber, useTime)
        }

        override fun newArray(size: Int): Array<SubmitExamResponseData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitExamResponseData> = Creator()
    }
}
