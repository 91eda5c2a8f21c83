/*
 * Binds each collected item to the rv_user_collect_course_item layout through data binding;
 * UserCollectFragment uses this one adapter for every tab, not only courses.
 */
package com.cq1080.dfedu.home.mine.usercollect;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvUserCollectCourseItemBinding;
import com.cq1080.dfedu.home.mine.data.UserCollectContentItem;

public class UserCollectCourseAdapter extends BaseQuickAdapter<UserCollectContentItem, BaseDataBindingHolder<RvUserCollectCourseItemBinding>> {

    public UserCollectCourseAdapter() {
        super(R.layout.rv_user_collect_course_item);
        // Registering iv_start sends its taps to the child-click listener, where
        // UserCollectFragment cancels that collection.
        addChildClickViewIds(R.id.iv_start);

    }

    @Override
    protected void convert(BaseDataBindingHolder<RvUserCollectCourseItemBinding> holder, UserCollectContentItem item) {

        RvUserCollectCourseItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setData(item);
        }

    }
}
