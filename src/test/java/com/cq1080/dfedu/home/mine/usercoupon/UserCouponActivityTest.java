/*
 * Drives the coupon screen through its three tabs and checks each tab's coupons, the rules dialog,
 * the coupon-centre link, and that a rebuilt screen still lists its second tab's coupons. Coupons
 * are read from the resumed list fragment's view model rather than from rows on screen. The shown
 * helper selects a tab and waits for that page's own load before any assertion compares names.
 */
package com.cq1080.dfedu.home.mine.usercoupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.app.AlertDialog;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.TabTest;
import com.cq1080.dfedu.home.mine.data.UserCouponContentItem;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** My coupons by state and their rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class UserCouponActivityTest extends TabTest {

    /**
     * Other pages can be attached while one is selected, so only a resumed UserCouponListFragment
     * with a non-null list is read. Names are added only on the pass that returns true, so out is
     * filled once. An empty list still ends the wait and yields no names.
     */
    private static List<String> shown(UserCouponActivity a, int tab) {
        a.binding.tab.getTabAt(tab).select();
        List<String> out = new ArrayList<>();
        await(() -> {
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof UserCouponListFragment && f.isResumed() && ((UserCouponListFragment) f).getVm().getUserCouponList().getValue() != null) {
                    for (UserCouponContentItem c : ((UserCouponListFragment) f).getVm().getUserCouponList().getValue()) out.add(c.getName());
                    return true;
                }
            }
            return false;
        });
        return out;
    }

    @Test
    public void unusedUsedAndExpiredCouponsEachHaveTheirTabAndTheRulesOpen() {
        loginSeedUser();
        UserCouponActivity a = open(UserCouponActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserCouponActivity.class));
        // Tab 0 must lead with 新人专享券 and must hold neither the tab-1 nor the tab-2 coupon. If it
        // fails, the message is the whole list.
        List<String> unused = shown(a, 0);
        assertEquals("新人专享券", unused.get(0));
        assertTrue(unused.toString(), !unused.contains("图书优惠券") && !unused.contains("春季活动券"));
        assertEquals(List.of("图书优惠券"), shown(a, 1));
        assertEquals(List.of("春季活动券"), shown(a, 2));
        tap(a.rootBinding.ivTitleMenu);
        // The title-bar menu icon opens the rules as the latest AlertDialog. Its wv web view must
        // have loaded the coupon rules page.
        AlertDialog rules = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        WebView wv = rules.findViewById(R.id.wv);
        assertEquals("https://app.example/pages/coupon_page", shadowOf(wv).getLastLoadedUrl());
        // The coupon-centre button must start UserGetCouponActivity.
        tap(a.binding.btnCouponCenter);
        assertTrue(started(UserGetCouponActivity.class) != null);
    }

    @Test
    public void aRestoredScreenKeepsEachTabsState() {
        loginSeedUser();
        UserCouponActivity a = open(UserCouponActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserCouponActivity.class));
        // Tab 1 is loaded before the restore. The rebuilt activity's tab 1 must again list exactly
        // 图书优惠券.
        shown(a, 1);
        UserCouponActivity again = restored(a);
        assertEquals(List.of("图书优惠券"), shown(again, 1));
    }
}
