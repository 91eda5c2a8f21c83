/*
 * Binds third-level SelectExamData leaves to the rv_exam_third_item layout, with the ll_cb_click
 * view registered for child clicks that SelectExamSecondAdapter listens to.
 */
package com.cq1080.dfedu.home.questionbank.selectexam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvExamThirdItemBinding;
import com.cq1080.dfedu.home.questionbank.data.SelectExamData;

public class SelectExamThirdAdapter extends BaseQuickAdapter<SelectExamData, BaseDataBindingHolder<RvExamThirdItemBinding>> {
    public SelectExamThirdAdapter() {
        super(R.layout.rv_exam_third_item);
        // Without this registration the child-click listener set by SelectExamSecondAdapter would
        // never fire.
        addChildClickViewIds(R.id.ll_cb_click);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvExamThirdItemBinding> holder, SelectExamData item) {
        RvExamThirdItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setData(item);
        }
    }
}
