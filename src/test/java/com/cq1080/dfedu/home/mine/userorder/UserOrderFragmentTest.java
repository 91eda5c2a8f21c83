/*
 * Exercises the order list by status through the fragment's view model. On the tab built with 3,
 * confirming receipt must set a TRUE confirm status and then leave the reloaded tab with 暂无订单. On
 * the tab built with 1, cancelling with the first reason must do the same through the cancel
 * status. The last test rebuilds UserOrderActivity after selecting tab index 2 and checks that the
 * page lists only 待发货 orders.
 */
package com.cq1080.dfedu.home.mine.userorder;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.TabTest;
import com.cq1080.dfedu.home.mine.data.UserOrderContentItem;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My orders by status: confirming receipt moves the order out of 待收货; cancelling out of 待付款. */
@RunWith(RobolectricTestRunner.class)
public class UserOrderFragmentTest extends TabTest {

    @Test
    public void confirmingReceiptEmptiesTheToReceiveTab() {
        loginSeedUser();
        UserOrderFragment f = show(new UserOrderFragment(3));
        await(() -> f.binding.rv.getChildCount() == 1);
        // The button text 确认收货 checks that the tab built with 3 holds a to-receive order before
        // the button is tapped.
        Button right = f.binding.rv.getChildAt(0).findViewById(R.id.btn_right);
        assertEquals("确认收货", right.getText().toString());

        tap(right);
        await(() -> Boolean.TRUE.equals(f.getVm().getUserOrderConfirmStatus().getValue()));
        // A TRUE status alone does not show the list was refetched. Waiting for the 暂无订单
        // empty-data error shows it was, and that it came back empty.
        await(() -> "暂无订单".equals(f.getVm().getNullDataError().getValue()));
    }

    @Test
    public void anUnpaidOrderIsCancelledFromTheListWithAReason() {
        loginSeedUser();
        UserOrderFragment f = show(new UserOrderFragment(1));
        await(() -> f.binding.rv.getChildCount() == 1);
        tap(f.binding.rv.getChildAt(0).findViewById(R.id.btn_left));
        // The cancel sheet is looked up in the hosting activity's fragment manager, by the same
        // cancelDialog tag the detail screen uses.
        View sheet = f.requireActivity().getSupportFragmentManager().findFragmentByTag("cancelDialog").requireView();
        RecyclerView reasons = sheet.findViewById(R.id.rv);
        await(() -> reasons.getChildCount() > 0);
        tap(reasons.getChildAt(0));
        tap(sheet.findViewById(R.id.btn_cancel));
        await(() -> Boolean.TRUE.equals(f.getVm().getUserOrderCancelStatus().getValue()));
        await(() -> "暂无订单".equals(f.getVm().getNullDataError().getValue()));
    }

    /** Rebuilt by the system, the 待发货 tab lists the orders waiting to ship, not all orders. */
    @Test
    public void aRestoredScreenKeepsEachTabsStatus() {
        loginSeedUser();
        UserOrderActivity a = open(UserOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserOrderActivity.class));
        a.binding.tab.getTabAt(2).select();
        // The test waits for the pager to go idle so the switch to tab 2 has settled before the
        // order page is looked up and its list awaited.
        await(() -> a.binding.vp2.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        UserOrderFragment toShip = page(a.getSupportFragmentManager(), UserOrderFragment.class);
        await(() -> toShip.getVm().getUserOrderList().getValue() != null);

        UserOrderActivity again = restored(a);
        // page() runs on the rebuilt activity's own fragment manager; toShip belongs to the old
        // one.
        UserOrderFragment toShipAgain = page(again.getSupportFragmentManager(), UserOrderFragment.class);
        await(() -> toShipAgain.getVm().getUserOrderList().getValue() != null);
        List<String> shown = new ArrayList<>();
        // Exactly one 待发货 entry shows that the rebuilt page asked for its own status and did not
        // list every order.
        for (UserOrderContentItem o : toShipAgain.getVm().getUserOrderList().getValue().get(false)) shown.add(o.getOrderTextByStatus());
        assertEquals(List.of("待发货"), shown);
    }
}
