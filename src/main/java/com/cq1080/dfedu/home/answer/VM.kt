/*
 * Backs the answer, exam and comment pages. Each public method sends one HTTP request through
 * RxHttp, parses the reply with a ResponseParser, and posts the result to one MutableLiveData that
 * the page observes. Every request is handed the shared disposables, which onCleared clears. A
 * failure takes one of three routes: a toast, a false status that lets a waiting page stop, or a
 * message in nullDataError. The top-level helpers take their disposables and LiveData as
 * parameters instead of using this ViewModel's own.
 */
package com.cq1080.dfedu.home.answer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.belnorex.common.http.ApiException
import com.belnorex.common.http.DataNullException
import com.belnorex.common.http.ResponseParser
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.common.utils.uploadIfLocal
import com.cq1080.dfedu.home.answer.data.AddExamAnswerData
import com.cq1080.dfedu.home.answer.data.AnswerCountData
import com.cq1080.dfedu.home.answer.data.ExamCommentData
import com.cq1080.dfedu.home.answer.data.NoteContentData
import com.cq1080.dfedu.home.answer.data.QuestionItemData
import com.cq1080.dfedu.home.answer.data.SubmitAnswerData
import com.cq1080.dfedu.home.answer.data.SubmitData
import com.cq1080.dfedu.home.answer.data.SubmitErrorData
import com.cq1080.dfedu.home.answer.data.SubmitExamAnswerData
import com.cq1080.dfedu.home.answer.data.SubmitExamResponseData
import com.cq1080.dfedu.home.mine.data.CommentStatus
import com.cq1080.dfedu.home.mine.data.SubmitCommentInfo
import com.cq1080.dfedu.home.mine.data.UserCommentContentData
import com.cq1080.dfedu.home.mine.data.UserCommentData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val commentSubmitStatus = MutableLiveData<Boolean>()
    /**
     * Shared by loadQuestionComment, loadDetailData and loadQuestionNote, so an observer sees the
     * latest message from any of them and cannot tell which request sent it.
     */
    val nullDataError = MutableLiveData<String>()
    val commentList = MutableLiveData<List<UserCommentContentData>>()
    val likeStatus = MutableLiveData<CommentStatus>()
    val collectStatus = MutableLiveData<CommentStatus>()
    val examResponse = MutableLiveData<SubmitExamResponseData>()
    val reviewExam = MutableLiveData<SubmitExamResponseData>()
    val examComment = MutableLiveData<ExamCommentData>()
    val countInfo = MutableLiveData<AnswerCountData>()
    val answerItemList = MutableLiveData<List<QuestionItemData>>()
    val redoTestStatus = MutableLiveData<Boolean>()
    val answerDetail = MutableLiveData<SubmitAnswerData>()
    val apiError = MutableLiveData<ApiException>()
    val questionCollectStatus = MutableLiveData<Boolean>()

    /** null when no question has that number */
    val questionDataByNum = MutableLiveData<QuestionItemData?>()
    val errorStatus = MutableLiveData<Boolean>()
    val addNoteStatus = MutableLiveData<Boolean>()
    val questionNote = MutableLiveData<List<NoteContentData>>()

    /**
     * Shows the error's errorMsg text as a short toast and is used wherever a failure needs no
     * change of state.
     */
    private fun toast(e: Throwable) = ToastUtils.showShort(e.errorMsg)

    private fun empty(e: Throwable) {
        // A DataNullException becomes the fixed text "暂无数据", while any other failure passes on its
        // errorMsg text.
        nullDataError.value = if (e is DataNullException) "暂无数据" else e.errorMsg
    }

    /** 题目的评论（第一页） */
    fun loadQuestionComment(page: Int, questionId: Int) {
        // The page size is fixed at 100, while the page number comes from the caller.
        RxHttp.get("/api/questions/comments")
            .add("questionId", questionId)
            .add("page", page)
            .add("size", 100)
            .asParser(object : ResponseParser<UserCommentData>() {})
            .subscribeIn(disposables, ::empty) {
                // An empty or null content list sends "暂无评论" to nullDataError instead of replacing
                // commentList.
                if (it.content.isNullOrEmpty()) nullDataError.value = "暂无评论" else commentList.value = it.content
            }
    }

    fun submitLikeComment(commentId: Int?) {
        // Here and in submitCollectComment a failure only shows a toast and leaves the status
        // LiveData unchanged; a null commentId is reported as 0 in the CommentStatus.
        RxHttp.postForm("/api/comments/like")
            .add("commentId", commentId)
            .asParser(object : ResponseParser<Boolean>() {})
            .subscribeIn(disposables, ::toast) { likeStatus.value = CommentStatus(commentId ?: 0, it) }
    }

    fun submitCollectComment(commentId: Int?) {
        RxHttp.postForm("/api/comments/collect")
            .add("commentId", commentId)
            .asParser(object : ResponseParser<Boolean>() {})
            .subscribeIn(disposables, ::toast) { collectStatus.value = CommentStatus(commentId ?: 0, it) }
    }

    fun addQuestionComment(info: SubmitCommentInfo) {
        // postComment first passes info.pictures to uploadIfLocal and builds the post inside
        // flatMap, so the post starts only after the URLs are emitted. The "pictures" field is the
        // JSON of those URLs when info.pictures is not null, otherwise null. A failure in either
        // the upload or the post shows a toast and sets false.
        postComment(info)
            .subscribeIn(disposables, { toast(it); commentSubmitStatus.value = false }) { commentSubmitStatus.value = it }
    }

    /** 收藏/取消收藏题目，成功为 true */
    fun setQuestionCollectStatus(testPaperId: Int, questionId: Int?) {
        RxHttp.postForm("/api/questions/collect")
            .add("testPaperId", testPaperId)
            .add("questionId", questionId)
            .asParser(object : ResponseParser<Boolean>() {})
            .subscribeIn(disposables, { toast(it); questionCollectStatus.value = false }) { questionCollectStatus.value = it }
    }

    /** 考试中记下一题的作答 */
    fun addExamAnswerInfo(data: AddExamAnswerData) {
        // The answer list is sent as one JSON string, and a null list stays null. The result is
        // discarded, so only a failure surfaces, as a toast.
        RxHttp.postForm("/api/exam/answer")
            .add("answer", data.answer?.let { GsonUtils.toJson(it) })
            .add("questionId", data.questionId)
            .add("testPaperId", data.testPaperId)
            .add("userTestId", data.userTestId)
            .asParser(object : ResponseParser<Boolean>() {})
            .subscribeIn(disposables, ::toast) {}
    }

    fun submitExamAnswer(data: SubmitExamAnswerData) {
        // isComplete and useTime are sent as given, and the answer list is sent as one JSON
        // string, or null when there is none.
        RxHttp.postForm("/api/exam/submit")
            .add("isComplete", data.isComplete)
            .add("list", data.list?.let { GsonUtils.toJson(it) })
            .add("testPaperId", data.testPaperId)
            .add("useTime", data.useTime)
            .add("userTestId", data.userTestId)
            .asParser(object : ResponseParser<SubmitExamResponseData>() {})
            .subscribeIn(disposables, ::toast) { examResponse.value = it }
    }

    fun loadExamComment() {
        RxHttp.get("/api/exam/comment")
            .asParser(object : ResponseParser<ExamCommentData>() {})
            .subscribeIn(disposables, ::toast) { examComment.value = it }
    }

    fun loadReviewExam(lastUserTestId: Int) {
        // Review data goes to reviewExam rather than examResponse, so a review and a fresh submit,
        // which share one type, do not overwrite each other.
        RxHttp.get("/api/exam/review")
            .add("userTestId", lastUserTestId)
            .asParser(object : ResponseParser<SubmitExamResponseData>() {})
            .subscribeIn(disposables, ::toast) { reviewExam.value = it }
    }

    /** 统计本试卷的正确率 */
    fun submitCountAnswer(testPaperId: Int) {
        RxHttp.get("/api/papers/count")
            .add("testPaperId", testPaperId)
            .asParser(object : ResponseParser<AnswerCountData>() {})
            .subscribeIn(disposables, ::toast) { countInfo.value = it }
    }

    /** selectIndex: 1 错题, 2 收藏, 3 全部 */
    fun redoTestPaper(testPaperId: Int, selectIndex: Int) = requestRedo(disposables, testPaperId, selectIndex, redoTestStatus)

    /** selectIndex: 1 错题, 2 收藏, 3 全部 */
    fun loadDetailData(answerType: String?, testPaperId: Int, selectIndex: Int) =
        requestDetailData(disposables, answerType, testPaperId, selectIndex, answerItemList, nullDataError, ::empty)

    /** kind: choose 选择/判断题由服务器判分, fill 填空题自评；结果的 questionType 带回 kind 供页面分支 */
    fun submitQuestionAnswer(data: SubmitData, kind: String) {
        // An ApiException goes to apiError so the page can act on the server's reply, while any
        // other failure only shows a toast.
        RxHttp.postForm("/api/questions/answer")
            .add("kind", kind)
            .add("answer", data.answer?.let { GsonUtils.toJson(it) })
            .add("questionId", data.questionId)
            .add("testPaperId", data.testPaperId)
            .add("userTestId", data.userTestId)
            .asParser(object : ResponseParser<SubmitAnswerData>() {})
            .subscribeIn(disposables, { if (it is ApiException) apiError.value = it else toast(it) }) {
                answerDetail.value = it.apply { questionType = kind }
            }
    }

    fun loadQuestionDataByNum(label: String?) {
        // Any failure other than a DataNullException shows a toast and leaves questionDataByNum as
        // it was.
        RxHttp.get("/api/questions/by-number")
            .add("questionNumber", label)
            .asParser(object : ResponseParser<QuestionItemData>() {})
            .subscribeIn(disposables, { if (it is DataNullException) questionDataByNum.value = null else toast(it) }) {
                questionDataByNum.value = it
            }
    }

    fun submitError(data: SubmitErrorData) {
        // A failure shows a toast and sets errorStatus to false, so a page waiting on errorStatus
        // gets a value whether the request succeeds or fails.
        RxHttp.postForm("/api/questions/error")
            .add("answerError", data.answerError)
            .add("answerResolveError", data.answerResolveError)
            .add("content", data.content)
            .add("questionCategoryError", data.questionCategoryError)
            .add("questionId", data.questionId)
            .asParser(object : ResponseParser<Boolean>() {})
            .subscribeIn(disposables, { toast(it); errorStatus.value = false }) { errorStatus.value = it }
    }

    fun addQuestionNote(questionId: Int, testPaperId: Int, content: String?) {
        RxHttp.postForm("/api/questions/notes")
            .add("questionId", questionId)
            .add("testPaperId", testPaperId)
            .add("content", content)
            .asParser(object : ResponseParser<Boolean>() {})
            .subscribeIn(disposables, { toast(it); addNoteStatus.value = false }) { addNoteStatus.value = it }
    }

    fun loadQuestionNote(questionId: Int) {
        RxHttp.get("/api/questions/notes")
            .add("questionId", questionId)
            .asParser(object : ResponseParser<List<NoteContentData>>() {})
            .subscribeIn(disposables, ::empty) {
                // An empty list sends "暂无笔记", while a DataNullException handled by empty sends
                // "暂无数据".
                if (it.isEmpty()) nullDataError.value = "暂无笔记" else questionNote.value = it
            }
    }

    override fun onCleared() {
        // clear disposes every request still running but keeps the container itself usable.
        disposables.clear()
    }
}

