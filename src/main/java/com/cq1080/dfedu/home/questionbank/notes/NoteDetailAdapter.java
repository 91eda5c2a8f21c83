/*
 * Binds each QuestionDetailItem to an rv_comment_select_item row by handing it to the layout's
 * data binding, which does all the display. A row whose binding is null is left unchanged.
 */
package com.cq1080.dfedu.home.questionbank.notes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvCommentSelectItemBinding;
import com.cq1080.dfedu.home.questionbank.data.QuestionDetailItem;

public class NoteDetailAdapter extends BaseQuickAdapter<QuestionDetailItem, BaseDataBindingHolder<RvCommentSelectItemBinding>> {

    public NoteDetailAdapter() {
        super(R.layout.rv_comment_select_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvCommentSelectItemBinding> holder, QuestionDetailItem item) {
        RvCommentSelectItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(item);
        }
    }
}
