/*
 * Loads the leaderboard for one ranking type into rankInfo. A failed request only shows a toast,
 * so rankInfo keeps whatever it held before.
 */
package com.cq1080.dfedu.home.questionbank.rank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.questionbank.data.RankData
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val rankInfo = MutableLiveData<RankData>()

    /** type: 1 综合, 2 做题数, 3 正确率 */
    fun loadRankInfo(type: Int) {
        // type goes out as a query parameter. Each success replaces rankInfo wholesale rather than
        // merging it with the previous ranking.
        RxHttp.get("/api/rank")
            .add("type", type)
            .asParser(object : ResponseParser<RankData>() {})
            .subscribeIn(disposables, { ToastUtils.showShort(it.errorMsg) }) { rankInfo.value = it }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