/** 一道题的详情（题干、选项与解析）；评论、笔记、搜索等处查看原题共用 */
internal fun requestQuestionDetail(
    disposables: CompositeDisposable, questionId: Int?, testPaperId: Int?, questionDetail: MutableLiveData<QuestionItemData>
) {
    // A failure only shows a toast and leaves questionDetail unchanged.
    RxHttp.get("/api/questions/detail")
        .add("questionId", questionId)
        .add("testPaperId", testPaperId)
        .asParser(object : ResponseParser<QuestionItemData>() {})
        .subscribeIn(disposables, { ToastUtils.showShort(it.errorMsg) }) { questionDetail.value = it }
}

/** 点赞（/api/comments/like）、收藏（/api/comments/collect）评论都是开关，成功则页面就地切换 */
internal fun requestCommentToggle(
    disposables: CompositeDisposable, url: String, commentId: Int?, status: MutableLiveData<CommentStatus>
) {
    // Unlike submitLikeComment, a failure here posts false and shows no toast; a null commentId is
    // reported as 0.
    RxHttp.postForm(url)
        .add("commentId", commentId)
        .asParser(object : ResponseParser<Boolean>() {})
        .subscribeIn(disposables, { status.value = CommentStatus(commentId ?: 0, false) }) {
            status.value = CommentStatus(commentId ?: 0, it)
        }
}

