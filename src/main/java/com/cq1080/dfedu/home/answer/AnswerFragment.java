/*
 * Hosts a ViewPager that pages through the questions of one answering session. The question list
 * and its settings are given to the constructor and stored in the arguments, so onCreate can
 * restore them when the fragment is recreated. The pager posts each page change on the "position"
 * bus and follows "position" events, which keeps it in step with other screens. Only when position
 * is 0, it listens on "countAnswerDialog", counts the answered questions and submits the paper,
 * either directly or after NotCompleteDialog. The count info returned afterwards is shown in
 * TestCountDialog.
 */
package com.cq1080.dfedu.home.answer;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CollectionUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.FragmentAnswerBinding;
import com.cq1080.dfedu.home.answer.adapter.AnswerQuestionAdapter;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;
import com.cq1080.dfedu.home.answer.dialog.NotCompleteDialog;
import com.cq1080.dfedu.home.answer.dialog.TestCountDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseFragment;

import java.util.ArrayList;

public class AnswerFragment extends BaseFragment<VM, FragmentAnswerBinding> {

    /**
     * answerPosition is the page shown first. position is handed to the pager adapter and turns on
     * the submit listener only when it is 0.
     */
    private int answerPosition;
    private int position;
    private int testPaperId;
    private int itemCount;
    private String questionTitle;
    private ArrayList<QuestionItemData> dataList;

    /**
     * Used when the system recreates the fragment; onCreate then takes the fields from the
     * arguments. With a null dataList no pager adapter is set.
     */
    public AnswerFragment() {

    }

    /**
     * The values go into the fields and into the arguments Bundle; dataList is stored as a
     * parcelable list, so QuestionItemData must be Parcelable.
     */
    public AnswerFragment(int position, int answerPosition, int testPaperId, int itemCount,
                          String questionTitle, ArrayList<QuestionItemData> dataList) {
        this.position = position;
        this.answerPosition = answerPosition;
        this.testPaperId = testPaperId;
        this.itemCount = itemCount;
        this.questionTitle = questionTitle;
        this.dataList = dataList;
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("answerPosition", answerPosition);
        args.putInt("testPaperId", testPaperId);
        args.putInt("itemCount", itemCount);
        args.putString("questionTitle", questionTitle);
        args.putParcelableArrayList("dataList", dataList);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates comes back through the no-argument constructor, with
        // its arguments.
        Bundle args = getArguments();
        // With no arguments, every field keeps its default value, and initViewPager then sets no
        // adapter.
        if (args != null) {
            position = args.getInt("position");
            answerPosition = args.getInt("answerPosition");
            testPaperId = args.getInt("testPaperId");
            itemCount = args.getInt("itemCount");
            questionTitle = args.getString("questionTitle");
            dataList = args.getParcelableArrayList("dataList");
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer;
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        initViewPager();
        addListener();
    }

    private void addListener() {
        // The initial jump happens before the page change listener is added, so it does not post a
        // "position" event.
        binding.vp.setCurrentItem(answerPosition);
        if (position == 0) {
            LiveEventBus.get("countAnswerDialog", Boolean.class).observe(this, tag -> {
                // A false tag or a missing list is ignored.
                if (tag && dataList != null) {
                    int num = 0;//已完成的作答的题数
                    for (QuestionItemData itemData :
                            dataList) {
                        // A question counts as answered when its lastAnswer is non-empty. For
                        // example, if 7 of 10 are answered, NotCompleteDialog is shown with 3.
                        if (CollectionUtils.isNotEmpty(itemData.getLastAnswer())) {
                            num++;
                        }
                    }
                    // The paper is submitted without a prompt only when the answered count equals
                    // itemCount.
                    if (num == itemCount) {
                        getVm().submitCountAnswer(testPaperId);
                        return;
                    }
                    // If the fragment has no context, no dialog is shown and nothing is submitted.
                    if (getContext() != null) {
                        new NotCompleteDialog(getContext(), itemCount - num, () -> {
                            getVm().submitCountAnswer(testPaperId);
                        }).show();
                    }
                }
            });
        }
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Log.e("TAG", "onPageSelected: 发生变化--->" + (i + 1));
                // Posts the 0-based page index, the same value the "position" observer below
                // expects.
                LiveEventBus.get("position", Integer.class).post(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // This observer also receives this pager's own posts from onPageSelected, which select the
        // page already showing.
        LiveEventBus.get("position", Integer.class).observe(this, position -> {
            binding.vp.setCurrentItem(position);
        });
    }

    private void initViewPager() {
        // A null or empty list leaves the pager with no adapter, so no pages are shown.
        if (CollectionUtils.isNotEmpty(dataList)) {
            binding.vp.setAdapter(new AnswerQuestionAdapter(getChildFragmentManager(),
                    position, false, testPaperId, questionTitle, dataList));
            Log.e("TAG", "initViewPager: 设置缓存");
            // ViewPager raises limits below 1 to 1, so the pages next to the current one are still
            // kept.
            binding.vp.setOffscreenPageLimit(0);
        }
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void observe() {
        super.observe();
        getVm().getCountInfo().observe(this, data -> {
            new TestCountDialog(getContext(), data).show();
        });
    }
}
