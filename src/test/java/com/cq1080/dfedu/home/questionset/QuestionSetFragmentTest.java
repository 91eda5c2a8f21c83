package com.cq1080.dfedu.home.questionset;

import static org.junit.Assert.assertEquals;

import com.cq1080.dfedu.home.TabTest;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 题集 tab (job 47). */
@RunWith(RobolectricTestRunner.class)
public class QuestionSetFragmentTest extends TabTest {

    @Test
    public void showsTheServersSections() {
        QuestionSetFragment f = show(new QuestionSetFragment());
        await(() -> f.binding.rvQuestionSheet.getChildCount() > 0);
        assertEquals(List.of("专项练习", "会计基础专项", "精选试卷", "初级会计实务精选卷", "60分钟 · 限时考试",
                "经济法基础精选卷", "练习与考试"), texts(f.binding.rvQuestionSheet));
    }
}
