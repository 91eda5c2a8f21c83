/*
 * Banner adapter that loads each BannerDataItem's pictureUrl into the holder's image view with
 * Glide. It shows the no-image picture while loading and on failure, and rounds corners with a
 * 30-pixel radius.
 */
package com.cq1080.dfedu.home.questionbank

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cq1080.dfedu.R
import com.cq1080.dfedu.home.questionbank.data.BannerDataItem
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class BannerHomePageAdapter(list: List<BannerDataItem>) :
    BannerImageAdapter<BannerDataItem>(list) {
    override fun onBindView(
        holder: BannerImageHolder?,
        data: BannerDataItem?,
        position: Int,
        size: Int
    ) {
        // A null holder skips binding. A null data item gives Glide a null model, which it treats
        // as a failed load, so the placeholder image stays.
        if (holder != null) {
            Glide.with(holder.imageView)
                .load(data?.pictureUrl)
                .placeholder(R.mipmap.ic_banner_no_img)
                .error(R.mipmap.ic_banner_no_img)
                .apply( RequestOptions.bitmapTransform(RoundedCorners(30)))
                .into(holder.imageView)
        }
    }

}
