/*
 * Runs paged question searches and fetches a single question's detail. Search results reach
 * searchContent, a map keyed by a Boolean, through the shared page helpers. Those helpers also
 * receive loadMoreResult and nullDataError, so paging state and the empty-result text reach the
 * screen. Detail lookups are handed to requestQuestionDetail, with questionDetail as the target.
 */
package com.cq1080.dfedu.home.questionbank.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cq1080.dfedu.common.utils.postPage
import com.cq1080.dfedu.common.utils.postPageError
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.answer.data.QuestionItemData
import com.cq1080.dfedu.home.questionbank.data.SearchContentData
import com.cq1080.dfedu.home.answer.requestQuestionDetail
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val searchContent = MutableLiveData<Map<Boolean, List<QuestionItemData>>>()
    val loadMoreResult = MutableLiveData<Boolean>()
    val nullDataError = MutableLiveData<String>()
    val questionDetail = MutableLiveData<QuestionItemData>()

    fun loadSearchContent(loadMore: Boolean, keyword: String?, page: Int) {
        // Pages hold 10 items, and the caller chooses the page index. loadMore is passed to both
        // the success and the failure helper, so each knows whether this is a first page or a
        // further one.
        RxHttp.get("/api/questions/search")
            .add("keyword", keyword)
            .add("page", page)
            .add("size", 10)
            .asParser(object : ResponseParser<SearchContentData>() {})
            .subscribeIn(disposables, { searchContent.postPageError(loadMore, it, nullDataError, "暂无相关题目") }) {
                // it.last, the server's last-page flag, goes to the helper together with the
                // items.
                searchContent.postPage(loadMore, it.content, it.last, loadMoreResult, nullDataError, "暂无相关题目")
            }
    }

    fun loadQuestionDetail(questionId: Int?, testPaperId: Int) =
        requestQuestionDetail(disposables, questionId, testPaperId, questionDetail)

    override fun onCleared() {
        disposables.clear()
    }
}
