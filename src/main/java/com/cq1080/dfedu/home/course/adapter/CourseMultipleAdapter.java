/*
 * Binds CourseDetailListItem rows for the multiple-course directory list. Each row gets its item
 * through data binding, and the layout decides what is shown.
 */
package com.cq1080.dfedu.home.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvCourseDirMultipleItemBinding;
import com.cq1080.dfedu.home.course.data.CourseDetailListItem;

public class CourseMultipleAdapter extends BaseQuickAdapter<CourseDetailListItem, BaseDataBindingHolder<RvCourseDirMultipleItemBinding>> {

    public CourseMultipleAdapter() {
        super(R.layout.rv_course_dir_multiple_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvCourseDirMultipleItemBinding> holder, CourseDetailListItem item) {
        // A null binding means the row view has no generated binding, and the bind is skipped.
        RvCourseDirMultipleItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(item);
        }
    }
}
