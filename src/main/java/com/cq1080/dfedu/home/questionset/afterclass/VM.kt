package com.cq1080.dfedu.home.questionset.afterclass

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.answer.data.QuestionItemData
import com.cq1080.dfedu.home.mall.data.GoodsDetailData
import com.cq1080.dfedu.home.mine.data.CommentStatus
import com.cq1080.dfedu.home.mine.data.UserCommentContentData
import com.cq1080.dfedu.home.mine.data.UserCommentData
import com.cq1080.dfedu.home.questionbank.data.GroupQPModelData
import com.cq1080.dfedu.home.questionbank.data.SystemGroupDataItem
import com.cq1080.dfedu.home.questionbank.data.WrongNodeDataItem
import com.cq1080.dfedu.home.questionbank.toGroupModels
import com.cq1080.dfedu.home.questionbank.wrongtopic.toNodeTree
import com.cq1080.dfedu.home.questionset.data.ExamTestData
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
    fun loadSystemQuestionList(categoryId: Int) {
        RxHttp.get("/api/chapters")
            .add("categoryId", categoryId)
            .asParser(object : ResponseParser<List<SystemGroupDataItem>>() {})
            .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) { list ->
                if (list.isEmpty()) {
                    nullDataError.value = "暂无数据"
                    return@subscribeIn
                }
                questionList.value = list.toGroupModels()
            }
    }

    fun loadExamDetail(testPaperId: Int) {
        RxHttp.get("/api/papers/detail")
            .add("testPaperId", testPaperId)
            .asParser(object : ResponseParser<ExamTestData>() {})
            .subscribeIn(disposables, { ToastUtils.showShort(it.errorMsg) }) { examData.value = it }
    }

    /** 购买章节所需的商品信息 */
    fun loadBuyInfo(systemId: Int) {
        RxHttp.get("/api/chapters/buy-info")
            .add("systemId", systemId)
            .asParser(object : ResponseParser<GoodsDetailData>() {})
            .subscribeIn(disposables, { ToastUtils.showShort(it.errorMsg) }) { buyInfo.value = it }
    }

    /** 分享或好评后解锁章节 */
    fun unlockSystem(systemId: Int) {
        RxHttp.postForm("/api/chapters/unlock")
            .add("systemId", systemId)
            .asParser(object : ResponseParser<Boolean>() {})
            .subscribeIn(disposables, { unlockSystemStatus.value = false }) { unlockSystemStatus.value = it }
    }

    /** position 0 错题、1 笔记、2 收藏：有记录的章节（一级）及其试卷（二级） */
    fun loadWrongTopicList(categoryId: Int, position: Int) {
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
                    nullDataError.value = "暂无数据"
                    return@subscribeIn
                }
                wrongListNode.value = list.toNodeTree()
            }
    }

    /** 分类下各题的评论 */
    fun loadCommentDetail(page: Int = 0, categoryId: Int) {
        RxHttp.get("/api/categories/comments")
            .add("categoryId", categoryId)
            .add("page", page)
            .add("size", 50)
            .asParser(object : ResponseParser<UserCommentData>() {})
            .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) {
                val content = it.content
                if (content.isNullOrEmpty()) nullDataError.value = "暂无评论" else commentList.value = content
            }
    }

    fun submitLikeComment(commentId: Int) = toggle("/api/comments/like", commentId, likeStatus)

    fun submitCollectComment(commentId: Int) = toggle("/api/comments/collect", commentId, collectStatus)

    /** 点赞、收藏都是开关，成功则页面就地切换 */
    private fun toggle(url: String, commentId: Int, status: MutableLiveData<CommentStatus>) {
        RxHttp.postForm(url)
            .add("commentId", commentId)
            .asParser(object : ResponseParser<Boolean>() {})
            .subscribeIn(disposables, { status.value = CommentStatus(commentId, false) }) {
                status.value = CommentStatus(commentId, true)
            }
    }

    fun loadQuestionDetail(questionId: Int, testPaperId: Int) {
        RxHttp.get("/api/questions/detail")
            .add("questionId", questionId)
            .add("testPaperId", testPaperId)
            .asParser(object : ResponseParser<QuestionItemData>() {})
            .subscribeIn(disposables, { ToastUtils.showShort(it.errorMsg) }) { questionDetail.value = it }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
