/*
 * Serves the "my comments" screens. It loads the categories the user has commented in, and a paged
 * list that is either the user's own comments or the replies under one comment. It also toggles
 * like and collect, fetches the question behind a comment, and posts a new comment. Paged lists go
 * through the shared page helpers with loadMoreResult and nullDataError. A failed post keeps an
 * ApiException apart in apiError and toasts any other failure.
 */
package com.cq1080.dfedu.home.mine.usercomment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.postPage
import com.cq1080.dfedu.common.utils.postPageError
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.answer.data.QuestionItemData
import com.cq1080.dfedu.home.mine.data.CommentCategoryData
import com.cq1080.dfedu.home.mine.data.CommentStatus
import com.cq1080.dfedu.home.mine.data.SubmitCommentInfo
import com.cq1080.dfedu.home.mine.data.UserCommentContentData
import com.cq1080.dfedu.home.mine.data.UserCommentData
import com.cq1080.dfedu.home.answer.postComment
import com.cq1080.dfedu.home.answer.requestCommentToggle
import com.cq1080.dfedu.home.answer.requestQuestionDetail
import com.belnorex.common.http.ApiException
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val commentTitleList = MutableLiveData<List<CommentCategoryData>>()
    val commentList = MutableLiveData<Map<Boolean, List<UserCommentContentData>>>()
    val loadMoreResult = MutableLiveData<Boolean>()
    val nullDataError = MutableLiveData<String>()
    val likeStatus = MutableLiveData<CommentStatus>()
    val collectStatus = MutableLiveData<CommentStatus>()
    val questionDetail = MutableLiveData<QuestionItemData>()
    val submitResult = MutableLiveData<Boolean>()
    /**
     * Set only by submitCommentInfo, and only when the failure is an ApiException. Every other
     * failure is toasted instead.
     */
    val apiError = MutableLiveData<ApiException>()

    /** 我评论过的题库分类 */
    fun loadCommentClass() {
        RxHttp.get("/api/user/comments/categories")
            .asParser(object : ResponseParser<List<CommentCategoryData>>() {})
            .subscribeIn(disposables, { ToastUtils.showShort(it.errorMsg) }) { commentTitleList.value = it }
    }

    /** commentId 为 0 时是我在该分类下的评论，否则是这条评论下的回复 */
    fun loadCommentDetail(loadMore: Boolean, commentId: Int, categoryId: Int?, page: Int) {
        // A commentId of 0 selects the user's own comments in categoryId. Any other value loads
        // the replies to that comment, and categoryId is not sent. For example, (0, 5) queries
        // /api/user/comments with categoryId 5, while (42, 5) queries the replies of comment 42.
        val request = if (commentId == 0) {
            RxHttp.get("/api/user/comments").add("categoryId", categoryId)
        } else {
            RxHttp.get("/api/comments/replies").add("commentId", commentId)
        }
        // Paging is added after the branch, so both endpoints get the same page and a size of 10.
        request.add("page", page)
            .add("size", 10)
            .asParser(object : ResponseParser<UserCommentData>() {})
            .subscribeIn(disposables, { commentList.postPageError(loadMore, it, nullDataError, "暂无评论") }) {
                commentList.postPage(loadMore, it.content, it.last, loadMoreResult, nullDataError, "暂无评论")
            }
    }

    /**
     * Like and collect share one toggle helper. Only the URL and the LiveData that receives the
     * CommentStatus differ.
     */
    fun submitLikeComment(commentId: Int?) = requestCommentToggle(disposables, "/api/comments/like", commentId, likeStatus)

    fun submitCollectComment(commentId: Int?) = requestCommentToggle(disposables, "/api/comments/collect", commentId, collectStatus)

    fun loadQuestionDetail(questionId: Int?, testPaperId: Int?) =
        requestQuestionDetail(disposables, questionId, testPaperId, questionDetail)

    fun submitCommentInfo(info: SubmitCommentInfo) {
        postComment(info)
            .subscribeIn(disposables, {
                // submitResult becomes false on every failure, after the error has gone to
                // apiError or a toast.
                if (it is ApiException) apiError.value = it else ToastUtils.showShort(it.errorMsg)
                submitResult.value = false
            }) { submitResult.value = true }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
