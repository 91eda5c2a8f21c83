/*
 * Binds each course comment row to its data and, when the comment has pictures, fills a nested
 * image list whose taps open a full-screen image viewer. Each bind creates a fresh
 * CourseCommentImgAdapter, and the viewer reads both its URLs and its source thumbnails from that
 * inner adapter.
 */
package com.cq1080.dfedu.home.course.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.RvCourseCommentItemBinding;
import com.cq1080.dfedu.home.course.data.CourseCommentContentData;
import com.lxj.xpopup.XPopup;
import com.belnorex.common.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CourseCommentAdapter extends BaseQuickAdapter<CourseCommentContentData, BaseDataBindingHolder<RvCourseCommentItemBinding>> {

    /**
     * Kept only to build the XPopup viewer when a thumbnail is tapped.
     */
    private final Context context;

    public CourseCommentAdapter(Context context) {
        super(R.layout.rv_course_comment_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvCourseCommentItemBinding> holder, CourseCommentContentData item) {
        RvCourseCommentItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(item);
            // When pictures is null no inner adapter is created, so no image click handler is set
            // for that row.
            if (item.getPictures() != null) {
                CourseCommentImgAdapter adapter = new CourseCommentImgAdapter();
                adapter.setList(item.getPictures());
                binding.rv.setAdapter(adapter);
                // The tap is passed through NoDoubleClickUtils.itemClick before the viewer is
                // built.
                adapter.setOnItemClickListener((adapter1, view, position) -> NoDoubleClickUtils.itemClick(() -> {
                    // 上一个界面的ImageView，用于xpopup的动画过渡
                    ImageView ivCommentSmallImg = view.findViewById(R.id.iv_comment_small_img);
                    List<String> data = adapter.getData();

                    // The viewer takes a List<Object>, so the String URLs are copied into a new
                    // list.
                    List<Object> list = new ArrayList<>(data);
                    // As the user pages to image i, the callback points the viewer's source view
                    // at the i-th child of the inner RecyclerView, so the closing animation
                    // targets that thumbnail.
                    new XPopup.Builder(context)
                            .asImageViewer(ivCommentSmallImg, position, list,
                                    (popupView, i) -> popupView.updateSrcView((ImageView) adapter.getRecyclerView().getChildAt(i)),
                                    new ImageLoader())
                            .show();
                }));
            }
        }
    }
}
