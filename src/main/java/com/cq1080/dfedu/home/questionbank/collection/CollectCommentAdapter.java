/*
 * Binds each CommentContent of a collected-comments list to a row. When the comment carries
 * question detail, it builds the question's options into a nested CollectCommentDetailAdapter with
 * the correct options marked. Each row also has a check box that expands or collapses the original
 * question, and every bind resets it to collapsed.
 */
package com.cq1080.dfedu.home.questionbank.collection;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvCommentItemBinding;
import com.cq1080.dfedu.home.questionbank.data.CommentContent;
import com.cq1080.dfedu.home.questionbank.data.QuestionDetailData;
import com.cq1080.dfedu.home.questionbank.data.QuestionDetailItem;

import java.util.ArrayList;
import java.util.List;

public class CollectCommentAdapter extends BaseQuickAdapter<CommentContent, BaseDataBindingHolder<RvCommentItemBinding>> {

    public CollectCommentAdapter() {
        super(R.layout.rv_comment_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvCommentItemBinding> holder, CommentContent item) {
        RvCommentItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setData(item);
            //设置单个问题选项的adapter
            CollectCommentDetailAdapter collectCommentDetailAdapter = new CollectCommentDetailAdapter();
            dataBinding.rv.setAdapter(collectCommentDetailAdapter);
            //获取子布局数据,设置到选项adapter中
            QuestionDetailData questionDetail = item.getQuestionDetail();
            if (questionDetail != null) {
                List<QuestionDetailItem> detailItemList = new ArrayList<>();

                List<String> chooses = questionDetail.getChooses();
                List<String> answer = questionDetail.getAnswer();
                if (chooses != null && answer != null){
                    for (String choose : chooses) {
                        // An option counts as correct when its first character is in the answer
                        // list. For example, choose "B.xyz" with answer ["A","B"] gives "B", so it
                        // is marked. A one-character option is never marked.
                        if (choose.length()>1&&answer.contains(choose.substring(0, 1))){
                            detailItemList.add(new QuestionDetailItem(choose, true));
                        }else {
                            detailItemList.add(new QuestionDetailItem(choose, false));
                        }
                    }
                }
                // If either chooses or answer is null, the nested adapter gets an empty list.
                collectCommentDetailAdapter.setList(detailItemList);
            }

            //展开/收起原题
            dataBinding.cbRvItemComment.setOnCheckedChangeListener(null);
            dataBinding.cbRvItemComment.setChecked(false);
            dataBinding.cbRvItemComment.setText("查看原题");
            dataBinding.llQuestionDetail.setVisibility(View.GONE);
            dataBinding.cbRvItemComment.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    dataBinding.cbRvItemComment.setText("收起");
                    dataBinding.llQuestionDetail.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.cbRvItemComment.setText("查看原题");
                    dataBinding.llQuestionDetail.setVisibility(View.GONE);
                }
            });
        }
    }
}
