package com.belnorex.common.http

import android.util.Log
import com.belnorex.common.utils.MKUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.param.RxHttp

/**
 * Every request made through RxHttp passes through the hook set in init, so init must run before
 * the first request.
 */
object RXHttpManager {
    private const val TAG = "TAG"

    fun init() {
        RxHttp.init(
            OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build(), true
        )
        // 每个请求都带上 appToken 请求头
        RxHttp.setOnParamAssembly { p: Param<*> ->
            val method = p.method
            // The token is read on each request, so a newly saved token is used without calling
            // init again.
            val token: String? = MKUtils.decodeString("token")
            if (method.isGet) { //Get请求
                Log.e(TAG, "----------GET----------")
            } else if (method.isPost) { //Post请求
                Log.e(TAG, "----------POST----------")
            }
            // The header is added for every method, not only GET and POST; the branches above only
            // log.
            p.addHeader("appToken", token)
        }
    }
}
