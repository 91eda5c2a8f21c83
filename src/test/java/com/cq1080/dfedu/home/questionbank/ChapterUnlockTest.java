/*
 * Covers the ways a locked chapter opens for the logged-in user: buying it as goods, a WeChat
 * share reply, and rating the app in the store. Each test starts from the home screen on one
 * question-bank tab, taps the locked row, and takes one unlock path. opensAfterReload then waits
 * until a list fragment's model shows the chapter's system id with a true lock status, and taps
 * the row to see its paper. In the purchase test, the pay event's unlock request is refused while
 * no paid order exists, and accepted once the created order is marked paid on the test server.
 */
package com.cq1080.dfedu.home.questionbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.HomeTest;
import com.cq1080.dfedu.home.MainActivity;
import com.cq1080.dfedu.home.mall.GoodsDetailActivity;
import com.cq1080.dfedu.home.mall.OrderDetailActivity;
import com.cq1080.dfedu.home.mall.data.GoodsDetailData;
import com.cq1080.dfedu.home.questionbank.data.GroupQPModelData;
import com.cq1080.dfedu.wxapi.WXEntryActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Locked chapters: bought as goods, or opened by sharing to WeChat or QQ or by rating the app. */
@RunWith(RobolectricTestRunner.class)
public class ChapterUnlockTest extends HomeTest {
    /**
     * This chapter is on tab 0 and has system id 12 in the share test.
     */
    private static final String SHARE_CHAPTER = "第二章 会计要素与会计科目";

    /**
     * Logs in before startMain so the first load is the user's. It then moves the home pager to
     * the given tab and waits until the chapter's row is shown.
     */
    private static MainActivity loggedInMain(int tab, String chapter) {
        loginSeedUser();
        MainActivity main = startMain();
        ((ViewPager) main.findViewById(R.id.vp2)).setCurrentItem(tab);
        await(() -> shown(main, chapter) != null);
        return main;
    }

    @Test
    public void aLockedChapterOpensItsGoodsAndStaysShutUntilBought() {
        MainActivity main = loggedInMain(1, "2024年真题");
        started();
        tapRow(main, "2024年真题");
        // A one-element array lets the await lambda keep the intent it finds, since a lambda
        // cannot assign a local variable.
        Intent[] goods = new Intent[1];
        await(() -> (goods[0] = started(GoodsDetailActivity.class)) != null);
        // The goods intent carries buyType "1" and a parcelable buyInfo naming a SYSTEM order for
        // id 22. That is the id opensAfterReload later waits on. The built goods screen must show
        // the chapter name and the ￥19.9 price.
        assertEquals("1", goods[0].getStringExtra("buyType"));
        GoodsDetailData info = goods[0].getParcelableExtra("buyInfo");
        assertEquals("SYSTEM", info.getOrderType());
        assertEquals(Integer.valueOf(22), info.getId());
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, goods[0]).setup().get();
        assertNotNull(shown(detail, "2024年真题"));
        assertNotNull(shown(detail, "￥19.9"));

        // the order screen's "paid" event asks for the unlock: no paid order, so the server refuses
        LiveEventBus.get("pay", Boolean.class).post(true);
        await(() -> "解锁失败".equals(lastToast()));

        // the SYSTEM order at the chapter's price; billing leaves it unpaid until test code marks it paid
        installWeChat(false);
        started();
        // The buy tap starts OrderDetailActivity, which is built from that intent. Its second row
        // is tapped and then 立即支付, and once the order exists its id is marked paid on the server.
        tap(detail.findViewById(R.id.btn_mall_goods_buy));
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, started(OrderDetailActivity.class)).setup().get();
        await(() -> order.binding.rv.getChildCount() == 2);
        tap(order.binding.rv.getChildAt(1));
        tap(order.binding.btnPayImmediately);
        await(() -> order.getVm().getGoodsOrderCreate().getValue() != null);
        server.markPaid(order.getVm().getGoodsOrderCreate().getValue().getId());
        // The repeated pay event now has a paid order behind it. System 22 must open, and its row
        // must show 2024年初级会计实务真题.
        LiveEventBus.get("pay", Boolean.class).post(true);
        opensAfterReload(main, 22, "2024年真题", "2024年初级会计实务真题");
    }

    @Test
    public void weChatsShareResultUnlocksTheChapter() {
        // Tapping the locked share chapter offers 分享可免费解锁. With no WeChat present, the WeChat tap
        // only toasts 请安装微信, and paper 2.1 stays hidden.
        MainActivity main = loggedInMain(0, SHARE_CHAPTER);
        tapRow(main, SHARE_CHAPTER);
        assertNotNull(shown(main, "分享可免费解锁"));
        tap(main.findViewById(R.id.tv_wechat_logo));
        // the SDK finds no WeChat here; WeChat's answer comes back as it would to the callback screen
        assertEquals("请安装微信", lastToast());
        assertNull(shown(main, "2.1 会计要素"));

        // errCode 0 is the WeChat SDK's success code. answerAsWeChat must lead to a started
        // WXEntryActivity intent. Building that activity from the intent is the step after which
        // system 12 is expected to open.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = 0;
        started();
        answerAsWeChat(resp);
        Intent answer = started(WXEntryActivity.class);
        assertNotNull(answer);
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();

        opensAfterReload(main, 12, SHARE_CHAPTER, "2.1 会计要素");
    }

    /** Waits until the reloaded list has the chapter open, then taps it: its paper shows. */
    private static void opensAfterReload(MainActivity main, int systemId, String chapter, String paper) {
        // Scans every QBListFragment child of the question-bank page, since the models are read
        // per list fragment. The wait ends only when an entry has the given system id and
        // getLockStatus() true. A null list is skipped.
        await(() -> {
            for (Fragment f : page(main, QuestionBankFragment.class).getChildFragmentManager().getFragments()) {
                if (!(f instanceof QBListFragment)) continue;
                List<GroupQPModelData> list = ((QBListFragment) f).getVm().getQuestionList().getValue();
                if (list != null) for (GroupQPModelData g : list) if (Integer.valueOf(systemId).equals(g.getSystemId()) && g.getLockStatus()) return true;
            }
            return false;
        });
        // The tap comes after the open state is seen, so it expands the chapter and the paper row
        // must be shown.
        tapRow(main, chapter);
        assertNotNull(shown(main, paper));
    }

    @Test
    public void ratingTheAppInTheStoreUnlocksItsChapter() {
        loginSeedUser();
        // The controller is kept so the test can later take the activity through pause, stop,
        // restart, start and resume, as on a return from the store.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = app.get();
        await(() -> shown(main, "第三章 会计凭证") != null);
        tapRow(main, "第三章 会计凭证");
        Dialog rate = ShadowDialog.getLatestDialog();
        started();
        // The rating dialog's button must start a market: intent for this app's own package.
        // Chapter 13's paper is still hidden at that point.
        tap(rate.findViewById(R.id.tv_dialog_go_to_good_word));
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), String.valueOf(market.getData()));
        assertNull(shown(main, "3.1 原始凭证"));

        // back from the store
        app.pause().stop().restart().start().resume();
        // Only after this return must system 13 open and show 3.1 原始凭证.
        opensAfterReload(main, 13, "第三章 会计凭证", "3.1 原始凭证");
    }
}
