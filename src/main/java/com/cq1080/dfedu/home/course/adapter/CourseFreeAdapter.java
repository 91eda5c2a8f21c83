/*
 * Shows free course content items, one per row, by setting each CourseContentItem on the row's
 * data binding. No child click views are registered here.
 */
package com.cq1080.dfedu.home.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvCourseFreeItemBinding;
import com.cq1080.dfedu.home.course.data.CourseContentItem;

public class CourseFreeAdapter extends BaseQuickAdapter<CourseContentItem, BaseDataBindingHolder<RvCourseFreeItemBinding>> {

    public CourseFreeAdapter() {
        super(R.layout.rv_course_free_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvCourseFreeItemBinding> holder, CourseContentItem item) {
        // A null binding skips the bind, which leaves the recycled row showing its previous item.
        RvCourseFreeItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(item);
        }
    }
}
