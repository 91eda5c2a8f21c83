package com.cq1080.dfedu.home.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import com.cq1080.dfedu.home.TabTest;
import com.cq1080.dfedu.home.mall.data.AddressEvent;
import com.cq1080.dfedu.home.mine.data.UserOrderContentItem;
import com.jeremyliao.liveeventbus.LiveEventBus;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Confirming an order: address, the first coupon taken, WeChat Pay; billing leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest extends TabTest {

    /** The order screen of a goods item, as its detail opens it. */
    private static OrderDetailActivity orderOf(int goodsId) {
        VM mall = new VM();
        mall.loadGoodsDetail(goodsId);
        await(() -> mall.getGoodsDetail().getValue() != null);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OrderDetailActivity.class)
                .putExtra("goodsDetail", mall.getGoodsDetail().getValue()).putExtra("mode", "1");
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    @Test
    public void payingABookWithTheFirstCouponCreatesAnUnpaidOrderAtTheCouponPrice() {
        loginSeedUser();
        LiveEventBus.get("addressDetailBack", AddressEvent.class).post(new AddressEvent("测试学员", "13800000000", "天府大道 100 号"));
        installWeChat(false); // not WeChat's own signature: the SDK sends nothing, as without the real app
        OrderDetailActivity a = orderOf(4);
        // 32 less the seed user's 满30减10
        await(() -> "22.0".equals(a.binding.tvActuallyPaidMoney.getText().toString()));

        await(() -> a.binding.rv.getChildCount() == 2);
        tap(a.binding.rv.getChildAt(1));
        tap(a.binding.btnPayImmediately);
        await(() -> a.getVm().getOrderWxPayBack().getValue() != null);
        assertNull(lastToast());

        com.cq1080.dfedu.home.mine.userorder.VM orders = new com.cq1080.dfedu.home.mine.userorder.VM();
        orders.loadUserOrder(false, 1, 0);
        await(() -> orders.getUserOrderList().getValue() != null);
        Map<Boolean, List<UserOrderContentItem>> unpaid = orders.getUserOrderList().getValue();
        UserOrderContentItem order = unpaid.get(false).get(0);
        assertEquals("经济法基础习题册", order.getCommodityName());
        assertEquals(10f, order.getCouponPrice(), 0.001f);
        assertEquals(22f, order.getPayPrice(), 0.001f);
        assertEquals("微信支付", order.getPayMode()); // as the order detail shows it
        assertEquals("天府大道 100 号", order.getUserAddress());
    }

    /** Goods 2 asks for a referral code: its row shows, and the typed code goes with the order (a wrong one is refused). */
    @Test
    public void theReferralCodeIsAskedAndGoesWithTheOrder() {
        loginSeedUser();
        installWeChat(false);
        OrderDetailActivity a = orderOf(2);
        assertEquals(View.VISIBLE, ((View) a.binding.edtReferralCode.getParent().getParent()).getVisibility());
        await(() -> a.binding.rv.getChildCount() == 2);
        tap(a.binding.rv.getChildAt(1));
        tap(a.binding.btnPayImmediately);
        assertEquals("请输入推荐码", lastToast());
        a.binding.edtReferralCode.setText("DF2025");
        tap(a.binding.btnPayImmediately);
        await(() -> "推荐码不正确".equals(lastToast()));
        a.binding.edtReferralCode.setText("DF2026");
        tap(a.binding.btnPayImmediately);
        await(() -> a.getVm().getOrderWxPayBack().getValue() != null);
    }
}
