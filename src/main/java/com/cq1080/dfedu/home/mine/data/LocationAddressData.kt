/*
 * Holds one location result: getName returns its title, and getAllAddress joins provinceName,
 * cityName, adName and snippet with no separators.
 */
package com.cq1080.dfedu.home.mine.data

data class LocationAddressData(
    val provinceName: String,
    val cityName: String,
    val adName: String,
    val title: String,
    val snippet: String,
    var showLocationIcon: Boolean
) {
    fun getName(): String {
        return title
    }

    fun getAllAddress(): String {
        return "${provinceName}${cityName}${adName}${snippet}"
    }
}
