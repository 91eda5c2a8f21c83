/*
 * Supports answering a paper in a chosen mode. It loads the paper detail with a title stamped in,
 * the full question list, and the answer records for wrong, favourite or all questions, and it can
 * request a redo. Question-list failures only show a toast. The records helper receives
 * nullDataError for its empty and error cases.
 */
package com.cq1080.dfedu.home.questionset.questionmode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.answer.data.QuestionItemData
import com.cq1080.dfedu.home.questionset.data.ExamTestData
import com.cq1080.dfedu.home.questionset.requestExamDetail
import com.cq1080.dfedu.home.answer.requestRedo
import com.cq1080.dfedu.home.answer.requestDetailData
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val examData = MutableLiveData<ExamTestData>()
    val questionList = MutableLiveData<List<QuestionItemData>>()
    val answerItemList = MutableLiveData<List<QuestionItemData>>()
    val redoTestStatus = MutableLiveData<Boolean>()
    val nullDataError = MutableLiveData<String>()

    /**
     * titleName replaces the title of the parsed paper before examData is set, even when titleName
     * is null.
     */
    fun loadExamDetail(testPaperId: Int, titleName: String?) =
        requestExamDetail(disposables, testPaperId, examData) { it.title = titleName }

    /** 试卷的全部题目；answerType 为作答方式（TEST 考试） */
    fun loadQuestionList(testPaperId: Int?, answerType: String?) {
        // type is sent as 3 on every call. answerType and testPaperId are both nullable and are
        // passed to add unchanged.
        RxHttp.get("/api/papers/questions")
            .add("answerType", answerType)
            .add("testPaperId", testPaperId)
            .add("type", 3)
            .asParser(object : ResponseParser<List<QuestionItemData>>() {})
            .subscribeIn(disposables, { ToastUtils.showShort(it.errorMsg) }) { questionList.value = it }
    }

    /** selectIndex: 1 错题, 2 收藏, 3 全部 */
    fun loadDetailData(answerType: String?, testPaperId: Int?, selectIndex: Int) =
        requestDetailData(disposables, answerType, testPaperId, selectIndex, answerItemList, nullDataError)

    fun redoTestPaper(testPaperId: Int?, selectIndex: Int) = requestRedo(disposables, testPaperId, selectIndex, redoTestStatus)

    override fun onCleared() {
        disposables.clear()
    }
}
