/*
 * Drives the after-class practice screen: chapter lists, paper detail, purchase and unlock of
 * chapters, record trees, comments, comment toggles and question detail. Most requests are handed
 * to shared helpers, each given this ViewModel's disposables and its own LiveData target.
 * nullDataError is passed to requestChapters and is also set by the record and comment loads. An
 * observer therefore sees only the latest empty or error message, without knowing which load
 * produced it.
 */
package com.cq1080.dfedu.home.questionset.afterclass

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.chad.library.adapter.base.entity.node.BaseNode
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.answer.data.QuestionItemData
import com.cq1080.dfedu.home.mall.data.GoodsDetailData
import com.cq1080.dfedu.home.mine.data.CommentStatus
import com.cq1080.dfedu.home.mine.data.UserCommentContentData
import com.cq1080.dfedu.home.mine.data.UserCommentData
import com.cq1080.dfedu.home.questionbank.data.GroupQPModelData
import com.cq1080.dfedu.home.questionbank.data.WrongNodeDataItem
import com.cq1080.dfedu.home.questionbank.wrongtopic.toNodeTree
import com.cq1080.dfedu.home.questionset.data.ExamTestData
import com.cq1080.dfedu.home.questionbank.requestBuyInfo
import com.cq1080.dfedu.home.questionbank.requestChapters
import com.cq1080.dfedu.home.questionbank.requestUnlockSystem
import com.cq1080.dfedu.home.questionset.requestExamDetail
import com.cq1080.dfedu.home.answer.requestCommentToggle
import com.cq1080.dfedu.home.answer.requestQuestionDetail
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val questionList = MutableLiveData<List<GroupQPModelData>>()
    val buyInfo = MutableLiveData<GoodsDetailData>()
    val examData = MutableLiveData<ExamTestData>()
    val unlockSystemStatus = MutableLiveData<Boolean>()
    val wrongListNode = MutableLiveData<List<BaseNode>>()
    val commentList = MutableLiveData<List<UserCommentContentData>>()
    val likeStatus = MutableLiveData<CommentStatus>()
    val collectStatus = MutableLiveData<CommentStatus>()
    val questionDetail = MutableLiveData<QuestionItemData>()
    val nullDataError = MutableLiveData<String>()

    /** 课后练习（分类）下的章节及其试卷 */
    fun loadSystemQuestionList(categoryId: Int) = requestChapters(disposables, categoryId, questionList, nullDataError)

    /**
     * No fill step is passed, so the paper detail reaches examData exactly as the server sent it.
     */
    fun loadExamDetail(testPaperId: Int) = requestExamDetail(disposables, testPaperId, examData)

    /** 购买章节所需的商品信息 */
    fun loadBuyInfo(systemId: Int) = requestBuyInfo(disposables, "/api/chapters/buy-info", "systemId", systemId, buyInfo)

    /** 分享或好评后解锁章节 */
    fun unlockSystem(systemId: Int) = requestUnlockSystem(disposables, systemId, unlockSystemStatus)

    /** position 0 错题、1 笔记、2 收藏：有记录的章节（一级）及其试卷（二级） */
    fun loadWrongTopicList(categoryId: Int, position: Int) {
        // Only 1 and 2 choose a different path; 0 and any other number fall back to "wrong". For
        // example, position 2 requests /api/user/collect/chapters and position 5 requests
        // /api/user/wrong/chapters.
        val kind = when (position) {
            1 -> "notes"
            2 -> "collect"
            else -> "wrong"
        }
        RxHttp.get("/api/user/$kind/chapters")
            .add("categoryId", categoryId)
            .asParser(object : ResponseParser<List<WrongNodeDataItem>>() {})
            .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) { list ->
                if (list.isEmpty()) {
                    // An empty list leaves wrongListNode unchanged, so a tree loaded for an
                    // earlier tab stays as its value.
                    nullDataError.value = "暂无数据"
                    return@subscribeIn
                }
                wrongListNode.value = list.toNodeTree()
            }
    }

    /** 分类下各题的评论 */
    fun loadCommentDetail(page: Int = 0, categoryId: Int) {
        // Fetches one page of at most 50 comments, with page defaulting to 0. Each success
        // replaces commentList rather than appending to it.
        RxHttp.get("/api/categories/comments")
            .add("categoryId", categoryId)
            .add("page", page)
            .add("size", 50)
            .asParser(object : ResponseParser<UserCommentData>() {})
            .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) {
                val content = it.content
                // A null content is treated like an empty one and reported through nullDataError.
                if (content.isNullOrEmpty()) nullDataError.value = "暂无评论" else commentList.value = content
            }
    }

    /**
     * Like and favourite share one helper. They differ only in the path and in the LiveData that
     * receives the new status.
     */
    fun submitLikeComment(commentId: Int) = requestCommentToggle(disposables, "/api/comments/like", commentId, likeStatus)

    fun submitCollectComment(commentId: Int) = requestCommentToggle(disposables, "/api/comments/collect", commentId, collectStatus)

    fun loadQuestionDetail(questionId: Int, testPaperId: Int) =
        requestQuestionDetail(disposables, questionId, testPaperId, questionDetail)

    override fun onCleared() {
        disposables.clear()
    }
}
