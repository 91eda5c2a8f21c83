/*
 * Holds one exam question's text, options, correct and submitted answers, the user's and shared
 * statistics, and display flags, and derives display decisions from them: the progress label,
 * whether to show the submit button, video, analysis or edition notes, the joined answer text and
 * a numeric type code. Instances pass between Android components as a Parcelable. writeToParcel
 * writes every field in declaration order, and the private Parcel constructor reads them back in
 * exactly that order. The two must change together whenever a field is added, removed or
 * reordered, or every later field is read from the wrong position.
 */
package com.cq1080.dfedu.home.answer.data

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.RegexUtils

data class QuestionInfoData(
    var parentPosition: Int?,
    var answer: List<String>?,
    var submitAnswers: List<String>?,
    var lastAnswers: List<String>?,
    var yourAnswer: List<Int>?,
    var submitAnswer: List<Int>?,
    var blankQuestionNumber: String?,
    var chooses: List<String>?,
    var content: String?,
    var id: Int?,
    var testPaperId: Int?,
    var isCollect: Boolean?,
    var isTrue: Boolean?,
    var isShowQuestionNumber: Boolean?, // 是否显示题号
    var questionNumber: String?, // 题号
    var questionType: String?,
    var keywords: String?,
    var questionCurIndex: Int?,
    var questionTotalIndex: Int?,
    var questionTitle: String?,
    var answerResolve: String?,
    var nineEdition: String?,
    var movieAddress: String?,
    var userId: Int?,
    var level: Int?,
    var userDoNumber: Int?, // 自己做过的次数
    var userDoTrueNumber: Int?, // 自己做对的次数
    var userTrueRate: Float?, // 正确率
    var doNumber: Int?, // 共同作答次数
    var doTrueNumber: Int?, // 共同作答正确次数
    var trueRate: Float?, // 正确率
    var collectNumber: Int?, // 收藏数
    var commentNumber: Int?, // 留言数
    var isSubmit: Boolean = false,
    var showAnswerResolve: Boolean = false
) : Parcelable {
    /**
     * Progress label, for example questionCurIndex 3 and questionTotalIndex 20 give "3/20"; a null
     * index shows up as the text "null" in the label.
     */
    val numByIndex: String
        get() = "$questionCurIndex/$questionTotalIndex"

    /**
     * 仅当 parentPosition 为 0 时返回 true
     */
    fun setEnableCount(): Boolean {
        // Gives false when parentPosition is null or any value other than 0; despite its name, it
        // reads state and never sets anything.
        return parentPosition != null && parentPosition == 0
    }

    /**
     * 判断是否可以显示提交按钮
     * @return Boolean true -> 可以显示提交按钮 / false -> 不可以显示提交按钮
     */
    fun showSubmitButton(): Boolean {
        // Needs non-empty content and a parentPosition other than 1; a null parentPosition counts
        // as "not 1", so a question with content and no parent position still shows the button.
        return !content.isNullOrEmpty() && !(parentPosition != null && parentPosition == 1)
    }

    /**
     * 判断是否可以显示视频演讲
     */
    fun showMovie(): Boolean {
        // The video shows only when movieAddress matches the URL pattern of the utility library.
        return RegexUtils.isURL(movieAddress)
    }

    /**
     * 判读是否可以显示答案分析
     */
    fun showAnswerAnalysis(): Boolean {
        // The safe call yields null for a null text, and null is not equal to true, so both null
        // and "" give false.
        return answerResolve?.isNotEmpty() == true
    }

    /**
     * 判断是否显示 9版解析
     */
    fun showNineEdition(): Boolean {
        // Same null-or-empty rule as showAnswerAnalysis, applied to nineEdition.
        return nineEdition?.isNotEmpty() == true
    }

    /**
     * 获取正确答案
     */
    fun getRightAnswer(): String {
        // Stays "" when answer is null, so the early return below covers both a null and an empty
        // list.
        var an = ""
        answer?.let {
            val sb = StringBuilder()
            // The lambda parameter shadows the outer an; inside the loop an is one answer item,
            // not the result string.
            it.forEach { an ->
                sb.append(an).append("、")
            }
            an = sb.toString()
        }

        if (an.isEmpty()) {
            return an
        }
        // Removes the single trailing "、" left by the loop, for example ["A","C"] becomes "A、C、"
        // and then "A、C".
        return an.substring(0, an.length - 1)
    }

    /**
     * 获取类型
     */
    fun getType(): Int {
        // Single and multiple choice share code 1; any other string or a null questionType gives
        // -1.
        return when (questionType) {
            "SINGLE_CHOICE", "MULTIPLE_CHOICE" -> {
                1
            }
            "JUDGMENT" -> {
                2
            }
            "FILL_BLANK" -> {
                3
            }
            else -> -1
        }
    }

    /**
     * Reads in the same order writeToParcel writes. Each nullable scalar is preceded by a presence
     * int, where 0 means null, and a Boolean's value is stored as 1 or 0.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0) {
            // The int lists are stored as a presence flag, a size, then that many ints; for
            // example [2, 0] is written as 1, 2, 2, 0.
            val size = parcel.readInt()
            val list = ArrayList<Int>(size)
            var i = size
            // Counts down from size, so exactly size ints are read before the next field begins.
            while (i != 0) {
                list.add(parcel.readInt())
                i--
            }
            list
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<Int>(size)
            var i = size
            while (i != 0) {
                list.add(parcel.readInt())
                i--
            }
            list
        } else {
            null
        },
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Every branch must write the same number of ints that the constructor reads for that field: a
     * null writes only the 0 flag, and a value writes the 1 flag followed by the value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (parentPosition != null) {
            parcel.writeInt(1)
            parcel.writeInt(parentPosition!!)
        } else {
            parcel.writeInt(0)
        }

        // String lists carry no separate presence flag here; writeStringList encodes null itself,
        // and createStringArrayList turns that back into null.
        parcel.writeStringList(answer)
        parcel.writeStringList(submitAnswers)
        parcel.writeStringList(lastAnswers)

        // Matches the flag, size and elements layout that the constructor reads for yourAnswer.
        if (yourAnswer != null) {
            parcel.writeInt(1)
            parcel.writeInt(yourAnswer!!.size)
            yourAnswer!!.forEach {
                parcel.writeInt(it)
            }
        } else {
            parcel.writeInt(0)
        }

        if (submitAnswer != null) {
            parcel.writeInt(1)
            parcel.writeInt(submitAnswer!!.size)
            submitAnswer!!.forEach {
                parcel.writeInt(it)
            }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(blankQuestionNumber)
        parcel.writeStringList(chooses)
        parcel.writeString(content)
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }

        if (testPaperId != null) {
            parcel.writeInt(1)
            parcel.writeInt(testPaperId!!)
        } else {
            parcel.writeInt(0)
        }

        if (isCollect != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isCollect!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        if (isTrue != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isTrue!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        if (isShowQuestionNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isShowQuestionNumber!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(questionNumber)
        parcel.writeString(questionType)
        parcel.writeString(keywords)

        if (questionCurIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(questionCurIndex!!)
        } else {
            parcel.writeInt(0)
        }

        if (questionTotalIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(questionTotalIndex!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(questionTitle)
        parcel.writeString(answerResolve)
        parcel.writeString(nineEdition)
        parcel.writeString(movieAddress)

        if (userId != null) {
            parcel.writeInt(1)
            parcel.writeInt(userId!!)
        } else {
            parcel.writeInt(0)
        }

        if (level != null) {
            parcel.writeInt(1)
            parcel.writeInt(level!!)
        } else {
            parcel.writeInt(0)
        }

        if (userDoNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(userDoNumber!!)
        } else {
            parcel.writeInt(0)
        }

        if (userDoTrueNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(userDoTrueNumber!!)
        } else {
            parcel.writeInt(0)
        }

        // The rate fields are written as floats after the flag, so the matching read must use
        // readFloat rather than readInt.
        if (userTrueRate != null) {
            parcel.writeInt(1)
            parcel.writeFloat(userTrueRate!!)
        } else {
            parcel.writeInt(0)
        }

        if (doNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(doNumber!!)
        } else {
            parcel.writeInt(0)
        }

        if (doTrueNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(doTrueNumber!!)
        } else {
            parcel.writeInt(0)
        }

        if (trueRate != null) {
            parcel.writeInt(1)
            parcel.writeFloat(trueRate!!)
        } else {
            parcel.writeInt(0)
        }

        if (collectNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(collectNumber!!)
        } else {
            parcel.writeInt(0)
        }

        if (commentNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(commentNumber!!)
        } else {
            parcel.writeInt(0)
        }

        // isSubmit and showAnswerResolve are non-null, so each is written as a bare 1 or 0 with no
        // presence flag, and they are the last two values read.
        parcel.writeInt(if (isSubmit) 1 else 0)

        parcel.writeInt(if (showAnswerResolve) 1 else 0)
    }

    /**
     * Returns 0 because none of the fields is a file descriptor that would need a special contents
     * flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the parcel factory through a field named CREATOR, which is why the companion
     * object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<QuestionInfoData> {
        override fun createFromParcel(parcel: Parcel): QuestionInfoData {
            return QuestionInfoData(parcel)
        }

        override fun newArray(size: Int): Array<QuestionInfoData?> {
            // The slots start as null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }
}
