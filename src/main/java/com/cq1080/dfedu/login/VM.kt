/*
 * Handles sign-in and password flows for the login screens. A successful login stores the token
 * and the user in MKUtils before emitting the user. Setting a password updates the stored user's
 * isPassword flag. loadHtmlText skips ResponseParser and returns a page's raw text.
 */
package com.cq1080.dfedu.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.common.data.UserInfo
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.common.utils.requestSmsCode
import com.belnorex.common.http.ResponseParser
import com.belnorex.common.utils.MKUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.Response
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.AbstractParser

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val getVerifyCodeStatus = MutableLiveData<Boolean>()

    /** UserInfo on success, the server's message on failure */
    val loginStatus = MutableLiveData<Any>()
    val forgetPasswordStatus = MutableLiveData<Boolean>()
    val setPasswordStatus = MutableLiveData<Boolean>()
    val htmlToText = MutableLiveData<String>()

    fun getVerifyCode(phone: String) = requestSmsCode(disposables, phone, getVerifyCodeStatus)

    /** type 1 密码登录, 2 验证码登录（未注册的手机号自动注册） */
    fun login(type: Int, phone: String, password: String?, code: String?) {
        RxHttp.postForm("/api/login")
            .add("type", type)
            .add("phone", phone)
            .add("password", password)
            .add("code", code)
            .asParser(object : ResponseParser<UserInfo>() {})
            .subscribeIn(disposables, { loginStatus.value = it.errorMsg }) {
                // A missing token is stored as an empty string. Both writes happen before
                // loginStatus is set, so code observing it can read the stored token and user at
                // once.
                MKUtils.encode("token", it.token.orEmpty())
                MKUtils.encode("userInfo", it)
                loginStatus.value = it
            }
    }

    fun forgetPassword(phone: String?, code: String, newPassword: String) {
        RxHttp.postForm("/api/password/reset")
            .add("phone", phone)
            .add("code", code)
            .add("password", newPassword)
            .asParser(object : ResponseParser<Boolean>() {})
            .subscribeIn(disposables, { forgetPasswordStatus.value = false }) {
                // true is posted on any successful response; the parsed Boolean is never read.
                // Every error posts false and shows no message.
                forgetPasswordStatus.value = true
            }
    }

    fun setPassword(password: String) {
        RxHttp.postForm("/api/password/set")
            .add("password", password)
            .asParser(object : ResponseParser<Boolean>() {})
            .subscribeIn(disposables, {
                ToastUtils.showShort(it.errorMsg)
                setPasswordStatus.value = false
            }) {
                // If no user is stored, nothing is written and the call still reports success.
                MKUtils.decodeParcelable("userInfo", UserInfo::class.java)?.let { user ->
                    user.isPassword = true
                    MKUtils.encode("userInfo", user)
                }
                setPasswordStatus.value = true
            }
    }

    /** The page itself (html), not the json envelope */
    fun loadHtmlText(url: String) {
        RxHttp.get(url)
            .asParser(object : AbstractParser<String>() {
                // Reads the whole raw body into one string; body!! throws if the response carries
                // none.
                override fun onParse(response: Response): String = response.body!!.string()
            })
            .subscribeIn(disposables, { ToastUtils.showShort(it.errorMsg) }) { htmlToText.value = it }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
