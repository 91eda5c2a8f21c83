/*
 * Tests the home screen started through startMain under Robolectric. They switch tabs by tapping
 * the radio buttons, check which fragments are hidden, and read the values MainActivity stores in
 * MKUtils. The permission tests follow the utilcode helper's UtilsTransActivity start and answer
 * the system request as denied, which stores a denial time. permissionRequest() drains that start,
 * so each startMain is checked on its own. popupShows looks through every window view apart from
 * the activity's decor view, to find text shown in a separate popup.
 */
package com.cq1080.dfedu.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.RadioGroup;
import com.belnorex.common.utils.MKUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.course.CourseFragment;
import com.cq1080.dfedu.home.mall.MallFragment;
import com.cq1080.dfedu.home.mine.MineFragment;
import com.cq1080.dfedu.home.questionbank.QuestionBankFragment;
import com.cq1080.dfedu.login.LoginActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The home screen: tabs, permissions, IM sign-in and the first-run tip. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends HomeTest {
    /**
     * One day in milliseconds, 86,400,000, used to move the stored denial time around the two-day
     * limit.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static final String TIP = "点击这里切换考试科目";

    /**
     * The id of the checked button in the bottom tab group. It tells which tab the screen
     * considers current.
     */
    private static int checkedTab(MainActivity main) {
        return ((RadioGroup) main.findViewById(R.id.rg_main)).getCheckedRadioButtonId();
    }

    /** The system's permission request behind the screen the permission helper opened, if any. */
    private static ShadowActivity.PermissionsRequest permissionRequest() {
        // Null means the permission helper started no request screen since the last check.
        Intent intent = started(UtilsTransActivity.class);
        if (intent == null) return null;
        // Building and setting up the helper's screen from its intent makes it issue the system
        // request, which the shadow records.
        UtilsTransActivity trans = Robolectric.buildActivity(UtilsTransActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(trans).getLastRequestedPermission();
        // Every requested permission is answered as denied, so the app takes its denial path; the
        // next test relies on this to store the denial time.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        trans.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // Lets the result callbacks posted to the main looper run before the caller checks what
        // was stored.
        shadowOf(Looper.getMainLooper()).idle();
        return request;
    }

    /** A window of its own (a popup) that shows the text. */
    private static boolean popupShows(MainActivity main, String text) {
        // WindowManagerGlobal knows the root view of every window. Skipping this activity's own
        // decor view means a match counts only in a separate window such as a popup, and only
        // while it is shown.
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (v != main.getWindow().getDecorView() && v.isShown() && shows(v, text)) return true;
        }
        return false;
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches text views whose text contains the given text, ignoring case.
     */
    private static boolean shows(View v, String text) {
        ArrayList<View> found = new ArrayList<>();
        v.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void tabsShowTheirPagesWithoutALogin() {
        MainActivity main = startMain();
        QuestionBankFragment bank = page(main, QuestionBankFragment.class);
        assertFalse(bank.isHidden());

        tap(main.findViewById(R.id.rb_course));
        assertTrue(bank.isHidden());
        assertFalse(page(main, CourseFragment.class).isHidden());

        tap(main.findViewById(R.id.rb_question_bank));
        assertFalse(bank.isHidden());
        assertTrue(page(main, CourseFragment.class).isHidden());

        // A true posted on the "selectItem" bus makes the home screen switch to the mall tab.
        LiveEventBus.get("selectItem", Boolean.class).post(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.rb_shopping_mall, checkedTab(main));
        assertFalse(page(main, MallFragment.class).isHidden());
    }

    @Test
    public void mineWithoutALoginOpensLoginAndKeepsTheTab() {
        MainActivity main = startMain();
        tap(main.findViewById(R.id.rb_course));
        // Drains the starts so far, so the check below sees only what the mine tap started.
        started();

        tap(main.findViewById(R.id.rb_mine));
        assertNotNull(started(LoginActivity.class));
        assertEquals(R.id.rb_course, checkedTab(main));
        // The mine page is never added, and the course tab stays checked and visible.
        assertNull(page(main, MineFragment.class));
        assertFalse(page(main, CourseFragment.class).isHidden());
    }

    @Test
    public void mineWithALoginShowsTheMinePage() {
        loginSeedUser();
        MainActivity main = startMain();
        tap(main.findViewById(R.id.rb_mine));
        assertFalse(page(main, MineFragment.class).isHidden());
        assertTrue(page(main, QuestionBankFragment.class).isHidden());
    }

    @Test
    public void permissionsAreAskedOnTheFirstStart() {
        startMain();
        // The first start asks for camera, storage and both location permissions in one request.
        List<String> asked = Arrays.asList(permissionRequest().requestedPermissions);
        assertTrue(asked.containsAll(Arrays.asList(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION)));
    }

    @Test
    public void deniedPermissionsAreAskedAgainOnlyAfterTwoDays() {
        // Taken before the start, so the stored denial time can be bounded on both sides.
        long before = System.currentTimeMillis();
        startMain();
        permissionRequest();
        // "currentTime" holds the time of the last denial in milliseconds.
        long denied = MKUtils.INSTANCE.decodeLong("currentTime");
        assertTrue(denied >= before && denied <= System.currentTimeMillis());

        startMain();
        // A restart right after the denial asks nothing.
        assertNull(permissionRequest());

        // Denied two days minus one minute ago, so now − 172,800,000 + 60,000: still inside the
        // limit, and nothing is asked.
        MKUtils.INSTANCE.encode("currentTime", System.currentTimeMillis() - 2 * DAY + 60_000);
        startMain();
        assertNull(permissionRequest());

        // Denied two days and one millisecond ago: past the limit, so the request is made again.
        MKUtils.INSTANCE.encode("currentTime", System.currentTimeMillis() - 2 * DAY - 1);
        startMain();
        assertNotNull(permissionRequest());
    }

    @Test
    public void imSignInWithTheStoredUserKeepsItsResult() {
        startMain();
        // With no user logged in, no sign-in result is stored even after the looper is idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(MKUtils.INSTANCE.decodeBoolean("IMLoginStatus"));

        loginSeedUser();
        startMain();
        // the IM stand-in has no service to sign in to
        await(() -> MKUtils.INSTANCE.decodeBoolean("IMLoginStatus") != null);
        // A failed sign-in is stored as FALSE rather than left unset.
        assertEquals(Boolean.FALSE, MKUtils.INSTANCE.decodeBoolean("IMLoginStatus"));
    }

    @Test
    public void theTipSitsAtTheSwitchButtonAndLeadsToTheSwitchExamPopup() {
        MainActivity main = startMain();
        View tip = main.findViewById(R.id.ll_full_content);
        assertEquals(View.VISIBLE, tip.getVisibility());
        // The switch button's position on screen; index 1 is its y coordinate.
        int[] at = new int[2];
        main.findViewById(R.id.tv_switch).getLocationOnScreen(at);
        // The tip's top padding is the button's y minus 5 dp in pixels. For example, a button at y
        // 300 with 5 dp being 10 px gives padding 290, which puts the tip at the button.
        assertEquals(at[1] - ConvertUtils.dp2px(5f), tip.getPaddingTop());
        assertFalse(popupShows(main, TIP));

        // Confirming the tip hides the full-screen cover and opens the popup with the same text.
        tap(main.findViewById(R.id.tv_home_page_i_know_tips));
        assertEquals(View.GONE, tip.getVisibility());
        assertTrue(popupShows(main, TIP));
    }

    @Test
    public void theTipShowsOnlyOnce() {
        // Confirming the tip stores "homeFullIsShow" as TRUE.
        tap(startMain().findViewById(R.id.tv_home_page_i_know_tips));
        assertEquals(Boolean.TRUE, MKUtils.INSTANCE.decodeBoolean("homeFullIsShow"));

        // A new home screen reads that flag and keeps the cover hidden from the start.
        assertEquals(View.GONE, startMain().findViewById(R.id.ll_full_content).getVisibility());
    }
}
