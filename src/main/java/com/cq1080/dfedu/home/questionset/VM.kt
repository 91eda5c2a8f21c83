/*
 * Loads the question-set list, a paper's detail and the purchase info for one set. It also hosts
 * requestExamDetail, which the afterclass, more and questionmode ViewModels call as well. That
 * helper lets each caller pass a fill step that writes screen-specific names into the parsed
 * ExamTestData before it is emitted. Empty lists and errors from the set list both go to
 * nullDataError.
 */
package com.cq1080.dfedu.home.questionset

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.mall.data.GoodsDetailData
import com.cq1080.dfedu.home.questionset.data.ExamTestData
import com.cq1080.dfedu.home.questionset.data.QuestionSetListDataItem
import com.cq1080.dfedu.home.questionbank.requestBuyInfo
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val questionSetList = MutableLiveData<List<QuestionSetListDataItem>>()
    val examData = MutableLiveData<ExamTestData>()
    val buyInfo = MutableLiveData<GoodsDetailData>()
    val nullDataError = MutableLiveData<String>()

    fun loadQuestionSet() {
        RxHttp.get("/api/question-sets")
            .asParser(object : ResponseParser<List<QuestionSetListDataItem>>() {})
            .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) {
                // An empty list is reported as a message, not as an empty questionSetList, so the
                // list observer only sees non-empty lists from this call.
                if (it.isEmpty()) nullDataError.value = "暂无题集" else questionSetList.value = it
            }
    }

    /** 试卷详情；name、qsName 为题集的名称与简介 */
    fun loadExamDetail(testPaperId: Int, name: String, qsName: String) =
        requestExamDetail(disposables, testPaperId, examData) {
            // Overwrites whatever bookName and bookDes the server sent with the set's name and
            // description.
            it.bookName = name
            it.bookDes = qsName
        }

    /** 购买题集所需的商品信息 */
    fun loadBuyInfo(id: Int) = requestBuyInfo(disposables, "/api/question-sets/buy-info", "id", id, buyInfo)

    override fun onCleared() {
        disposables.clear()
    }
}

/** 试卷详情，[fill] 补上界面所需的名称后发给 [examData]；题集、课后练习、收藏与试卷模式共用 */
internal fun requestExamDetail(
    disposables: CompositeDisposable, testPaperId: Int?, examData: MutableLiveData<ExamTestData>,
    fill: (ExamTestData) -> Unit = {}
) {
    // testPaperId may be null and is passed to add unchanged. A failure only shows a toast,
    // leaving examData as it was.
    RxHttp.get("/api/papers/detail")
        .add("testPaperId", testPaperId)
        .asParser(object : ResponseParser<ExamTestData>() {})
        .subscribeIn(disposables, { ToastUtils.showShort(it.errorMsg) }) {
            // fill runs before the assignment so observers receive the object with the names
            // already in place. The default fill leaves the object exactly as parsed.
            fill(it)
            examData.value = it
        }
}
