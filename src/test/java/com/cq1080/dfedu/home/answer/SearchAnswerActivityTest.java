/*
 * Robolectric tests of SearchAnswerActivity when it is reached through the ARouter path
 * "/home/main/search_answer" rather than an explicit intent. Paper 103's questions are loaded
 * through a VM and posted on the "transportData" bus. The route is then taken with the paper id,
 * title and item count, and the intent it started opens the screen. Its pager holds an answer page
 * (AnswerQuestion1Fragment) and a recite page (AnswerQuestion2Fragment) for the same question.
 * Screens are closed after each test through AnswerExamActivityTest.
 */
package com.cq1080.dfedu.home.answer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.cq1080.dfedu.home.TabTest;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;
import com.cq1080.dfedu.home.answer.data.SubmitAnswerData;
import com.cq1080.dfedu.home.answer.data.TransportData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The answer-screen copy opened by its route. */
@RunWith(RobolectricTestRunner.class)
public class SearchAnswerActivityTest extends TabTest {

    @After
    public void closeScreens() {
        new AnswerExamActivityTest().closeScreens();
    }

    /** Paper 103 handed on, and the route to its search copy taken; gives the paper's questions. */
    private static List<QuestionItemData> routeToPaper103() {
        VM vm = new VM();
        vm.loadDetailData("ALL", 103, 3);
        await(() -> vm.getAnswerItemList().getValue() != null);
        List<QuestionItemData> list = vm.getAnswerItemList().getValue();
        // The list is posted before navigating, as the card does; the returned list shares its
        // question objects with the posted copy.
        LiveEventBus.get("transportData", TransportData.class).post(new TransportData(new ArrayList<>(list)));
        ARouter.getInstance().build("/home/main/search_answer").withInt("testPaperId", 103)
                .withString("title", "2.1 会计要素").withInt("itemCount", list.size()).navigation();
        return list;
    }

    /** Paper 103's first question 1005 is single choice with answer C; its 背题 page shows its rates, then the same result. */
    @Test
    public void aQuestionIsAnsweredOnTheCopyOpenedByItsRoute() {
        // The same debounce reset as AnswerQuestionTest's @Before, done here inside each test.
        ReflectionHelpers.setStaticField(ClickUtils.OnDebouncingClickListener.class, "mEnabled", true);
        loginSeedUser();
        List<QuestionItemData> list = routeToPaper103();
        Intent intent = AnswerExamActivityTest.started(SearchAnswerActivity.class);
        SearchAnswerActivity a = AnswerExamActivityTest.open(SearchAnswerActivity.class, intent);

        AnswerQuestion1Fragment[] q = new AnswerQuestion1Fragment[1];
        AnswerQuestion2Fragment[] recite = new AnswerQuestion2Fragment[1];
        // Keeps the last resumed answer page and any recite page, and waits for the third option
        // row (position 2, C) to exist.
        await(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof AnswerQuestion1Fragment && f.isResumed()) q[0] = (AnswerQuestion1Fragment) f;
                if (f instanceof AnswerQuestion2Fragment) recite[0] = (AnswerQuestion2Fragment) f;
            }
            return q[0] != null && recite[0] != null && q[0].binding.rv.findViewHolderForAdapterPosition(2) != null;
        });
        // rates to one decimal: the seed's three answers to 1005, two right
        await(() -> texts(recite[0].binding.ccAnalysis).toString().contains("本题全部考生作答3次，对2次，正确率66.7%"));
        // Taps option C, then submit, which is the right answer for 1005.
        tapDebounced(q[0].binding.rv.findViewHolderForAdapterPosition(2).itemView);
        tapDebounced(q[0].binding.tvSubmitAnswerTips);
        await(() -> q[0].binding.llAnswerQuestionDetail.getVisibility() == View.VISIBLE);
        SubmitAnswerData d = q[0].getVm().getAnswerDetail().getValue();
        // One right answer is recorded for 1005 after choosing C.
        assertEquals(Integer.valueOf(1), d.getUserDoTrueNumber());
        // The list copy is shallow, so the answer the screen stores on question 1005 is visible
        // through the returned list.
        assertEquals(List.of("C"), list.get(0).getLastAnswer());
        // After the answer, the analysis on both pages shows the same texts.
        assertEquals(texts(q[0].binding.ccAnalysis), texts(recite[0].binding.ccAnalysis));
    }

    /** Both tabs of a restored screen show question 1005 again, and its note button opens 1005's notes. */
    @Test
    public void aRestoredScreenKeepsItsQuestion() {
        ReflectionHelpers.setStaticField(ClickUtils.OnDebouncingClickListener.class, "mEnabled", true);
        loginSeedUser();
        routeToPaper103();
        SearchAnswerActivity a = AnswerExamActivityTest.open(SearchAnswerActivity.class, AnswerExamActivityTest.started(SearchAnswerActivity.class));
        // The stem appears twice, once on each page, before the screen is restored.
        await(() -> texts(a.binding.vp2).stream().filter("下列各项中，属于资产要素的是（ ）。"::equals).count() == 2);

        // The screen is recreated as after a restore, and the fragments are looked up again on the
        // new instance.
        SearchAnswerActivity again = AnswerExamActivityTest.restored(a);
        AnswerQuestion1Fragment[] q = new AnswerQuestion1Fragment[1];
        AnswerQuestion2Fragment[] recite = new AnswerQuestion2Fragment[1];
        await(() -> {
            for (Fragment f : again.getSupportFragmentManager().getFragments()) {
                if (f instanceof AnswerQuestion1Fragment && f.isResumed()) q[0] = (AnswerQuestion1Fragment) f;
                if (f instanceof AnswerQuestion2Fragment) recite[0] = (AnswerQuestion2Fragment) f;
            }
            return q[0] != null && recite[0] != null;
        });
        assertEquals("下列各项中，属于资产要素的是（ ）。", q[0].binding.tvQuestion.getText().toString());
        assertEquals("下列各项中，属于资产要素的是（ ）。", recite[0].binding.tvQuestion.getText().toString());
        tapDebounced(q[0].binding.tvAddNote);
        // The note screen is started with question 1005's id as its questionId extra.
        assertEquals(1005, AnswerExamActivityTest.started(QuestionNoteActivity.class).getIntExtra("questionId", 0));
    }
}
