/*
 * Robolectric tests of entries reached from the 我的 tab or by route: logout, sharing to WeChat and
 * QQ, and the customer service chat. WeChat traffic goes both ways through intents. sentToWeChat
 * rebuilds the request the SDK sent to WeChat's package, and weChatAnswers replies through
 * WXEntryActivity. listen records the results the app then posts on the share bus keys. Tests that
 * share must install the apps before they open any screen.
 */
package com.cq1080.dfedu.home.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.common.utils.MKUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.HomeTest;
import com.cq1080.dfedu.home.MainActivity;
import com.cq1080.dfedu.home.customerservice.CustomerServiceActivity;
import com.cq1080.dfedu.home.mall.GoodsDetailActivity;
import com.cq1080.dfedu.home.mine.setting.SettingCenterActivity;
import com.cq1080.dfedu.login.LoginActivity;
import com.cq1080.dfedu.wxapi.WXEntryActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The 我的 tab's entries opened through their routes: logout, sharing, customer service. */
@RunWith(RobolectricTestRunner.class)
public class MineEntriesTest extends HomeTest {

    /**
     * The tab is ready once the phone data is loaded. The final started() clears the recorded
     * intents, so later lookups see only those started by the test's own taps.
     */
    private static MineFragment mine() {
        loginSeedUser();
        MainActivity main = startMain();
        tap(main.findViewById(R.id.rb_mine));
        MineFragment f = page(main, MineFragment.class);
        await(() -> f.getVm().getPhoneData().getValue() != null);
        started();
        return f;
    }

    /** WeChat, signed as the served SDK expects it, and QQ. */
    private static void installShareApps() {
        installWeChat(true);
        // QQ counts as installed only with both a package and an activity that resolves a
        // text/plain ACTION_SEND aimed at it.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        ResolveInfo share = new ResolveInfo();
        share.activityInfo = new android.content.pm.ActivityInfo();
        share.activityInfo.packageName = qq.packageName;
        share.activityInfo.name = qq.packageName + ".ShareActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setPackage(qq.packageName).setType("text/plain"), share);
    }

    /** The request the SDK handed to WeChat since the last call. */
    private static SendMessageToWX.Req sentToWeChat() {
        Intent sent = null;
        // The last intent aimed at WeChat's package wins if several were started.
        for (Intent i : started()) if ("com.tencent.mm".equals(i.getComponent().getPackageName())) sent = i;
        assertNotNull(sent);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The request is rebuilt from the extras the SDK wrote into the intent.
        req.fromBundle(sent.getExtras());
        return req;
    }

    /** WeChat answers as it does, through the SDK's channel to the app's WXEntryActivity. */
    private static void weChatAnswers(SendMessageToWX.Req req, int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        // The transaction is copied so the response matches the request it answers.
        resp.transaction = req.transaction;
        answerAsWeChat(resp);
        // The answer arrives by starting WXEntryActivity. Building it delivers the response, and
        // the idle lets the resulting bus event reach the listeners.
        Robolectric.buildActivity(WXEntryActivity.class, started(WXEntryActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Integer> listen(String key) {
        List<Integer> results = new ArrayList<>();
        Observer<Integer> o = results::add;
        LiveEventBus.get(key, Integer.class).observeForever(o);
        return results;
    }

    @Test
    public void logoutFromTheSettingsForgetsTheLoginAndGoesBackToTheHomePage() {
        MineFragment f = mine();
        tap(f.binding.tvMySetTheCenter);
        SettingCenterActivity settings = Robolectric.buildActivity(SettingCenterActivity.class,
                started(SettingCenterActivity.class)).setup().get();

        tap(settings.findViewById(R.id.btn_logout));
        // Logging out removes both the stored token and the stored user info.
        assertNull(MKUtils.INSTANCE.decodeString("token"));
        assertNull(MKUtils.INSTANCE.decodeParcelable("userInfo", com.cq1080.dfedu.common.data.UserInfo.class));
        // The settings screen and the main screen both finish.
        assertTrue(settings.isFinishing() && f.requireActivity().isFinishing());
        // On a fresh home screen, the 我的 tab now leads to the login screen.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup().get();
        tap(home.findViewById(R.id.rb_mine));
        assertNotNull(started(LoginActivity.class));
    }

    @Test
    public void theAppIsSharedToMomentsAndQQAndTheirAnswersComeBackAsEvents() throws Exception {
        installShareApps();
        List<Integer> wx = listen("WxShareStatus");
        List<Integer> qq = listen("QQShareStatus");
        MineFragment f = mine();
        Activity main = f.requireActivity();

        tap(f.binding.tvMyShareApp);
        tap(main.findViewById(R.id.tv_wechat_friend));
        SendMessageToWX.Req req = sentToWeChat();
        // The entry named tv_wechat_friend shares to the timeline scene, not to a chat.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("示例题库-智能做题备考平台", req.message.title);
        // errCode 0 reaches the WxShareStatus listener as 0.
        weChatAnswers(req, 0);
        assertEquals(List.of(0), wx);

        tap(f.binding.tvMyShareApp);
        tap(main.findViewById(R.id.tv_qq_friend));
        // QQ is started for a result, and its targetUrl extra carries the app's share page
        // address.
        ShadowActivity.IntentForResult toQQ = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("https://app.example/share/index.html", toQQ.intent.getStringExtra("targetUrl"));
        // Feeding RESULT_OK back to the main activity makes it post 0 on QQShareStatus.
        shadowOf(main).receiveResult(toQQ.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0), qq);
    }

    @Test
    public void aGoodsIsSharedToAWeChatFriendAndACancelComesBack() throws Exception {
        installShareApps();
        List<Integer> wx = listen("WxShareStatus");
        ARouter.getInstance().build("/home/main/goods_detail").withInt("goodsId", 4).withString("buyType", "2").navigation();
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class,
                started(GoodsDetailActivity.class)).setup().get();
        await(() -> goods.getVm().getGoodsDetail().getValue() != null);

        tap(goods.findViewById(R.id.iv_share));
        tap(goods.findViewById(R.id.tv_wechat_logo));
        SendMessageToWX.Req req = sentToWeChat();
        // From the goods detail, the WeChat entry shares to a chat session.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        weChatAnswers(req, SendMessageToWX.Resp.ErrCode.ERR_USER_CANCEL);
        // ERR_USER_CANCEL reaches the WxShareStatus listener as -2.
        assertEquals(List.of(-2), wx);
    }

    @Test
    public void customerServiceChatOpensByItsRouteWithWhomItIsAndCloses() {
        ChatInfo who = new ChatInfo();
        who.setChatName("在线客服");
        ARouter.getInstance().build("/home/main/customer_service").withSerializable("chatInfo", who).navigation();
        CustomerServiceActivity chat = Robolectric.buildActivity(CustomerServiceActivity.class,
                started(CustomerServiceActivity.class)).setup().get();
        List<String> shown = new ArrayList<>();
        // The texts are collected from the whole chat layout, so the chat name is found wherever
        // the title bar puts it.
        for (TextView t : textViews(chat.findViewById(R.id.chat_layout))) shown.add(t.getText().toString());
        assertTrue(shown.contains("在线客服"));

        // The first TextView in depth-first order is the one that closes the screen.
        tap(textViews(chat.findViewById(R.id.chat_layout)).get(0));
        assertTrue(chat.isFinishing());
    }

    /**
     * Collects every TextView under a view depth-first, parent before children, including the view
     * itself.
     */
    private static List<TextView> textViews(android.view.View v) {
        List<TextView> out = new ArrayList<>();
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.addAll(textViews(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
