/*
 * Sets up RxHttp's shared client and request hook. init builds an OkHttpClient with 20-second
 * connect, read and write timeouts and an interceptor that sends every request to baseUrl, then
 * sets baseUrl as the default domain and registers a hook that adds the stored token to each
 * assembled request. Requests built before init runs get neither the interceptor nor the header.
 */
package com.belnorex.common.http

import android.util.Log
import com.belnorex.common.utils.MKUtils
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.param.RxHttp

object RXHttpManager {
    private const val TAG = "TAG"

    /** 后台地址：系统属性 dfedu.baseUrl，默认本机 */
    val baseUrl: String
        get() = System.getProperty("dfedu.baseUrl", "http://127.0.0.1:8080")

    fun init() {
        RxHttp.init(
            OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                // 页面链接（如 https://app.example/pages/...）也发往后台地址
                .addInterceptor { chain ->
                    val base = baseUrl.toHttpUrl()
                    val url = chain.request().url.newBuilder()
                        .scheme(base.scheme).host(base.host).port(base.port).build()
                    chain.proceed(chain.request().newBuilder().url(url).build())
                }
                .build(), true
        )
        RxHttp.setDomain(baseUrl)
        // 每个请求都带上 appToken 请求头
        RxHttp.setOnParamAssembly { p: Param<*> ->
            val method = p.method
            // Read on each request, so a token saved after init is still sent.
            val token: String? = MKUtils.decodeString("token")
            if (method.isGet) { //Get请求
                Log.e(TAG, "----------GET----------")
            } else if (method.isPost) { //Post请求
                Log.e(TAG, "----------POST----------")
            }
            p.addHeader("appToken", token)
        }
    }
}
