/*
 * Binds each UserExamContentData to an rv_user_exam_item row through data binding.
 */
package com.cq1080.dfedu.home.mine.userexam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvUserExamItemBinding;
import com.cq1080.dfedu.home.mine.data.UserExamContentData;

public class UserExamAdapter extends BaseQuickAdapter<UserExamContentData, BaseDataBindingHolder<RvUserExamItemBinding>> {
    public UserExamAdapter() {
        super(R.layout.rv_user_exam_item);

        // Taps on btn_learn_now go to the item-child click listener that UserExamActivity sets;
        // other parts of the row aren't registered.
        addChildClickViewIds(R.id.btn_learn_now);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvUserExamItemBinding> baseDataBindingHolder, UserExamContentData userExamContentData) {
        RvUserExamItemBinding binding = baseDataBindingHolder.getDataBinding();
        // The null check keeps a holder without a data binding from throwing; that row is left
        // unbound.
        if(binding != null) binding.setData(userExamContentData);
    }
}
