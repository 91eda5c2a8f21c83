/*
 * Runs timed exams against the server, from the paper's detail page to the result and analysis
 * screens. startExam opens the detail page, taps its start button and opens AnswerExamActivity
 * from the intent that the detail page started. page() waits for a pager page by its adapter tag,
 * and choose() touches an option row at its centre. Every screen opened through open() or
 * restored() goes into the shared list opened, which closeScreens tears down after each test. The
 * tests check results by asserting on views and by loading fresh view models that read back what
 * the server stored.
 */
package com.cq1080.dfedu.home.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.ServerTest;
import com.cq1080.dfedu.home.TabTest;
import com.cq1080.dfedu.home.answer.adapter.AnswerChooseAdapter;
import com.cq1080.dfedu.home.answer.data.AnswerChooseItem;
import com.cq1080.dfedu.home.answer.data.SubmitExamResponseData;
import com.cq1080.dfedu.home.questionset.questionmode.ExamTestActivity;
import com.cq1080.dfedu.home.questionset.questionmode.VM;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.robolectric.android.controller.ActivityController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A timed exam, its result and the analysis of every question. */
@RunWith(RobolectricTestRunner.class)
public class AnswerExamActivityTest extends TabTest {

    /**
     * Static because the static open() and restored() add to it. It lives across tests, so it must
     * be cleared after each one.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Screens left open would still take the exam's bus events in the next test. */
    @After
    public void closeScreens() {
        // Each screen goes through pause, stop and destroy in lifecycle order; a screen that was
        // never resumed would make pause() fail.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    /**
     * Builds the screen as TabTest.open does, but keeps its controller so closeScreens can destroy
     * it.
     */
    protected static <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The screen rebuilt from its saved state as {@link ServerTest#restored} does, and closed like the screens opened here. */
    protected static <A extends Activity> A restored(A a) {
        // The rebuilt screen's controller is kept too, so the copy is destroyed along with the
        // first screen.
        ActivityController<A> c = restore(a);
        opened.add(c);
        return c.get();
    }

    /** The last start of that screen since the last call; it must have started. */
    protected static Intent started(Class<? extends Activity> type) {
        // Wraps ServerTest.started, failing with the screen's name instead of returning null.
        Intent found = ServerTest.started(type);
        assertNotNull(type.getSimpleName() + " not started", found);
        return found;
    }

    /** Paper 301 (90 minutes): 3001 answer A, 3002 answer B; 102 (20 minutes): 1003 collected by the seed user, 1004 not. Opened from its detail page. */
    private static AnswerExamActivity startExam(int testPaperId, int minutes) {
        // The detail page needs the paper id; the title and the "mode" extra are fixed here for
        // every paper.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), ExamTestActivity.class)
                .putExtra("testPaperId", testPaperId).putExtra("titleName", "初级会计考前模拟卷一").putExtra("mode", 2);
        ExamTestActivity d = open(ExamTestActivity.class, detail);
        // The start button is tapped only after the detail data has loaded, which the exam's
        // intent takes its values from.
        await(() -> d.getVm().getExamData().getValue() != null);
        tap(d.findViewById(R.id.btn_exam_now_one));
        // The detail page finishes once it has started the exam, so this wait also means the
        // exam's intent is queued.
        await(() -> d.isFinishing());
        Intent exam = started(AnswerExamActivity.class);
        // The time limit travels in seconds: 90 minutes gives 5400 and 20 minutes gives 1200.
        assertEquals(minutes * 60, exam.getIntExtra("useTime", 0));
        return open(AnswerExamActivity.class, exam);
    }

    private static AnswerExamFragment page(AnswerExamActivity a, int position) {
        Fragment[] f = new Fragment[1];
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages. The wait also needs the row at adapter position 1 to be bound, so at least two
        // options are laid out before the test touches them.
        await(() -> (f[0] = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + position)) != null
                && ((AnswerExamFragment) f[0]).binding.rv.findViewHolderForAdapterPosition(1) != null);
        return (AnswerExamFragment) f[0];
    }

    /** A finger on the option's middle: the touch goes to whichever view of the row takes it. */
    private static void choose(AnswerExamActivity a, int position, int option) {
        View row = page(a, position).binding.rv.findViewHolderForAdapterPosition(option).itemView;
        // The app's double-click guard measures real time, which the looper does not advance.
        // Sleeping past its interval keeps back-to-back choices from being dropped.
        com.cq1080.dfedu.TestTime.later();
        // Down and up share one timestamp, so the pair reads as a tap without movement or a long
        // press.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The event goes to the row at its centre, and the row's own dispatch decides which
            // child takes it; the final 0 is the meta state.
            row.dispatchTouchEvent(MotionEvent.obtain(t, t, action, row.getWidth() / 2f, row.getHeight() / 2f, 0));
        }
        // The choice's posted work, such as turning to the next question, runs before the caller
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anExamAnsweredToTheEndShowsItsScoreAndTheAnalysis() {
        loginSeedUser();
        AnswerExamActivity exam = startExam(301, 90);
        assertEquals(View.VISIBLE, exam.binding.ivPause.getVisibility()); // pausing is offered from the start
        choose(exam, 0, 0); // 3001: A, right
        // Answering a single question moves the pager on by itself; the test waits for page 1.
        await(() -> exam.binding.vp.getCurrentItem() == 1);
        // The counter shows answered over total: one of two.
        assertEquals("1/2", exam.binding.tvAnswerCount.getText().toString());
        choose(exam, 1, 0); // 3002: A, wrong
        // the last question answered: the exit prompt offers to finish
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.findViewById(R.id.tv_tips)).contains("你已答完全部题，你希望"));
        tap(prompt.findViewById(R.id.tv_finish_exam_tips));
        await(exam::isFinishing);

