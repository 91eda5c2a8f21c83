/*
 * Pages through exam questions, building a new AnswerExamFragment for each position with that
 * index and its QuestionItemData. The page count follows the list passed in, which is kept by
 * reference rather than copied.
 */
package com.cq1080.dfedu.home.answer.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cq1080.dfedu.home.answer.AnswerExamFragment;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;

import java.util.ArrayList;

/**
 * 答题
 * projectName：dfedu
 */
public class AnswerExamPageAdapter extends FragmentPagerAdapter {
    private final ArrayList<QuestionItemData> dataList;

    public AnswerExamPageAdapter(@NonNull FragmentManager fm, ArrayList<QuestionItemData> list) {
        super(fm);
        dataList = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position must be below dataList.size(), which getCount guarantees for pager
        // requests.
        return new AnswerExamFragment(position, dataList.get(position));
    }

    @Override
    public int getCount() {
        return dataList.size();
    }
}
