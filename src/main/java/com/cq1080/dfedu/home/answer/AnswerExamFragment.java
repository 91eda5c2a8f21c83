/*
 * Shows one exam question on a pager page: its text as rich text, a picture viewer when the data
 * has an image, and, for single- and multiple-choice questions, an option list with any earlier
 * answer pre-checked. A single-choice tap checks that option and posts its letter on the
 * submitExamAnswer bus after 500 ms. Multiple-choice taps only toggle options, and the submit
 * button posts the checked letters joined with commas. Each event carries this page's position so
 * the activity can file the answer by index.
 */
package com.cq1080.dfedu.home.answer;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.Constants;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.FragmentAnswerExamBinding;
import com.cq1080.dfedu.home.answer.adapter.AnswerChooseAdapter;
import com.cq1080.dfedu.home.answer.data.AnswerChooseItem;
import com.cq1080.dfedu.home.answer.data.AnswerEvent;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.belnorex.common.base.BaseDBFragment;
import com.belnorex.common.utils.ImageLoader;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnswerExamFragment extends BaseDBFragment<FragmentAnswerExamBinding> {
    /**
     * itemData and position come from the two-argument constructor or, after re-creation, from the
     * arguments it wrote.
     */
    private QuestionItemData itemData;
    private int position;
    private AnswerChooseAdapter chooseAdapter;

    /**
     * Kept for fragment re-creation by the system; onCreate then takes position and itemData from
     * the arguments.
     */
    public AnswerExamFragment() {
    }

    public AnswerExamFragment(int position, QuestionItemData itemData) {
        this.position = position;
        this.itemData = itemData;
        // Storing both in the arguments lets the system rebuild the fragment with the same
        // question; itemData goes in as a Parcelable.
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putParcelable("itemData", itemData);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates comes back through the no-argument constructor, with
        // its arguments.
        Bundle args = getArguments();
        if (args != null) {
            position = args.getInt("position");
            itemData = args.getParcelable("itemData");
        }
    }

    @Override
    public void lazyLoadData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer_exam;
    }

    @Override
    public void initView() {
        super.initView();
        // initQuestionData fills chooseAdapter, so the adapter is created first.
        chooseAdapter = new AnswerChooseAdapter();
        binding.setData(itemData);
        initQuestionData(itemData);
        addListener();
    }

    private void addListener() {
        binding.tvSubmitAnswerTips.setOnClickListener(v -> NoDoubleClickUtils.itemClick(() -> {
            List<AnswerChooseItem> data = chooseAdapter.getData();
            int count = 0;
            StringBuilder checkItem = new StringBuilder();
            for (AnswerChooseItem chooseItem : data) {
                if (chooseItem.isChecked()) {
                    count++;
                    // The first character of an option's text is its letter, so checked options
                    // "A. …" and "C. …" give "A,C,".
                    char c = chooseItem.getItemName().charAt(0);
                    checkItem.append(c).append(",");
                }
            }
            // Nothing is posted while no option is checked.
            if (count == 0) {
                ToastUtils.showShort("请选择选项");
                return;
            }
            // The activity receives the event 500 ms later, then stores the answer and turns to
            // the next page.
            LiveEventBus.get("submitExamAnswer", AnswerEvent.class).postDelay(new AnswerEvent(position, checkItem.toString()), 500);
        }));
    }


    private void initQuestionData(QuestionItemData data) {
        if (data != null) {
            if (!StringUtils.isEmpty(data.getContent())) {
                RichText.from(data.getContent()).into(binding.tvQuestion);
            }
            if (data.getQuestionType() != null) {
                // Other question types get no option list, and their submit button keeps its
                // layout visibility.
                switch (data.getQuestionType()) {
                    case "SINGLE_CHOICE":
                        initChoose(data, 0);
                        break;
                    case "MULTIPLE_CHOICE":
                        initChoose(data, 1);
                        break;
                }
            }
            if (data.showImage()) {
                binding.ivQuestion.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
                    @Override
                    public void onDebouncingClick(View v) {
                        // The viewer needs a context, so a tap after the fragment is detached does
                        // nothing.
                        if (getContext() == null) return;
                        // The viewer gets a one-item list holding the question's picture, opened
                        // at index 0.
                        ArrayList<String> imageList = new ArrayList<>(Collections.singleton(data.getPicture()));
                        new XPopup.Builder(getContext())
                                .isDestroyOnDismiss(true)
                                .asImageViewer(binding.ivQuestion, 0, imageList, (popupView, position) -> {
                                    popupView.updateSrcView(binding.ivQuestion);
                                }, new ImageLoader()).show();
                    }
                });
            }
        }
    }

    private void initChoose(QuestionItemData data, int type) {
        // Single choice submits on tap, so its submit button is hidden.
        if (type == 0) {
            binding.tvSubmitAnswerTips.setVisibility(View.GONE);
        }
        List<AnswerChooseItem> chooseItemList = new ArrayList<>();
        List<String> choose = data.getChooses();
        List<String> lastAnswer = data.getLastAnswer();
        if (CollectionUtils.isNotEmpty(choose)) {
            for (String chooseStr : choose) {
                AnswerChooseItem chooseItem = new AnswerChooseItem(chooseStr, false, 1);
                chooseItemList.add(chooseItem);
            }
            // Earlier answers are matched by first letter, so lastAnswer [A, C] checks the options
            // starting with A and C; each letter checks at most one option.
            if (CollectionUtils.isNotEmpty(lastAnswer)) {
                for (String lastOption : lastAnswer) {
                    for (AnswerChooseItem chooseItem : chooseItemList) {
                        if (lastOption.equals(chooseItem.getItemName().substring(0, 1))) {
                            chooseItem.setChecked(true);
                            chooseItem.setRight(1);
                            break;
                        }
                    }
                }
            }
            chooseAdapter.setList(chooseItemList);
            binding.rv.setAdapter(chooseAdapter);
        }
        chooseAdapter.setOnItemClickListener((adapter, view, pos) -> {
            if ("SINGLE_CHOICE".equals(data.getQuestionType())) {
                // Only the tapped option stays checked.
                for (int i = 0; i < chooseItemList.size(); i++) {
                    chooseItemList.get(i).setChecked(i == pos);
                }
                String optionName = chooseAdapter.getItem(pos).getItemName().substring(0, 1);
                LiveEventBus.get("submitExamAnswer", AnswerEvent.class).postDelay(new AnswerEvent(position, optionName), 500);
            } else if ("MULTIPLE_CHOICE".equals(data.getQuestionType())) {
                for (int i = 0; i < chooseItemList.size(); i++) {
                    // Multiple choice only toggles options here; the answer is sent from the submit
                    // button.
                    if (i == pos) {
                        chooseItemList.get(i).setChecked(!chooseItemList.get(i).isChecked());
                    }
                }
            }
            // The whole list is redrawn because a single-choice tap can uncheck another row.
            chooseAdapter.notifyDataSetChanged();
        });
    }
}
