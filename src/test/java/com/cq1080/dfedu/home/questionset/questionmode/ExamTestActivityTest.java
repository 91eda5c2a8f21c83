/*
 * Tests a paper's detail screen, built by detail() from a paper id and answer type and ready once
 * its binding holds the loaded paper. Some tests first store state through the answer view model:
 * an answer via sit(), a note, or a comment. Each waits for its response LiveData before the
 * detail is built, so the detail and its menu screens load after that state exists. The tests
 * cover the detail's texts, a paid paper for a guest and its owner, the extras of a new and a
 * continued exam, and the wrong-question, collect, notes and comment menu screens.
 */
package com.cq1080.dfedu.home.questionset.questionmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.answer.AnswerActivity;
import com.cq1080.dfedu.home.answer.AnswerExamActivity;
import com.cq1080.dfedu.home.answer.data.SubmitExamAnswerData;
import com.cq1080.dfedu.home.answer.data.SubmitQuestionItemData;
import com.cq1080.dfedu.home.mine.data.SubmitCommentInfo;
import com.cq1080.dfedu.home.questionset.QsetTest;
import com.cq1080.dfedu.home.questionset.common.QsCollectActivity;
import com.cq1080.dfedu.home.questionset.common.QsCommentActivity;
import com.cq1080.dfedu.home.questionset.common.QsNotesActivity;
import com.cq1080.dfedu.home.questionset.common.QsWrongTopicActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A paper's detail: a new or a continued exam, and its menu. */
@RunWith(RobolectricTestRunner.class)
public class ExamTestActivityTest extends QsetTest {

