/*
 * Binds each ItemData, a name plus a checked flag, to the rv_select_exam_item layout through data
 * binding, so the checked state set by SelectExamActivity reaches the row only through this
 * binding.
 */
package com.cq1080.dfedu.home.questionbank.selectexam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvSelectExamItemBinding;
import com.cq1080.dfedu.home.questionbank.data.ItemData;

public class SelectExamMenuAdapter extends BaseQuickAdapter<ItemData, BaseDataBindingHolder<RvSelectExamItemBinding>> {
    public SelectExamMenuAdapter() {
        super(R.layout.rv_select_exam_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvSelectExamItemBinding> holder, ItemData item) {
        RvSelectExamItemBinding dataBinding = holder.getDataBinding();
        // Rows with no data binding are left exactly as inflated.
        if (dataBinding != null) {
            dataBinding.setData(item);
        }
    }
}
