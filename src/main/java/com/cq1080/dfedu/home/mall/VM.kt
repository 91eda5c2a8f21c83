/*
 * Backs the mall screens: categories, paged goods, goods detail, comments, coupons, referral code,
 * collecting, and order creation and payment. Each is one RxHttp request whose result lands in a
 * LiveData. All four collect calls go through collect and share goodsCollectStatus. Payment takes
 * two calls: setGoodsOrder posts goodsOrderCreate, and setOrderPay is then called with an order
 * id. requestOrderPay is top-level, so it can be driven with any disposables and LiveData.
 */
package com.cq1080.dfedu.home.mall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.postPage
import com.cq1080.dfedu.common.utils.postPageError
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.course.data.CourseCommentContentData
import com.cq1080.dfedu.home.mall.data.AvailableCouponData
import com.cq1080.dfedu.home.mall.data.GoodsDetailData
import com.cq1080.dfedu.home.mall.data.GoodsMoreCommentData
import com.cq1080.dfedu.home.mall.data.MallCategoryData
import com.cq1080.dfedu.home.mall.data.MallCategoryDataItem
import com.cq1080.dfedu.home.mall.data.MallGoodsContentData
import com.cq1080.dfedu.home.mall.data.MallGoodsData
import com.cq1080.dfedu.home.mall.data.OrderCreateData
import com.cq1080.dfedu.home.mall.data.SubmitOrderInfo
import com.cq1080.dfedu.common.utils.requestCollect
import com.google.gson.JsonObject
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val mallCategoryList = MutableLiveData<List<MallCategoryDataItem>>()
    val mallGoodsList = MutableLiveData<Map<Boolean, List<MallGoodsContentData>>>()
    val loadMoreResult = MutableLiveData<Boolean>()
    val nullDataError = MutableLiveData<String>()
    val goodsDetail = MutableLiveData<GoodsDetailData>()
    val goodsCollectStatus = MutableLiveData<Boolean>()
    val goodsMoreComment = MutableLiveData<List<CourseCommentContentData>>()
    val availableCouponList = MutableLiveData<List<AvailableCouponData>>()
    val systemCode = MutableLiveData<String>()

    /** 新建的订单（只用其 id 发起支付） */
    val goodsOrderCreate = MutableLiveData<OrderCreateData>()

    /** 支付宝的订单串 */
    val orderAliPayBack = MutableLiveData<String>()

    /** 微信支付参数（WxResData 的 json） */
    val orderWxPayBack = MutableLiveData<String>()

    fun loadMallCategory() {
        RxHttp.get("/api/mall/categories")
            .asParser(object : ResponseParser<MallCategoryData>() {})
            .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) {
                // An empty category list goes to nullDataError, and mallCategoryList keeps its
                // previous value.
                if (it.isEmpty()) nullDataError.value = "暂无商品" else mallCategoryList.value = it
            }
    }

    fun loadGoodsById(loadMore: Boolean, categoryId: Int, page: Int) {
        RxHttp.get("/api/mall/goods")
            .add("categoryId", categoryId)
            .add("page", page)
            .add("size", 10)
            .asParser(object : ResponseParser<MallGoodsData>() {})
            .subscribeIn(disposables, { mallGoodsList.postPageError(loadMore, it, nullDataError, "暂无商品") }) {
                mallGoodsList.postPage(loadMore, it.content, it.last, loadMoreResult, nullDataError, "暂无商品")
            }
    }

    fun loadGoodsDetail(goodsId: Int) {
        RxHttp.get("/api/mall/goods/detail")
            .add("goodsId", goodsId)
            .asParser(object : ResponseParser<GoodsDetailData>() {})
            .subscribeIn(disposables, { ToastUtils.showShort(it.errorMsg) }) { goodsDetail.value = it }
    }

    fun setCollectGoodsStatus(goodsId: Int) = collect("COMMODITY", goodsId)

    /** 题库章节（系统） */
    fun setCollectSystem(id: Int?) = collect("SYSTEM", id)

    /** 题集 */
    fun setCollectSetSystem(id: Int?) = collect("QUESTION_SET", id)

    fun setCollectCourse(id: Int?) = collect("COURSE", id)

    /** 收藏或取消收藏 */
    private fun collect(type: String, id: Int?) = requestCollect(disposables, type, id, goodsCollectStatus)

    /** 题库章节（系统）的评价 */
    fun loadSystemComment(systemId: Int) = loadComment("/api/chapters/comments", "systemId", systemId)

    /** 商品的全部评价 */
    fun loadMoreComment(goodsId: Int) = loadComment("/api/mall/goods/comments", "goodsId", goodsId)

    /**
     * Both comment kinds land in goodsMoreComment, always page 0 with 50 items, and a null or
     * empty list sets "暂无评价" instead.
     */
    private fun loadComment(url: String, key: String, id: Int) {
        RxHttp.get(url)
            .add(key, id)
            .add("page", 0)
            .add("size", 50)
            .asParser(object : ResponseParser<GoodsMoreCommentData>() {})
            .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) {
                val content = it.content
                if (content.isNullOrEmpty()) nullDataError.value = "暂无评价" else goodsMoreComment.value = content
            }
    }

    /** 可用于该价格的优惠券 */
    fun loadAvailableCoupon(price: Float?) {
        RxHttp.get("/api/user/coupons/available")
            .add("price", price)
            .asParser(object : ResponseParser<List<AvailableCouponData>>() {})
            .subscribeIn(disposables) { availableCouponList.value = it }
    }

    /** 平台推荐码 */
    fun loadSystemCode() {
        RxHttp.get("/api/order/referral-code")
            .asParser(object : ResponseParser<String>() {})
            .subscribeIn(disposables) { systemCode.value = it }
    }

    fun setGoodsOrder(info: SubmitOrderInfo) {
        RxHttp.postForm("/api/order")
            .add("commodityId", info.commodityId)
            .add("couponId", info.couponId)
            .add("invitationCode", info.invitationCode)
            .add("orderType", info.orderType)
            .add("userAddress", info.userAddress)
            .add("userName", info.userName)
            .add("userPhone", info.userPhone)
            .asParser(object : ResponseParser<OrderCreateData>() {})
            .subscribeIn(disposables, { ToastUtils.showShort(it.errorMsg) }) { goodsOrderCreate.value = it }
    }

    /** payIndex 0 支付宝, 1 微信 */
    fun setOrderPay(orderId: Int?, payIndex: Int) = requestOrderPay(disposables, orderId, payIndex, orderAliPayBack, orderWxPayBack)

    override fun onCleared() {
        disposables.clear()
    }
}

/**
 * Asks the server to pay an order (payIndex 0 支付宝, 1 微信) and posts what the pay app needs: Alipay's order
 * string, or WeChat's pay request as JSON. Used by the order screen and by my orders.
 */
internal fun requestOrderPay(
    disposables: CompositeDisposable, orderId: Int?, payIndex: Int,
    aliPayBack: MutableLiveData<String>, wxPayBack: MutableLiveData<String>
) {
    val request = RxHttp.postForm("/api/order/pay")
        .add("orderId", orderId)
        .add("payMethod", if (payIndex == 0) "ALIPAY" else "WECHAT")
    // One toast handler is shared by both branches.
    val onError: (Throwable) -> Unit = { ToastUtils.showShort(it.errorMsg) }
    if (payIndex == 0) {
        // The parser depends on the method: Alipay's reply is read as a String, and WeChat's as a
        // JsonObject that toString turns back into JSON text.
        request.asParser(object : ResponseParser<String>() {})
            .subscribeIn(disposables, onError) { aliPayBack.value = it }
    } else {
        request.asParser(object : ResponseParser<JsonObject>() {})
            .subscribeIn(disposables, onError) { wxPayBack.value = it.toString() }
    }
}
