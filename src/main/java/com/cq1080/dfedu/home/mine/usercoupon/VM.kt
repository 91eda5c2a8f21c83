/*
 * Loads the user's coupons by status and the coupons open for claiming, and claims one. Both lists
 * are fetched as a single page of up to 100, so there is no load-more state. Empty or null
 * content, like a failed request, goes to the shared nullDataError instead of the list.
 */
package com.cq1080.dfedu.home.mine.usercoupon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.mine.data.UserCouponContentItem
import com.cq1080.dfedu.home.mine.data.UserCouponData
import com.cq1080.dfedu.home.mine.data.UserGetCouponCenterData
import com.cq1080.dfedu.home.mine.data.UserGetCouponData
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val userCouponList = MutableLiveData<List<UserCouponContentItem>>()
    val userGetCouponList = MutableLiveData<List<UserGetCouponCenterData>>()
    val receiveCouponStatus = MutableLiveData<Boolean>()
    /**
     * Shared by both lists, so an empty owned list and an empty claim center post to the same
     * LiveData.
     */
    val nullDataError = MutableLiveData<String>()

    /** status 1 未使用, 2 已使用, 3 已过期；整张列表一次取回 */
    fun loadUserCouponList(status: Int) {
        // Always asks for page 0 with size 100. A user with more than 100 coupons in one status
        // sees only the first 100.
        RxHttp.get("/api/user/coupons")
            .add("status", status)
            .add("page", 0)
            .add("size", 100)
            .asParser(object : ResponseParser<UserCouponData>() {})
            .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) {
                val content = it.content
                // content may be null. isNullOrEmpty treats null and an empty list alike and posts
                // the empty text.
                if (content.isNullOrEmpty()) nullDataError.value = "暂无优惠券" else userCouponList.value = content
            }
    }

    /** 领券中心 */
    fun loadUserGetCouponList() {
        RxHttp.get("/api/coupons")
            .add("page", 0)
            .add("size", 100)
            .asParser(object : ResponseParser<UserGetCouponData>() {})
            .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) {
                val content = it.content
                if (content.isNullOrEmpty()) nullDataError.value = "暂无优惠券" else userGetCouponList.value = content
            }
    }

    fun receiveCoupon(couponId: Int?) {
        // Failure posts false and success posts true; the Boolean body is not read.
        RxHttp.postForm("/api/coupons/receive")
            .add("couponId", couponId)
            .asParser(object : ResponseParser<Boolean>() {})
            .subscribeIn(disposables, { receiveCouponStatus.value = false }) { receiveCouponStatus.value = true }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
