/*
 * Loads every question set of one section and, for a chosen set, a paper's detail and the set's
 * purchase info. It mirrors the question-set home ViewModel but takes a categoryId and reads
 * /api/question-sets/more. Paper detail goes through requestExamDetail with a fill step that
 * stamps the set's name and description onto the result.
 */
package com.cq1080.dfedu.home.questionset.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.mall.data.GoodsDetailData
import com.cq1080.dfedu.home.questionset.data.ExamTestData
import com.cq1080.dfedu.home.questionset.data.QuestionSetListItem
import com.cq1080.dfedu.home.questionbank.requestBuyInfo
import com.cq1080.dfedu.home.questionset.requestExamDetail
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val questionSetList = MutableLiveData<List<QuestionSetListItem>>()
    val examData = MutableLiveData<ExamTestData>()
    val buyInfo = MutableLiveData<GoodsDetailData>()
    val nullDataError = MutableLiveData<String>()

    /** 一个分区的全部题集 */
    fun loadMore(categoryId: Int) {
        RxHttp.get("/api/question-sets/more")
            .add("categoryId", categoryId)
            .asParser(object : ResponseParser<List<QuestionSetListItem>>() {})
            .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) {
                // An empty section is reported as a message through nullDataError, which also
                // receives request errors. questionSetList is therefore only set to non-empty
                // lists.
                if (it.isEmpty()) nullDataError.value = "暂无题集" else questionSetList.value = it
            }
    }

    /** 试卷详情；name、qsName 为题集的名称与简介 */
    fun loadExamDetail(testPaperId: Int, name: String, qsName: String) =
        requestExamDetail(disposables, testPaperId, examData) {
            it.bookName = name
            it.bookDes = qsName
        }

    /** 购买题集所需的商品信息 */
    fun loadBuyInfo(id: Int) = requestBuyInfo(disposables, "/api/question-sets/buy-info", "id", id, buyInfo)

    override fun onCleared() {
        disposables.clear()
    }
}
