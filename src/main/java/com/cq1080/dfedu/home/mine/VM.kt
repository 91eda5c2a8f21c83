/*
 * Backs the personal page: the customer-service phone, user info through requestUserInfo, and the
 * coupons usable for a given price. Each result goes to its LiveData, and all requests share
 * disposables that onCleared clears.
 */
package com.cq1080.dfedu.home.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cq1080.dfedu.common.data.UserInfo
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.mall.data.AvailableCouponData
import com.cq1080.dfedu.common.utils.requestUserInfo
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    // The JVM getter is renamed: getPhone() is the load method.
    @get:JvmName("getPhoneData")
    val phone = MutableLiveData<String>()
    val info = MutableLiveData<UserInfo>()
    val nullDataError = MutableLiveData<String>()
    val availableCouponList = MutableLiveData<List<AvailableCouponData>>()

    /** 客服电话 */
    fun getPhone() {
        RxHttp.get("/api/service/phone")
            .asParser(object : ResponseParser<String>() {})
            .subscribeIn(disposables) { phone.value = it }
    }

    fun info() = requestUserInfo(disposables, info)

    /** 可用于该价格的优惠券 */
    fun loadAvailableCoupon(price: Float?) {
        RxHttp.get("/api/user/coupons/available")
            .add("price", price)
            .asParser(object : ResponseParser<List<AvailableCouponData>>() {})
            .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) {
                // An empty list sets "暂无可用优惠券" on nullDataError rather than posting an empty list.
                if (it.isEmpty()) nullDataError.value = "暂无可用优惠券" else availableCouponList.value = it
            }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
