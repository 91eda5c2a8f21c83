/*
 * Supplies data-binding adapters that turn layout attributes into view updates: a star rating, a
 * three-value progress bar, and Glide image loads cropped to a circle or a rounded rectangle. Each
 * adapter is static so generated binding code can call it. The rating and progress adapters skip
 * the update when a bound value is null, which leaves the view's earlier state in place. The image
 * adapters start a Glide request on every call.
 */
package com.cq1080.dfedu.common

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.cq1080.dfedu.R
import com.cq1080.dfedu.customview.CustomProgressBar
import com.willy.ratingbar.ScaleRatingBar

object BindingAdapter {

    @JvmStatic
    @androidx.databinding.BindingAdapter("starRating")
    fun setStarRating(view: ScaleRatingBar, num: Int?) {
        // A null rating leaves the bar unchanged; for example, 4 is shown as 4.0f.
        num?.let {
            view.rating = num.toFloat()
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("setProgressAll", "setProgressWrong", "setProgressRight")
    fun setWrongProgress(view: CustomProgressBar, allData: Int?, wrongData: Int?, rightData: Int?) {
        // All three counts must be non-null before they are passed together in one call; if any is
        // null, the bar keeps its old data.
        if (allData != null && wrongData != null && rightData != null) {
            view.setBarData(allData, wrongData, rightData)
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("imgRoundByUrl")
    fun setImgRoundByUrl(view: ImageView, url: String?) {
        // The same no-image picture shows while loading and on failure, and CircleCrop clips the
        // result to a circle.
        Glide.with(view.context)
            .load(url)
            .placeholder(R.mipmap.ic_rank_no_img)
            .error(R.mipmap.ic_rank_no_img)
            .apply(bitmapTransform(CircleCrop()))
            .into(view)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("imgRoundById")
    fun setImgRoundById(view: ImageView, resId: Int?) {
        // This loads a resource id instead of a URL, with the same circular crop but no
        // placeholder or error image.
        Glide.with(view.context)
            .load(resId)
            .apply(bitmapTransform(CircleCrop()))
            .into(view)
    }

    /**
     * url:图片链接
     * radius：矩形圆角，默认30
     * mode：占位图，0：问题集,1:周边商城,2:课后,其他:订单
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter(
        "imgRadiusUrl", "radius", "mode", requireAll = false
    )
    /**
     * With requireAll = false, a layout may set any subset of the attributes: a missing radius
     * falls back to 30 and a missing mode takes the else branch.
     */
    fun setImgRoundedRectangleByUrl(
        view: ImageView,
        url: String?,
        radius: Int?,
        mode: Int?
    ) {

        Glide.with(view.context)
            .load(url)
            .placeholder(
                when (mode) {
                    // The placeholder and the error image use the same mode mapping; for example,
                    // mode 1 gives the mall picture, while null or 5 gives the order picture.
                    0 -> {
                        R.mipmap.ic_question_set_no_img
                    }
                    1 -> {
                        R.mipmap.ic_mall_no_img
                    }
                    2 -> {
                        R.mipmap.ic_after_class_no_img
                    }
                    else -> {
                        R.mipmap.ic_order_no_img
                    }
                }
            )
            .error(
                when (mode) {
                    0 -> {
                        R.mipmap.ic_question_set_no_img
                    }
                    1 -> {
                        R.mipmap.ic_mall_no_img
                    }
                    2 -> {
                        R.mipmap.ic_after_class_no_img
                    }
                    else -> {
                        R.mipmap.ic_order_no_img
                    }

                }
            )
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(radius ?: 30)))
            .into(view)
    }
}
