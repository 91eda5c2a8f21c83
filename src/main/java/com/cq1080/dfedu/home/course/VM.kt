/*
 * Backs the course screens. Each load or post method sends one RxHttp request, parses it with
 * ResponseParser, and reports success or failure to a LiveData the screens observe. Paged lists go
 * through postPage and postPageError with loadMore, loadMoreResult and nullDataError, so first
 * pages, later pages and empty results are reported on separate channels. Other loads toast errors
 * or write them to nullDataError. Every request is subscribed with the shared disposables, which
 * onCleared clears.
 */
package com.cq1080.dfedu.home.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.postPage
import com.cq1080.dfedu.common.utils.postPageError
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.course.data.AddCourseCommentData
import com.cq1080.dfedu.home.course.data.CourseCommentContentData
import com.cq1080.dfedu.home.course.data.CourseCommentData
import com.cq1080.dfedu.home.course.data.CourseContentItem
import com.cq1080.dfedu.home.course.data.CourseData
import com.cq1080.dfedu.home.course.data.CourseDetailData
import com.cq1080.dfedu.home.course.data.CourseDetailListItem
import com.cq1080.dfedu.home.course.data.CourseNodeData
import com.cq1080.dfedu.home.mine.data.UserCourseContentItem
import com.cq1080.dfedu.common.utils.requestCollect
import com.cq1080.dfedu.home.mine.usercourse.requestUserCourse
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    /**
     * Shared by every request below and cleared in onCleared.
     */
    private val disposables = CompositeDisposable()

    val courseList = MutableLiveData<Map<Boolean, List<CourseContentItem>>>()
    val userCourseList = MutableLiveData<Map<Boolean, List<UserCourseContentItem>>>()
    val loadMoreResult = MutableLiveData<Boolean>()
    val nullDataError = MutableLiveData<String>()
    val courseDetail = MutableLiveData<CourseDetailData>()
    val courseCollectStatus = MutableLiveData<Boolean>()
    val addCourseCommentStatus = MutableLiveData<Boolean>()
    val courseMovieList = MutableLiveData<CourseNodeData>()
    val courseComment = MutableLiveData<List<CourseCommentContentData>>()
    val courseDir = MutableLiveData<List<CourseDetailListItem>>()

    /** 公开课程；position 为课程页的标签（只有公开课程一页） */
    fun loadCourseList(loadMore: Boolean, position: Int, keyword: String?, page: Int) {
        RxHttp.get("/api/courses")
            .add("page", page)
            .add("size", PAGE_SIZE)
            .add("keyword", keyword)
            .asParser(object : ResponseParser<CourseData>() {})
            .subscribeIn(disposables, { courseList.postPageError(loadMore, it, nullDataError, "暂无课程") }) {
                // it.last goes to postPage so it can tell whether another page follows.
                courseList.postPage(loadMore, it.content, it.last, loadMoreResult, nullDataError, "暂无课程")
            }
    }

    /** 已购课程 */
    fun loadUserCourse(loadMore: Boolean, page: Int) =
        requestUserCourse(disposables, loadMore, page, userCourseList, loadMoreResult, nullDataError)

    /** 课程详情（含目录） */
    fun loadNewCourseList(courseId: Int) {
        RxHttp.get("/api/courses/detail")
            .add("courseId", courseId)
            .asParser(object : ResponseParser<CourseDetailData>() {})
            .subscribeIn(disposables, { ToastUtils.showShort(it.errorMsg) }) {
                // courseDetail is set before courseDir, so active observers of the detail are
                // notified before the directory changes.
                courseDetail.value = it
                courseDir.value = it.list
            }
    }

    /** 收藏或取消收藏 */
    fun setCollectCourseStatus(courseId: Int) = requestCollect(disposables, "COURSE", courseId, courseCollectStatus)

    fun addCourseComment(data: AddCourseCommentData) {
        RxHttp.postForm("/api/courses/comment")
            .add("courseId", data.commodityId)
            .add("content", data.content)
            .add("pictures", data.pictures?.joinToString(","))
            .asParser(object : ResponseParser<Boolean>() {})
            .subscribeIn(disposables, {
                // On failure the screen gets false after the toast, so it can leave its submitting
                // state.
                ToastUtils.showShort(it.errorMsg)
                addCourseCommentStatus.value = false
            }) { addCourseCommentStatus.value = true }
    }

    /** 记录观看进度（秒） */
    fun setStudyInfo(courseId: Int, videoId: Int, seconds: Int) {
        RxHttp.postForm("/api/courses/study")
            .add("courseId", courseId)
            .add("videoId", videoId)
            .add("second", seconds)
            .asParser(object : ResponseParser<Boolean>() {})
            .subscribeIn(disposables) {}
    }

    /** 目录中一个节点下的视频，交回该节点与其位置 */
    fun loadNewCourseDetail(nodePosition: Int, node: BaseNode, mainCourseId: Int, courseId: Int?) {
        RxHttp.get("/api/courses/videos")
            .add("mainCourseId", mainCourseId)
            .add("courseId", courseId)
            .asParser(object : ResponseParser<List<CourseDetailListItem>>() {})
            .subscribeIn(disposables, { ToastUtils.showShort(it.errorMsg) }) {
                // The node and its position travel back with the videos, so the screen can put
                // them under the node it asked about.
                courseMovieList.value = CourseNodeData(nodePosition, node, it)
            }
    }

    fun loadCourseComment(courseId: Int) {
        RxHttp.get("/api/courses/comments")
            .add("courseId", courseId)
            .add("page", 0)
            .add("size", 50)
            .asParser(object : ResponseParser<CourseCommentData>() {})
            .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) {
                val content = it.content
                // A null or empty list sets nullDataError instead, so courseComment keeps its
                // previous value.
                if (content.isNullOrEmpty()) nullDataError.value = "暂无评论" else courseComment.value = content
            }
    }

    override fun onCleared() {
        disposables.clear()
    }

    private companion object {
        /**
         * Page size for loadCourseList only; loadCourseComment asks for 50.
         */
        const val PAGE_SIZE = 10
    }
}
