/*
 * Tests the home screen's question-bank page for a guest and for the logged-in user. It covers the
 * header profession, the banner's two items and close button, the four category tabs, chapter rows
 * that expand or send a guest to login, the random tab's start button, pull-to-refresh after a
 * failed first load, the update offer, and a QQ share reply that opens a chapter. A failed start
 * is forced by pointing the dfedu.baseUrl system property at a port that was bound and then
 * closed. An update is forced by lowering the installed versionCode through the package-manager
 * shadow.
 */
package com.cq1080.dfedu.home.questionbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.HomeTest;
import com.cq1080.dfedu.home.MainActivity;
import com.cq1080.dfedu.home.mall.GoodsDetailActivity;
import com.cq1080.dfedu.home.questionbank.data.GroupQPModelData;
import com.cq1080.dfedu.login.LoginActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The question-bank tab: its head, category tabs, chapter lists, random practice and update offer. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankFragmentTest extends HomeTest {

    /**
     * Returns the TabLayout's tab texts in order. String.valueOf turns a null text into "null"
     * instead of throwing.
     */
    private static List<String> tabs(MainActivity main) {
        TabLayout tab = main.findViewById(R.id.tab);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tab.getTabCount(); i++) names.add(String.valueOf(tab.getTabAt(i).getText()));
        return names;
    }

    @Test
    public void guestSeesBannerMenuCategoryTabsAndTheGuestProfession() {
        MainActivity main = startMain();
        // The guest header waits for non-empty text and must show 初级会计. The banner frame must be
        // visible with two real items, all four entry labels must be shown, and the tabs must come
        // in the listed order.
        await(() -> ((TextView) main.findViewById(R.id.tv_user_type)).length() > 0);
        assertEquals("初级会计", ((TextView) main.findViewById(R.id.tv_user_type)).getText().toString());
        await(() -> main.findViewById(R.id.fl_banner).getVisibility() == View.VISIBLE);
        assertEquals(2, ((Banner<?, ?>) main.findViewById(R.id.banner_img)).getRealCount());
        for (String entry : new String[] {"错题本", "我的笔记", "我的收藏", "我的评论"}) assertNotNull(shown(main, entry));
        assertEquals(Arrays.asList("章节练习", "历年真题", "模拟试卷", "随机组题"), tabs(main));
        await(() -> shown(main, "第一章 会计概述") != null);
    }

    @Test
    public void aRestoredHomeHoldsOneQuestionBankWithItsChapters() {
        MainActivity main = startMain();
        await(() -> shown(main, "第一章 会计概述") != null);
        // After the restore, exactly one QuestionBankFragment may be among the activity's
        // fragments. A second one would mean the restored page was added again.
        MainActivity again = restored(main);
        await(() -> shown(again, "第一章 会计概述") != null);
        int banks = 0;
        for (Fragment f : again.getSupportFragmentManager().getFragments()) if (f instanceof QuestionBankFragment) banks++;
        assertEquals(1, banks);
    }

    /** A finger pulls the list down by 400 pixels and lets go. */
    private static void pullDown(View v) {
        // Every event shares downTime t. The finger goes down at y 100 and then moves 40 times, y
        // 110 to 500 in steps of 10, each at time t+y. It lifts at y 500, 400 pixels lower, at
        // t+600. Idling the looper for one second lets delayed work posted by the gesture run.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 100, 0));
        for (int y = 110; y <= 500; y += 10) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 160, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 160, 500, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void pullToRefreshLoadsWhatAFailedStartMissed() throws IOException {
        String base = server.baseUrl();
        // Port 0 asks for any free port. Closing the socket when the try block ends leaves that
        // port with no listener, so the first load's requests fail.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("dfedu.baseUrl", "http://127.0.0.1:" + closed.getLocalPort());
        }
        MainActivity main;
        // The finally block puts the test server's URL back once the network error is seen, before
        // the pull, so the refresh reaches a live server.
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            VM vm = page(main, QuestionBankFragment.class).getVm();
            await(() -> vm.getNetworkError().getValue() != null);
        } finally {
            System.setProperty("dfedu.baseUrl", base);
        }
        // After the failed start the category pager has no adapter. The pull must set one, with
        // four tabs and two banner items.
        assertNull(((ViewPager) main.findViewById(R.id.vp2)).getAdapter());

        pullDown(main.findViewById(R.id.smart));
        await(() -> ((ViewPager) main.findViewById(R.id.vp2)).getAdapter() != null);
        assertEquals(4, tabs(main).size());
        assertEquals(2, ((Banner<?, ?>) main.findViewById(R.id.banner_img)).getRealCount());
    }

    @Test
    public void textBannerOpensItsPageAndCloseHidesTheBanner() {
        loginSeedUser();
        MainActivity main = startMain();
        Banner<?, ?> banner = main.findViewById(R.id.banner_img);
        await(() -> banner.getRealCount() == 2);
        // the second banner (TEXT) sits at item 2 of the looping pager
        banner.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        started();
        // Position 2's view holder is tapped directly. BannerDetailActivity must get the test
        // server's banner page 2 URL in its url extra.
        tap(pages.findViewHolderForAdapterPosition(2).itemView);
        Intent detail = started(BannerDetailActivity.class);
        assertEquals(server.baseUrl() + "/pages/banner/2", detail.getStringExtra("url"));

        // the first (COMMODITY) banner opens its goods
        banner.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        tap(pages.findViewHolderForAdapterPosition(1).itemView);
        Intent goods = started(GoodsDetailActivity.class);
        // The commodity banner must pass goodsId 1 and buyType "2". The goods screen built from
        // that intent must load detail id 1.
        assertEquals(1, goods.getIntExtra("goodsId", 0));
        assertEquals("2", goods.getStringExtra("buyType"));
        GoodsDetailActivity shop = Robolectric.buildActivity(GoodsDetailActivity.class, goods).setup().get();
        await(() -> shop.getVm().getGoodsDetail().getValue() != null);
        assertEquals(Integer.valueOf(1), shop.getVm().getGoodsDetail().getValue().getId());

        // Close hides the whole banner frame with GONE, not just the pager.
        tap(main.findViewById(R.id.tv_close));
        assertEquals(View.GONE, main.findViewById(R.id.fl_banner).getVisibility());
    }

    @Test
    public void guestTappingAChapterIsSentToLogin() {
        MainActivity main = startMain();
        await(() -> shown(main, "第一章 会计概述") != null);
        started();
        // A guest's tap on a chapter must start LoginActivity and must not expand the chapter.
        tapRow(main, "第一章 会计概述");
        assertNotNull(started(LoginActivity.class));
        assertNull(shown(main, "1.1 会计的概念与目标"));
    }

    @Test
    public void aChapterExpandsToItsPapers() {
        loginSeedUser();
        MainActivity main = startMain();
        await(() -> shown(main, "第一章 会计概述") != null);
        assertNull(shown(main, "1.1 会计的概念与目标"));

        // Tapping the same row twice toggles it: papers 1.1 and 1.2 appear, and then 1.1 is hidden
        // again.
        tapRow(main, "第一章 会计概述");
        assertNotNull(shown(main, "1.1 会计的概念与目标"));
        assertNotNull(shown(main, "1.2 会计基本假设"));

        tapRow(main, "第一章 会计概述");
        assertNull(shown(main, "1.1 会计的概念与目标"));
    }

    @Test
    public void randomTabOffersRandomPractice() {
        MainActivity main = startMain();
        ViewPager pager = main.findViewById(R.id.vp2);
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        QBRandomFragment random = null;
        for (Fragment f : page(main, QuestionBankFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof QBRandomFragment) random = (QBRandomFragment) f;
        }
        View start = random.getView().findViewById(R.id.btn_into);
        assertTrue(start.isShown());
        // On the random tab autoRefresh() must report that no refresh started. A guest's tap on
        // the start button must then go to login.
        assertFalse(((SmartRefreshLayout) main.findViewById(R.id.smart)).autoRefresh());

        started();
        tap(start);
        assertNotNull(started(LoginActivity.class));
    }

    @Test
    public void anOlderInstallIsOfferedTheUpdate() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // versionCode 0 makes the install older than the server's release. The dialog's title and
        // message come from the server, and its positive button must queue exactly one download,
        // for the release's apk path on the test server.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).versionCode = 0;
        MainActivity main = startMain();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本 V1.0.0", String.valueOf(shadowOf((AlertDialog) dialog).getTitle()));
        assertEquals("首个版本", String.valueOf(shadowOf((AlertDialog) dialog).getMessage()));

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager downloads = main.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(server.baseUrl() + "/download/app-1.0.0.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void anUpToDateInstallIsOfferedNothing() {
        MainActivity main = startMain();
        List<Object> answers = new ArrayList<>();
        // observeForever records every update value. The first must be null, and no dialog may
        // have been shown.
        page(main, QuestionBankFragment.class).getVm().getUpdate().observeForever(answers::add);
        await(() -> !answers.isEmpty());
        assertNull(answers.get(0));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void qqsShareResultUnlocksTheChapter() {
        // QQ is registered as installed, and a text/plain ACTION_SEND to its package resolves to a
        // share activity. The share tap must then start it for a result.
        String qq = "com.tencent.mobileqq";
        PackageInfo app = new PackageInfo();
        app.packageName = qq;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        ResolveInfo share = new ResolveInfo();
        share.activityInfo = new ActivityInfo();
        share.activityInfo.packageName = qq;
        share.activityInfo.name = qq + ".ShareActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setPackage(qq).setType("text/plain"), share);
        loginSeedUser();
        MainActivity main = startMain();
        await(() -> shown(main, "第二章 会计要素与会计科目") != null);
        tapRow(main, "第二章 会计要素与会计科目");
        tap(main.findViewById(R.id.tv_qq_friend));
        ShadowActivity.IntentForResult sent = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(qq, sent.intent.getPackage());
        assertNull(shown(main, "2.1 会计要素"));

        // RESULT_OK for the sent intent is handed back to the activity as QQ's reply. The wait
        // ends when some list's second entry has system id 12 and a true lock status, after which
        // chapter two must expand to 2.1.
        shadowOf(main).receiveResult(sent.intent, Activity.RESULT_OK, new Intent());
        await(() -> {
            for (Fragment f : page(main, QuestionBankFragment.class).getChildFragmentManager().getFragments()) {
                List<GroupQPModelData> list = f instanceof QBListFragment ? ((QBListFragment) f).getVm().getQuestionList().getValue() : null;
                if (list != null && list.size() > 1 && Integer.valueOf(12).equals(list.get(1).getSystemId()) && list.get(1).getLockStatus()) return true;
            }
            return false;
        });
        tapRow(main, "第二章 会计要素与会计科目");
        assertNotNull(shown(main, "2.1 会计要素"));
    }
}
