/*
 * Renders one comment picture per row by handing its URL string to the row's data binding. It
 * serves as the inner list that CourseCommentAdapter builds for each comment.
 */
package com.cq1080.dfedu.home.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvCourseCommentImgItemBinding;

public class CourseCommentImgAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<RvCourseCommentImgItemBinding>> {

    public CourseCommentImgAdapter() {
        super(R.layout.rv_course_comment_img_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvCourseCommentImgItemBinding> holder, String item) {
        // getDataBinding can return null, and the bind is skipped in that case.
        RvCourseCommentImgItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(item);
        }
    }
}
