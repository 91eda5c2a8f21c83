/*
 * Binds exam-mode questions to list rows, with no statistics, video or grading state. Choice rows
 * rebuild an AnswerChooseAdapter on each bind, pre-check the options whose letter appears in the
 * stored submitAnswers, and stay editable. Both choice and fill-in rows save the answer into the
 * question's submitAnswers, as letters or as text, and then post true on the "submitAnswer"
 * LiveEventBus channel.
 */
package com.cq1080.dfedu.home.answer.answertest;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvAnswerExamItemBinding;
import com.cq1080.dfedu.home.answer.adapter.AnswerChooseAdapter;
import com.cq1080.dfedu.home.answer.data.AnswerChooseItem;
import com.cq1080.dfedu.home.answer.data.QuestionInfoData;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnswerExamAdapter extends BaseQuickAdapter<QuestionInfoData, BaseDataBindingHolder<RvAnswerExamItemBinding>> {
    /**
     * Copied onto every question bound here as its parent position.
     */
    private final int parentPosition;

    public AnswerExamAdapter(int parentPosition) {
        super(R.layout.rv_answer_exam_item);
        this.parentPosition = parentPosition;
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvAnswerExamItemBinding> helper, QuestionInfoData item) {
        RvAnswerExamItemBinding binding = helper.getDataBinding();
        if (binding != null) {
            item.setParentPosition(parentPosition);
            binding.setData(item);

            // 初始化各类型题目
            if (item.getQuestionType() != null) {
                // Any other question type skips both initialisers.
                switch (item.getQuestionType()) {
                    case "SINGLE_CHOICE":
                    case "MULTIPLE_CHOICE":
                        initChoose(item, binding);
                        break;
                    case "FILL_BLANK":
                        initFillBlank(item, binding);
                        break;
                }
            }
        }
    }

    private void initFillBlank(QuestionInfoData data, RvAnswerExamItemBinding binding) {
        // 作答部分
        List<String> fills = data.getSubmitAnswers();
        // Only the first stored answer is shown, and an empty list clears leftover text from a
        // recycled row. Submitting replaces submitAnswers with a one-element list of the typed
        // text; an empty box saves and posts nothing.
        if (CollectionUtils.isNotEmpty(fills)) {
            binding.edt.setText(fills.get(0));
        } else {
            binding.edt.setText("");
        }

        // 提交作答部分
        binding.tvSubmitAnswerTips.setOnClickListener(v -> {
            String result = binding.edt.getText().toString();
            if (StringUtils.isEmpty(result)) {
                ToastUtils.showShort("请输入内容");
                return;
            }

            // 提交作答结果
            data.setSubmitAnswers(new ArrayList<>(Collections.singleton(result)));
            // 通知提交作答结果
            LiveEventBus.get("submitAnswer", Boolean.class).post(true);
        });

    }

    private void initChoose(QuestionInfoData data, RvAnswerExamItemBinding binding) {
        AnswerChooseAdapter adapter = new AnswerChooseAdapter();
        List<AnswerChooseItem> items = new ArrayList<>();
        List<String> chooses = data.getChooses();
        // Here the stored answers are letters, not positions.
        List<String> submitAnswer = data.getSubmitAnswers();
        if (CollectionUtils.isNotEmpty(chooses)) {
            // 处理收集到的选项
            for (String choose : chooses) {
                items.add(new AnswerChooseItem(choose, false, 1));
            }
            if (CollectionUtils.isNotEmpty(submitAnswer)) {
                for (int j = 0; j < items.size(); j++) {
                    AnswerChooseItem item = items.get(j);
                    for (int i = 0; i < submitAnswer.size(); i++) {
                        String s = submitAnswer.get(i);
                        // An option counts as chosen when its first character equals a stored
                        // letter; for example, stored ["A","C"] checks the options whose names
                        // start with "A" and "C".
                        if (item.getItemName().substring(0, 1).equals(s)) {
                            items.get(j).setChecked(true);
                        }
                    }
                }
            }

            adapter.setList(items);
            binding.rv.setAdapter(adapter);
        }

        // Selection stays editable even after submitting: single choice unchecks all other
        // options, and multiple choice toggles only the tapped one.
        adapter.setOnItemClickListener((a, v, p) -> {
            if ("SINGLE_CHOICE".equals(data.getQuestionType())) {
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setChecked(i == p);
                }
            } else if ("MULTIPLE_CHOICE".equals(data.getQuestionType())) {
                for (int i = 0; i < items.size(); i++) {
                    if (i == p) {
                        items.get(i).setChecked(!items.get(i).isChecked());
                    }
                }
            }
            adapter.notifyDataSetChanged();
        });

        // 提交答案
        binding.tvSubmitAnswerTips.setOnClickListener(v -> {
            // Checked positions 0 to 5 become the letters A to F in option order, so positions 0
            // and 2 give ["A","C"]; a checked position beyond 5 adds nothing.
            List<String> result = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                // 添加选择的选项
                if (items.get(i).isChecked()) {
                    switch (i) {
                        case 0:
                            result.add("A");
                            break;
                        case 1:
                            result.add("B");
                            break;
                        case 2:
                            result.add("C");
                            break;
                        case 3:
                            result.add("D");
                            break;
                        case 4:
                            result.add("E");
                            break;
                        case 5:
                            result.add("F");
                            break;
                    }
                }
            }
            // 未选择答案
            if (result.size() == 0) {
                ToastUtils.showShort("请选择选项");
                return;
            }
            // 提交作答结果
            data.setSubmitAnswers(result);
            // 通知提交作答结果
            LiveEventBus.get("submitAnswer", Boolean.class).post(true);
        });
    }

}
