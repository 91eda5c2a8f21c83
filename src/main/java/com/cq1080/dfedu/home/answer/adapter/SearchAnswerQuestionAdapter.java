/*
 * Feeds a two-page ViewPager2 for a searched question. Page 0 is an AnswerQuestion1Fragment and
 * page 1 an AnswerQuestion2Fragment. Both pages show the first element of dataList, so the list
 * must hold at least one item or createFragment throws IndexOutOfBoundsException. The analysis
 * flag, paper id and title are passed unchanged to both.
 */
package com.cq1080.dfedu.home.answer.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cq1080.dfedu.home.answer.AnswerQuestion1Fragment;
import com.cq1080.dfedu.home.answer.AnswerQuestion2Fragment;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;

import java.util.ArrayList;

/**
 * 答题
 * projectName：dfedu
 */
public class SearchAnswerQuestionAdapter extends FragmentStateAdapter {
    private final boolean analysis;
    private final int testPaperId;
    private final String questionTitle;
    private final ArrayList<QuestionItemData> dataList;

    public SearchAnswerQuestionAdapter(@NonNull FragmentActivity fragmentActivity,
                                       boolean isAnalysis,
                                       int testPaperId,
                                       String questionTitle,
                                       ArrayList<QuestionItemData> dataList) {
        super(fragmentActivity);
        this.analysis = isAnalysis;
        this.testPaperId = testPaperId;
        this.questionTitle = questionTitle;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The adapter position decides the fragment class; the third argument is position + 1, so
        // page 0 passes 1 and page 1 passes 2. dataList.size() is still passed as the total.
        if (position == 0) {
            return new AnswerQuestion1Fragment(
                    position,
                    analysis,
                    position + 1, testPaperId, questionTitle,
                    dataList.size(),
                    dataList.get(0));
        } else {
            return new AnswerQuestion2Fragment(
                    position,
                    analysis,
                    position + 1, testPaperId, questionTitle,
                    dataList.size(),
                    dataList.get(0));
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at two pages whatever the list size, so only dataList.get(0) is ever read.
        return 2;
    }
}
