/*
 * Binds each UserCourseContentItem to an rv_user_course_item row through data binding.
 */
package com.cq1080.dfedu.home.mine.usercourse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvUserCourseItemBinding;
import com.cq1080.dfedu.home.mine.data.UserCourseContentItem;

public class UserCourseAdapter extends BaseQuickAdapter<UserCourseContentItem, BaseDataBindingHolder<RvUserCourseItemBinding>> {
    public UserCourseAdapter() {
        super(R.layout.rv_user_course_item);

        // Registers btn_learn_now so that its taps reach the item-child click listener set by
        // UserCourseActivity; taps elsewhere on the row don't reach that listener.
        addChildClickViewIds(R.id.btn_learn_now);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvUserCourseItemBinding> baseDataBindingHolder, UserCourseContentItem userCourseContentItem) {
        RvUserCourseItemBinding binding = baseDataBindingHolder.getDataBinding();
        // A holder without a data binding is skipped instead of throwing, and that row stays
        // unbound.
        if(binding != null) binding.setData(userCourseContentItem);
    }
}
