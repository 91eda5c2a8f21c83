/*
 * Claims one coupon in the coupon centre for the logged-in user and then tries to claim it again.
 * The list comes from the view model once rows exist. Tapping the second row's button must end
 * with the 已领取优惠券 toast and isHave TRUE on list index 1. A second receiveCoupon with the same id
 * must set the receive status to FALSE and toast 领取失败.
 */
package com.cq1080.dfedu.home.mine.usercoupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.TabTest;
import com.cq1080.dfedu.home.mine.data.UserGetCouponCenterData;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The coupon centre: claiming a coupon, once. */
@RunWith(RobolectricTestRunner.class)
public class UserGetCouponActivityTest extends TabTest {

    @Test
    public void claimingACouponMarksItHadAndItCannotBeClaimedTwice() {
        loginSeedUser();
        UserGetCouponActivity a = Robolectric.buildActivity(UserGetCouponActivity.class).setup().get();
        await(() -> a.getVm().getUserGetCouponList().getValue() != null && a.binding.rv.getChildCount() > 0);
        List<UserGetCouponCenterData> list = a.getVm().getUserGetCouponList().getValue();
        // the seed user has the first and the third; the expired one is not offered
        assertEquals(3, list.size());
        assertEquals("课程满减券", list.get(1).getName());
        assertTrue(list.get(1).getButtonEnable());

        // Row 1's btn_to_use is the claim button for list.get(1), the 课程满减券 offer, whose button
        // was enabled before the tap.
        View claim = a.binding.rv.getChildAt(1).findViewById(R.id.btn_to_use);
        tap(claim);
        await(() -> "已领取优惠券".equals(lastToast()));
        // The toast alone does not prove the list changed, so the test also waits for the
        // refreshed list to mark entry 1 as had.
        await(() -> Boolean.TRUE.equals(a.getVm().getUserGetCouponList().getValue().get(1).isHave()));

        // The second claim is sent through the view model rather than the row, so the server's
        // answer, not the button's state, decides the result.
        a.getVm().receiveCoupon(list.get(1).getId());
        await(() -> a.getVm().getReceiveCouponStatus().getValue() == Boolean.FALSE);
        assertEquals("领取失败", lastToast());
    }
}
