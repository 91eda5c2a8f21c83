package com.cq1080.dfedu.home.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;
import com.blankj.utilcode.util.ClickUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.TabTest;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;
import com.cq1080.dfedu.home.answer.data.TransportData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Answering a paper's questions. */
@RunWith(RobolectricTestRunner.class)
public class AnswerActivityTest extends TabTest {

    private static List<QuestionItemData> questions(int testPaperId) {
        VM vm = new VM();
        vm.loadDetailData("PRACTICE", testPaperId, 3);
        await(() -> vm.getAnswerItemList().getValue() != null);
        return vm.getAnswerItemList().getValue();
    }

    /** Paper 103 handed on as its list page does, and its answering screen from its first question. */
    private static AnswerActivity openPaper103() {
        List<QuestionItemData> list = questions(103);
        LiveEventBus.get("transportData", TransportData.class).post(new TransportData(new ArrayList<>(list)));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AnswerActivity.class)
                .putExtra("title", "2.1 会计要素").putExtra("testPaperId", 103)
                .putExtra("answerPosition", 0).putExtra("itemCount", list.size());
        return Robolectric.buildActivity(AnswerActivity.class, intent).setup().get();
    }

    private static AnswerQuestionFragment first(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof AnswerQuestionFragment && f.isResumed()) return (AnswerQuestionFragment) f;
            AnswerQuestionFragment inner = f.isAdded() ? first(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Paper 103's first question is single choice with answer C. */
    @Test
    public void aWrongChoiceShowsTheRightAnswerAndIsCounted() {
        loginSeedUser();
        AnswerActivity activity = openPaper103();
        AnswerQuestionFragment[] q = new AnswerQuestionFragment[1];
        await(() -> (q[0] = first(activity.getSupportFragmentManager())) != null
                && q[0].binding.rv.findViewHolderForAdapterPosition(0) != null);

        // before an answer the button shows, and a finger on an option reaches its row (the check box only shows)
        assertEquals(View.VISIBLE, q[0].binding.tvSubmitAnswerTips.getVisibility());
        assertTrue(!q[0].binding.rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb).isClickable());
        tap(q[0].binding.rv.findViewHolderForAdapterPosition(0).itemView); // A. 应付账款
        tap(q[0].binding.tvSubmitAnswerTips);
        await(() -> q[0].binding.llAnswerQuestionDetail.getVisibility() == View.VISIBLE);
        assertTrue(texts(q[0].binding.ccAnalysis).contains("C"));
        // the seed's three earlier answers (two right) count with this one
        assertTrue(texts(q[0].binding.ccAnalysis).toString(), texts(q[0].binding.ccAnalysis).stream().anyMatch(t -> t.contains("本题全部考生作答4次，对2次")));
        assertEquals(View.GONE, q[0].binding.tvSubmitAnswerTips.getVisibility());
        // the server marked it wrong: it is now in the paper's wrong questions
        VM vm = new VM();
        vm.loadDetailData("PRACTICE", 103, 1);
        await(() -> vm.getAnswerItemList().getValue() != null);
        assertEquals(List.of(1005), vm.getAnswerItemList().getValue().stream().map(QuestionItemData::getId).toList());
    }

    /** A restored screen shows paper 103's first question 1005 again, opens its notes and turns to the next question. */
    @Test
    public void aRestoredScreenKeepsItsQuestions() {
        ReflectionHelpers.setStaticField(ClickUtils.OnDebouncingClickListener.class, "mEnabled", true);
        loginSeedUser();
        AnswerActivity activity = openPaper103();
        await(() -> first(activity.getSupportFragmentManager()) != null
                && first(activity.getSupportFragmentManager()).binding.tvQuestion.getText().length() > 0);

        AnswerActivity again = restored(activity);
        AnswerQuestionFragment[] q = new AnswerQuestionFragment[1];
        await(() -> (q[0] = first(again.getSupportFragmentManager())) != null);
        assertEquals("下列各项中，属于资产要素的是（ ）。", q[0].binding.tvQuestion.getText().toString());
        tapDebounced(q[0].binding.tvAddNote);
        assertEquals(1005, AnswerExamActivityTest.started(QuestionNoteActivity.class).getIntExtra("questionId", 0));
        // the page's own pager came back with the paper's questions: it turns to the second one
        AnswerFragment page = (AnswerFragment) q[0].getParentFragment();
        page.binding.vp.setCurrentItem(1);
        assertEquals(1, page.binding.vp.getCurrentItem());
    }
}
