package com.cq1080.dfedu.home.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.cq1080.dfedu.home.TabTest;
import com.cq1080.dfedu.home.mall.data.AddressEvent;
import com.cq1080.dfedu.home.mall.data.GoodsDetailData;
import com.cq1080.dfedu.home.mine.data.UserOrderContentItem;
import com.jeremyliao.liveeventbus.LiveEventBus;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Confirming an order (job 67): address, the first coupon taken, WeChat Pay; billing leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest extends TabTest {

    @Test
    public void payingABookWithTheFirstCouponCreatesAnUnpaidOrderAtTheCouponPrice() {
        loginSeedUser();
        VM mall = new VM();
        mall.loadGoodsDetail(4);
        await(() -> mall.getGoodsDetail().getValue() != null);
        GoodsDetailData book = mall.getGoodsDetail().getValue();
        LiveEventBus.get("addressDetailBack", AddressEvent.class).post(new AddressEvent("测试学员", "13800000000", "天府大道 100 号"));
        installWeChat(false); // not WeChat's own signature: the SDK sends nothing, as without the real app

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OrderDetailActivity.class)
                .putExtra("goodsDetail", book).putExtra("mode", "1");
        OrderDetailActivity a = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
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
}
