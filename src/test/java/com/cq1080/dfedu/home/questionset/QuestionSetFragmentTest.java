/*
 * Tests the question-set tab: it lists the sections and sets it loads, and tapping a set starts a
 * screen that depends on the set. A free paper starts the exam detail, a practice set starts
 * after-class practice, an unowned paid set starts its goods detail, and for the seed user that
 * set starts its paper. Each test builds the tab through tab(), taps a row found by its text,
 * reads the Intent of the screen that was started, and where the content matters builds that
 * screen and waits for its loaded data.
 */
package com.cq1080.dfedu.home.questionset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.cq1080.dfedu.home.mall.GoodsDetailActivity;
import com.cq1080.dfedu.home.mall.data.GoodsDetailData;
import com.cq1080.dfedu.home.questionset.afterclass.AfterClassActivity;
import com.cq1080.dfedu.home.questionset.questionmode.ExamTestActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 题集 tab and opening a set by its type. */
@RunWith(RobolectricTestRunner.class)
public class QuestionSetFragmentTest extends QsetTest {

    /**
     * Waits until the list has children, because row() throws on a list that has no rows yet.
     */
    private static QuestionSetFragment tab() {
        QuestionSetFragment f = show(new QuestionSetFragment());
        await(() -> f.binding.rvQuestionSheet.getChildCount() > 0);
        return f;
    }

    @Test
    public void showsTheServersSections() {
        QuestionSetFragment f = tab();
        // The list is compared in order: section heads, the 更多 link, then each set as its name
        // followed by its subtitle.
        assertEquals(List.of("专项练习", "会计基础专项", "精选试卷", "更多", "初级会计实务精选卷", "60分钟 · 限时考试",
                "经济法基础精选卷", "练习与考试", "2025年初级会计实务真题卷", "历年真题 · 练习与考试"), texts(f.binding.rvQuestionSheet));
    }

    @Test
    public void opensAFreePaperByItsTypeAndAPracticeSetAsAfterClassPractice() {
        QuestionSetFragment f = tab();
        tap(row(f.binding.rvQuestionSheet, "初级会计实务精选卷"));
        Intent exam = started(ExamTestActivity.class);
        // The getters' defaults are 0 and true, so 601, mode 1 and false all prove the extras were
        // put. The single List assert shows every mismatch at once.
        assertEquals(List.of(601, "TEST", "试卷详情-考试模式", 1, false), List.of(exam.getIntExtra("testPaperId", 0),
                exam.getStringExtra("answerType"), exam.getStringExtra("titleName"), exam.getIntExtra("mode", 0),
                exam.getBooleanExtra("haveLastData", true)));
        // Built by hand from this Intent rather than with open(): started() has already taken it
        // off the queue, so open() would wait for a start that never comes.
        ExamTestActivity detail = org.robolectric.Robolectric.buildActivity(ExamTestActivity.class, exam).setup().get();
        await(() -> texts(detail.binding.getRoot()).contains("60分钟"));

        // The same tab is reused. started() dropped the starts before it, so open() below sees
        // only the practice screen's start.
        tap(row(f.binding.rvQuestionSheet, "会计基础专项"));
        AfterClassActivity practice = open(AfterClassActivity.class);
        // categoryId travels as the string "5", so getStringExtra would give null had it been put
        // as an int.
        assertEquals("5", practice.getIntent().getStringExtra("categoryId"));
        // The list is null until loaded, so reading element 0 earlier would throw.
        await(() -> practice.getVm().getQuestionList().getValue() != null);
        assertEquals("借贷记账法专项", practice.getVm().getQuestionList().getValue().get(0).getTitle());
    }

    /** A paid set opens the goods detail with the set's buy info, as the mall shows goods. */
    @Test
    public void aPaidSetOpensItsGoodsDetail() {
        QuestionSetFragment f = tab();
        tap(row(f.binding.rvQuestionSheet, "经济法基础精选卷"));
        GoodsDetailActivity a = open(GoodsDetailActivity.class);
        // buyType is a string and flag an int (default 0), so both the types and the values are
        // checked.
        assertEquals(List.of("1", 1), List.of(a.getIntent().getStringExtra("buyType"), a.getIntent().getIntExtra("flag", 0)));
        GoodsDetailData goods = a.getIntent().getParcelableExtra("buyInfo");
        // The expected 39f is boxed as a Float, so List equality holds only for a float price of
        // 39.
        assertEquals(List.of(62, "SYSTEM", 39f), List.of(goods.getId(), goods.getOrderType(), goods.getPrice()));
        List<String> texts = texts(a.findViewById(android.R.id.content));
        // The float price 39 is shown with one decimal, "￥39.0"; the message lists every text on
        // failure.
        assertTrue(texts.toString(), texts.contains("经济法基础精选卷") && texts.contains("￥39.0"));
    }

    /** A set the user owns (the seed user's 62) opens as its paper, no longer for sale. */
    @Test
    public void anOwnedSetOpensItsPaper() {
        // Logged in before the tab loads, so the set loads with the owner's state.
        loginSeedUser();
        QuestionSetFragment f = tab();
        tap(row(f.binding.rvQuestionSheet, "经济法基础精选卷"));
        // Paper 602, not the free tab's 601, and no goods detail.
        assertEquals(602, started(ExamTestActivity.class).getIntExtra("testPaperId", 0));
    }
}
