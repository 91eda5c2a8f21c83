/*
 * Pages through the user's purchased courses. The work is in the top-level requestUserCourse,
 * which takes its caller's disposables and LiveData. That lets another ViewModel run the same
 * request into its own state, while this VM only forwards its fields.
 */
package com.cq1080.dfedu.home.mine.usercourse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cq1080.dfedu.common.utils.postPage
import com.cq1080.dfedu.common.utils.postPageError
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.mine.data.UserCourseContentItem
import com.cq1080.dfedu.home.mine.data.UserCourseData
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val userCourseList = MutableLiveData<Map<Boolean, List<UserCourseContentItem>>>()
    val loadMoreResult = MutableLiveData<Boolean>()
    val nullDataError = MutableLiveData<String>()

    /** 已购课程 */
    fun loadUserCourse(loadMore: Boolean, page: Int) =
        requestUserCourse(disposables, loadMore, page, userCourseList, loadMoreResult, nullDataError)

    override fun onCleared() {
        disposables.clear()
    }
}

/** 已购课程的一页；我的课程与课程页共用 */
internal fun requestUserCourse(
    disposables: CompositeDisposable, loadMore: Boolean, page: Int,
    userCourseList: MutableLiveData<Map<Boolean, List<UserCourseContentItem>>>,
    loadMoreResult: MutableLiveData<Boolean>, nullDataError: MutableLiveData<String>
) {
    // Pages hold 10 items. Success and failure both go through the shared page helpers with
    // loadMore and the no-course text. The caller's list, loadMoreResult and nullDataError are
    // therefore updated as on the other paged screens, with the response's last flag passed along.
    RxHttp.get("/api/user/courses")
        .add("page", page)
        .add("size", 10)
        .asParser(object : ResponseParser<UserCourseData>() {})
        .subscribeIn(disposables, { userCourseList.postPageError(loadMore, it, nullDataError, "暂无课程") }) {
            userCourseList.postPage(loadMore, it.content, it.last, loadMoreResult, nullDataError, "暂无课程")
        }
}
