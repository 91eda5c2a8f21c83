/*
 * Walks the logged-in user through the question bank's own screens: the wrong-answer book, notes
 * and keyword search, collections of papers and comments, building a random paper, the rank list,
 * choosing an exam, and searching questions. Screens are reached as a user reaches them. follow
 * taps an entry, takes the intent it started and builds that activity from it, so extras set by
 * the caller are checked too. showTab selects a category tab and gathers texts from the visible
 * page's state view, and the restore tests compare that page after restored(). Results are read
 * from rows on screen, adapters, view models or toasts, wherever each screen exposes them.
 */
package com.cq1080.dfedu.home.questionbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.belnorex.common.utils.MKUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.data.UserInfo;
import com.cq1080.dfedu.home.HomeTest;
import com.cq1080.dfedu.home.answer.AnswerActivity;
import com.cq1080.dfedu.home.answer.data.QuestionItemData;
import com.cq1080.dfedu.home.MainActivity;
import com.cq1080.dfedu.home.questionbank.collection.CollectionActivity;
import com.cq1080.dfedu.home.questionbank.comment.CommentActivity;
import com.cq1080.dfedu.home.questionbank.notes.NotesActivity;
import com.cq1080.dfedu.home.questionbank.notes.NoteListFragment;
import com.cq1080.dfedu.home.questionbank.data.RandomExamData;
import com.cq1080.dfedu.home.questionbank.notes.NoteDetailActivity;
import com.cq1080.dfedu.home.questionbank.random.RandomQuestionActivity;
import com.cq1080.dfedu.home.questionbank.data.RankDataItem;
import com.cq1080.dfedu.home.questionbank.rank.RankActivity;
import com.cq1080.dfedu.home.questionbank.rank.RankAdapter;
import com.cq1080.dfedu.home.questionbank.search.SearchActivity;
import com.cq1080.dfedu.home.questionbank.selectexam.SelectExamActivity;
import com.cq1080.dfedu.home.questionbank.wrongtopic.WrongTopicActivity;
import com.cq1080.dfedu.home.questionbank.wrongtopic.WrongTopicListFragment;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The question bank's own screens: wrong questions, notes, collections, random papers, rank, exam choice, search. */
@RunWith(RobolectricTestRunner.class)
public class QbankScreensTest extends HomeTest {

    /**
     * setup() takes the activity through create, start and resume with the given intent. Tests
     * that need no caller extras pass an empty Intent.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps a home-page entry and builds the screen it starts from the started Intent. */
    private static <T extends Activity> T fromHome(int entry, Class<T> type) {
        // Each call starts a new MainActivity and taps the home entry with the given view id on
        // it.
        return follow(startMain().findViewById(entry), type);
    }

    /**
     * started() is called before the tap and started(type) after it. A missing intent fails on the
     * assertNotNull here rather than later inside buildActivity.
     */
    private static <T extends Activity> T follow(View entry, Class<T> type) {
        started();
        tap(entry);
        Intent intent = started(type);
        assertNotNull(intent);
        return start(type, intent);
    }

