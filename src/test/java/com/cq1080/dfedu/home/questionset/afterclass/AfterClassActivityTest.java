/*
 * Tests after-class practice built straight from an Intent carrying categoryId, testName and
 * studyNum: the chapter list, unlocking a chapter by sharing, a locked chapter for sale, unfolding
 * a chapter into papers, a paper's filtered detail, and the 我的错题 and 评论 menu screens.
 * open(categoryId, chapters) waits for the adapter to hold the given count, and chapter() reads
 * titles and lock status from the view model's list rather than from views. The menu tests follow
 * the chain of started screens through QsetTest.open, which waits for each start before building
 * the screen.
 */
package com.cq1080.dfedu.home.questionset.afterclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.answer.AnswerActivity;
import com.cq1080.dfedu.home.answer.AnswerGridListActivity;
import com.cq1080.dfedu.home.mall.GoodsDetailActivity;
import com.cq1080.dfedu.home.mall.data.GoodsDetailData;
import com.cq1080.dfedu.home.questionbank.data.GroupQPModelData;
import com.cq1080.dfedu.home.questionset.QsetTest;
import com.cq1080.dfedu.home.questionset.questionmode.TestDetailActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After-class practice: the chapter tree, lock / share / buy, its menu and a practice paper. */
@RunWith(RobolectricTestRunner.class)
public class AfterClassActivityTest extends QsetTest {

