/*
 * Binds each question into the exam grid and picks the cell background from the question's type
 * and the current skin. A null type means unanswered and gets a plain cell, whose drawable depends
 * on whether the skin is "night". "ISTRUE" and "ISFALSE" get the right and wrong drawables, which
 * are the same under both skins. Any other non-null type sets no background, so the cell keeps
 * whatever background it already had.
 */
package com.cq1080.dfedu.home.answer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvAnswerGridListItemBinding;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;

import skin.support.utils.SkinPreference;

/**
 * 考试的gridView适配器
 * projectName：dfedu
 */
public class AnswerGridListAdapter extends BaseQuickAdapter<QuestionItemData, BaseDataBindingHolder<RvAnswerGridListItemBinding>> {
    public AnswerGridListAdapter() {
        super(R.layout.rv_answer_grid_list_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvAnswerGridListItemBinding> helper, QuestionItemData item) {
        RvAnswerGridListItemBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setData(item);

            // The skin name is read on every bind, so cells bound after a skin switch pick up the
            // new drawable without rebuilding the adapter.
            String skinName = SkinPreference.getInstance().getSkinName();
            String type = item.getType();
            if ("night".equals(skinName)) {
                // For example, in night skin a question with type null gets
                // shape_rv_grid_item_night, while one with type "ISFALSE" gets
                // shape_rv_grid_wrong_item.
                if (type == null) {
                    binding.tvRvWrongDetailItem.setBackgroundResource(R.drawable.shape_rv_grid_item_night);
                } else {
                    if ("ISTRUE".equals(type)) {
                        binding.tvRvWrongDetailItem.setBackgroundResource(R.drawable.shape_rv_grid_right_item);
                    } else {
                        if ("ISFALSE".equals(type)) {
                            binding.tvRvWrongDetailItem.setBackgroundResource(R.drawable.shape_rv_grid_wrong_item);
                        }
                    }
                }
            } else {
                if (type == null) {
                    binding.tvRvWrongDetailItem.setBackgroundResource(R.drawable.shape_rv_grid_item);
                } else {
                    if ("ISTRUE".equals(type)) {
                        binding.tvRvWrongDetailItem.setBackgroundResource(R.drawable.shape_rv_grid_right_item);
                    } else {
                        if ("ISFALSE".equals(type)) {
                            binding.tvRvWrongDetailItem.setBackgroundResource(R.drawable.shape_rv_grid_wrong_item);
                        }
                    }
                }
            }
        }
    }
}
