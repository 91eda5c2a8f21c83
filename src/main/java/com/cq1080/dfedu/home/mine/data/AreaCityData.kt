/*
 * Groups a required hot-city list with a province list that may be null.
 */
package com.cq1080.dfedu.home.mine.data

import com.cq1080.dfedu.common.data.ProvinceData

data class AreaCityData(
    val hotCityList: List<HotCityData>,
    val provinceList: List<ProvinceData>?
)
