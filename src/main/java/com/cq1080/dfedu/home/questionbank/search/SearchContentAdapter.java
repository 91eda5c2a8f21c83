/*
 * Binds each search-result question to a row that holds its own nested list of answer choices. On
 * every bind, convert wraps each string from getChooses into a QuestionDetailItem with false as
 * its second argument and gives them to a fresh SearchContentChooseAdapter. A tap on any choice is
 * forwarded, as the outer row's position, to the OnRVItemClickListener set through
 * setOnRVItemClickListener, which lets SearchActivity treat it like a tap on the row itself.
 */
package com.cq1080.dfedu.home.questionbank.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvSearchQuestionItemBinding;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;
import com.cq1080.dfedu.home.questionbank.data.QuestionDetailItem;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class SearchContentAdapter extends BaseQuickAdapter<QuestionItemData, BaseDataBindingHolder<RvSearchQuestionItemBinding>> {

    /**
     * Null until setOnRVItemClickListener is called; choice taps are ignored while it is null.
     */
    private OnRVItemClickListener itemClickListener;

    public SearchContentAdapter() {
        super(R.layout.rv_search_question_item);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<RvSearchQuestionItemBinding> holder, QuestionItemData data) {
        RvSearchQuestionItemBinding sBinding = holder.getDataBinding();
        if (null != sBinding) {
            sBinding.setData(data);
            // A new inner adapter is created on every bind, so a recycled row never keeps the
            // previous question's choices or click listener.
            SearchContentChooseAdapter adapter = new SearchContentChooseAdapter();
            sBinding.rv.setAdapter(adapter);
            List<QuestionDetailItem> list = new ArrayList<>();
            List<String> chooses = data.getChooses();
            // With null choices, the inner list stays empty and has no click handler.
            if (null != chooses) {
                for (String s : chooses) {
                    QuestionDetailItem item = new QuestionDetailItem(s, false);
                    list.add(item);
                }
                adapter.setList(list);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    if (null != itemClickListener) {
                        // The outer holder's layout position is read at click time, not at bind
                        // time, so it reflects the row's current position.
                        itemClickListener.itemClick(holder.getLayoutPosition());
                    }
                });
            }
        }
    }

    public interface OnRVItemClickListener {
        void itemClick(int position);
    }

    public void setOnRVItemClickListener(OnRVItemClickListener onRVItemClickListener) {
        this.itemClickListener = onRVItemClickListener;
    }
}
