package com.cq1080.dfedu.home.mall.data

/**
 * 创建订单的结果，id 为订单id（随后用它发起支付）
 */
data class OrderCreateData(
    val id: Int?
)
