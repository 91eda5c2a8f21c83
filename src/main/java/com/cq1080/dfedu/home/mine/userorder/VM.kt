/*
 * Backs the order screens. It loads paged orders filtered by tab, cancels an order with a reason,
 * confirms receipt, pays by Alipay or WeChat, loads cancel reasons, and posts a review with
 * pictures. Tab indexes map to server status names through ORDER_STATUS. A review first sends its
 * pictures through uploadIfLocal and only then posts the form, so the whole chain succeeds or
 * fails as one and drives submitResult.
 */
package com.cq1080.dfedu.home.mine.userorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.postPage
import com.cq1080.dfedu.common.utils.postPageError
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.common.utils.uploadIfLocal
import com.cq1080.dfedu.home.mall.requestOrderPay
import com.cq1080.dfedu.home.mine.data.SubmitCommentData
import com.cq1080.dfedu.home.mine.data.UserOrderCancelContentItem
import com.cq1080.dfedu.home.mine.data.UserOrderCancelData
import com.cq1080.dfedu.home.mine.data.UserOrderContentItem
import com.cq1080.dfedu.home.mine.data.UserOrderData
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val userOrderList = MutableLiveData<Map<Boolean, List<UserOrderContentItem>>>()
    val loadMoreResult = MutableLiveData<Boolean>()
    val nullDataError = MutableLiveData<String>()
    val userOrderCancelStatus = MutableLiveData<Boolean>()
    val userOrderConfirmStatus = MutableLiveData<Boolean>()
    val orderAliPayBack = MutableLiveData<String>()
    val orderWxPayBack = MutableLiveData<String>()
    val userOrderCancel = MutableLiveData<List<UserOrderCancelContentItem>>()
    val submitResult = MutableLiveData<Boolean>()

    /** status 为订单页的标签：0 全部, 1 待付款, 2 待发货, 3 待收货, 4 已完成 */
    fun loadUserOrder(loadMore: Boolean, status: Int, page: Int) {
        RxHttp.get("/api/user/orders")
            .add("orderStatus", ORDER_STATUS.getOrNull(status))
            .add("page", page)
            .add("size", 10)
            .asParser(object : ResponseParser<UserOrderData>() {})
            .subscribeIn(disposables, { userOrderList.postPageError(loadMore, it, nullDataError, "暂无订单") }) {
                userOrderList.postPage(loadMore, it.content, it.last, loadMoreResult, nullDataError, "暂无订单")
            }
    }

    fun submitCancelOrder(orderId: Int?, reason: String?) {
        // Any success posts true whatever the body says, and any failure posts false. The error
        // itself is not shown here.
        RxHttp.postForm("/api/order/cancel")
            .add("orderId", orderId)
            .add("reason", reason)
            .asParser(object : ResponseParser<Boolean>() {})
            .subscribeIn(disposables, { userOrderCancelStatus.value = false }) { userOrderCancelStatus.value = true }
    }

    /** 确认收货 */
    fun submitConfirmOrder(orderId: Int?) {
        // Same pattern as cancelling: true on success, false on any failure.
        RxHttp.postForm("/api/order/confirm")
            .add("orderId", orderId)
            .asParser(object : ResponseParser<Boolean>() {})
            .subscribeIn(disposables, { userOrderConfirmStatus.value = false }) { userOrderConfirmStatus.value = true }
    }

    /** payIndex 0 支付宝, 1 微信 */
    fun setOrderPay(orderId: Int?, payIndex: Int) = requestOrderPay(disposables, orderId, payIndex, orderAliPayBack, orderWxPayBack)

    /** 取消订单的理由 */
    fun loadOrderCancelWhy() {
        RxHttp.get("/api/order/cancel-reasons")
            .asParser(object : ResponseParser<UserOrderCancelData>() {})
            .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) {
                val content = it.content
                // Null or empty content counts as having no reasons and posts the no-data text.
                if (content.isNullOrEmpty()) nullDataError.value = "暂无数据" else userOrderCancel.value = content
            }
    }

    fun submitOrderComment(data: SubmitCommentData) {
        // The review request is built inside flatMap, so it is sent only after uploadIfLocal emits
        // the picture URLs. If the upload fails, nothing is posted and the failure block runs.
        // When data.pictures is null, the pictures field is null; otherwise the emitted URLs are
        // comma-joined, so two URLs become "url1,url2".
        uploadIfLocal(data.pictures).flatMap { urls ->
          RxHttp.postForm("/api/order/comment")
            .add("orderId", data.orderId)
            .add("content", data.content)
            .add("level", data.level)
            .add("serviceLevel", data.serviceLevel)
            .add("shipLevel", data.shipLevel)
            .add("pictures", data.pictures?.let { urls.joinToString(",") })
            .asParser(object : ResponseParser<Boolean>() {})
        }
            .subscribeIn(disposables, {
                ToastUtils.showShort(it.errorMsg)
                // Set after the toast, so submitResult is false for both upload and post failures.
                submitResult.value = false
            }) { submitResult.value = true }
    }

    override fun onCleared() {
        disposables.clear()
    }

    private companion object {
        /**
         * The index is the tab: 0 is all orders (null, no filter), then 1 PENDING_PAYMENT through
         * 4 COMPLETE.
         */
        val ORDER_STATUS = listOf(null, "PENDING_PAYMENT", "PENDING_SHIP", "PENDING_RECEIPT", "COMPLETE")
    }
}
