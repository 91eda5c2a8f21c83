/*
 * Name, phone and address fields, any of which may be null.
 */
package com.cq1080.dfedu.home.mall.data

data class AddressEvent(
    val name :String?,
    val phone :String?,
    val address :String?,
)
