/*
 * Robolectric tests of the mall goods detail screen. One test opens a book from category 2,
 * collects it, checks that the server stored the collect, and opens the full review list. The
 * other test starts an order for the book, is refused until an address arrives on the
 * addressDetailBack bus key, and then pays through WeChat. A cancelled payment leads to the
 * payment result screen.
 */
package com.cq1080.dfedu.home.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.cq1080.dfedu.home.TabTest;
import com.cq1080.dfedu.home.mall.data.AddressEvent;
import com.cq1080.dfedu.home.mall.data.GoodsDetailData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Goods detail, all its reviews, an order for a book and the payment result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class GoodsDetailActivityTest extends TabTest {

    /**
     * Category 2 lists two goods. Tapping the first sends buyType "2", and the detail counts as
     * ready once the VM holds its data.
     */
    private static GoodsDetailActivity openBook() {
        MallListFragment list = show(new MallListFragment(2));
        await(() -> list.binding.rv.getChildCount() == 2);
        tap(list.binding.rv.getChildAt(0));
        Intent intent = started(GoodsDetailActivity.class);
        assertEquals("2", intent.getStringExtra("buyType"));
        GoodsDetailActivity a = open(GoodsDetailActivity.class, intent);
        await(() -> a.getVm().getGoodsDetail().getValue() != null);
        return a;
    }

    /** A tap on a view whose clicks are debounced for all views: the next tap, in any test, waits till they are on again. */
    @Test
    public void goodsShowTheirDetailAreCollectedAndListAllTheirReviews() {
        loginSeedUser();
        GoodsDetailActivity a = openBook();
        GoodsDetailData book = a.getVm().getGoodsDetail().getValue();
        assertEquals("初级会计实务教材", book.getName());
        // The goods description is HTML loaded into the WebView, checked through the shadow's last
        // loadDataWithBaseURL call.
        assertTrue(shadowOf(a.binding.wvGoodsDetail).getLastLoadDataWithBaseURL().data.contains("<p>"));
        assertTrue(!a.binding.cb.isChecked());
        tap(a.binding.cb);
        await(() -> Boolean.TRUE.equals(a.getVm().getGoodsCollectStatus().getValue()));
        // A fresh VM reloads goods 3 from the server, so the collect flag must come from the
        // server and not from this screen's state.
        VM again = new VM();
        again.loadGoodsDetail(3);
        await(() -> again.getGoodsDetail().getValue() != null);
        assertEquals(true, again.getGoodsDetail().getValue().isCollect());

        tapDebounced(a.binding.tvGoodsMoreComment);
        AllGoodsCommentActivity all = open(AllGoodsCommentActivity.class, started(AllGoodsCommentActivity.class));
        await(() -> all.getVm().getGoodsMoreComment().getValue() != null);
        // The first review of the goods is expected at index 0 of the full list.
        assertEquals("教材印刷清楚，内容全面。", all.getVm().getGoodsMoreComment().getValue().get(0).getContent());
    }

    @Test
    public void aBookNeedsAnAddressAndAFailedWeChatPaymentShowsItsResult() {
        loginSeedUser();
        LiveEventBus.get("addressDetailBack", AddressEvent.class).post(null); // no address chosen yet
        installWeChat(false);
        GoodsDetailActivity goods = openBook();
        tapDebounced(goods.binding.btnMallGoodsBuy);
        OrderDetailActivity a = open(OrderDetailActivity.class, started(OrderDetailActivity.class));
        await(() -> a.binding.rv.getChildCount() == 2);
        // The second row is the payment method that the result screen later shows as WeChat Pay.
        tap(a.binding.rv.getChildAt(1));
        tap(a.binding.btnPayImmediately);
        assertEquals("请选择收货地址", lastToast());
        // Without an address no order is created, so the VM's order value stays null.
        assertNull(a.getVm().getGoodsOrderCreate().getValue());

        LiveEventBus.get("addressDetailBack", AddressEvent.class).post(new AddressEvent("测试学员", "13800000000", "天府大道 100 号"));
        tap(a.binding.btnPayImmediately);
        // The order went out, and the server returned the data for a WeChat payment.
        await(() -> a.getVm().getOrderWxPayBack().getValue() != null);
        // WeChat answers through its callback screen: the user cancelled
        LiveEventBus.get("WxPayStatus", Integer.class).post(-2);
        // On the failed payment, the order screen closes itself and opens the result screen.
        await(a::isFinishing);
        Intent result = started(PayStatusActivity.class);
        PayStatusActivity status = open(PayStatusActivity.class, result);
        assertEquals("支付失败", status.binding.tvPayStatus.getText().toString());
        assertEquals("微信支付", status.binding.tvPayMethod.getText().toString());
    }
}
