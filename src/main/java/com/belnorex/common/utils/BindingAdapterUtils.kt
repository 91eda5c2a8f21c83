/*
 * Binding adapters that layouts reach through four custom attributes, each a static method that
 * generated bindings call with the bound value.
 */
package com.belnorex.common.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object BindingAdapterUtils {

    @JvmStatic
    @BindingAdapter("textHtml")
    fun setTextHtml(view: TextView, html: String?) {
        // A null html becomes empty text, and legacy mode separates block elements with blank
        // lines.
        view.text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    @JvmStatic
    @BindingAdapter("imgURL")
    fun setImgURL(view: ImageView, url: String?) {
        Glide.with(view.context).load(url).into(view)
    }

    /** 背景资源，null 时去掉背景 */
    @JvmStatic
    @BindingAdapter("backgroundValue")
    fun setBackgroundValue(view: View, resId: Int?) {
        if (resId != null) view.setBackgroundResource(resId) else view.background = null
    }

    @JvmStatic
    @BindingAdapter("textColorValue")
    fun setTextColorValue(view: TextView, color: Int) {
        // color is a color value passed straight to setTextColor, not a resource id.
        view.setTextColor(color)
    }
}