    /**
     * categoryId chooses which chapter tree is served. The wait needs both a non-null adapter and
     * the exact count, because the adapter is attached before its rows arrive.
     */
    private static AfterClassActivity open(String categoryId, int chapters) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterClassActivity.class)
                .putExtra("categoryId", categoryId)
                .putExtra("testName", "会计基础专项")
                .putExtra("studyNum", "326");
        // studyNum "326" comes back as the tips text "326人已学习".
        AfterClassActivity a = Robolectric.buildActivity(AfterClassActivity.class, intent).setup().get();
        await(() -> a.binding.rv.getAdapter() != null && a.binding.rv.getAdapter().getItemCount() == chapters);
        return a;
    }

    /**
     * Only valid after open() has waited for the list, since getValue() is null before loading.
     */
    private static GroupQPModelData chapter(AfterClassActivity a, int i) {
        return a.getVm().getQuestionList().getValue().get(i);
    }

    @Test
    public void listsTheChapters() {
        AfterClassActivity a = open("1", 3);
        assertEquals("326人已学习", a.binding.tvAfterClassDetailTitleTips.getText().toString());
        assertEquals(List.of("第一章 会计概述", "第二章 会计要素与会计科目", "第三章 会计凭证"),
                List.of(chapter(a, 0).getTitle(), chapter(a, 1).getTitle(), chapter(a, 2).getTitle()));
    }

    @Test
    public void sharingUnlocksTheChapter() {
        loginSeedUser();
        AfterClassActivity a = open("1", 3);
        // The second chapter's lock status is false before sharing and must turn true after it.
        assertEquals(false, chapter(a, 1).getLockStatus());
        // The tap opens the chapter's share path. Posting 0 on the WxShareStatus channel then must
        // set the view model's unlock status to true.
        tap(a.binding.rv.getChildAt(1).findViewById(R.id.rl_item));
        LiveEventBus.get("WxShareStatus", Integer.class).post(0);
        await(() -> Boolean.TRUE.equals(a.getVm().getUnlockSystemStatus().getValue()));
        // The unlock is checked on the view model first. The refresh reloads the list, and the
        // test then waits for chapter 1's status to read true.
        a.binding.smart.autoRefresh();
        await(() -> chapter(a, 1).getLockStatus());
    }

    /** An open chapter unfolds its papers; a locked one for sale (no share) opens its goods detail instead. */
    @Test
    public void anOpenChapterUnfoldsWhileALockedOneForSaleOpensItsGoodsDetail() {
        loginSeedUser();
        AfterClassActivity a = open("2", 2);
        // Category "2" has two chapters. Its 2024年真题 chapter is locked and for sale, so the tap
        // starts the goods detail instead of unfolding.
        tap(row(a.binding.rv, "2024年真题").findViewById(R.id.rl_item));
        GoodsDetailActivity goods = open(GoodsDetailActivity.class);
        GoodsDetailData info = goods.getIntent().getParcelableExtra("buyInfo");
        // isBuy() is false because the seed user has not bought chapter 22 (price 19.9).
        assertEquals(List.of(22, "SYSTEM", 19.9f, false), List.of(info.getId(), info.getOrderType(), info.getPrice(), info.isBuy()));
        assertTrue(texts(goods.findViewById(android.R.id.content)).contains("2024年真题"));
        // Still 2 rows: the locked chapter did not unfold.
        assertEquals(2, a.binding.rv.getAdapter().getItemCount());
        tap(row(a.binding.rv, "2025年真题").findViewById(R.id.rl_item));
        // The open chapter unfolds one paper, so 2 rows become 3.
        await(() -> a.binding.rv.getAdapter().getItemCount() == 3);
    }

    /** A practice paper opens its detail; the wrong filter lists the wrong question. */
    @Test
    public void aPracticePapersDetailFilters() {
        loginSeedUser();
        AfterClassActivity a = open("1", 3);
        tap(a.binding.rv.getChildAt(0).findViewById(R.id.rl_item));
        // Category 1's first chapter unfolds two papers, so 3 chapter rows become 5.
        await(() -> a.binding.rv.getAdapter().getItemCount() == 5);
        tap(row(a.binding.rv, "1.1 会计的概念与目标").findViewById(R.id.rl_item));
        TestDetailActivity d = open(TestDetailActivity.class);
        // A paper opened from after-class practice is a PRACTICE paper.
        assertEquals("PRACTICE", d.getIntent().getStringExtra("answerType"));
        await(() -> d.binding.rv.getAdapter() != null && d.binding.rv.getAdapter().getItemCount() == 2);

        // The wrong filter cuts the paper's 2 questions to the 1 answered wrong.
        tap(d.binding.rbWrongDetailWrong);
        await(() -> d.binding.rv.getAdapter().getItemCount() == 1);
        tap(d.binding.rv.getChildAt(0));
        // Tapping that question answers it within paper 101.
        assertEquals(101, started(AnswerActivity.class).getIntExtra("testPaperId", 0));
    }

    /** 我的错题 lists the chapters with wrong questions and opens a paper's grid. */
    @Test
    public void theMenusWrongQuestionsOpenAPapersGrid() {
        loginSeedUser();
        AfterClassActivity a = open("1", 3);
        tap(a.findViewById(R.id.tv_wrong_topic));
        AcWrongTopicActivity w = open(AcWrongTopicActivity.class);
        // Both extras are strings: the course's categoryId and position "0".
        assertEquals(List.of("1", "0"), List.of(w.getIntent().getStringExtra("categoryId"), w.getIntent().getStringExtra("position")));
        // At first only the chapter with wrong questions shows. Tapping it unfolds its paper,
        // giving 2 rows.
        await(() -> w.binding.rv.getChildCount() == 1);
        tap(w.binding.rv.getChildAt(0));
        await(() -> w.binding.rv.getChildCount() == 2);
        assertTrue(texts(w.binding.rv).toString(), texts(w.binding.rv).containsAll(List.of("第一章 会计概述", "1.1 会计的概念与目标")));
        tap(row(w.binding.rv, "1.1 会计的概念与目标").findViewById(R.id.rl_wrong_item));
        Intent grid = started(AnswerGridListActivity.class);
        // The grid opens paper 101 in mode 1.
        assertEquals(List.of(101, 1), List.of(grid.getIntExtra("testPaperId", 0), grid.getIntExtra("mode", 0)));
    }

    /** 评论 lists the comments on the course's questions; a like counts. */
    @Test
    public void theMenusCommentsTakeALike() {
        loginSeedUser();
        AfterClassActivity a = open("1", 3);
        tap(a.findViewById(R.id.tv_comment));
        AcCommentActivity c = open(AcCommentActivity.class);
        await(() -> c.binding.rv.getAdapter() != null && c.binding.rv.getAdapter().getItemCount() == 3);
        // The row is found by its text, so the order of the three comments is not relied on.
        TextView likes = row(c.binding.rv, "核算和监督是最基本的两项职能。").findViewById(R.id.tv_rv_item_comment_hand_num);
        String before = likes.getText().toString();
        tap(row(c.binding.rv, "核算和监督是最基本的两项职能。").findViewById(R.id.cb_rv_item_comment_hand_num));
        // The count is read as text before the tap, and the test waits for the text to change
        // before checking it.
        await(() -> !likes.getText().toString().equals(before));
        // The like must add exactly one. The counts must be plain digits for parseInt.
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(likes.getText().toString()));
    }
}
