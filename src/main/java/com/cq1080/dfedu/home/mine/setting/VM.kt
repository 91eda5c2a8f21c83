/*
 * Backs the settings screens: raw HTML for text pages, feedback with pictures, and the app update
 * check. loadHtmlText uses an AbstractParser that returns the whole body as a String, because the
 * page isn't a JSON envelope. submitFeedback uploads the pictures with uploadIfLocal before the
 * form is posted. The update check turns a DataNullException into a null value rather than an
 * error. Requests share disposables that onCleared clears.
 */
package com.cq1080.dfedu.home.mine.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.common.utils.uploadIfLocal
import com.cq1080.dfedu.home.mine.data.FeedbackData
import com.cq1080.dfedu.home.questionbank.data.AppUpdateData
import com.belnorex.common.http.DataNullException
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.Response
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.AbstractParser

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val htmlToText = MutableLiveData<String>()
    val submitResult = MutableLiveData<Boolean>()

    /** null when the installed version is the newest */
    val appUpdateData = MutableLiveData<AppUpdateData?>()

    /** The page itself (html), not the json envelope */
    fun loadHtmlText(url: String) {
        RxHttp.get(url)
            .asParser(object : AbstractParser<String>() {
                override fun onParse(response: Response): String = response.body!!.string()
            })
            .subscribeIn(disposables, { ToastUtils.showShort(it.errorMsg) }) { htmlToText.value = it }
    }

    fun submitFeedback(data: FeedbackData) {
        uploadIfLocal(data.pictures).flatMap { urls ->
          RxHttp.postForm("/api/feedback")
            .add("content", data.content)
            .add("pictures", data.pictures?.let { urls.joinToString(",") })
            .asParser(object : ResponseParser<Boolean>() {})
        }
            .subscribeIn(disposables, {
                ToastUtils.showShort(it.errorMsg)
                // After the toast, false is posted so the screen can end its submitting state.
                submitResult.value = false
            }) { submitResult.value = true }
    }

    fun appUpdate(packageName: String?, platform: String, versionCode: Int) {
        RxHttp.get("/api/app/version")
            .add("packageName", packageName)
            .add("platform", platform)
            .add("versionCode", versionCode)
            .asParser(object : ResponseParser<AppUpdateData>() {})
            .subscribeIn(disposables, {
                // A DataNullException means no data came back, so null is posted without a toast.
                // Any other error toasts and leaves the value unchanged.
                if (it is DataNullException) appUpdateData.value = null else ToastUtils.showShort(it.errorMsg)
            }) { appUpdateData.value = it }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
