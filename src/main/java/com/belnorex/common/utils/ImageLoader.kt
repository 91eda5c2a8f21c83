/*
 * Loads viewer images with Glide and hands back downloaded files.
 */
package com.belnorex.common.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File

/**
 * XPopup 大图浏览的图片加载
 */
class ImageLoader : XPopupImageLoader {

    override fun loadImage(position: Int, url: Any, imageView: ImageView) {
        Glide.with(imageView).load(url).into(imageView)
    }

    override fun getImageFile(context: Context, uri: Any): File? = try {
        // get() blocks until the download ends, so it belongs off the main thread, and any
        // exception, including Glide's main-thread check, yields null.
        Glide.with(context).downloadOnly().load(uri).submit().get()
    } catch (e: Exception) {
        null
    }
}
