/*
 * Supplies the two pages of a ViewPager2, each a new AnswerTestFragment given its page index plus
 * the same starting question, test paper id and question list.
 */
package com.cq1080.dfedu.home.answer.answertest;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cq1080.dfedu.home.answer.data.QuestionInfoData;

import java.util.List;

public class AnswerTestPageAdapter extends FragmentStateAdapter {

    private final int answerPosition, testPaperId;
    private final List<QuestionInfoData> dataList;

    public AnswerTestPageAdapter(@NonNull FragmentActivity fragmentActivity,
                                 int answerPosition, int testPaperId,
                                 List<QuestionInfoData> dataList) {
        super(fragmentActivity);
        this.answerPosition = answerPosition;
        this.testPaperId = testPaperId;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Every created fragment gets the same list reference; only the page index differs.
        return new AnswerTestFragment(position, answerPosition, testPaperId, dataList);
    }

    @Override
    public int getItemCount() {
        // The page count is fixed at 2, whatever the list holds.
        return 2;
    }
}
