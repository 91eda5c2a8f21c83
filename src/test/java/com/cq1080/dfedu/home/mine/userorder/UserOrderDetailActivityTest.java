/*
 * Checks two order flows against the test server. One cancels an unpaid order from its detail
 * screen, where a reason must be chosen before anything is sent. The other reviews a completed
 * order: text and then at least one star are required before it publishes, and the review then
 * tops the goods' comment list. The orders helper loads one status tab through a fresh view model,
 * which reads the server's state after an action without going through any screen.
 */
package com.cq1080.dfedu.home.mine.userorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.TabTest;
import com.cq1080.dfedu.home.mall.AllGoodsCommentActivity;
import com.cq1080.dfedu.home.mine.data.UserOrderContentItem;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Order detail with its actions and reviewing an order. */
@RunWith(RobolectricTestRunner.class)
public class UserOrderDetailActivityTest extends TabTest {

    /**
     * Loads the given tab on a new VM. It waits for either a list or the empty-data error, so an
     * empty tab returns List.of() instead of waiting forever. The list value is a map, and its
     * entry under false holds the orders.
     */
    private static List<UserOrderContentItem> orders(int tab) {
        VM vm = new VM();
        vm.loadUserOrder(false, tab, 0);
        await(() -> vm.getUserOrderList().getValue() != null || vm.getNullDataError().getValue() != null);
        return vm.getUserOrderList().getValue() == null ? List.of() : vm.getUserOrderList().getValue().get(false);
    }

    @Test
    public void anUnpaidOrderIsCancelledFromItsDetailOnlyWithAReason() {
        loginSeedUser();
        UserOrderFragment f = show(new UserOrderFragment(1));
        await(() -> f.binding.rv.getChildCount() == 1);
        // Tapping the row itself, not a button, starts the detail screen. The started intent is
        // then used to build it, and item must be the single unpaid order's commodity.
        tap(f.binding.rv.getChildAt(0));
        UserOrderDetailActivity a = open(UserOrderDetailActivity.class, started(UserOrderDetailActivity.class));
        assertEquals("经济法基础习题册", a.item.getCommodityName());

        tap(a.binding.btnOrderDetailLeft);
        // The cancel sheet is found by its cancelDialog tag. Pressing cancel with no reason chosen
        // must only toast and must leave the cancel status null.
        View sheet = a.getSupportFragmentManager().findFragmentByTag("cancelDialog").requireView();
        tap(sheet.findViewById(R.id.btn_cancel));
        assertEquals("请选择取消理由", lastToast());
        assertNull(a.getVm().getUserOrderCancelStatus().getValue());

        RecyclerView reasons = sheet.findViewById(R.id.rv);
        await(() -> reasons.getChildCount() > 0);
        // Reasons arrive after the sheet opens, so the test waits for rows before choosing the
        // first one. After a TRUE cancel status, tab 1 reloaded from the server must be empty.
        tap(reasons.getChildAt(0));
        tap(sheet.findViewById(R.id.btn_cancel));
        await(() -> Boolean.TRUE.equals(a.getVm().getUserOrderCancelStatus().getValue()));
        assertEquals(List.of(), orders(1));
    }

    @Test
    public void aCompletedOrderIsReviewedWithTextAndStarsAndTheReviewIsListed() {
        loginSeedUser();
        UserOrderFragment f = show(new UserOrderFragment(4));
        await(() -> f.binding.rv.getChildCount() == 1);
        View right = f.binding.rv.getChildAt(0).findViewById(R.id.btn_right);
        tap(right);
        UserOrderAddCommentActivity a = open(UserOrderAddCommentActivity.class, started(UserOrderAddCommentActivity.class));
        View publish = a.rootBinding.tvTitleMenu;
        // Publishing checks text first and stars second. An empty edit box toasts 请填写评价内容; with
        // text but all three ratings at zero, it toasts 至少选择一星.
        tap(publish);
        assertEquals("请填写评价内容", lastToast());
        ((EditText) a.binding.edt).setText("习题很多，答案详细");
        tap(publish);
        assertEquals("至少选择一星", lastToast());
        // rbOne's value of 4 is what the listed comment later reports as its level.
        a.binding.rbOne.setRating(4);
        a.binding.rbTwo.setRating(5);
        a.binding.rbThree.setRating(5);
        tap(publish);
        await(() -> Boolean.TRUE.equals(a.getVm().getSubmitResult().getValue()));

        // The published review must come back first among goods 4's comments, read with type "2",
        // carrying the typed text and level 4.
        AllGoodsCommentActivity all = open(AllGoodsCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllGoodsCommentActivity.class).putExtra("goodsId", 4).putExtra("type", "2"));
        await(() -> all.getVm().getGoodsMoreComment().getValue() != null);
        assertEquals("习题很多，答案详细", all.getVm().getGoodsMoreComment().getValue().get(0).getContent());
        assertEquals(4, (int) all.getVm().getGoodsMoreComment().getValue().get(0).getLevel());
    }
}