/** 发表评论或回复（parentId 为所回复的评论）；图片先上传 */
internal fun postComment(info: SubmitCommentInfo): Observable<Boolean> =
    uploadIfLocal(info.pictures).flatMap { urls ->
        RxHttp.postForm("/api/comments")
            .add("content", info.content)
            .add("parentId", info.parentId)
            .add("pictures", info.pictures?.let { GsonUtils.toJson(urls) })
            .add("questionContent", info.questionContent)
            .add("questionId", info.questionId)
            .add("testPaperId", info.testPaperId)
            .asParser(object : ResponseParser<Boolean>() {})
    }

/** 重做试卷的错题（1）、收藏（2）或全部（3） */
internal fun requestRedo(disposables: CompositeDisposable, testPaperId: Int?, type: Int, status: MutableLiveData<Boolean>) {
    RxHttp.postForm("/api/papers/redo")
        .add("testPaperId", testPaperId)
        .add("type", type)
        .asParser(object : ResponseParser<Boolean>() {})
        .subscribeIn(disposables, {
            // The toast tells the user about the failure, and posting false lets a page waiting on
            // status stop waiting.
            ToastUtils.showShort(it.errorMsg)
            status.value = false
        }) { status.value = it }
}

/** 试卷的错题（1）、收藏（2）或全部（3）题目；空则发 "暂无数据" 给 [nullDataError]，[onError] 处理失败 */
internal fun requestDetailData(
    disposables: CompositeDisposable, answerType: String?, testPaperId: Int?, type: Int,
    answerItemList: MutableLiveData<List<QuestionItemData>>, nullDataError: MutableLiveData<String>,
    onError: (Throwable) -> Unit = { nullDataError.value = it.errorMsg }
) {
    // By default a failure posts its errorMsg to nullDataError. loadDetailData passes empty
    // instead, so a DataNullException shows "暂无数据". An empty list also posts "暂无数据" and leaves
    // answerItemList unchanged.
    RxHttp.get("/api/papers/questions")
        .add("answerType", answerType)
        .add("testPaperId", testPaperId)
        .add("type", type)
        .asParser(object : ResponseParser<List<QuestionItemData>>() {})
        .subscribeIn(disposables, onError) {
            if (it.isEmpty()) nullDataError.value = "暂无数据" else answerItemList.value = it
        }
}
