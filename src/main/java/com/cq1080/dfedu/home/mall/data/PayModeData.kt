/*
 * Holds one payment option: an Int icon, a name and a mutable checked flag.
 */
package com.cq1080.dfedu.home.mall.data

data class PayModeData(
    var payModeIcon: Int,
    var payModeName: String,
    var payIsChecked: Boolean
)