    /** The 随机组题 tab's start button. */
    private static RandomQuestionActivity fromRandomTab() {
        // Pager item 3 is the random tab. Idling the main looper lets its child fragments attach
        // before they are searched.
        MainActivity main = startMain();
        ((ViewPager) main.findViewById(R.id.vp2)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        // btn_into is looked up on the QBRandomFragment child. If no such child is attached, the
        // test fails with "no random tab".
        for (Fragment f : page(main, QuestionBankFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof QBRandomFragment) return follow(f.getView().findViewById(R.id.btn_into), RandomQuestionActivity.class);
        }
        throw new AssertionError("no random tab");
    }

    @Test
    public void wrongTopicBookListsTheChapterAndPaperOfAWrongAnswer() {
        loginSeedUser();
        // The title must read 错题本. Only chapter one is listed, chapter two is not, and tapping
        // chapter one expands it to paper 1.1.
        WrongTopicActivity a = fromHome(R.id.tv_wrong_topic, WrongTopicActivity.class);
        assertEquals("错题本", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        await(() -> shown(a, "第一章 会计概述") != null);
        assertNull(shown(a, "第二章 会计要素与会计科目"));
        tapRow(a, "第一章 会计概述");
        await(() -> shown(a, "1.1 会计的概念与目标") != null);
    }

    @Test
    public void allNotesAreListedAndTheKeywordNarrowsThem() {
        loginSeedUser();
        NotesActivity notes = fromHome(R.id.tv_notes, NotesActivity.class);
        // The notes screen's title-bar menu opens NoteDetailActivity. Before any search, its
        // adapter holds two notes.
        NoteDetailActivity a = follow(notes.findViewById(R.id.tv_title_menu), NoteDetailActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        await(() -> shown(a, "投入资本贷记实收资本") != null);
        assertEquals(2, rv.getAdapter().getItemCount());

        ((EditText) a.findViewById(R.id.edt_search)).setText("货币");
        tap(a.findViewById(R.id.tv_search));
        await(() -> rv.getAdapter().getItemCount() == 1 && shown(a, "投入资本贷记实收资本") == null);
        assertNotNull(shown(a, "货币是主要计量单位，不是唯一计量单位"));

        started();
        // Tapping 查看原题 and then the first row's question detail must start AnswerActivity with the
        // title 笔记.
        tapRow(a, "查看原题");
        tap(rv.getChildAt(0).findViewById(R.id.ll_question_detail));
        Intent[] answer = new Intent[1];
        await(() -> (answer[0] = started(AnswerActivity.class)) != null);
        assertEquals("笔记", answer[0].getStringExtra("title"));
    }

    @Test
    public void collectionsShowCollectedPapersAndCollectedComments() {
        loginSeedUser();
        CollectionActivity a = fromHome(R.id.tv_collection, CollectionActivity.class);
        await(() -> shown(a, "第一章 会计概述") != null);
        assertNull(shown(a, "第二章 会计要素与会计科目"));

        // With the comment radio button chosen, 六大会计要素要背熟 must be listed and 核算和监督，记住了 must not.
        tap(a.findViewById(R.id.rb_collection_comment));
        await(() -> shown(a, "六大会计要素要背熟") != null);
        assertNull(shown(a, "核算和监督，记住了"));
    }

    /** Selects a category tab and returns what its page shows once it has loaded. */
    private static List<String> showTab(FragmentActivity a, int tab, Class<? extends Fragment> page) {
        // Categories come from the server, so the test first waits until the tab layout exists and
        // has more than tab tabs. After the select, texts are added only from a page of the given
        // type that is resumed and shown. The wait ends on the first pass that adds anything.
        await(() -> a.findViewById(R.id.tab) != null && ((TabLayout) a.findViewById(R.id.tab)).getTabCount() > tab);
        ((TabLayout) a.findViewById(R.id.tab)).getTabAt(tab).select();
        List<String> out = new ArrayList<>();
        await(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.isResumed() && f.requireView().isShown()) out.addAll(texts(f.requireView().findViewById(R.id.state)));
            }
            return !out.isEmpty();
        });
        return out;
    }

    /** Rebuilt after its process died, the screen's 历年真题 tab still asks for its own category (no wrong answers there). */
    @Test
    public void aRestoredWrongTopicBookKeepsEachTabsCategory() {
        loginSeedUser();
        WrongTopicActivity a = start(WrongTopicActivity.class, new Intent());
        // Tab 1 is shown before the restore, so the rebuilt screen recreates that page. Its state
        // view must then read exactly 暂无错题.
        showTab(a, 1, WrongTopicListFragment.class);
        assertEquals(List.of("暂无错题"), showTab(restored(a), 1, WrongTopicListFragment.class));
    }

