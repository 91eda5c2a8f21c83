/*
 * Pages through the user's purchased exams, 10 per page. Pages are posted to userExamList, with
 * loadMoreResult and nullDataError set by the shared page helpers.
 */
package com.cq1080.dfedu.home.mine.userexam

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cq1080.dfedu.common.utils.postPage
import com.cq1080.dfedu.common.utils.postPageError
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.mine.data.UserExamContentData
import com.cq1080.dfedu.home.mine.data.UserExamData
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val userExamList = MutableLiveData<Map<Boolean, List<UserExamContentData>>>()
    val loadMoreResult = MutableLiveData<Boolean>()
    val nullDataError = MutableLiveData<String>()

    /** 已购的考试 */
    fun loadUserExam(loadMore: Boolean, page: Int) {
        RxHttp.get("/api/user/exams")
            .add("page", page)
            .add("size", 10)
            .asParser(object : ResponseParser<UserExamData>() {})
            .subscribeIn(disposables, { userExamList.postPageError(loadMore, it, nullDataError, "暂无考试") }) {
                // The response's content and last flag are passed on together with loadMore.
                // Failures also receive loadMore and the same no-exam text.
                userExamList.postPage(loadMore, it.content, it.last, loadMoreResult, nullDataError, "暂无考试")
            }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
