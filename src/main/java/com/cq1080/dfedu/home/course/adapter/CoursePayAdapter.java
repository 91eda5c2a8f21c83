/*
 * Binds paid course items to their rows and registers tv_register_now as a child click view.
 * Register taps then reach the host through the adapter's child click listener.
 */
package com.cq1080.dfedu.home.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvCoursePayItemBinding;
import com.cq1080.dfedu.home.course.data.CourseContentItem;

public class CoursePayAdapter extends BaseQuickAdapter<CourseContentItem, BaseDataBindingHolder<RvCoursePayItemBinding>> {

    public CoursePayAdapter() {
        super(R.layout.rv_course_pay_item);
        addChildClickViewIds(R.id.tv_register_now);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvCoursePayItemBinding> holder, CourseContentItem item) {
        // A null binding skips the bind for that row.
        RvCoursePayItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(item);
        }
    }
}
