/*
 * Robolectric tests that open a paper's answer screen the way its card does, and follow where a
 * question page leads. Questions are loaded through a VM, optionally edited, posted on the
 * "transportData" bus, and AnswerActivity is started at a page position. The helpers find the
 * resumed question fragment by its question id, searching child fragment managers depth-first, and
 * answer it by tapping an option row and the submit view. Each test logs in the seed user first.
 * The debounce flag is forced on before each test, and screens are closed after each one through
 * AnswerExamActivityTest's cleanup.
 */
package com.cq1080.dfedu.home.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.belnorex.common.utils.MKUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.TabTest;
import com.cq1080.dfedu.home.answer.answersingle.AnswerSingleActivity;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;
import com.cq1080.dfedu.home.answer.data.SubmitAnswerData;
import com.cq1080.dfedu.home.answer.data.TransportData;
import com.cq1080.dfedu.home.mine.data.UserCommentContentData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Before;
import com.blankj.utilcode.util.ClickUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** What a question's page leads to: comments, notes, errors, numbers, the count, the settings. */
@RunWith(RobolectricTestRunner.class)
public class AnswerQuestionTest extends TabTest {

    @After
    public void closeScreens() {
        // Reuses AnswerExamActivityTest's cleanup so that screens started here do not carry over
        // into the next test.
        new AnswerExamActivityTest().closeScreens();
    }

    /** utilcode's debounce waits on the looper's clock, which a screen closed early leaves stopped. */
    @Before
    public void debounceOpen() {
        // Sets the listener's static flag reflectively, so that the first debounced tap of every
        // test is accepted.
        ReflectionHelpers.setStaticField(ClickUtils.OnDebouncingClickListener.class, "mEnabled", true);
    }

    /** The paper's answer screen as its card opens it, on the page of that question. */
    private static AnswerActivity openPaper(int testPaperId, int position) {
        // The no-op edit hands the loaded questions on unchanged.
        return openPaper(testPaperId, position, list -> { });
    }

