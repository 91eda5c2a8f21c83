/*
 * Pairs a video's address with its display name, and either may be null.
 */
package com.cq1080.dfedu.home.course.data

data class VideoData(val videoUrl: String?, val videoName: String?)
