/*
 * Banner adapter for plain image URL strings. It uses the same Glide chain as the BannerDataItem
 * banner: a no-image placeholder and error image, and 30-pixel rounded corners.
 */
package com.cq1080.dfedu.home.questionbank

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cq1080.dfedu.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class BannerImgAdapter(imgList: List<String>) :
    BannerImageAdapter<String>(imgList) {


    override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
        // Nothing is bound when the holder is null. A null URL string fails the load and leaves
        // the fallback picture.
        if (holder != null) {
            Glide.with(holder.imageView)
                .load(data)
                .placeholder(R.mipmap.ic_banner_no_img)
                .error(R.mipmap.ic_banner_no_img)
                .apply( RequestOptions.bitmapTransform(RoundedCorners(30)))
                .into(holder.imageView)
        }
    }

}
