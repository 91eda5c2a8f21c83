/*
 * Fills each rv_dialog_switch_video_item row by setting its VideoData on the row's data binding; a
 * row without a binding is left as inflated. SwitchVideoTypeDialog uses it as its list adapter.
 */
package com.cq1080.dfedu.home.course;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvDialogSwitchVideoItemBinding;
import com.cq1080.dfedu.home.course.data.VideoData;

public class SwitchVideoAdapter extends BaseQuickAdapter<VideoData, BaseDataBindingHolder<RvDialogSwitchVideoItemBinding>> {

    public SwitchVideoAdapter() {
        super(R.layout.rv_dialog_switch_video_item);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<RvDialogSwitchVideoItemBinding> holder, VideoData videoData) {
        RvDialogSwitchVideoItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(videoData);
        }
    }
}
