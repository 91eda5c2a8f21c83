/*
 * Backs the paper review screens for wrong and favourite questions. The answer list and the redo
 * request go through shared helpers, and the notes and comments for a paper are fetched here
 * directly. Comment toggles and question detail reuse the helpers other screens use. nullDataError
 * is handed to requestDetailData and is also set by the notes and comments loads, so it is the
 * single message channel the screen observes.
 */
package com.cq1080.dfedu.home.questionset.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.answer.data.QuestionItemData
import com.cq1080.dfedu.home.mine.data.CommentStatus
import com.cq1080.dfedu.home.mine.data.UserCommentContentData
import com.cq1080.dfedu.home.mine.data.UserCommentData
import com.cq1080.dfedu.home.questionset.data.QsNotesContentData
import com.cq1080.dfedu.home.questionset.data.QsNotesData
import com.cq1080.dfedu.home.answer.requestCommentToggle
import com.cq1080.dfedu.home.answer.requestQuestionDetail
import com.cq1080.dfedu.home.answer.requestRedo
import com.cq1080.dfedu.home.answer.requestDetailData
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val answerItemList = MutableLiveData<List<QuestionItemData>>()
    val redoTestStatus = MutableLiveData<Boolean>()
    val notesData = MutableLiveData<List<QsNotesContentData>>()
    val commentData = MutableLiveData<List<UserCommentContentData>>()
    val likeStatus = MutableLiveData<CommentStatus>()
    val collectStatus = MutableLiveData<CommentStatus>()
    val questionDetail = MutableLiveData<QuestionItemData>()
    val nullDataError = MutableLiveData<String>()

    /** type: 1 错题, 2 收藏 */
    fun loadDetailData(questionType: String?, testPaperId: Int, type: Int) =
        requestDetailData(disposables, questionType, testPaperId, type, answerItemList, nullDataError)

    /**
     * type is forwarded unchanged to requestRedo, and the outcome lands in redoTestStatus.
     */
    fun redoTestPaper(testPaperId: Int, type: Int) = requestRedo(disposables, testPaperId, type, redoTestStatus)

    /** 试卷下各题的笔记 */
    fun loadExamNotesData(testPaperId: Int) {
        // Always requests page 0 with size 50, and takes no page argument, so at most the first 50
        // notes of a paper are loaded.
        RxHttp.get("/api/papers/notes")
            .add("testPaperId", testPaperId)
            .add("page", 0)
            .add("size", 50)
            .asParser(object : ResponseParser<QsNotesData>() {})
            .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) {
                val content = it.content
                // Null or empty content gives the message without touching notesData, which keeps
                // its previous list.
                if (content.isNullOrEmpty()) nullDataError.value = "暂无笔记" else notesData.value = content
            }
    }

    /** 试卷下各题的评论 */
    fun loadExamCommentData(page: Int = 0, testPaperId: Int) {
        // Same shape as the notes request, except that the caller can choose the page. Each
        // success replaces commentData rather than adding to it.
        RxHttp.get("/api/papers/comments")
            .add("testPaperId", testPaperId)
            .add("page", page)
            .add("size", 50)
            .asParser(object : ResponseParser<UserCommentData>() {})
            .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) {
                val content = it.content
                if (content.isNullOrEmpty()) nullDataError.value = "暂无评论" else commentData.value = content
            }
    }

    /**
     * commentId may be null here and is passed to the helper unchecked.
     */
    fun submitLikeComment(commentId: Int?) = requestCommentToggle(disposables, "/api/comments/like", commentId, likeStatus)

    fun submitCollectComment(commentId: Int?) = requestCommentToggle(disposables, "/api/comments/collect", commentId, collectStatus)

    fun loadQuestionDetail(questionId: Int?, testPaperId: Int) =
        requestQuestionDetail(disposables, questionId, testPaperId, questionDetail)

    override fun onCleared() {
        disposables.clear()
    }
}
