/*
 * Groups seven immutable string values: a signature plus prepay, partner, app, package, timestamp
 * and nonce fields.
 */
package com.cq1080.dfedu.common.data

data class WxResData(
    val sign: String,
    val prepayId: String,
    val partnerId: String,
    val appId: String,
    val packageValue: String,
    val timeStamp: String,
    val nonceStr: String
)
