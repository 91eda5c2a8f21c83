package com.cq1080.dfedu.home.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cq1080.dfedu.ServerTest;
import com.cq1080.dfedu.home.answer.data.SubmitExamAnswerData;
import com.cq1080.dfedu.home.answer.data.SubmitQuestionItemData;
import com.cq1080.dfedu.home.questionset.data.ExamTestData;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the answer screens write, the other areas' screens read (one server store). */
@RunWith(RobolectricTestRunner.class)
public class SharedStoreTest extends ServerTest {

    @Test
    public void aNoteWrittenWhileAnsweringIsInMyNotes() {
        loginSeedUser();
        VM answer = new VM();
        answer.addQuestionNote(1003, 101, "借贷记账的笔记");
        await(() -> answer.getAddNoteStatus().getValue() != null);
        com.cq1080.dfedu.home.questionbank.notes.VM notes = new com.cq1080.dfedu.home.questionbank.notes.VM();
        notes.loadNoteDetailAll(null);
        await(() -> notes.getNoteDetail().getValue() != null);
        assertTrue(notes.getNoteDetail().getValue().stream().anyMatch(n -> "借贷记账的笔记".equals(n.getContent())));
    }

    /** Paper 301 holds 3001 and 3002: an unfinished exam resumes at 3002, index 1. */
    @Test
    public void anUnfinishedExamIsTheLastSittingOfThePapersDetail() {
        loginSeedUser();
        VM answer = new VM();
        answer.submitExamAnswer(new SubmitExamAnswerData(false,
                List.of(new SubmitQuestionItemData(List.of("B"), 3002, 2, null)), 301, 120, -1));
        await(() -> answer.getExamResponse().getValue() != null);
        com.cq1080.dfedu.home.questionset.questionmode.VM detail = new com.cq1080.dfedu.home.questionset.questionmode.VM();
        detail.loadExamDetail(301, "模拟试卷");
        await(() -> detail.getExamData().getValue() != null);
        ExamTestData d = detail.getExamData().getValue();
        assertEquals(Integer.valueOf(120), d.getUseTime());
        assertTrue(d.getUserTestId() > 0);
        assertEquals(1, d.getList().size());
        assertEquals(1.0, d.getList().get(0).getSerialNumber(), 0);
        assertEquals(List.of("B"), d.getList().get(0).getAnswer());
    }
}
