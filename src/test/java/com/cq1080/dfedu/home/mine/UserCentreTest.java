/*
 * Robolectric tests of the user-centre screens for the seed user: message order, the collection
 * tabs, my comments with likes and replies, and the bought exam and course lists. Each collection
 * test first collects something through the course or mall view model and waits for its status, so
 * the list fetched next has a row to show. Two tests rebuild an activity as the system would and
 * check that the restored page fragment still loads the same kind of data. rowOf climbs from a
 * text view to its list row so taps and look-ups hit that row.
 */
package com.cq1080.dfedu.home.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.TabTest;
import com.cq1080.dfedu.home.mine.usercollect.UserCollectActivity;
import com.cq1080.dfedu.home.mine.usercollect.UserCollectFragment;
import com.cq1080.dfedu.home.mine.usercomment.UserCommentActivity;
import com.cq1080.dfedu.home.mine.usercomment.UserCommentFragment;
import com.cq1080.dfedu.home.mine.usercomment.UserCommentReplyActivity;
import com.cq1080.dfedu.home.mine.usercourse.UserCourseActivity;
import com.cq1080.dfedu.home.mine.userexam.UserExamActivity;
import com.cq1080.dfedu.home.mine.userinfo.UserInfoActivity;
import com.cq1080.dfedu.home.questionset.data.ExamTestData;
import com.cq1080.dfedu.home.questionset.questionmode.TestDetailActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Messages, collections, my comments and their replies, my exams, my courses. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest extends TabTest {

    /** The row of a list holding a view. */
    private static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // The loop's only stop is a parent that is a RecyclerView, so the given view must sit
        // inside one. The result is the list's direct child, that is, the whole row.
        return v;
    }

    @Test
    public void messagesAreListedNewestFirst() {
        loginSeedUser();
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        View list = a.findViewById(R.id.rv);
        // Waiting for the older message's text ensures the list is filled before the order is
        // compared.
        await(() -> shown(list, "欢迎使用") != null);
        List<String> texts = texts(list);
        // Newest first means the course-opening reminder has the smaller index.
        assertTrue(texts.indexOf("课程开通提醒") < texts.indexOf("欢迎使用"));
    }

    @Test
    public void aCollectedCourseIsListedAndUncollectedByItsStar() {
        loginSeedUser();
        com.cq1080.dfedu.home.course.VM course = new com.cq1080.dfedu.home.course.VM();
        course.setCollectCourseStatus(1);
        // The collection must exist on the server before the fragment loads, or the list would
        // come back empty.
        await(() -> course.getCourseCollectStatus().getValue() != null);
        // In these tests the constructor argument picks the page: 2 lists courses here, 0 chapters
        // and 1 question sets below.
        UserCollectFragment f = show(new UserCollectFragment(2));
        await(() -> shown(f.requireView(), "初级会计入门公开课") != null);
        assertTrue(texts(f.requireView()).contains("1人收藏"));

        tap(rowOf(shown(f.requireView(), "初级会计入门公开课")).findViewById(R.id.iv_start));
        // Uncollecting the only course leaves the empty-state text in place of the list.
        await(() -> shown(f.requireView(), "暂无收藏") != null);
        assertNull(shown(f.requireView(), "初级会计入门公开课"));
    }

    @Test
    public void aCollectedLockedChapterShowsItsPriceAndOpensItsGoodsDetail() {
        loginSeedUser();
        com.cq1080.dfedu.home.mall.VM mall = new com.cq1080.dfedu.home.mall.VM();
        mall.setCollectSystem(22);
        await(() -> mall.getGoodsCollectStatus().getValue() != null);
        UserCollectFragment f = show(new UserCollectFragment(0));
        await(() -> shown(f.requireView(), "2024年真题") != null);
        assertTrue(texts(f.requireView()).contains("19.9"));

        tap(rowOf(shown(f.requireView(), "2024年真题")));
        // A one-element array lets the lambda store the intent it finds, since a lambda can only
        // capture effectively final locals.
        Intent[] detail = new Intent[1];
        await(() -> (detail[0] = started(com.cq1080.dfedu.home.mall.GoodsDetailActivity.class)) != null);
        // The detail screen must receive buyType "1" for a collected chapter.
        assertEquals("1", detail[0].getStringExtra("buyType"));
    }

    /** A collected set (paper 103, practice) opens its paper's detail with the paper, once per tap. */
    @Test
    public void aCollectedSetOpensItsPaperDetailOncePerTap() {
        loginSeedUser();
        com.cq1080.dfedu.home.mall.VM mall = new com.cq1080.dfedu.home.mall.VM();
        mall.setCollectSetSystem(28);
        await(() -> mall.getGoodsCollectStatus().getValue() != null);
        UserCollectFragment f = show(new UserCollectFragment(1));
        await(() -> shown(f.requireView(), "会计要素练习卷") != null);
        tap(rowOf(shown(f.requireView(), "会计要素练习卷")));
        Intent[] detail = new Intent[1];
        await(() -> (detail[0] = started(TestDetailActivity.class)) != null);
        assertEquals(Integer.valueOf(103), ((ExamTestData) detail[0].getParcelableExtra("examTest")).getTestPaperId());
        ExamTestData first = f.getVm().getExamData().getValue();
        tap(rowOf(shown(f.requireView(), "会计要素练习卷")));
        // The comparison is by reference: the second tap must publish a new ExamTestData object
        // before the launch count is checked.
        await(() -> f.getVm().getExamData().getValue() != first);
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Exactly one start is queued and nothing after it, which is how "once per tap" is
        // checked.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Rebuilt by the system, the 商品 tab lists the collected goods, not the 题库 collections. */
    @Test
    public void aRestoredCollectionsScreenKeepsEachTabsType() {
        loginSeedUser();
        com.cq1080.dfedu.home.mall.VM mall = new com.cq1080.dfedu.home.mall.VM();
        mall.setCollectGoodsStatus(4);
        await(() -> mall.getGoodsCollectStatus().getValue() != null);
        UserCollectActivity a = open(UserCollectActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserCollectActivity.class));
        // Tab index 3 is the goods tab.
        a.binding.tab.getTabAt(3).select();
        await(() -> shown(a, "经济法基础习题册") != null);

        UserCollectActivity again = restored(a);
        UserCollectFragment goods = page(again.getSupportFragmentManager(), UserCollectFragment.class);
        // Either a list or the empty-data error ends the wait. If the wrong type was loaded, the
        // assertion below fails with the shown texts instead of hanging.
        await(() -> goods.getVm().getUserCollectList().getValue() != null || goods.getVm().getNullDataError().getValue() != null);
        // Idling the main looper lets the adapter bind rows posted after the LiveData update.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(goods.requireView()).toString(), texts(goods.requireView()).contains("经济法基础习题册"));
    }

    @Test
    public void myCommentsAreShownByCategoryAndCanBeLiked() {
        loginSeedUser();
        UserCommentActivity a = Robolectric.buildActivity(UserCommentActivity.class).setup().get();
        View root = a.findViewById(android.R.id.content);
        await(() -> shown(root, "章节练习") != null);
        UserCommentFragment page = (UserCommentFragment) a.getSupportFragmentManager().getFragments().get(0);
        await(() -> shown(page.requireView(), "核算和监督是最基本的两项职能。") != null);
        View row = rowOf(shown(page.requireView(), "核算和监督是最基本的两项职能。"));
        TextView likes = row.findViewById(R.id.tv_rv_item_comment_hand_num);
        assertEquals("0", likes.getText().toString());
        tap(row.findViewById(R.id.cb_rv_item_comment_hand_num));
        // The row is found again on each check because the list may rebind after the like, leaving
        // the earlier row views stale.
        await(() -> "1".equals(((TextView) rowOf(shown(page.requireView(), "核算和监督是最基本的两项职能。"))
                .findViewById(R.id.tv_rv_item_comment_hand_num)).getText().toString()));
    }

    /** Rebuilt by the system, a category's page lists my comments of that category again. */
    @Test
    public void aRestoredCommentsScreenKeepsEachTabsCategory() {
        loginSeedUser();
        UserCommentActivity a = open(UserCommentActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserCommentActivity.class));
        await(() -> shown(a, "核算和监督是最基本的两项职能。") != null);

        UserCommentActivity again = restored(a);
        UserCommentFragment mine = page(again.getSupportFragmentManager(), UserCommentFragment.class);
        // The page must be visible as well as loaded, because a restored pager may hold pages that
        // are not on screen.
        await(() -> mine.requireView().isShown()
                && (mine.getVm().getCommentList().getValue() != null || mine.getVm().getNullDataError().getValue() != null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(mine.requireView()).toString(), texts(mine.requireView()).contains("核算和监督是最基本的两项职能。"));
    }

    @Test
    public void aReplyIsSentAndAppearsUnderTheComment() {
        loginSeedUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCommentReplyActivity.class)
                .putExtra("commentId", 1).putExtra("questionId", 1001).putExtra("testPaperId", 101)
                .putExtra("questionContent", "会计的基本职能是（ ）。");
        UserCommentReplyActivity a = Robolectric.buildActivity(UserCommentReplyActivity.class, intent).setup().get();
        View list = a.findViewById(R.id.rv);
        await(() -> shown(list, "补充：监督贯穿核算全过程。") != null);

        tap(a.findViewById(R.id.rl_bottom_tool));
        // The dialog fragment is tagged with its hint text.
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("回复评论不能少于3字；无异议的评论将会被删除");
        // Idling lets the dialog be created before requireDialog is called on it.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.requireDialog().findViewById(R.id.edt)).setText("同意");
        tap(dialog.requireDialog().findViewById(R.id.btn_comment_send));
        // "同意" has two characters, under the three-character minimum, so only a toast appears.
        assertEquals("回复评论不能少于3字", lastToast());
        ((EditText) dialog.requireDialog().findViewById(R.id.edt)).setText("同意楼上的说法");
        tap(dialog.requireDialog().findViewById(R.id.btn_comment_send));
        // A reply of seven characters is sent and shows up in the reply list.
        await(() -> shown(list, "同意楼上的说法") != null);
    }

    @Test
    public void boughtExamsAndCoursesAreListed() {
        loginSeedUser();
        UserExamActivity exams = Robolectric.buildActivity(UserExamActivity.class).setup().get();
        await(() -> shown(exams.findViewById(R.id.rv), "经济法基础精选卷") != null);
        UserCourseActivity courses = Robolectric.buildActivity(UserCourseActivity.class).setup().get();
        // Each activity loads its own list; both titles come from the seed user's purchases.
        await(() -> shown(courses.findViewById(R.id.rv), "初级会计实务精讲班") != null);
    }
}
