/*
 * Read-only holder for a coupon's id, title, price and usePrice, all of them nullable.
 */
package com.cq1080.dfedu.home.mall.data

data class CouponEvent(
    val id: Int?,
    val title: String?,
    val price: Int?,
    val usePrice: Int?
)
