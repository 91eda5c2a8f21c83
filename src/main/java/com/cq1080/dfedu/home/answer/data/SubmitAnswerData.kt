/*
 * Holds the data for one answered question (correct answer, explanation, question and user counts
 * and rates, blank numbers) and lets Android pass it between components as a Parcel. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in exactly that
 * order, so adding, removing or moving a field means changing both together. Each nullable number
 * or boolean is written as a 1/0 presence flag and then the value only if present. getStarLevel
 * and getRightAnswer turn level and answer into display values.
 */
package com.cq1080.dfedu.home.answer.data

import android.os.Parcel
import android.os.Parcelable

data class SubmitAnswerData(
    // 正确答案
    var answer: List<String>?,
    // 题目类型
    var questionType: String,
    // 答案解析
    var answerResolve: String?,
    // 收藏数
    var collectNumber: Int?,
    // 做题数
    var doNumber: Int?,
    // 做对数
    var doTrueNumber: Int?,
    // 是否收藏
    var isCollect: Boolean?,
    // 是否回答正确
    var isTrue: Boolean?,
    // 关键词
    var keywords: String?,
    // 难度
    var level: Int?,
    // 视频地址
    var movieAddress: String?,
    var nineEdition: String?,
    // 正确率
    var trueRate: Float?,
    // 用户做题数
    var userDoNumber: Int?,
    // 用户做对数
    var userDoTrueNumber: Int?,
    // 用户正确率
    var userTrueRate: Float?,
    // 填空题题号列表
    var blankQuestionNumber: List<String>?,
) : Parcelable {

    /**
     * 星级
     */
    fun getStarLevel(): Float {
        // A null level gives 0f, so a rating always has a value; level 3 gives 3.0f.
        val starLevel: Float = if (this.level != null) this.level!!.toFloat() else 0f
        return starLevel
    }

    /**
     * 正确答案转string
     */
    fun getRightAnswer(): String {
        // Appends each answer followed by "、" and then cuts off the trailing separator, so
        // ["A","B"] builds "A、B、" and returns "A、B".
        val answerStr = StringBuilder()
        this.answer?.forEach { a ->
            answerStr.append(a)
            answerStr.append("、")
        }
        // A null or empty answer list leaves the builder empty and returns ""; otherwise exactly
        // one char, the final "、", is dropped.
        val right = if (answerStr.isEmpty()) ""
        else answerStr.toString().substring(0, answerStr.length - 1)
        return right
    }

    /**
     * Only questionType is wrapped in quotes; the other strings print bare, and nulls print as
     * null.
     */
    override fun toString(): String {
        return "SubmitAnswerData(answer=$answer, questionType='$questionType', answerResolve=$answerResolve, " +
                "collectNumber=$collectNumber, doNumber=$doNumber, doTrueNumber=$doTrueNumber, " +
                "isCollect=$isCollect, isTrue=$isTrue, keywords=$keywords, level=$level, " +
                "movieAddress=$movieAddress, nineEdition=$nineEdition, trueRate=$trueRate, " +
                "userDoNumber=$userDoNumber, userDoTrueNumber=$userDoTrueNumber, " +
                "userTrueRate=$userTrueRate, blankQuestionNumber=$blankQuestionNumber)"
    }

    /**
     * Zero means no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a null marker and comes back as null from
        // createStringArrayList, so no presence flag is needed here.
        parcel.writeStringList(this.answer)

        // questionType is non-null here, and the reader relies on that with !!.
        parcel.writeString(this.questionType)

        parcel.writeString(this.answerResolve)

        // 可空字段先写入 1/0 标记是否有值
        val collectNumber = this.collectNumber
        if (collectNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(collectNumber)
        } else {
            parcel.writeInt(0)
        }

        val doNumber = this.doNumber
        if (doNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(doNumber)
        } else {
            parcel.writeInt(0)
        }

        val doTrueNumber = this.doTrueNumber
        if (doTrueNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(doTrueNumber)
        } else {
            parcel.writeInt(0)
        }

        val isCollect = this.isCollect
        // The boolean goes out as an int after the flag, so null, false and true become 0, then 1
        // 0, then 1 1.
        if (isCollect != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isCollect) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        val isTrue = this.isTrue
        if (isTrue != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isTrue) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(this.keywords)

        val level = this.level
        if (level != null) {
            parcel.writeInt(1)
            parcel.writeInt(level)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(this.movieAddress)

        parcel.writeString(this.nineEdition)

        // The floats use the same flag but writeFloat, so the reader must use readFloat for
        // trueRate and userTrueRate.
        val trueRate = this.trueRate
        if (trueRate != null) {
            parcel.writeInt(1)
            parcel.writeFloat(trueRate)
        } else {
            parcel.writeInt(0)
        }

        val userDoNumber = this.userDoNumber
        if (userDoNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(userDoNumber)
        } else {
            parcel.writeInt(0)
        }

        val userDoTrueNumber = this.userDoTrueNumber
        if (userDoTrueNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(userDoTrueNumber)
        } else {
            parcel.writeInt(0)
        }

        val userTrueRate = this.userTrueRate
        if (userTrueRate != null) {
            parcel.writeInt(1)
            parcel.writeFloat(userTrueRate)
        } else {
            parcel.writeInt(0)
        }

        // Last field written; the reader also ends with createStringArrayList for it.
        parcel.writeStringList(this.blankQuestionNumber)
    }

    /**
     * Kotlin evaluates the named arguments in the order they are written, so this list must follow
     * writeToParcel exactly. For each nullable field, the first readInt is the flag, and the value
     * is read only when the flag is nonzero.
     */
    class Creator : Parcelable.Creator<SubmitAnswerData> {
        override fun createFromParcel(parcel: Parcel): SubmitAnswerData {
            return SubmitAnswerData(
                answer = parcel.createStringArrayList(),

                questionType = parcel.readString()!!,

                answerResolve = parcel.readString(),

                collectNumber = if (parcel.readInt() != 0) parcel.readInt() else null,

                doNumber = if (parcel.readInt() != 0) parcel.readInt() else null,

                doTrueNumber = if (parcel.readInt() != 0) parcel.readInt() else null,

                isCollect = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,

                isTrue = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,

                keywords = parcel.readString(),

                level = if (parcel.readInt() != 0) parcel.readInt() else null,

                movieAddress = parcel.readString(),

                nineEdition = parcel.readString(),

                trueRate = if (parcel.readInt() != 0) parcel.readFloat() else null,

                userDoNumber = if (parcel.readInt() != 0) parcel.readInt() else null,

                userDoTrueNumber = if (parcel.readInt() != 0) parcel.readInt() else null,

                userTrueRate = if (parcel.readInt() != 0) parcel.readFloat() else null,

                blankQuestionNumber = parcel.createStringArrayList(),
            )
        }

        /**
         * Gives an array of the requested size filled with null, for the Parcelable framework to
         * fill.
         */
        override fun newArray(size: Int): Array<SubmitAnswerData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitAnswerData> = Creator()
    }
}
