/*
 * Supplies banner slides from a list of image URL strings, loading each into the banner holder's
 * image view with Glide and a fallback image.
 */
package com.cq1080.dfedu.home.questionset.afterclass;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.cq1080.dfedu.R;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 课后练习二级Tab广告适配器
 */
public class AfterClassBannerAdapter extends BannerImageAdapter<String> {
    /**
     * data must be non-null, since its size is read for the log line during construction.
     */
    public AfterClassBannerAdapter(List<String> data) {
        super(data);
        Log.e("TAG", "AfterClassBannerAdapter: 数据大小-->" + data.size());
    }

    /**
     * The Glide request is bound to the holder's image view, and the same ic_banner_no_img mipmap
     * serves as placeholder and error image.
     */
    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        //图片加载自己实现
        Glide.with(holder.imageView)
                .load(data)
                .placeholder(R.mipmap.ic_banner_no_img)
                .error(R.mipmap.ic_banner_no_img)
                .into(holder.imageView);
    }
}
