/*
 * Holds one question of a paper as read from the server, and passes it between pages as a
 * Parcelable or Serializable. The constructor properties hold the server fields. curIndex and
 * totalIndex are position counters kept in the class body, so the data class's equals, hashCode,
 * copy and toString leave them out. The show and get methods turn the nullable fields into
 * booleans, texts, colours and resource ids for display. writeToParcel and the private Parcel
 * constructor must keep the same field order, with the two counters last.
 */
package com.cq1080.dfedu.home.answer.data

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.RegexUtils
import com.cq1080.dfedu.R
import java.io.Serializable

/**
 * 题目
 */
data class QuestionItemData(
    var id: Int?,
    var testPaperId: Int?,
    var content: String?,
    var questionType: String?, // SINGLE_CHOICE, MULTIPLE_CHOICE, JUDGMENT, FILL_BLANK
    var chooses: List<String>?,
    var answer: List<String>?,
    var lastAnswer: List<String>?, // 上次作答
    var blankQuestionNumber: List<String>?, // 填空题真题
    var level: Int?,
    var userDoNumber: Int?, // 自己做过的次数
    var userDoTrueNumber: Int?, // 自己做对的次数
    var userTrueRate: Float?, // 正确率
    var doNumber: Int?, // 共同作答次数
    var doTrueNumber: Int?, // 共同作答正确次数
    var trueRate: Float?, // 正确率
    var collectNumber: Int?, // 收藏数
    var commentNumber: Int?, // 留言数
    var isCollect: Boolean?,
    var picture: String?,
    var movieAddress: String?,
    var questionNumber: String?, // 题号
    var isShowQuestionNumber: Boolean?, // 是否显示题号
    var questionTitle: String?,
    var answerResolveJson: String?, // 答案解析 (AnswerAnalysisData 列表)
    var nineEditionJson: String?, // 9版解析
    var serialNumber: Int?, // 序号
    var type: String?, // null 未作答, ISTRUE 答对, ISFALSE 答错
    var isContinue: Boolean? // 上次做到这一题
) : Parcelable, Serializable {

    /**
     * The server never sets these counters; they start at 0, so numByIndex reads "0/0" until
     * something assigns them.
     */
    var curIndex: Int = 0
    var totalIndex: Int = 0

    /**
     * For example, curIndex 3 and totalIndex 20 give "3/20".
     */
    val numByIndex: String
        get() = "$curIndex/$totalIndex"

    fun showImage(): Boolean = !picture.isNullOrEmpty()

    /**
     * RegexUtils.isURL rejects a null address or one that is not a URL, so only a string that
     * matches a URL shows the video.
     */
    fun showMovie(): Boolean = RegexUtils.isURL(movieAddress)

    fun showAnswerAnalysis(): Boolean = !answerResolveJson.isNullOrEmpty()

    fun showNineEdition(): Boolean = !nineEditionJson.isNullOrEmpty()

    fun getCollectText(): String = if (isCollect == true) "取消收藏" else "收藏"

    /**
     * A null count shows as "0条".
     */
    fun getCommentNum(): String = "${commentNumber ?: 0}条"

    /**
     * Returns a resource id: the keep-doing image when isContinue is true, otherwise a transparent
     * colour, so the same slot can be bound either way.
     */
    fun getContinueStatus(): Int = if (isContinue == true) R.mipmap.ic_keep_doing_it else R.color.transparent

    /**
     * Answered questions (ISTRUE or ISFALSE) get white text, while a null type or any other value
     * gets dark grey.
     */
    fun getTextColorByIsRight(): Int =
        if (type == "ISTRUE" || type == "ISFALSE") Color.WHITE else Color.parseColor("#333333")

    /**
     * readValue with a null class loader is enough here, because only boxed Int, Float and Boolean
     * values or nulls come back. Each cast must match the type written at the same position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as Float?,
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as Float?,
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as Int?,
        parcel.readValue(null) as Boolean?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(null) as Boolean?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(null) as Int?,
        parcel.readString(),
        parcel.readValue(null) as Boolean?
    ) {
        // The two counters come after the 28 constructor fields, matching writeToParcel, which
        // writes them last.
        curIndex = parcel.readInt()
        totalIndex = parcel.readInt()
    }

    /**
     * Same order as the Parcel constructor; writeValue keeps nulls.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(testPaperId)
        parcel.writeString(content)
        parcel.writeString(questionType)
        // writeStringList paired with createStringArrayList keeps a null list as null, and a
        // non-null list comes back as an ArrayList.
        parcel.writeStringList(chooses)
        parcel.writeStringList(answer)
        parcel.writeStringList(lastAnswer)
        parcel.writeStringList(blankQuestionNumber)
        parcel.writeValue(level)
        parcel.writeValue(userDoNumber)
        parcel.writeValue(userDoTrueNumber)
        parcel.writeValue(userTrueRate)
        parcel.writeValue(doNumber)
        parcel.writeValue(doTrueNumber)
        parcel.writeValue(trueRate)
        parcel.writeValue(collectNumber)
        parcel.writeValue(commentNumber)
        parcel.writeValue(isCollect)
        parcel.writeString(picture)
        parcel.writeString(movieAddress)
        parcel.writeString(questionNumber)
        parcel.writeValue(isShowQuestionNumber)
        parcel.writeString(questionTitle)
        parcel.writeString(answerResolveJson)
        parcel.writeString(nineEditionJson)
        parcel.writeValue(serialNumber)
        parcel.writeString(type)
        parcel.writeValue(isContinue)
        parcel.writeInt(curIndex)
        parcel.writeInt(totalIndex)
    }

    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    /**
     * Android looks up a static field named CREATOR on each Parcelable class, and naming the
     * companion object CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<QuestionItemData> {
        override fun createFromParcel(parcel: Parcel): QuestionItemData {
            return QuestionItemData(parcel)
        }

        override fun newArray(size: Int): Array<QuestionItemData?> {
            return arrayOfNulls(size)
        }
    }
}