    @Test
    public void aRestoredNotesScreenKeepsEachTabsCategory() {
        loginSeedUser();
        NotesActivity a = start(NotesActivity.class, new Intent());
        showTab(a, 1, NoteListFragment.class);
        // The restored tab 1 must show the 2025年真题 category followed by its 1题 count.
        assertEquals(List.of("2025年真题", "1题"), showTab(restored(a), 1, NoteListFragment.class));
    }

    @Test
    public void randomPaperFromWrongQuestionsOfAChapter() {
        loginSeedUser();
        // Chapter one is chosen, then the list is scrolled to its last item so the filter rows,
        // recognised by 不限, are bound before 错题 and 练习 are tapped.
        RandomQuestionActivity a = fromRandomTab();
        await(() -> shown(a, "第一章 会计概述") != null);
        tapRow(a, "第一章 会计概述");
        RecyclerView rv = a.findViewById(R.id.rv);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        await(() -> shown(a, "不限") != null);
        tapRow(a, "错题");
        tapRow(a, "练习");
        tap(a.findViewById(R.id.btn_start));
        await(() -> a.getVm().getRandomExam().getValue() != null);
        RandomExamData exam = a.getVm().getRandomExam().getValue();
        // The server's paper must hold exactly one question, id 1002, whose testPaperId equals the
        // returned paper's id. The answer screen must be started with the title 随机组题.
        assertEquals(1, exam.getList().size());
        QuestionItemData q = exam.getList().get(0);
        assertEquals(Integer.valueOf(1002), q.getId());
        assertEquals(exam.getTestPaperInfo().getId(), q.getTestPaperId());
        Intent[] answer = new Intent[1];
        await(() -> (answer[0] = started(AnswerActivity.class)) != null);
        assertEquals("随机组题", answer[0].getStringExtra("title"));
        org.robolectric.android.controller.ActivityController<AnswerActivity> paper = Robolectric.buildActivity(AnswerActivity.class, answer[0]).setup();
        ((androidx.viewpager2.widget.ViewPager2) paper.get().findViewById(R.id.vp2)).setCurrentItem(1); // 背题: the seed user's one wrong answer
        // The statistics line on page 1 must show one attempt and no correct answer for this user.
        await(() -> shown(paper.get(), "本人作答1次，对0次，正确率0.0%，本题全部考生作答3次，对0次，正确率0.0%，0人收藏。") != null);
        paper.pause().stop().destroy(); // else its pages answer the count asked on later tests' papers
    }

    @Test
    public void randomPaperWithoutMatchingQuestionsToastsTheServersMessage() {
        loginSeedUser();
        RandomQuestionActivity a = fromRandomTab();
        // With 2025年真题, 收藏 and 考试 chosen, no question matches. The server's message 没有符合条件的题目 must
        // reach the toast.
        await(() -> shown(a, "2025年真题") != null);
        tapRow(a, "2025年真题");
        RecyclerView rv = a.findViewById(R.id.rv);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        await(() -> shown(a, "不限") != null);
        tapRow(a, "收藏");
        tapRow(a, "考试");
        tap(a.findViewById(R.id.btn_start));
        await(() -> "没有符合条件的题目".equals(lastToast()));
    }

    @Test
    public void myCommentsAreListedByCategory() {
        loginSeedUser();
        CommentActivity a = fromHome(R.id.tv_comment, CommentActivity.class);
        // The comments screen must show the user's comment together with its 历年真题 category label.
        await(() -> shown(a, "核算和监督是最基本的两项职能。") != null);
        assertNotNull(shown(a, "历年真题"));
    }

    /**
     * Names are read from the RankAdapter's data, so the order checked is the adapter's and does
     * not depend on which rows are laid out.
     */
    private static List<String> rankNames(RankActivity a) {
        List<String> names = new ArrayList<>();
        for (RankDataItem i : ((RankAdapter) ((RecyclerView) a.findViewById(R.id.rv)).getAdapter()).getData()) names.add(i.getName());
        return names;
    }