        Intent resultIntent = started(AnswerExamResultActivity.class);
        // The result screen is started with mode 1 on this path.
        assertEquals(1, resultIntent.getIntExtra("mode", 0));
        AnswerExamResultActivity result = open(AnswerExamResultActivity.class, resultIntent);
        await(() -> result.binding.getData() != null && result.binding.getExam() != null);
        SubmitExamResponseData data = result.binding.getData();
        // One right answer out of two gives a true count of 1 and a shown rate of 1 / 2 = 50.00%.
        assertEquals(Integer.valueOf(1), data.getTrueNumber());
        assertTrue(texts(result.binding.getRoot()).contains("50.00%"));
        assertTrue(texts(result.binding.getRoot()).toString(), texts(result.binding.getRoot()).contains("不合格"));

        tap(result.binding.btnSeeAnswerAnalyze);
        Intent analyzeIntent = started(AnswerAnalyzeActivity.class);
        AnswerAnalyzeActivity analyze = open(AnswerAnalyzeActivity.class, analyzeIntent);
        AnswerQuestionFragment[] q = new AnswerQuestionFragment[1];
        // The analysis text fills in asynchronously; the wait ends when the first resumed question
        // shows it.
        await(() -> (q[0] = firstQuestion(analyze)) != null && q[0].binding.tvAnswerAnalysis.getText().length() > 0);
        assertEquals("复式记账以会计恒等式为理论依据。", q[0].binding.tvAnswerAnalysis.getText().toString());
        // In the analysis screen the answer detail is visible without answering.
        assertEquals(View.VISIBLE, q[0].binding.llAnswerQuestionDetail.getVisibility());
    }

    /** The box shows the shown question's collection (1003 collected, 1004 not) and the server's answer. */
    @Test
    public void theCollectBoxShowsEachQuestionsCollection() {
        loginSeedUser();
        AnswerExamActivity exam = startExam(102, 20);
        // Waiting for the first page makes sure the box already reflects question 1003 before it
        // is read.
        page(exam, 0);
        assertTrue(exam.binding.cb.isChecked());
        exam.binding.vp.setCurrentItem(1);
        assertFalse(exam.binding.cb.isChecked());
        // Tapping the box on 1004 collects it. The wait covers the server's answer to the collect
        // call.
        tap(exam.binding.cb);
        await(() -> exam.getVm().getQuestionCollectStatus().getValue() != null);
        assertTrue(exam.binding.cb.isChecked());
        exam.binding.vp.setCurrentItem(0);
        // Turning back to 1003 shows its own collection state again, still checked.
        assertTrue(exam.binding.cb.isChecked());
    }

    /** A multiple-choice option is ticked and unticked by taps (1003: A, B, C are right). */
    @Test
    public void aSecondTapUnticksAMultipleChoiceOption() {
        loginSeedUser();
        AnswerExamActivity exam = startExam(102, 20);
        // Option 0 is ticked once, while option 3 is ticked and then unticked by a second tap.
        choose(exam, 0, 0);
        choose(exam, 0, 3);
        choose(exam, 0, 3);
        // The adapter's item models are read instead of the check boxes, so the assert checks the
        // stored choice.
        List<AnswerChooseItem> options = ((AnswerChooseAdapter) page(exam, 0).binding.rv.getAdapter()).getData();
        assertTrue(options.get(0).isChecked());
        assertFalse(options.get(3).isChecked());
    }

    /** A restored exam shows its first question 1003 again, and its options still tick. */
    @Test
    public void aRestoredExamKeepsItsQuestion() {
        loginSeedUser();
        AnswerExamActivity exam = startExam(102, 20);
        page(exam, 0);
        // Rebuilt from saved state; the first page must come back under the same adapter tag and
        // be resumed again.
        AnswerExamActivity again = restored(exam);
        Fragment[] f = new Fragment[1];
        await(() -> (f[0] = again.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":0")) != null && f[0].isResumed());
        assertEquals("下列属于会计基本假设的有（ ）。", ((AnswerExamFragment) f[0]).binding.tvQuestion.getText().toString());
        // Option 1 ticks on the restored screen, so its options are still wired to touches.
        choose(again, 0, 1);
        assertTrue(((AnswerChooseAdapter) page(again, 0).binding.rv.getAdapter()).getData().get(1).isChecked());
    }

    /**
     * Searches only the activity's own fragment manager, not child managers, and returns the first
     * resumed question page or null.
     */
    static AnswerQuestionFragment firstQuestion(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof AnswerQuestionFragment && f.isResumed()) return (AnswerQuestionFragment) f;
        }
        return null;
    }

    /** Leaving with a question open keeps the sitting open; running out of time closes it. */
    @Test
    public void exitingEarlyLeavesTheExamToContinueWhileTimeUpFinishesIt() {
        loginSeedUser();
        AnswerExamActivity exam = startExam(301, 90);
        choose(exam, 0, 0);
        await(() -> exam.binding.vp.getCurrentItem() == 1);
        // pause: the clock stops under a full-screen cover until 继续答题
        tap(exam.binding.ivPause);
        // The pause cover is the latest dialog; tapping its continue button closes it.
        Dialog pause = ShadowDialog.getLatestDialog();
        assertTrue(pause.isShowing() && texts(pause.getWindow().getDecorView()).contains("考试已暂停，计时停止"));
        tap(shown(pause.getWindow().getDecorView(), "继续答题"));
        assertFalse(pause.isShowing());
        assertEquals(View.VISIBLE, exam.binding.ivPause.getVisibility());
        // the answer card shows what is answered and goes back to a question
        tap(exam.binding.tvAnswerCount);
        // The answer card is a DialogFragment added under the tag "countDialog".
        androidx.fragment.app.DialogFragment card = (androidx.fragment.app.DialogFragment) exam.getSupportFragmentManager().findFragmentByTag("countDialog");
        assertTrue(texts(card.requireView()).contains("答题卡（已答1/2）"));
        // Tapping the first card item takes the pager back to question 0 (3001).
        tap(card.requireView().findViewById(R.id.ll_answer_card_item));
        assertEquals(0, exam.binding.vp.getCurrentItem());
        // the star on 3001, which the seed user had collected, takes it out of the paper's collection
        tap(exam.binding.cb);
        await(() -> exam.getVm().getQuestionCollectStatus().getValue() != null);
        // A fresh view model asks the server for paper 301's collection; the empty-data message
        // shows that the star tap left none.
        com.cq1080.dfedu.home.answer.VM collected = new com.cq1080.dfedu.home.answer.VM();
        collected.loadDetailData("TEST", 301, 2);
        await(() -> collected.getNullDataError().getValue() != null);
        assertEquals("暂无数据", collected.getNullDataError().getValue());

        // With one question still unanswered, the finish prompt counts it and offers to exit now.
        tap(exam.binding.btnFinishExam);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.findViewById(R.id.tv_tips)).contains("你还有1道题没做，你希望"));
        tap(prompt.findViewById(R.id.tv_exit_now_tips));
        // Exiting early still sends a response, and the screen finishes after it.
        await(() -> exam.getVm().getExamResponse().getValue() != null);
        assertTrue(exam.isFinishing());
        VM detail = new VM();
        detail.loadExamDetail(301, "");
        await(() -> detail.getExamData().getValue() != null);
        // A positive open sitting id on the detail means the exam can still be continued.
        Integer open = detail.getExamData().getValue().getUserTestId();
        assertTrue(open != null && open > 0);
        // Kept so that the time-up sitting's used time can be compared later.
        int usedBefore = detail.getExamData().getValue().getUseTime();

        // resumed with 2 seconds left: time up submits it as finished
        Intent resume = new Intent(RuntimeEnvironment.getApplication(), AnswerExamActivity.class)
                .putExtra("useTime", 2).putExtra("testPaperId", 301).putExtra("userTestId", open);
        // The question list is posted on the "transportData" bus before the screen is opened,
        // where the resumed screen picks it up.
        com.jeremyliao.liveeventbus.LiveEventBus.get("transportData", com.cq1080.dfedu.home.answer.data.TransportData.class)
                .post(new com.cq1080.dfedu.home.answer.data.TransportData(new java.util.ArrayList<>(exam.dataList)));
        AnswerExamActivity again = open(AnswerExamActivity.class, resume);
        // Robolectric tells the screen's views no window visibility: the countdown runs once it is shown
        again.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        // Moves the main looper's clock 3 seconds, past the 2 seconds left, so the countdown runs
        // out.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> again.getVm().getExamResponse().getValue() != null);
        // Running out of time shows this toast and submits the sitting.
        assertEquals("时间已到！", lastToast());
        VM after = new VM();
        after.loadExamDetail(301, "");
        await(() -> after.getExamData().getValue() != null);
        // The sitting that was open is now the last one, and no sitting stays open, so time-up
        // finished it.
        assertEquals(open, after.getExamData().getValue().getLastUserTestId());
        assertEquals(null, after.getExamData().getValue().getUserTestId());
        again.getVm().loadReviewExam(open);
        await(() -> again.getVm().getReviewExam().getValue() != null);
        // The used time grows by the 2 seconds of the resumed sitting; for example, 5 seconds
        // before gives 7.
        assertEquals(Integer.valueOf(usedBefore + 2), again.getVm().getReviewExam().getValue().getUseTime());
    }
}
