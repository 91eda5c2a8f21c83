/*
 * Pages through the user's system messages, 10 per page. Pages are posted to userInfoList, with
 * loadMoreResult and nullDataError set by the shared page helpers.
 */
package com.cq1080.dfedu.home.mine.userinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cq1080.dfedu.common.utils.postPage
import com.cq1080.dfedu.common.utils.postPageError
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.mine.data.UserInfoContentData
import com.cq1080.dfedu.home.mine.data.UserInfoData
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val userInfoList = MutableLiveData<Map<Boolean, List<UserInfoContentData>>>()
    val loadMoreResult = MutableLiveData<Boolean>()
    val nullDataError = MutableLiveData<String>()

    /** 系统消息 */
    fun loadUserInfo(loadMore: Boolean, page: Int) {
        RxHttp.get("/api/user/messages")
            .add("page", page)
            .add("size", 10)
            .asParser(object : ResponseParser<UserInfoData>() {})
            .subscribeIn(disposables, { userInfoList.postPageError(loadMore, it, nullDataError, "暂无消息") }) {
                // The response's content and last flag are passed on with loadMore. Failures get
                // loadMore and the same no-message text.
                userInfoList.postPage(loadMore, it.content, it.last, loadMoreResult, nullDataError, "暂无消息")
            }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
