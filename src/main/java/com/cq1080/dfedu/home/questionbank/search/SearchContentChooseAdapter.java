/*
 * Binds each QuestionDetailItem, one answer choice of a search result, to an
 * rv_search_question_choose_item row through data binding, and skips a holder that has no binding.
 * SearchContentAdapter creates one of these adapters per result row and handles its item clicks.
 */
package com.cq1080.dfedu.home.questionbank.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvSearchQuestionChooseItemBinding;
import com.cq1080.dfedu.home.questionbank.data.QuestionDetailItem;

import org.jetbrains.annotations.NotNull;

public class SearchContentChooseAdapter extends BaseQuickAdapter<QuestionDetailItem, BaseDataBindingHolder<RvSearchQuestionChooseItemBinding>> {
    public SearchContentChooseAdapter() {
        super(R.layout.rv_search_question_choose_item);
    }


    @Override
    protected void convert(@NotNull BaseDataBindingHolder<RvSearchQuestionChooseItemBinding> holder, QuestionDetailItem data) {
        RvSearchQuestionChooseItemBinding sBinding = holder.getDataBinding();
        if (null != sBinding) {
            sBinding.setData(data);
        }
    }
}
