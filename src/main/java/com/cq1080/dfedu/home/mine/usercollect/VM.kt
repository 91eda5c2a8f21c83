/*
 * Drives the favourites screen. It pages through favourites of one kind, fetches purchase info for
 * chapters or question sets, loads exam details opened from a favourite, and removes a favourite.
 * Tab indexes become the server's type strings through TYPES, so loadUserCollect and
 * submitCancelCollect must use the same 0–3 index scheme. Paged results go through the shared page
 * helpers into userCollectList, with loadMoreResult and nullDataError carrying page state.
 */
package com.cq1080.dfedu.home.mine.usercollect

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cq1080.dfedu.common.utils.postPage
import com.cq1080.dfedu.common.utils.postPageError
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.mall.data.GoodsDetailData
import com.cq1080.dfedu.home.mine.data.UserCollectContentItem
import com.cq1080.dfedu.home.mine.data.UserCollectData
import com.cq1080.dfedu.home.questionset.data.ExamTestData
import com.cq1080.dfedu.home.questionbank.requestBuyInfo
import com.cq1080.dfedu.home.questionset.requestExamDetail
import com.cq1080.dfedu.common.utils.requestCollect
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val userCollectList = MutableLiveData<Map<Boolean, List<UserCollectContentItem>>>()
    val loadMoreResult = MutableLiveData<Boolean>()
    val nullDataError = MutableLiveData<String>()
    val buyInfo = MutableLiveData<GoodsDetailData>()
    val tjbuyInfo = MutableLiveData<GoodsDetailData>()
    val examData = MutableLiveData<ExamTestData>()
    val cancelCollectStatus = MutableLiveData<Boolean>()

    /** type 为收藏页的标签：0 题库, 1 题集, 2 课程, 3 商品 */
    fun loadUserCollect(loadMore: Boolean, type: Int, page: Int) {
        // type indexes TYPES directly, so a value outside 0..3 throws
        // ArrayIndexOutOfBoundsException before any request is built. For example, type 2 sends
        // COURSE. Pages hold 10 items.
        RxHttp.get("/api/user/collects")
            .add("type", TYPES[type])
            .add("page", page)
            .add("size", 10)
            .asParser(object : ResponseParser<UserCollectData>() {})
            .subscribeIn(disposables, { userCollectList.postPageError(loadMore, it, nullDataError, "暂无收藏") }) {
                // Both paths hand the shared helpers loadMore and the no-favourites text. The
                // success path also gets the page content and the server's last flag.
                userCollectList.postPage(loadMore, it.content, it.last, loadMoreResult, nullDataError, "暂无收藏")
            }
    }

    /** 购买题库章节所需的商品信息 */
    fun loadBuyInfo(systemId: Int?) = requestBuyInfo(disposables, "/api/chapters/buy-info", "systemId", systemId, buyInfo)

    /** 购买题集所需的商品信息 */
    fun loadtjBuyInfo(id: Int?) = requestBuyInfo(disposables, "/api/question-sets/buy-info", "id", id, tjbuyInfo)

    /** 试卷详情；name、qsName 为题集的名称与简介 */
    fun loadExamDetail(testPaperId: Int?, name: String?, qsName: String?) =
        requestExamDetail(disposables, testPaperId, examData) {
            // Copies the question set's name and description onto the fetched exam data before it
            // is posted, since only testPaperId is sent with the request.
            it.bookName = name
            it.bookDes = qsName
        }

    /** 收藏是开关：对已收藏的再提交一次即取消 */
    fun submitCancelCollect(id: Int?, type: Int) = requestCollect(disposables, TYPES[type], id, cancelCollectStatus)

    override fun onCleared() {
        disposables.clear()
    }

    private companion object {
        /**
         * The index order is the tab order: 0 SYSTEM, 1 QUESTION_SET, 2 COURSE, 3 COMMODITY.
         * Reordering it changes both the list filter and which favourite gets cancelled.
         */
        val TYPES = arrayOf("SYSTEM", "QUESTION_SET", "COURSE", "COMMODITY")
    }
}
