/*
 * Binds each course comment to the comment row layout and shows its pictures in a nested list
 * through a CourseCommentImgAdapter. When the holder has no data binding, the row is left unbound.
 */
package com.cq1080.dfedu.home.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvCourseCommentItemBinding;
import com.cq1080.dfedu.home.course.adapter.CourseCommentImgAdapter;
import com.cq1080.dfedu.home.course.data.CourseCommentContentData;

public class MoreCommentAdapter extends BaseQuickAdapter<CourseCommentContentData, BaseDataBindingHolder<RvCourseCommentItemBinding>> {

    public MoreCommentAdapter() {
        super(R.layout.rv_course_comment_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvCourseCommentItemBinding> helper, CourseCommentContentData item) {
        RvCourseCommentItemBinding binding = helper.getDataBinding();
        if (null != binding) {
            binding.setData(item);

            // A new image adapter is made on every bind and is filled before it is attached, so a
            // recycled row never shows the pictures of an earlier comment.
            CourseCommentImgAdapter adapter = new CourseCommentImgAdapter();
            adapter.setList(item.getPictures());
            binding.rv.setAdapter(adapter);
        }
    }
}
