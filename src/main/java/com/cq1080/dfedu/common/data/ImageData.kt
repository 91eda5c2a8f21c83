/*
 * Pairs an image URL with its description text; both fields are non-null and mutable.
 */
package com.cq1080.dfedu.common.data

data class ImageData(
    var url: String,
    var imgDes: String
)
