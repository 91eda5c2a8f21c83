/*
 * Bundles a video's id, name, cover picture and second value with a list of videos.
 */
package com.cq1080.dfedu.home.course.data

data class VideoEvent(val videoId:Int, val videoName:String, val coverPicture:String, val second:Int, val videoList: List<VideoData>)
