/*
 * Supplies the two tab pages of the single-question screen to a ViewPager2. Each page is an
 * AnswerFragment built from its page index plus the same shared question position, paper id, item
 * count, title and question list. The list is kept by reference, so later changes to its items are
 * seen by fragments created afterwards.
 */
package com.cq1080.dfedu.home.answer.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cq1080.dfedu.home.answer.AnswerFragment;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;

import java.util.ArrayList;

/**
 * 答题页面的适配器
 * projectName：dfedu
 */
public class AnswerPageAdapter extends FragmentStateAdapter {
    private final int answerPosition;
    private final int testPaperId;
    private final int itemCount;
    private final String questionTitle;
    private final ArrayList<QuestionItemData> dataList;

    public AnswerPageAdapter(@NonNull FragmentActivity fragmentActivity,
                             int position, int testPaperId, int itemCount, String title,
                             ArrayList<QuestionItemData> dataList) {
        super(fragmentActivity);
        this.answerPosition = position;
        this.testPaperId = testPaperId;
        this.itemCount = itemCount;
        this.questionTitle = title;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The page index comes first; the tab titles in AnswerSingleActivity give index 0 as
        // answer mode and index 1 as recite mode.
        return new AnswerFragment(position, answerPosition, testPaperId, itemCount,
                questionTitle, dataList);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at two regardless of dataList, matching the two tab titles the host
        // activity supplies.
        return 2;
    }
}
