/*
 * Binds each answer option into the rv_answer_choose_item row through data binding, and registers
 * the ll_cb_click view so that taps on it reach the adapter's child-click listener with the item
 * position.
 */
package com.cq1080.dfedu.home.answer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvAnswerChooseItemBinding;
import com.cq1080.dfedu.home.answer.data.AnswerChooseItem;

/**
 * 答题选项的适配器
 * projectName：dfedu
 */
public class AnswerChooseAdapter extends BaseQuickAdapter<AnswerChooseItem, BaseDataBindingHolder<RvAnswerChooseItemBinding>> {
    public AnswerChooseAdapter() {
        super(R.layout.rv_answer_choose_item);
        addChildClickViewIds(R.id.ll_cb_click);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvAnswerChooseItemBinding> helper, AnswerChooseItem item) {
        RvAnswerChooseItemBinding binding = helper.getDataBinding();
        // The binding can be null when the row layout is not a data-binding layout, so binding is
        // skipped rather than crashing.
        if (binding != null) {
            binding.setData(item);
        }
    }
}
