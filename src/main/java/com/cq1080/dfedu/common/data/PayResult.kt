package com.cq1080.dfedu.common.data

/**
 * 支付宝 PayTask.payV2 返回的结果，resultStatus 为 "9000" 表示支付成功
 */
class PayResult(rawResult: Map<String, String>?) {

    val resultStatus: String? = rawResult?.get("resultStatus")

    val result: String? = rawResult?.get("result")
}