    /**
     * tv_menu opens a popup. The button is found in the application's latest popup window and
     * tapped.
     */
    private static void chooseRank(RankActivity a, int button) {
        tap(a.findViewById(R.id.tv_menu));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button));
    }

    /** Type 1 orders by right answers, 2 by answered questions; the chosen type is kept. */
    @Test
    public void rankShowsTheUsersPlaceAndKeepsTheChosenOrder() {
        loginSeedUser();
        RankActivity a = fromHome(R.id.iv_ranking, RankActivity.class);
        // In the default order the user is 3名 with 累计2题, and the names come in the listed order
        // with the user third.
        await(() -> shown(a, "3名") != null && shown(a, "累计2题") != null);
        assertEquals(List.of("李明", "王芳", "测试学员", "赵敏"), rankNames(a));

        // Choosing by answered questions swaps the first two names. Choosing by correct rate shows
        // 正确率50.0% and relabels the menu 正确率.
        chooseRank(a, R.id.rb_popup_rank_num);
        await(() -> List.of("王芳", "李明", "测试学员", "赵敏").equals(rankNames(a)));
        chooseRank(a, R.id.rb_popup_rank_success);
        await(() -> shown(a, "正确率50.0%") != null);
        assertEquals("正确率", ((TextView) a.findViewById(R.id.tv_menu)).getText().toString());

        // A fresh RankActivity with an empty intent must still show rates, so the chosen type
        // outlives the activity.
        RankActivity again = start(RankActivity.class, new Intent());
        await(() -> shown(again, "正确率50.0%") != null);
    }

    @Test
    public void choosingAnExamSetsTheProfession() {
        loginSeedUser();
        SelectExamActivity a = fromHome(R.id.tv_switch, SelectExamActivity.class);
        await(() -> shown(a, "中级会计") != null);
        // The check area is found through the parent of the 中级会计 text. Choosing it finishes the
        // screen and stores 中级会计 in the saved userInfo.
        tap(((View) shown(a, "中级会计").getParent()).findViewById(R.id.ll_cb_click));
        await(a::isFinishing);
        assertEquals("中级会计", MKUtils.INSTANCE.decodeParcelable("userInfo", UserInfo.class).getProfessionName());
        // the class's other tests read the seed user's 初级会计 categories from the same server
        com.cq1080.dfedu.home.questionbank.selectexam.VM back = new com.cq1080.dfedu.home.questionbank.selectexam.VM();
        // A separate selectexam VM sets profession 111, 初级会计, back on the server. The test waits
        // for the reply so the change is complete before this test ends.
        back.setProfession(111, "初级会计");
        await(() -> back.getModifyProfession().getValue() != null);
    }

    @Test
    public void searchListsMatchingQuestions() {
        loginSeedUser();
        SearchActivity a = fromHome(R.id.ll_search, SearchActivity.class);
        ((EditText) a.findViewById(R.id.edt_search)).setText("会计基本假设");
        tap(a.findViewById(R.id.tv_search));
        RecyclerView rv = a.findViewById(R.id.rv);
        // The test waits until both the adapter count and the laid-out children are one, so row 0
        // exists to tap. The answer intent must carry the title 搜索结果 and itemCount 1.
        await(() -> rv.getAdapter().getItemCount() == 1 && rv.getChildCount() == 1);
        started();
        tap(rv.getChildAt(0));
        Intent[] answer = new Intent[1];
        await(() -> (answer[0] = started(AnswerActivity.class)) != null);
        assertEquals("搜索结果", answer[0].getStringExtra("title"));
        assertEquals(1, answer[0].getIntExtra("itemCount", 0));
    }

    @Test
    public void aSearchWithoutMatchesShowsNoRows() {
        // No login is needed here. A search with no match must set the 暂无相关题目 empty-data error and
        // leave the adapter with zero items.
        SearchActivity a = start(SearchActivity.class, new Intent());
        ((EditText) a.findViewById(R.id.edt_search)).setText("没有这样的题");
        tap(a.findViewById(R.id.tv_search));
        await(() -> "暂无相关题目".equals(a.getVm().getNullDataError().getValue()));
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rv)).getAdapter().getItemCount());
    }
}
