/*
 * Robolectric tests of the course screens against the test server that TabTest provides, each run
 * after logging in the seed user. A free course from the list plays its first video, is collected,
 * and resumes where it was left. A comment under three characters is refused and a longer one is
 * listed. A paid course stays locked until its order is marked paid. A restored screen keeps its
 * tab pages, and the course package route lists its chapters. The setup registers the media files
 * with ShadowMediaPlayer and records every singleVideo event in played, so tests check the chosen
 * video through lastPlayed.
 */
package com.cq1080.dfedu.home.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.viewpager2.widget.ViewPager2;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.TabTest;
import com.cq1080.dfedu.home.course.data.CourseCommentContentData;
import com.cq1080.dfedu.home.course.data.VideoEvent;
import com.cq1080.dfedu.home.mall.OrderDetailActivity;
import com.cq1080.dfedu.home.mall.data.GoodsDetailData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

/** Watching a course and a paid course locked until bought. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h800dp")
public class CourseDetailActivityTest extends TabTest {
    /**
     * Every VideoEvent posted on the singleVideo bus key, in arrival order; the observer
     * registered in videos appends to it.
     */
    private final List<VideoEvent> played = new ArrayList<>();

    @Before
    public void videos() {
        // Each id gets the URL the server serves for that video, registered as 600,000 ms (ten
        // minutes) long with no preparation delay, so the player can prepare and seek instead of
        // failing on an unknown source.
        for (String id : new String[] {"111", "112", "411", "412"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "/video/" + id + "_sd.mp4"),
                    new ShadowMediaPlayer.MediaInfo(600_000, 0));
        }
        // observeForever needs no lifecycle owner, so events are recorded even while no activity
        // is resumed.
        LiveEventBus.get("singleVideo", VideoEvent.class).observeForever(played::add);
    }

    /**
     * Null before any event arrives, otherwise the newest one, which is the video the screen last
     * chose.
     */
    private VideoEvent lastPlayed() {
        return played.isEmpty() ? null : played.get(played.size() - 1);
    }

    private static CourseDetailActivity openCourse(Intent intent) {
        CourseDetailActivity a = open(CourseDetailActivity.class, intent);
        // The activity has three tabs: directory, introduction and comments, in that order. Later
        // steps select tab pages, so they can only start once all three exist.
        await(() -> a.binding.tab.getTabCount() == 3);
        return a;
    }

    @Test
    public void aCourseFromTheListPlaysCollectsAndResumesWhereTheUserLeft() {
        loginSeedUser();
        CourseFragment f = show(new CourseFragment());
        CourseListFragment list = page(f, CourseListFragment.class);
        // The public list in the seed has two courses, and the first row carries courseId 1.
        await(() -> list.binding.rv.getChildCount() == 2);
        tap(list.binding.rv.getChildAt(0));
        Intent intent = started(CourseDetailActivity.class);
        assertEquals(1, intent.getIntExtra("courseId", 0));

        CourseDetailActivity a = openCourse(intent);
        // the first video starts by itself from the beginning
        await(() -> lastPlayed() != null);
        assertEquals(111, lastPlayed().getVideoId());
        // On a first visit there is no saved position, so playback starts at second 0.
        assertEquals(0, lastPlayed().getSecond());
        assertEquals(List.of("标清", "高清"), List.of(lastPlayed().getVideoList().get(0).getVideoName(), lastPlayed().getVideoList().get(1).getVideoName()));
        tap(a.binding.cb);
        // The collect checkbox only counts as done once the VM holds TRUE, which is set after the
        // server answers.
        await(() -> Boolean.TRUE.equals(a.getVm().getCourseCollectStatus().getValue()));
        // Seven seconds of main-looper time let playback advance. The resume check below asks for
        // only 6 of them, which leaves a second of slack.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        a.onBackPressed();
        await(a::isFinishing);
        // Leaving the screen sends the study position. Without this wait, the second open could
        // read the position before the save reached the server.
        awaitRequests();

        // Clearing the list makes lastPlayed report only what the second open plays.
        played.clear();
        CourseDetailActivity again = openCourse(intent);
        await(() -> lastPlayed() != null);
        assertEquals(111, lastPlayed().getVideoId());
        assertTrue("resumed at " + lastPlayed().getSecond(), lastPlayed().getSecond() >= 6);
        // The player itself must reach the resumed point. getSecond is in seconds and the position
        // is in milliseconds, so 6 becomes 6000.
        await(() -> GSYVideoManager.instance().getCurrentPosition() >= lastPlayed().getSecond() * 1000L);
        // The collected state comes back from the server on a fresh screen.
        assertTrue(again.binding.cb.isChecked());
    }

    @Test
    public void aCommentOfFewerThanThreeCharactersIsRefusedAndALongerOneIsListed() {
        loginSeedUser();
        CourseDetailActivity a = openCourse(new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseId", 2));
        tap(a.binding.tvCourseComment);
        // One character is below the three-character minimum, so the send button must refuse it
        // with a toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // its clicks are debounced for all views
        // The comment sheet is a fragment registered under this tag string.
        android.view.View sheet = a.getSupportFragmentManager().findFragmentByTag("回复评论不能少于3字；无异议的评论将会被删除").requireView();
        EditText edt = sheet.findViewById(R.id.edt);
        edt.setText("好");
        tap(sheet.findViewById(R.id.btn_comment_send));
        assertEquals("回复评论不能少于3字", lastToast());
        // A null status shows that no add-comment request went out.
        assertEquals(null, a.getVm().getAddCourseCommentStatus().getValue());

        edt.setText("口诀好记，推荐");
        tap(sheet.findViewById(R.id.btn_comment_send));
        await(() -> Boolean.TRUE.equals(a.getVm().getAddCourseCommentStatus().getValue()));
        // Tab index 2 is the comments page.
        a.binding.tab.getTabAt(2).select();
        CourseCommentFragment comments = page(a.getSupportFragmentManager(), CourseCommentFragment.class);
        await(() -> comments.getVm().getCourseComment().getValue() != null);
        CourseCommentContentData first = comments.getVm().getCourseComment().getValue().get(0);
        // The new comment is expected at index 0, so the list shows the newest comment first.
        assertEquals("口诀好记，推荐", first.getContent());
    }

    @Test
    public void aPaidCourseIsLockedUntilBoughtAndOpensOncePaid() {
        loginSeedUser();
        // type 0 opens the course as not bought. The bought screen below is the same intent with
        // type 1.
        Intent notBought = new Intent(RuntimeEnvironment.getApplication(), CoursePayDetailActivity.class)
                .putExtra("courseId", 4).putExtra("type", 0);
        CoursePayDetailActivity a = open(CoursePayDetailActivity.class, notBought);
        // Even while locked, the screen plays the first video, 411.
        await(() -> a.binding.tab.getTabCount() == 3 && lastPlayed() != null);
        assertEquals(411, lastPlayed().getVideoId());
        assertTrue(a.binding.btnCourseBuy.isShown());
        CourseDirFragment dir = page(a.getSupportFragmentManager(), CourseDirFragment.class);
        await(() -> dir.binding.rv.getChildCount() == 3);
        // The third directory row is a video row. Tapping it while the course is unbought gives a
        // toast and leaves playback on 411.
        tap(dir.binding.rv.getChildAt(2).findViewById(R.id.rl_course_sub_item));
        assertEquals("请先购买课程", lastToast());
        assertEquals(411, lastPlayed().getVideoId());

        tap(a.binding.btnCourseBuy);
        Intent buy = started(OrderDetailActivity.class);
        // The buy button passes the course to the order screen as a parcelable GoodsDetailData
        // with order type COURSE.
        GoodsDetailData course = buy.getParcelableExtra("goodsDetail");
        assertEquals("COURSE", course.getOrderType());
        assertEquals(4, (int) course.getId());
        // The test does not drive the order screen here. It creates the course order through the
        // mall VM and has the server mark that order paid.
        com.cq1080.dfedu.home.mall.VM mall = new com.cq1080.dfedu.home.mall.VM();
        mall.setGoodsOrder(new com.cq1080.dfedu.home.mall.data.SubmitOrderInfo(4, null, null, "COURSE", null, null, null));
        await(() -> mall.getGoodsOrderCreate().getValue() != null);
        server.markPaid(mall.getGoodsOrderCreate().getValue().getId());

        CoursePayDetailActivity bought = open(CoursePayDetailActivity.class,
                new Intent(notBought).putExtra("type", 1));
        assertTrue(!bought.binding.btnCourseBuy.isShown());
        CourseDirFragment dir2 = page(bought.getSupportFragmentManager(), CourseDirFragment.class);
        // The identity check makes sure the directory belongs to the new screen, not to the locked
        // one.
        await(() -> dir2.binding.rv.getChildCount() == 3 && dir2 != dir);
        tap(dir2.binding.rv.getChildAt(2).findViewById(R.id.rl_course_sub_item));
        // Once bought, the same row switches playback to video 412.
        await(() -> lastPlayed().getVideoId() == 412);
    }

    /** Rebuilt by the system, the directory, introduction and comments are still those of the course. */
    @Test
    public void aRestoredCourseKeepsItsDirectoryIntroductionAndComments() {
        loginSeedUser();
        CourseDetailActivity a = openCourse(new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseId", 1));
        // Visiting tabs 1 and 2 makes the pager create their fragments, so they exist when the
        // activity's state is saved.
        for (int tab : new int[] {1, 2}) {
            a.binding.tab.getTabAt(tab).select();
            await(() -> a.binding.vp2.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        }
        page(a.getSupportFragmentManager(), CourseCommentFragment.class);

        CourseDetailActivity again = restored(a);
        CourseCommentFragment comments = page(again.getSupportFragmentManager(), CourseCommentFragment.class);
        // Either a list or an empty-data error ends the wait. A failed load then shows up as a
        // null in the assertion rather than as a timeout.
        await(() -> comments.getVm().getCourseComment().getValue() != null || comments.getVm().getNullDataError().getValue() != null);
        assertEquals("讲得很清楚，适合入门。", comments.getVm().getCourseComment().getValue() == null ? null
                : comments.getVm().getCourseComment().getValue().get(0).getContent());
        await(() -> again.binding.tab.getTabCount() == 3);
        again.binding.tab.getTabAt(1).select();
        await(() -> again.binding.vp2.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        CourseIntroduceFragment introduction = page(again.getSupportFragmentManager(), CourseIntroduceFragment.class);
        // The introduction is HTML loaded into a WebView. The shadow keeps the last
        // loadDataWithBaseURL call, or null if there was none.
        ShadowWebView.LoadDataWithBaseURL shownIntro = shadowOf(introduction.binding.wvIntroduce).getLastLoadDataWithBaseURL();
        assertEquals("<p>零基础入门：会计是什么、做什么，一节课讲清楚。</p>", shownIntro == null ? null : shownIntro.data);
        again.binding.tab.getTabAt(0).select();
        await(() -> again.binding.vp2.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        CourseDirFragment dir = page(again.getSupportFragmentManager(), CourseDirFragment.class);
        // Idling lets the directory rows bind before their texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(dir.requireView()).toString(), texts(dir.requireView()).contains("第一章 认识会计"));
    }

    /** Until the requests sent so far (leaving sends the study position) are answered. */
    private static void awaitRequests() {
        try {
            // RxHttp keeps its OkHttpClient in a private static field, so the field is read by
            // reflection with a null receiver.
            java.lang.reflect.Field client = rxhttp.wrapper.param.RxHttp.class.getDeclaredField("okHttpClient");
            client.setAccessible(true);
            okhttp3.OkHttpClient http = (okhttp3.OkHttpClient) client.get(null);
            // runningCallsCount counts the dispatcher's executing calls, so the wait ends when
            // none is in flight.
            await(() -> http.dispatcher().runningCallsCount() == 0);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test instead of skipping the wait.
            throw new AssertionError(e);
        }
    }

    @Test
    public void theCoursePackageRouteShowsItsPartsDirectory() {
        loginSeedUser();
        // The route carries courseId 3 and a name. The activity it starts is then taken from the
        // started intents and opened.
        ARouter.getInstance().build("/home/main/course/multiple/detail").withInt("courseId", 3).withString("courseName", "第一篇 基础").navigation();
        CourseMultipleDetailActivity a = open(CourseMultipleDetailActivity.class, started(CourseMultipleDetailActivity.class));
        await(() -> a.binding.rv.getChildCount() == 2);
        List<String> shown = texts(a.binding.rv);
        // Only the chapters of this part appear, not a later one.
        assertTrue(shown.toString(), shown.contains("第一章 会计概述") && shown.contains("第二章 会计要素") && !shown.contains("第三章 资产"));
        // Tapping a chapter expands it, so the two rows become four.
        tap(a.binding.rv.getChildAt(0));
        await(() -> a.binding.rv.getChildCount() == 4);
        // a video row plays its video (the row's rl_course_sub_item reports to the child click listener)
        tap(a.binding.rv.getChildAt(2).findViewById(R.id.rl_course_sub_item));
        // The player view's title shows the lesson of the tapped row.
        assertEquals("1.2 会计基本假设", ((android.widget.TextView) a.binding.csv.findViewById(R.id.title)).getText().toString());
    }
}
