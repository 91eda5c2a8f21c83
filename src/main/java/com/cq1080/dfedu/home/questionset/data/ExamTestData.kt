/*
 * Holds one test paper's details and turns them into display text, falling back to zero when a
 * value is null. It also writes itself to and rebuilds itself from an Android Parcel. Each
 * nullable Int, and the Boolean, is stored as a flag (1 present, 0 absent), followed by the value
 * only when it is present. The nested RandomExamData and the ExamLastData list use the same flag
 * scheme. The private constructor must read fields in exactly the order writeToParcel writes them,
 * so any new field has to be added to both in the same position.
 */
package com.cq1080.dfedu.home.questionset.data

import android.os.Parcel
import android.os.Parcelable
import com.cq1080.dfedu.home.questionbank.data.RandomExamData

/**
 * Constructor parameter order is also the order the Parcel constructor passes values in, so
 * reordering parameters breaks restoring from a Parcel.
 */
data class ExamTestData(
    /**
    TEST 样题
     */
    var answerQuestionType: String?,
    var content: String?,
    //数据id
    var id: Int?,
    //是否有测试
    var isHaveTest: Boolean?,
    //上次成绩
    var lastScore: Int?,
    //试卷名称
    var name: String?,
    //试卷题目数量
    var questionNumber: Int?,
    //试卷总分
    var score: Int?,
    //测试时间长度
    var testTimeLength: Int?,
    var useTime: Int?,
    //试卷使用人数
    var userNumber: Int?,
    var userTestId: Int?,
    //上次测试结果id
    var lastUserTestId: Int?,
    //关联的试卷id
    var testPaperId: Int?,
    var title: String?,
    var bookName: String?,
    var bookDes: String?,
    var randomExamData: RandomExamData?,
    var list: List<ExamLastData>?,
) : Parcelable {

    fun getQuestionNum(): String {
        // For example, questionNumber 20 gives "20题", and null gives "0题".
        return questionNumber?.let { "${it}题" } ?: "0题"
    }

    fun getQuestionScore(): String {
        return score?.let { "${it}分" } ?: "0分"
    }

    fun getAnswerTime(): String {
        // For example, a testTimeLength of 90 gives "90分钟".
        return testTimeLength?.let { "${testTimeLength}分钟" } ?: "0分钟"
    }

    fun getUseNum(): String {
        return userNumber?.let { "${userNumber}人" } ?: "0人"
    }

    fun getStudyNum(): String {
        // Reads the same userNumber as getUseNum and differs only in the suffix.
        return userNumber?.let { "${userNumber}人已学习" } ?: "0人已学习"
    }

    private fun getUserTestId_2(): Int {
        // A null lastUserTestId counts as 0, which makes showLastTime false.
        return lastUserTestId ?: 0
    }

    fun showLastTime(): Boolean {
        // Both conditions are needed. For example, lastScore 0 with lastUserTestId 5 gives true,
        // but lastScore 85 with a null lastUserTestId gives false.
        return lastScore != null && getUserTestId_2() > 0
    }

    fun getLastTime(): String {
        // The fallback to 0 only shows if this is called while showLastTime is false.
        return lastScore?.let {
            "您上次成绩为${lastScore}分"
        } ?: "您上次成绩为0分"
    }

    fun showTestType(): Boolean {
        // Compares as a plain string, so a null type counts as not TEST.
        return answerQuestionType == "TEST"
    }

    fun showAllType(): Boolean {
        // Always the opposite of showTestType, so a null type also makes this true.
        return answerQuestionType != "TEST"
    }

    /**
     * Each nullable Int takes two reads when present, the flag and then the value, but only one
     * read, the flag, when absent. Skipping or adding a read shifts every later field.
     */
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) source.readInt() != 0 else null,
        if (source.readInt() != 0) source.readInt() else null,
        source.readString(),
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) source.readInt() else null,
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() != 0) RandomExamData.CREATOR.createFromParcel(source) else null,
        if (source.readInt() != 0) {
            // 元素个数在前，随后是各元素的内容
            val size = source.readInt()
            // The count read just before tells how many elements follow, so the list is sized up
            // front.
            ArrayList<ExamLastData>(size).apply {
                repeat(size) { add(ExamLastData.CREATOR.createFromParcel(source)) }
            }
        } else null
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(answerQuestionType)
        writeString(content)
        if (id != null) {
            writeInt(1)
            writeInt(id!!)
        } else {
            writeInt(0)
        }
        if (isHaveTest != null) {
            writeInt(1)
            // The Boolean is packed as an int, matching how the constructor decodes it.
            writeInt(if (isHaveTest!!) 1 else 0)
        } else {
            writeInt(0)
        }
        if (lastScore != null) {
            writeInt(1)
            writeInt(lastScore!!)
        } else {
            writeInt(0)
        }
        writeString(name)
        if (questionNumber != null) {
            writeInt(1)
            writeInt(questionNumber!!)
        } else {
            writeInt(0)
        }
        if (score != null) {
            writeInt(1)
            writeInt(score!!)
        } else {
            writeInt(0)
        }
        if (testTimeLength != null) {
            writeInt(1)
            writeInt(testTimeLength!!)
        } else {
            writeInt(0)
        }
        if (useTime != null) {
            writeInt(1)
            writeInt(useTime!!)
        } else {
            writeInt(0)
        }
        if (userNumber != null) {
            writeInt(1)
            writeInt(userNumber!!)
        } else {
            writeInt(0)
        }
        if (userTestId != null) {
            writeInt(1)
            writeInt(userTestId!!)
        } else {
            writeInt(0)
        }

        if (lastUserTestId != null) {
            writeInt(1)
            writeInt(lastUserTestId!!)
        } else {
            writeInt(0)
        }

        if (testPaperId != null) {
            writeInt(1)
            writeInt(testPaperId!!)
        } else {
            writeInt(0)
        }
        writeString(title)
        writeString(bookName)
        writeString(bookDes)
        if (randomExamData != null) {
            writeInt(1)
            // The nested object appends its own fields to this same Parcel, right after the
            // presence flag.
            randomExamData!!.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        if (list != null) {
            writeInt(1)
            // The size is written before the elements so the reader knows how many to read back.
            writeInt(list!!.size)
            list!!.forEach {
                it.writeToParcel(this, 0)
            }
        } else {
            writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<ExamTestData> {
        override fun createFromParcel(source: Parcel) = ExamTestData(source)
        override fun newArray(size: Int): Array<ExamTestData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExamTestData> = Creator()
    }
}
