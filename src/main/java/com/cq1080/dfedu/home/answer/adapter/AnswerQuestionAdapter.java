/*
 * Pages through a list of questions, creating an AnswerQuestionFragment per position. Every
 * fragment gets the same parent position, analysis flag, paper id and title. It also gets its own
 * 1-based question number, the total count and its QuestionItemData.
 */
package com.cq1080.dfedu.home.answer.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cq1080.dfedu.home.answer.AnswerQuestionFragment;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;

import java.util.ArrayList;

/**
 * 答题
 * projectName：dfedu
 */
public class AnswerQuestionAdapter extends FragmentPagerAdapter {
    private final int parentPosition;
    private final boolean analysis;
    private final int testPaperId;
    private final String questionTitle;
    private final ArrayList<QuestionItemData> dataList;

    public AnswerQuestionAdapter(@NonNull FragmentManager fm,
                                 int position,
                                 boolean isAnalysis,
                                 int testPaperId,
                                 String questionTitle,
                                 ArrayList<QuestionItemData> dataList) {
        super(fm);
        this.parentPosition = position;
        this.analysis = isAnalysis;
        this.testPaperId = testPaperId;
        this.questionTitle = questionTitle;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // For example, with three questions, position 0 yields number 1 of 3 and position 2 yields
        // number 3 of 3; getCount keeps position within the list.
        return new AnswerQuestionFragment(
                parentPosition,
                analysis,
                position + 1, testPaperId, questionTitle,
                dataList.size(),
                dataList.get(position));
    }

    @Override
    public int getCount() {
        return dataList.size();
    }
}
