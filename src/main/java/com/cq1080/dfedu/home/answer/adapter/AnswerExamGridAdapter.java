/*
 * Fills the answer-card dialog grid: each WrongDetailDataItem is bound into
 * rv_dialog_answer_card_item by data binding. Taps on ll_answer_card_item are sent to the
 * child-click listener so the host can jump to the tapped question.
 */
package com.cq1080.dfedu.home.answer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvDialogAnswerCardItemBinding;
import com.cq1080.dfedu.home.questionbank.data.WrongDetailDataItem;

/**
 * 答题卡弹窗列表的适配器
 * projectName：dfedu
 */
public class AnswerExamGridAdapter extends BaseQuickAdapter<WrongDetailDataItem, BaseDataBindingHolder<RvDialogAnswerCardItemBinding>> {
    public AnswerExamGridAdapter() {
        super(R.layout.rv_dialog_answer_card_item);
        addChildClickViewIds(R.id.ll_answer_card_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvDialogAnswerCardItemBinding> helper, WrongDetailDataItem item) {
        RvDialogAnswerCardItemBinding binding = helper.getDataBinding();
        // Guarded because getDataBinding returns null when the inflated layout has no binding
        // attached.
        if (binding != null) {
            binding.setData(item);
        }
    }
}
