/*
 * Binds each option of a question and colours its text by whether the option is marked checked.
 * The unchecked colour depends on the current skin name, so the list follows the day or "night"
 * skin each time a row is bound.
 */
package com.cq1080.dfedu.home.questionbank.collection;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvCommentSelectItemBinding;
import com.cq1080.dfedu.home.questionbank.data.QuestionDetailItem;

import skin.support.utils.SkinPreference;

public class CollectCommentDetailAdapter extends BaseQuickAdapter<QuestionDetailItem, BaseDataBindingHolder<RvCommentSelectItemBinding>> {

    public CollectCommentDetailAdapter() {
        super(R.layout.rv_comment_select_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvCommentSelectItemBinding> holder, QuestionDetailItem item) {
        RvCommentSelectItemBinding dataBinding = holder.getDataBinding();
        // A holder without a binding is left as it was.
        if (dataBinding != null) {
            dataBinding.setData(item);
            // Checked options get the same blue in both skins. Only unchecked text differs:
            // half-transparent white under the "night" skin and dark grey otherwise.
            if ("night".equals(SkinPreference.getInstance().getSkinName())){
                if (item.isChecked()){
                    dataBinding.tvQuestionItemText.setTextColor(Color.parseColor("#027AFF"));
                }else {
                    dataBinding.tvQuestionItemText.setTextColor(Color.parseColor("#80FFFFFF"));
                }
            }else {
                if (item.isChecked()){
                    dataBinding.tvQuestionItemText.setTextColor(Color.parseColor("#027AFF"));
                }else {
                    dataBinding.tvQuestionItemText.setTextColor(Color.parseColor("#333333"));
                }
            }
        }
    }
}
