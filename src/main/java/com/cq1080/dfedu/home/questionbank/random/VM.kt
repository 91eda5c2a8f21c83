/*
 * Backs the random-paper screen. One request loads the banks a user can draw from into randomList.
 * Another posts the chosen banks, question count, origin and mode as a form and puts the generated
 * paper into randomExam. Both requests report failure the same way, through onError into apiError,
 * so the screen watches one error channel. Every request is handed the shared disposables, which
 * onCleared clears.
 */
package com.cq1080.dfedu.home.questionbank.random

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.questionbank.data.RandomExamData
import com.cq1080.dfedu.home.questionbank.data.RandomQuestionData
import com.cq1080.dfedu.home.questionbank.data.SubmitRandomExamData
import com.belnorex.common.http.ApiException
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val randomList = MutableLiveData<List<RandomQuestionData>>()
    val randomExam = MutableLiveData<RandomExamData>()
    val apiError = MutableLiveData<ApiException>()

    /** 可选的题库：分类及其章节 */
    fun loadRandomQuestion() {
        RxHttp.get("/api/random/banks")
            .asParser(object : ResponseParser<List<RandomQuestionData>>() {})
            .subscribeIn(disposables, { onError(it) }) { randomList.value = it }
    }

    /** 按题库、题量、来源和模式组卷 */
    fun loadRandomExamInfo(data: SubmitRandomExamData) {
        // systemIds is sent as one comma-joined field, so [3, 7] becomes "3,7". A null list gives
        // a null value, not an empty string.
        RxHttp.postForm("/api/random/paper")
            .add("answerQuestionType", data.answerQuestionType)
            .add("origin", data.origin)
            .add("questionNumber", data.questionNumber)
            .add("systemIds", data.systemIds?.joinToString(","))
            .asParser(object : ResponseParser<RandomExamData>() {})
            .subscribeIn(disposables, { onError(it) }) { randomExam.value = it }
    }

    private fun onError(e: Throwable) {
        // Any error that is not already an ApiException, such as a network failure, is wrapped
        // with code 0 and the text errorMsg gives. Observers of apiError therefore always receive
        // one type.
        apiError.value = e as? ApiException ?: ApiException(0, e.errorMsg)
    }

    override fun onCleared() {
        // clear() disposes everything the composite holds but leaves it usable, unlike dispose(),
        // so a request started afterwards is still accepted.
        disposables.clear()
    }
}