    private static AnswerActivity openPaper(int testPaperId, int position, Consumer<List<QuestionItemData>> edit) {
        // The VM loads asynchronously, so the wait below polls until the question list LiveData
        // has a value.
        VM vm = new VM();
        vm.loadDetailData("ALL", testPaperId, 3);
        await(() -> vm.getAnswerItemList().getValue() != null);
        List<QuestionItemData> list = vm.getAnswerItemList().getValue();
        // Runs before the list is posted, so a test can change a question, such as its answer,
        // before the screen receives it.
        edit.accept(list);
        // Posts a new list holding the same question objects, and the intent's itemCount matches
        // that list's size.
        LiveEventBus.get("transportData", TransportData.class).post(new TransportData(new ArrayList<>(list)));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AnswerActivity.class)
                .putExtra("title", "试卷").putExtra("testPaperId", testPaperId)
                .putExtra("answerPosition", position).putExtra("itemCount", list.size());
        return AnswerExamActivityTest.open(AnswerActivity.class, intent);
    }

    private static AnswerQuestionFragment question(AnswerActivity a, int id) {
        // A one-element array lets the lambda store what it found; the wait also requires the
        // question text to be non-empty, so the page is already bound.
        AnswerQuestionFragment[] q = new AnswerQuestionFragment[1];
        await(() -> (q[0] = find(a.getSupportFragmentManager(), id)) != null && q[0].binding.tvQuestion.getText().length() > 0);
        return q[0];
    }

    private static AnswerQuestionFragment find(androidx.fragment.app.FragmentManager fm, int id) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            // Only a resumed fragment whose private questionItem has this id matches;
            // Integer.equals gives false for a null id, so such pages are skipped.
            if (f instanceof AnswerQuestionFragment && f.isResumed()
                    && Integer.valueOf(id).equals(((QuestionItemData) ReflectionHelpers.getField(f, "questionItem")).getId())) {
                return (AnswerQuestionFragment) f;
            }
            // Searches only added fragments, because getChildFragmentManager throws on a fragment
            // that is not attached.
            AnswerQuestionFragment inner = f.isAdded() ? find(f.getChildFragmentManager(), id) : null;
            if (inner != null) return inner;
        }
        // A null result keeps the callers' await polling.
        return null;
    }

    private static void choose(AnswerQuestionFragment q, int option) {
        // option is the zero-based adapter position of the option row; the tap can only happen
        // once that row is laid out.
        await(() -> q.binding.rv.findViewHolderForAdapterPosition(option) != null);
        tapDebounced(q.binding.rv.findViewHolderForAdapterPosition(option).itemView);
        tapDebounced(q.binding.tvSubmitAnswerTips);
        // The answer-detail section becoming visible is what marks the answer as submitted.
        await(() -> q.binding.llAnswerQuestionDetail.getVisibility() == View.VISIBLE);
    }

    /** "好的" is refused; a longer comment goes up with its picture, then is liked on the comments page. */
    @Test
    public void aCommentWithAPictureIsStoredAndLiked() throws Exception {
        loginSeedUser();
        AnswerQuestionFragment q = question(openPaper(104, 0), 1007);
        tapDebounced(q.binding.tvComment);
        // The comment sheet is looked up by its fragment tag, which is the hint text itself.
        DialogFragment sheet = (DialogFragment) q.getParentFragmentManager().findFragmentByTag("回复评论不能少于3字；无异议的评论将会被删除");
        EditText edt = sheet.requireDialog().findViewById(R.id.edt);
        edt.setText("好的");
        tapDebounced(sheet.requireDialog().findViewById(R.id.btn_comment_send));
        // Two characters are under the three-character minimum, so sending is refused with the
        // toast.
        assertEquals("回复评论不能少于3字", lastToast());
        edt.setText("发票是外来凭证");
        LocalMedia picked = new LocalMedia();
        // A small temporary file stands in for the cropped image, so the upload has a real path to
        // read.
        File cut = File.createTempFile("cut_1", ".jpg");
        Files.write(cut.toPath(), new byte[] {(byte) 0xff, (byte) 0xd8, (byte) 0xff});
        picked.setCutPath(cut.getPath());
        ReflectionHelpers.setField(sheet, "localMedia", picked); // what the gallery picker hands back
        tapDebounced(sheet.requireDialog().findViewById(R.id.btn_comment_send));
        // The submit status turns true only after the comment, with its picture, has been sent.
        await(() -> Boolean.TRUE.equals(q.getVm().getCommentSubmitStatus().getValue()));

        tapDebounced(q.binding.llChooseComment);
        Intent intent = AnswerExamActivityTest.started(AnswerCommentActivity.class);
        // The comments page is started for this question, 1007, through the questionId extra.
        assertEquals(1007, intent.getIntExtra("questionId", 0));
        AnswerCommentActivity comments = AnswerExamActivityTest.open(AnswerCommentActivity.class, intent);
        await(() -> comments.binding.rv.findViewHolderForAdapterPosition(0) != null);
        assertTrue(texts(comments.binding.rv).contains("发票是外来凭证"));
        tapDebounced(comments.binding.rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_rv_item_comment_hand_num));
        // A non-null like status shows that the like request has returned.
        await(() -> comments.getVm().getLikeStatus().getValue() != null);

        // A fresh VM reloads the comments, so the checks below see what was stored rather than
        // what the screen holds.
        VM vm = new VM();
        vm.loadQuestionComment(0, 1007);
        await(() -> vm.getCommentList().getValue() != null);
        UserCommentContentData c = vm.getCommentList().getValue().get(0);
        assertEquals("发票是外来凭证", c.getContent());
        assertEquals(1, c.getPictures().size());
        // The stored picture URL must point at the server's uploads, not at the temporary file's
        // path.
        assertTrue(c.getPictures().get(0).startsWith(server.baseUrl() + "/uploads/")); // uploaded, not the phone's path
        assertTrue(c.isLike());
    }

    /** A note added from the question is in its note list. */
    @Test
    public void aNoteAddedToTheQuestionIsListed() {
        loginSeedUser();
        AnswerQuestionFragment q = question(openPaper(104, 0), 1007);
        tapDebounced(q.binding.tvAddNote);
        QuestionNoteActivity notes = AnswerExamActivityTest.open(QuestionNoteActivity.class, AnswerExamActivityTest.started(QuestionNoteActivity.class));
        // Question 1007 starts out with no notes, so the list shows its empty text.
        await(() -> texts(notes.binding.state).contains("暂无笔记"));
        tapDebounced(notes.binding.btnAddNote);
        QuestionAddNoteActivity add = AnswerExamActivityTest.open(QuestionAddNoteActivity.class, AnswerExamActivityTest.started(QuestionAddNoteActivity.class));
        add.binding.edt.setText("外来凭证看开具方");
        tapDebounced(add.binding.btnAddNoteComplete);
        // The add screen finishes itself once the note is saved.
        await(add::isFinishing);
        assertEquals("添加成功", lastToast());
        // A second note screen with the same extras loads the list again, so the new note must
        // come back from storage.
        QuestionNoteActivity again = AnswerExamActivityTest.open(QuestionNoteActivity.class, new Intent(notes.getIntent()));
        await(() -> texts(again.binding.rv).contains("外来凭证看开具方"));
    }

    /** Answering question 2 wrongly leaves question 1's analysis (right answer C) as it was. */
    @Test
    public void eachPageKeepsItsOwnAnalysis() {
        loginSeedUser();
        AnswerActivity a = openPaper(103, 0);
        AnswerQuestionFragment q1 = question(a, 1005);
        // Option 2 is the third row, C, which per the comment above is question 1005's right
        // answer.
        choose(q1, 2);
        ((AnswerFragment) q1.getParentFragment()).binding.vp.setCurrentItem(1);
        choose(question(a, 1006), 1);
        // The collected texts are used as the failure message, so a failing run shows what the
        // analysis held.
        assertTrue(texts(q1.binding.ccAnalysis).toString(), texts(q1.binding.ccAnalysis).contains("C"));
    }

    /** The analysis' 纠错 reports an error in the question. */
    @Test
    public void anErrorIsReportedFromTheAnalysis() {
        loginSeedUser();
        AnswerQuestionFragment q = question(openPaper(104, 0), 1007);
        // The error report link sits in the analysis, which only shows after an answer is
        // submitted.
        choose(q, 1);
        tapDebounced(q.binding.ccAnalysis.findViewById(R.id.tv_change_error));
        Intent intent = AnswerExamActivityTest.started(ChangeErrorActivity.class);
        assertEquals(1007, intent.getIntExtra("questionId", 0));
        ChangeErrorActivity error = AnswerExamActivityTest.open(ChangeErrorActivity.class, intent);
        tapDebounced(error.binding.tvChangeErrorSubmit);
        // An empty detail is refused with this toast, and the screen stays open.
        assertEquals("请输入错误内容", lastToast());
        error.binding.edtChangeErrorDetail.setText("选项B描述不完整");
        tapDebounced(error.binding.tvChangeErrorSubmit);
        await(error::isFinishing);
        assertEquals("提交成功", lastToast());
    }

    /** A fill-in's answer is blanked as plain text, also when it is a formula. */
    @Test
    public void aFormulaAnswerIsBlankedInTheFillIn() {
        loginSeedUser();
        // Question 2002, on page 1, is given a formula answer before the screen sees it.
        AnswerQuestionFragment q = question(openPaper(201, 1, list -> list.get(1).setAnswer(List.of("负债 + 所有者权益"))), 2002);
        android.text.Spanned stem = (android.text.Spanned) q.binding.tvQuestion.getText();
        com.cq1080.dfedu.home.answer.fillanswer.ReplaceSpan[] blanks = stem.getSpans(0, stem.length(), com.cq1080.dfedu.home.answer.fillanswer.ReplaceSpan.class);
        assertEquals(1, blanks.length);
        // Exactly one blank span replaces the answer, so the visible stem has underscores where
        // the formula would be.
        assertEquals("资产 = ____。", stem.toString());
    }

    /** A fill-in marked wrong by the user shows the real exam questions it cites; one opens by its number. */
    @Test
    public void aFillInMarkedWrongLeadsToTheQuestionOfItsNumber() {
        loginSeedUser();
        AnswerQuestionFragment q = question(openPaper(201, 1), 2002);
        tapDebounced(q.binding.tvSeeAnswer);
        // Seeing the answer of a fill-in shows the right and wrong buttons, so the user can mark
        // it.
        assertEquals(View.VISIBLE, q.binding.llDoRightWrong.getVisibility());
        android.text.Spanned stem = (android.text.Spanned) q.binding.tvQuestion.getText();
        com.cq1080.dfedu.home.answer.fillanswer.ReplaceSpan[] blanks = stem.getSpans(0, stem.length(), com.cq1080.dfedu.home.answer.fillanswer.ReplaceSpan.class);
        // The blank span's private text field now carries the answer itself.
        assertEquals("所有者权益", ReflectionHelpers.getField(blanks[0], "text")); // the blank shows the answer
        tapDebounced(q.binding.tvDoWrong);
        await(() -> q.binding.cfbAnalysis.getVisibility() == View.VISIBLE && q.getVm().getAnswerDetail().getValue() != null);
        SubmitAnswerData marked = q.getVm().getAnswerDetail().getValue();
        // Marking it wrong records zero right answers for this question in the answer detail.
        assertEquals(Integer.valueOf(0), marked.getUserDoTrueNumber());

        // The first RecyclerView in the analysis holds the cited exam question numbers.
        RecyclerView numbers = firstRecycler(q.binding.cfbAnalysis);
        await(() -> numbers.findViewHolderForAdapterPosition(0) != null);
        assertTrue(texts(numbers).contains("2025-1"));
        tapDebounced(numbers.findViewHolderForAdapterPosition(0).itemView);
        // Tapping a number loads that question first, and only then is AnswerSingleActivity
        // started.
        await(() -> q.getVm().getQuestionDataByNum().getValue() != null);
        AnswerSingleActivity single = AnswerExamActivityTest.open(AnswerSingleActivity.class, AnswerExamActivityTest.started(AnswerSingleActivity.class));
        // The single-question screen must show question 2001, the question that the tapped number
        // refers to.
        await(() -> find(single.getSupportFragmentManager(), 2001) != null);
    }

    private static RecyclerView firstRecycler(View v) {
        // A depth-first search of the view tree that returns the first RecyclerView it meets, or
        // null if there is none.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** With a question left the count asks first, then shows the paper's rate. */
    @Test
    public void countingWithAQuestionLeftAsksFirst() {
        loginSeedUser();
        AnswerQuestionFragment q = question(openPaper(102, 0), 1003);
        // Waiting for position 2 makes sure all three option rows exist before any is tapped.
        await(() -> q.binding.rv.findViewHolderForAdapterPosition(2) != null);
        tapDebounced(q.binding.rv.findViewHolderForAdapterPosition(0).itemView);
        tapDebounced(q.binding.rv.findViewHolderForAdapterPosition(1).itemView);
        tapDebounced(q.binding.tvSubmitAnswerTips); // A, B of A, B, C: partly right is wrong
        await(() -> q.binding.llAnswerQuestionDetail.getVisibility() == View.VISIBLE);
        tapDebounced(q.binding.tvAnswerCount);
        // The wait needs a dialog that has a tv_tips view, which is the confirmation dialog rather
        // than the count itself.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips) != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您还有1道题没做，确定统计正确率吗？", ((android.widget.TextView) ask.findViewById(R.id.tv_tips)).getText().toString());
        tapDebounced(ask.findViewById(R.id.tv_exit_now_tips));
        // Confirming replaces the dialog, so the wait is for a different dialog that is showing.
        await(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().isShowing());
        List<String> count = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The one answer given is wrong, so the rate is 0%; the count also names the paper's
        // section.
        assertTrue(count.toString(), count.contains("0%") && count.contains("1.2 会计基本假设"));
    }

    /** The menu enlarges the question's text, up to 1.3 and no further. */
    @Test
    public void theMenuEnlargesTheFontUpToItsLimit() {
        loginSeedUser();
        AnswerActivity a = openPaper(104, 0);
        AnswerQuestionFragment q = question(a, 1007);
        // The size is recorded before any scaling, as the base for the 1.3 ratio checked at the
        // end.
        float before = q.binding.tvQuestion.getTextSize();
        tapDebounced(a.binding.ivMenu);
        View menu = a.getWindow().getDecorView();
        await(() -> shown(menu, "字体放大") != null);
        // Four taps are more than the cap allows, so at least the last one is refused and leaves
        // the toast checked below.
        for (int i = 0; i < 4; i++) tapDebounced(shown(menu, "字体放大"));
        // The scale is persisted under "fontScale" through MKUtils and is held at 1.3.
        assertEquals(1.3f, MKUtils.INSTANCE.decodeFloat("fontScale"), 0.01f);
        assertEquals("已是最大字体", lastToast());
        // The tolerance is one pixel, because the text size is a float that may be rounded.
        assertEquals(before * 1.3f, q.binding.tvQuestion.getTextSize(), 1f);
    }

    /** The seed user's earlier answers to paper 101 come back with it: the count asks nothing and shows 50%. */
    @Test
    public void earlierAnswersCountAsDone() {
        loginSeedUser();
        AnswerQuestionFragment q = question(openPaper(101, 0), 1001);
        // The stored answers come back with the paper, so the detail section is already visible
        // without any new answer.
        assertEquals(View.VISIBLE, q.binding.llAnswerQuestionDetail.getVisibility());
        tapDebounced(q.binding.tvAnswerCount);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        List<String> count = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // One right (1001) and one wrong (1002) gives 1 of 2, which is 50%, and no question is
        // left undone, so the confirmation is skipped.
        assertTrue(count.toString(), count.contains("50%") && !count.contains("确定统计正确率吗"));
        assertTrue(count.toString(), count.contains("成绩良好，再接再厉！")); // 50–74 %: the third of the app's bands
    }

    /** 1006 has rich text, a picture that opens the viewer and a video whose first frame is its thumbnail. */
    @Test
    public void theAnalysisShowsRichTextPictureAndVideo() {
        String movie = server.baseUrl() + "/media/1006.mp4";
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(4, 3, android.graphics.Bitmap.Config.ARGB_8888);
        // Registers the bitmap for the movie URL at time 1 with empty headers, so a frame read
        // from that URL in the test returns this 4×3 image.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(movie, new java.util.HashMap<>(), 1, frame); // the frame the decoder would read
        loginSeedUser();
        // Page 1 of paper 103 is question 1006.
        AnswerActivity a = openPaper(103, 1);
        AnswerQuestionFragment q = question(a, 1006);
        android.text.Spanned content = (android.text.Spanned) q.binding.tvQuestion.getText();
        assertEquals("所有者权益等于资产减去负债。", content.toString());
        // The rich text yields exactly one StyleSpan once it is turned into spans.
        assertEquals(1, content.getSpans(0, content.length(), android.text.style.StyleSpan.class).length);
        com.cq1080.dfedu.customview.CustomSimpleVideo csv = q.binding.csv;
        assertEquals(movie, ReflectionHelpers.getField(csv, "mUrl"));
        View thumb = csv.findViewById(R.id.thumb);
        // The thumbnail only gets a bitmap background after the frame has been read, so this waits
        // for it.
        await(() -> thumb.getBackground() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) thumb.getBackground()).getBitmap() != null);
        tapDebounced(q.binding.ivQuestion);
        ViewGroup root = a.findViewById(android.R.id.content);
        // The image viewer is added as the last child of the content root, on top of everything
        // else.
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof com.lxj.xpopup.core.ImageViewerPopupView);
        choose(q, 0);
        // The analysis text is shown only after an answer, so option 0 is submitted first.
        assertEquals("所有者权益是资产扣除负债后由所有者享有的剩余权益。", q.binding.tvAnswerAnalysis.getText().toString());
    }
}
