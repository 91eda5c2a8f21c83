/*
 * Binds each CommentContent to a comment row that can expand to show its question's choices.
 * convert fills a nested CollectCommentDetailAdapter with one QuestionDetailItem per choice,
 * marking it correct when its first character is in the answer list. It also resets the row's
 * check box so every bound row starts collapsed. Taps on the nested choice list reach
 * OnRVItemClickListener with the outer row's position, while taps on ll_question_detail go through
 * the base adapter's child-click listener.
 */
package com.cq1080.dfedu.home.questionbank.notes;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvCommentItemBinding;
import com.cq1080.dfedu.home.questionbank.collection.CollectCommentDetailAdapter;
import com.cq1080.dfedu.home.questionbank.data.CommentContent;
import com.cq1080.dfedu.home.questionbank.data.QuestionDetailData;
import com.cq1080.dfedu.home.questionbank.data.QuestionDetailItem;

import java.util.ArrayList;
import java.util.List;

public class NoteAdapter extends BaseQuickAdapter<CommentContent, BaseDataBindingHolder<RvCommentItemBinding>> {

    /**
     * Set by setOnRVItemClickListener; while it is null, taps on choices do nothing.
     */
    private OnRVItemClickListener itemClickListener;

    public NoteAdapter() {
        super(R.layout.rv_comment_item);
        // Registering this id lets the owner receive clicks on the question panel through
        // setOnItemChildClickListener.
        addChildClickViewIds(R.id.ll_question_detail);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvCommentItemBinding> holder, CommentContent item) {
        RvCommentItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(item);
            // A fresh nested adapter on each bind means a reused holder never shows choices left
            // over from an earlier item.
            CollectCommentDetailAdapter itemAdapter = new CollectCommentDetailAdapter();
            binding.rv.setAdapter(itemAdapter);
            QuestionDetailData questionDetained = item.getQuestionDetail();
            if (questionDetained != null) {
                List<QuestionDetailItem> questionDetailItemList = new ArrayList<>();
                List<String> strings = questionDetained.getChooses();
                List<String> answerList = questionDetained.getAnswer();
                if (strings != null && answerList != null) {
                    for (String str : strings) {
                        boolean right = false;
                        // A choice such as "B. text" is matched by its first character, so with
                        // answers ["B"] it is marked right. A choice of one character or less is
                        // never checked and stays false.
                        if (str.length() > 1) {
                            right = answerList.contains(str.substring(0, 1));
                        }
                        if (right) {
                            questionDetailItemList.add(new QuestionDetailItem(str, true));
                        } else {
                            questionDetailItemList.add(new QuestionDetailItem(str, false));
                        }
                    }
                }
                // When chooses or answer is null, the nested list is set to an empty list.
                itemAdapter.setList(questionDetailItemList);
            }
            itemAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (itemClickListener != null) {
                    // The outer row's layout position is passed, not the tapped choice's index, so
                    // the listener identifies the note rather than the option.
                    itemClickListener.itemClick(holder.getLayoutPosition());
                }
            });
            // The old listener is detached first so that setChecked(false) on a recycled holder
            // does not fire it. Each bind then starts with the panel hidden and the original
            // label.
            binding.cbRvItemComment.setOnCheckedChangeListener(null);
            binding.cbRvItemComment.setChecked(false);
            binding.cbRvItemComment.setText("查看原题");
            binding.llQuestionDetail.setVisibility(View.GONE);
            // Checking switches the label to the collapse text and shows the question panel;
            // unchecking restores the original label and hides the panel.
            binding.cbRvItemComment.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    binding.cbRvItemComment.setText("收起");
                    binding.llQuestionDetail.setVisibility(View.VISIBLE);
                } else {
                    binding.cbRvItemComment.setText("查看原题");
                    binding.llQuestionDetail.setVisibility(View.GONE);
                }
            });
        }
    }

    public void setOnRVItemClickListener(OnRVItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnRVItemClickListener {
        void itemClick(int position);
    }

}
