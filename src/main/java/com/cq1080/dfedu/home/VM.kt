package com.cq1080.dfedu.home

import androidx.lifecycle.ViewModel
import com.cq1080.dfedu.common.data.UserInfo
import com.cq1080.dfedu.common.utils.subscribeIn
import com.belnorex.common.http.ResponseParser
import com.belnorex.common.utils.MKUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    /** Refreshes the stored user of a logged-in session */
    fun loadLoginInfo() {
        if (MKUtils.decodeString("token").isNullOrEmpty()) return
        RxHttp.get("/api/user/info")
            .asParser(object : ResponseParser<UserInfo>() {})
            .subscribeIn(disposables) { MKUtils.encode("userInfo", it) }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
