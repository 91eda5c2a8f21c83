package com.cq1080.dfedu.home.mine.usercoupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.app.AlertDialog;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.TabTest;
import com.cq1080.dfedu.home.mall.data.AvailableCouponData;
import com.cq1080.dfedu.home.mall.data.SubmitOrderInfo;
import com.cq1080.dfedu.home.mine.data.UserCouponContentItem;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** My coupons by state and their rules (job 83); a coupon's threshold and expiry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class UserCouponActivityTest extends TabTest {

    private static List<String> names(List<? extends Object> coupons) {
        List<String> out = new ArrayList<>();
        for (Object c : coupons) out.add(c instanceof UserCouponContentItem ? ((UserCouponContentItem) c).getName() : ((AvailableCouponData) c).getName());
        return out;
    }

    private static List<String> shown(UserCouponActivity a, int tab) {
        a.binding.tab.getTabAt(tab).select();
        List<String> out = new ArrayList<>();
        await(() -> {
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof UserCouponListFragment && f.isResumed() && ((UserCouponListFragment) f).getVm().getUserCouponList().getValue() != null) {
                    out.addAll(names(((UserCouponListFragment) f).getVm().getUserCouponList().getValue()));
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
        List<String> unused = shown(a, 0);
        assertEquals("新人专享券", unused.get(0));
        assertTrue(unused.toString(), !unused.contains("图书优惠券") && !unused.contains("春季活动券"));
        assertEquals(List.of("图书优惠券"), shown(a, 1));
        assertEquals(List.of("春季活动券"), shown(a, 2));
        tap(a.rootBinding.ivTitleMenu);
        AlertDialog rules = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        WebView wv = rules.findViewById(R.id.wv);
        assertEquals("https://app.example/pages/coupon_page", shadowOf(wv).getLastLoadedUrl());
        tap(a.binding.btnCouponCenter);
        assertTrue(started(UserGetCouponActivity.class) != null);
    }

    @Test
    public void onlyUnusedUnexpiredCouponsWithinThePriceAreOfferedAndTheServerHoldsTheThreshold() {
        loginSeedUser();
        com.cq1080.dfedu.home.mall.VM mall = new com.cq1080.dfedu.home.mall.VM();
        mall.loadAvailableCoupon(29.9f);
        await(() -> mall.getAvailableCouponList().getValue() != null);
        assertEquals(List.of(), names(mall.getAvailableCouponList().getValue()));
        mall.loadAvailableCoupon(500f);
        await(() -> !mall.getAvailableCouponList().getValue().isEmpty());
        // the used 图书优惠券 and the expired 春季活动券 are not offered
        assertEquals(List.of("新人专享券"), names(mall.getAvailableCouponList().getValue()));

        VM coupons = new VM();
        coupons.receiveCoupon(2); // 满200减50
        await(() -> coupons.getReceiveCouponStatus().getValue() != null);
        coupons.loadUserCouponList(1);
        await(() -> coupons.getUserCouponList().getValue() != null);
        int over = coupons.getUserCouponList().getValue().get(1).getId();
        mall.setGoodsOrder(new SubmitOrderInfo(4, over, null, "COMMODITY", "天府大道 100 号", "测试学员", "13800000000"));
        await(() -> "未达到优惠券使用门槛".equals(lastToast()));
        mall.setGoodsOrder(new SubmitOrderInfo(4, 3, null, "COMMODITY", "天府大道 100 号", "测试学员", "13800000000"));
        await(() -> "优惠券不可用".equals(lastToast()));
        assertEquals(null, mall.getGoodsOrderCreate().getValue());
    }
}
