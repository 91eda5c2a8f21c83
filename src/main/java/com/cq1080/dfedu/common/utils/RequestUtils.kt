package com.cq1080.dfedu.common.utils

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.common.data.UserInfo
import com.belnorex.common.http.ApiException
import com.belnorex.common.http.DataNullException
import com.belnorex.common.http.ResponseParser
import com.belnorex.common.utils.MKUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp
import java.io.File

/** 服务器返回的提示，其余失败（断网、超时）给出统一提示 */
val Throwable.errorMsg: String
    get() = when (this) {
        is ApiException -> msg
        is DataNullException -> msg
        else -> "网络连接失败，请稍后重试"
    }

/** Subscribes and keeps the Disposable in [disposables], which the VM clears in onCleared. */
fun <T : Any> Observable<T>.subscribeIn(
    disposables: CompositeDisposable,
    onError: (Throwable) -> Unit = {},
    onNext: (T) -> Unit
) {
    disposables.add(subscribe(onNext, onError))
}

/**
 * One page of a paged list: key = loadMore (true appends). An empty first page goes to
 * [nullDataError] instead; [loadMoreResult] is false when the page was the last.
 */
fun <T> MutableLiveData<Map<Boolean, List<T>>>.postPage(
    loadMore: Boolean,
    content: List<T>?,
    last: Boolean?,
    loadMoreResult: MutableLiveData<Boolean>,
    nullDataError: MutableLiveData<String>,
    emptyText: String = "暂无数据"
) {
    if (!loadMore && content.isNullOrEmpty()) {
        nullDataError.value = emptyText
        return
    }
    value = mapOf(loadMore to content.orEmpty())
    loadMoreResult.value = last != true
}

/** A failed page: the first page shows the message as the empty state, a later page stops loading. */
fun <T> MutableLiveData<Map<Boolean, List<T>>>.postPageError(
    loadMore: Boolean,
    e: Throwable,
    nullDataError: MutableLiveData<String>,
    emptyText: String = "暂无数据"
) {
    if (!loadMore) {
        nullDataError.value = if (e is DataNullException) emptyText else e.errorMsg
        return
    }
    if (e !is DataNullException) ToastUtils.showShort(e.errorMsg)
    value = mapOf(true to emptyList())
}

/** 本地图片先传到 /api/upload，换成服务器给的地址；已是网址的原样保留 */
fun uploadIfLocal(paths: List<String>?): Observable<List<String>> =
    Observable.fromIterable(paths.orEmpty())
        .concatMap { path ->
            if (path.startsWith("http")) Observable.just(path)
            else RxHttp.postForm("/api/upload").addFile("file", File(path)).asParser(object : ResponseParser<String>() {})
        }
        .toList().toObservable()

/** 收藏或取消收藏（type：SYSTEM、QUESTION_SET、COURSE、COMMODITY）；[status] 为是否成功 */
fun requestCollect(disposables: CompositeDisposable, type: String, id: Int?, status: MutableLiveData<Boolean>) =
    postForStatus(disposables, RxHttp.postForm("/api/collect").add("type", type).add("id", id), status)

/** 发送短信验证码；[status] 为是否发出 */
fun requestSmsCode(disposables: CompositeDisposable, phone: String, status: MutableLiveData<Boolean>) =
    postForStatus(disposables, RxHttp.postForm("/api/sms/code").add("phone", phone), status)

private fun postForStatus(disposables: CompositeDisposable, request: RxHttp, status: MutableLiveData<Boolean>) {
    request.asParser(object : ResponseParser<Boolean>() {})
        .subscribeIn(disposables, {
            ToastUtils.showShort(it.errorMsg)
            status.value = false
        }) { status.value = true }
}

/** 当前用户的资料，存为 "userInfo" 后发给 [info] */
fun requestUserInfo(disposables: CompositeDisposable, info: MutableLiveData<UserInfo>? = null) {
    RxHttp.get("/api/user/info")
        .asParser(object : ResponseParser<UserInfo>() {})
        .subscribeIn(disposables) {
            MKUtils.encode("userInfo", it)
            info?.value = it
        }
}
