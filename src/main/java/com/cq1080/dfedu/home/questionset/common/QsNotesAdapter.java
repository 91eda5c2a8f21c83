/*
 * Binds each note row and builds a nested list of the question's choices. A choice is marked when
 * its first character appears in the answer list. Any tap in that nested list is reported to the
 * outer `OnRVItemClickListener` with the row's position. Each bind also resets the row's "查看原题"
 * toggle to collapsed, hiding `ll_question_detail`.
 */
package com.cq1080.dfedu.home.questionset.common;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvTestNotesItemBinding;
import com.cq1080.dfedu.home.questionbank.collection.CollectCommentDetailAdapter;
import com.cq1080.dfedu.home.questionbank.data.QuestionDetailItem;
import com.cq1080.dfedu.home.questionset.data.QsNotesContentData;

import java.util.ArrayList;
import java.util.List;

public class QsNotesAdapter extends BaseQuickAdapter<QsNotesContentData, BaseDataBindingHolder<RvTestNotesItemBinding>> {

    /**
     * Optional; set through `setOnRVItemClickListener` and null-checked before use, so taps are
     * dropped until it is set.
     */
    private OnRVItemClickListener itemClickListener;

    public QsNotesAdapter() {
        super(R.layout.rv_test_notes_item);
        // Registers `ll_question_detail` for child clicks, so the owner's
        // `OnItemChildClickListener` fires for it.
        addChildClickViewIds(R.id.ll_question_detail);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<RvTestNotesItemBinding> holder,
                           QsNotesContentData qsNotesContentData) {
        RvTestNotesItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setData(qsNotesContentData);
            // A fresh nested adapter is made on each bind, so no choice state carries over between
            // recycled rows.
            CollectCommentDetailAdapter adapter = new CollectCommentDetailAdapter();
            dataBinding.rv.setAdapter(adapter);
            List<String> chooses = qsNotesContentData.getChooses();
            List<String> answer = qsNotesContentData.getAnswer();
            List<QuestionDetailItem> list = new ArrayList<>();
            // If either list is null, the nested adapter gets no list here, but its click listener
            // is still attached below.
            if (chooses != null && answer != null) {
                for (String choose : chooses) {
                    // Example: choice "A. 3" with answer ["A", "C"] takes first character "A",
                    // which is in the answer list, so it is marked true; "B. 5" is false. A choice
                    // one character long is never marked, because the length check fails first.
                    if (choose.length() > 1 && answer.contains(choose.substring(0, 1))) {
                        list.add(new QuestionDetailItem(choose, true));
                    } else {
                        list.add(new QuestionDetailItem(choose, false));
                    }
                }
                adapter.setList(list);
            }
            // Reports the outer row's current layout position, not the index of the tapped choice.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                if (itemClickListener != null) {
                    itemClickListener.itemClick(holder.getLayoutPosition());
                }
            });
            // The old listener is cleared before `setChecked(false)`, so resetting a recycled row
            // does not run a listener left from an earlier bind.
            dataBinding.cbRvItemComment.setOnCheckedChangeListener(null);
            dataBinding.cbRvItemComment.setChecked(false);
            dataBinding.cbRvItemComment.setText("查看原题");
            dataBinding.llQuestionDetail.setVisibility(View.GONE);
            // The expanded state is not stored in the data, so a row that is rebound, for example
            // after scrolling, starts collapsed again.
            dataBinding.cbRvItemComment.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {   //选中对应的button在这里实现
                    dataBinding.cbRvItemComment.setText("收起");
                    dataBinding.llQuestionDetail.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.cbRvItemComment.setText("查看原题");
                    dataBinding.llQuestionDetail.setVisibility(View.GONE);
                }
            });
        }
    }


    public void setOnRVItemClickListener(OnRVItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the outer row's adapter position.
     */
    public interface OnRVItemClickListener {
        void itemClick(int position);
    }
}
