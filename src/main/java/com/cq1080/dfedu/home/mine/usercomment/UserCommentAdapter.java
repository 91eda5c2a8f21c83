/*
 * Binds each of the user's comments to a list row: the data-bound fields, an optional teacher
 * reply line, a nested list of the question's choices with flags, and a toggle that shows or hides
 * the original question. Clicks on the like, collect and comment buttons and on the question panel
 * go out through BaseQuickAdapter's child-click listener. A tap on any choice in the nested list
 * goes out through OnRVItemClickListener with the outer row's position.
 */
package com.cq1080.dfedu.home.mine.usercomment;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvUserCommentItemBinding;
import com.cq1080.dfedu.home.mine.data.UserCommentContentData;
import com.cq1080.dfedu.home.questionbank.collection.CollectCommentDetailAdapter;
import com.cq1080.dfedu.home.questionbank.data.QuestionDetailItem;

import java.util.ArrayList;
import java.util.List;

public class UserCommentAdapter extends BaseQuickAdapter<UserCommentContentData, BaseDataBindingHolder<RvUserCommentItemBinding>> {
    private OnRVItemClickListener itemClickListener;

    public UserCommentAdapter() {
        super(R.layout.rv_user_comment_item);
        // Registering these ids makes BaseQuickAdapter forward their clicks to the child-click
        // listener the fragment sets.
        addChildClickViewIds(R.id.cb_rv_item_comment_hand_num);
        addChildClickViewIds(R.id.cb_rv_item_comment_start_num);
        addChildClickViewIds(R.id.iv_rv_item_comment_num);
        addChildClickViewIds(R.id.ll_question_detail);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvUserCommentItemBinding> holder, UserCommentContentData item) {
        RvUserCommentItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(item);
            if (!StringUtils.isEmpty(item.getReply())) {
                // The prefix is blue and the reply dark grey, built as one spannable; an empty or
                // null reply skips this step.
                SpanUtils.with(binding.tvTeacherReply)
                        .append("老师回复：")
                        .setForegroundColor(Color.parseColor("#027AFF"))
                        .append(item.getReply() == null ? "" : item.getReply())
                        .setForegroundColor(Color.parseColor("#333333"))
                        .create();
            }
            // A new inner adapter is made on every bind, so a recycled row never shows the choices
            // of the item it held before.
            CollectCommentDetailAdapter detailAdapter = new CollectCommentDetailAdapter();
            binding.rv.setAdapter(detailAdapter);
            List<String> chooses = item.getChooses();
            List<String> answer = item.getAnswer();
            List<QuestionDetailItem> list = new ArrayList<>();
            if (chooses != null && answer != null) {
                for (String choose : chooses) {
                    // A choice is flagged true when it is longer than one character and its first
                    // character is in the answer list, e.g. with answer [A, C], "A. x" and "C. y"
                    // are true and "B. z" is false; a one-character choice is always false.
                    if (choose.length() > 1 && answer.contains(choose.substring(0, 1))) {
                        list.add(new QuestionDetailItem(choose, true));
                    } else {
                        list.add(new QuestionDetailItem(choose, false));
                    }
                }
                detailAdapter.setList(list);
                // A tap on any choice reports the outer row's layout position at tap time, not the
                // choice's position.
                detailAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (itemClickListener != null) {
                        itemClickListener.itemClick(holder.getLayoutPosition());
                    }
                });
            }
            // The old listener is removed before the reset, so setting the box unchecked does not
            // fire it; every rebind starts collapsed.
            binding.cbRvItemComment.setOnCheckedChangeListener(null);
            binding.cbRvItemComment.setChecked(false);
            binding.cbRvItemComment.setText("查看原题");
            binding.llQuestionDetail.setVisibility(View.GONE);
            binding.cbRvItemComment.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b) {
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

        /**
         * parentPosition is the outer row's layout position.
         */
        void itemClick(int parentPosition);
    }

}