    /**
     * Mode 2 here, while the tab starts the detail with mode 1.
     */
    private static ExamTestActivity detail(int testPaperId, String answerType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamTestActivity.class)
                .putExtra("testPaperId", testPaperId)
                .putExtra("titleName", "试卷详情-考试模式")
                .putExtra("answerType", answerType)
                .putExtra("mode", 2);
        ExamTestActivity a = Robolectric.buildActivity(ExamTestActivity.class, intent).setup().get();
        // getData() is null until the paper has loaded.
        await(() -> a.binding.getData() != null);
        return a;
    }

    /** Sends an answer of the paper as the exam screen does; finished, it also counts as practice. */
    private static void sit(int testPaperId, int questionId, String answer, boolean complete, int useTime) {
        // A new answer view model for each call. Waiting for its exam response before returning
        // makes the answer stored before any detail loads.
        com.cq1080.dfedu.home.answer.VM exam = new com.cq1080.dfedu.home.answer.VM();
        exam.submitExamAnswer(new SubmitExamAnswerData(complete,
                List.of(new SubmitQuestionItemData(List.of(answer), questionId, 2, null)), testPaperId, useTime, -1));
        await(() -> exam.getExamResponse().getValue() != null);
    }

    @Test
    public void showsThePapersDetail() {
        ExamTestActivity a = detail(301, "TEST");
        // Loaded data does not mean drawn text, so the test waits for the paper's 90 minutes to
        // show.
        await(() -> texts(a.binding.getRoot()).contains("90分钟"));
        List<String> texts = texts(a.binding.getRoot());
        // "2题": paper 301 has two questions, 3001 and 3002.
        assertTrue(texts.toString(), texts.contains("2题"));
        tap(a.findViewById(com.cq1080.dfedu.R.id.tv_review_tips)); // 考试复盘 before any exam
        assertEquals("请先考试", lastToast());
    }

    /** Paper 602 of the paid set 62: a guest is told to buy it, its owner (the seed user) gets its detail. */
    @Test
    public void aPaidPaperIsRefusedToAGuestAndOpenToItsOwner() {
        // Loaded as a guest, so only the toast "请先购买" comes back. The owner then gets the detail
        // with answer type ALL.
        new VM().loadExamDetail(602, "经济法基础精选卷");
        await(() -> "请先购买".equals(lastToast()));
        loginSeedUser();
        assertEquals("经济法基础精选卷", detail(602, "ALL").binding.getData().getName());
    }

    @Test
    public void aNewExamHasTheWholeTimeFromTheFirstQuestion() {
        loginSeedUser();
        ExamTestActivity a = detail(601, "TEST");
        tap(a.binding.btnExamNowOne);
        Intent exam = started(AnswerExamActivity.class);
        // 60 minutes is 3600 seconds. goOnPosition defaults to -9, so 0 must have been put, and
        // userTestId -1 marks that no earlier test exists.
        assertEquals(List.of(3600, 0, -1), List.of(exam.getIntExtra("useTime", 0), exam.getIntExtra("goOnPosition", -9),
                exam.getIntExtra("userTestId", 0)));
    }

    /** Paper 301 holds 3001 and 3002: an exam left after 3002 goes on there with the time left. */
    @Test
    public void anUnfinishedExamGoesOnWhereItStopped() {
        loginSeedUser();
        // An unfinished exam (complete false) with one answer on 3002 and 120 seconds used.
        sit(301, 3002, "B", false, 120);
        ExamTestActivity a = detail(301, "TEST");
        tap(a.binding.btnExamNowTwo);
        Intent exam = started(AnswerExamActivity.class);
        // 90 minutes is 5400 seconds, so 5400 - 120 = 4680 are left. Position 1 is 3002, the
        // paper's second question.
        assertEquals(List.of(5400 - 120, 1), List.of(exam.getIntExtra("useTime", 0), exam.getIntExtra("goOnPosition", -9)));
        // The default is -1, so the continued exam must carry the stored test's positive id.
        assertTrue(exam.getIntExtra("userTestId", -1) > 0);
    }

    /** 我的错题 of a paper lists its wrong questions; redoing them empties the list. */
    @Test
    public void theMenusWrongQuestionsRedo() {
        loginSeedUser();
        // A finished submission of answer A for 1004 of paper 102. The wrong-question list below
        // expects exactly one question from it.
        sit(102, 1004, "A", true, 60);
        ExamTestActivity a = detail(102, "TEST");
        tap(a.findViewById(R.id.tv_wrong_topic));
        QsWrongTopicActivity w = open(QsWrongTopicActivity.class);
        await(() -> w.binding.rv.getAdapter() != null && w.binding.rv.getAdapter().getItemCount() == 1);
        tap(w.findViewById(R.id.tv_title_menu));
        // The dialog's button confirms the redo. Once the list is empty, the view model reports
        // "暂无数据".
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit_now_tips));
        await(() -> "暂无数据".equals(w.getVm().getNullDataError().getValue()));
    }

    /** 收藏 lists the paper's collected questions and opens one. */
    @Test
    public void theMenusCollectedQuestions() {
        loginSeedUser();
        ExamTestActivity a = detail(102, "TEST");
        tap(a.findViewById(R.id.tv_collection));
        QsCollectActivity c = open(QsCollectActivity.class);
        // Question 1003 of paper 102 is the seed user's one collected question. This test stores
        // nothing first.
        await(() -> c.binding.rv.getChildCount() == 1);
        assertEquals(1003, c.getVm().getAnswerItemList().getValue().get(0).getId().intValue());
        tap(c.binding.rv.getChildAt(0));
        assertEquals(102, started(AnswerActivity.class).getIntExtra("testPaperId", 0));
    }

    /** 笔记 lists the notes on the paper's questions and opens the question. */
    @Test
    public void theMenusNotesOpenTheirQuestion() {
        loginSeedUser();
        com.cq1080.dfedu.home.answer.VM answer = new com.cq1080.dfedu.home.answer.VM();
        answer.addQuestionNote(1004, 102, "基本假设有四个");
        // The note must be stored before the detail and its notes screen load.
        await(() -> answer.getAddNoteStatus().getValue() != null);
        ExamTestActivity a = detail(102, "TEST");
        tap(a.findViewById(R.id.tv_notes));
        QsNotesActivity n = open(QsNotesActivity.class);
        await(() -> n.binding.rv.getChildCount() == 1);
        assertTrue(texts(n.binding.rv).contains("基本假设有四个"));
        tap(n.binding.rv.getChildAt(0).findViewById(R.id.ll_question_detail));
        assertEquals(102, started(AnswerActivity.class).getIntExtra("testPaperId", 0));
        // Tapping the note loads its question, 1004, into the view model as well as starting the
        // answer screen.
        assertEquals(1004, n.getVm().getQuestionDetail().getValue().getId().intValue());
    }

    /** 评论 lists the comments on the paper's questions; collecting one counts. */
    @Test
    public void theMenusCommentsTakeACollect() {
        loginSeedUser();
        com.cq1080.dfedu.home.answer.VM answer = new com.cq1080.dfedu.home.answer.VM();
        // A comment on question 1004 of paper 102, stored before the detail loads.
        answer.addQuestionComment(new SubmitCommentInfo("记住四个假设", null, null, "会计基本假设", 1004, 102));
        await(() -> answer.getCommentSubmitStatus().getValue() != null);
        ExamTestActivity a = detail(102, "TEST");
        tap(a.findViewById(R.id.tv_comment));
        QsCommentActivity c = open(QsCommentActivity.class);
        await(() -> c.binding.rv.getChildCount() == 1);
        TextView collects = c.binding.rv.getChildAt(0).findViewById(R.id.tv_rv_item_comment_start_num);
        // A new comment starts with no collects, and one tap must raise the count to 1.
        assertEquals("0", collects.getText().toString());
        tap(c.binding.rv.getChildAt(0).findViewById(R.id.cb_rv_item_comment_start_num));
        await(() -> "1".equals(collects.getText().toString()));
    }
}
