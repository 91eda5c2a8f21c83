package com.cq1080.dfedu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;
import com.belnorex.common.utils.MKUtils;
import androidx.test.platform.app.InstrumentationRegistry;
import com.blankj.utilcode.util.ActivityUtils;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import okhttp3.OkHttpClient;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import rxhttp.wrapper.param.RxHttp;
import server.StubServer;

/**
 * Starts the backend stand-in for the tests of a class and points the app's HTTP layer at it.
 * Requests run on other threads and deliver on the main looper: {@link #await} runs it, and its
 * clock, until a result is there.
 */
public abstract class ServerTest {
    protected static StubServer server;
    private static final ByteArrayOutputStream console = new ByteArrayOutputStream();

    static {
        PrintStream out = System.out;
        System.setOut(new PrintStream(new java.io.OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (console) {
                    console.write(b);
                }
            }
        }, true));
    }

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("dfedu.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void startLater() {
        TestTime.later();
    }

    /**
     * The requests a test's screens started come back within that test, not into the next one's
     * main looper. ARouter keeps the Application it was set up with, while each test has a new one:
     * the next test's App sets it up again.
     */
    @After
    public void forgetRouter() throws ReflectiveOperationException {
        Field client = RxHttp.class.getDeclaredField("okHttpClient");
        client.setAccessible(true);
        OkHttpClient http = (OkHttpClient) client.get(null);
        if (http != null) await(() -> http.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        for (String name : new String[] {"ARouter", "_ARouter"}) {
            Field hasInit = Class.forName("com.alibaba.android.arouter.launcher." + name).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
    }

    protected static void await(BooleanSupplier done) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            if (System.nanoTime() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps a view once the app's click guards let a tap through. */
    protected static void tap(View v) {
        TestTime.later();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps, then lets the looper's clock pass the page's debounce. */
    protected static void tapDebounced(View v) {
        tap(v);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The shown view with exactly this text, or null. */
    protected static View shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        }
        return null;
    }

    protected static View shown(Activity a, String text) {
        return shown(a.getWindow().getDecorView(), text);
    }

    /** The screen as the system builds it again after its process died: a new activity from the saved state. */
    protected static <A extends Activity> A restored(A a) {
        return restore(a).get();
    }

    /** As {@link #restored}, with the controller that can close the new activity. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> ActivityController<A> restore(A a) {
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(a, state);
        return Robolectric.buildActivity((Class<A>) a.getClass(), a.getIntent()).setup(state);
    }

    /** The last start of that screen since the last call (the route's target, with its extras), or null. */
    protected static Intent started(Class<? extends Activity> type) {
        Intent found = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found = i;
        }
        return found;
    }

    /**
     * The text of the toast on screen: utilcode's ToastUtils shows it as a system toast with its
     * own view, or, over activities, as a window or a view of their own.
     */
    public static String lastToast() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        List<View> roots = new ArrayList<>();
        for (String name : windows.getViewRootNames()) roots.add(windows.getRootView(name));
        for (Activity a : ActivityUtils.getActivityList()) roots.add(a.getWindow().getDecorView());
        for (View root : roots) {
            View toastView = toastView(root);
            if (toastView != null) return firstText(toastView);
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : firstText(toast.getView());
    }

    private static View toastView(View v) {
        if (v.getClass().getName().contains("ToastUtils")) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = toastView(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    private static String firstText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The last code the server "sent" to the phone, read from its console as a person would. */
    protected static String smsCode(String phone) {
        String text;
        synchronized (console) {
            text = console.toString();
        }
        Matcher m = Pattern.compile("\\[sms\\] " + phone + " -> (\\d{4})").matcher(text);
        String code = null;
        while (m.find()) code = m.group(1);
        if (code == null) throw new AssertionError("no code sent to " + phone);
        return code;
    }

    /** Logs the seed user in through the login screen's own ViewModel. */
    protected static void loginSeedUser() {
        new com.cq1080.dfedu.login.VM().login(1, "13800000000", "abc123", null);
        await(() -> MKUtils.INSTANCE.decodeString("token") != null);
    }

    /**
     * Puts WeChat on the phone. Signed as the served SDK checks it, the SDK sends its requests there (payments to
     * the pay entry the app declares); signed otherwise, the SDK sends nothing, as without the real app.
     */
    public static void installWeChat(boolean signedAsWeChat) {
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new android.content.pm.ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.applicationInfo.metaData = new android.os.Bundle();
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.StandInPay");
        String signature = "00";
        if (signedAsWeChat) {
            try {
                Field sign = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
                sign.setAccessible(true);
                signature = (String) sign.get(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        wechat.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature(signature)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** WeChat's answer, sent as WeChat sends it through the SDK's channel to the app's entry screen (payments: the pay one). */
    public static void answerAsWeChat(com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        android.os.Bundle bundle = new android.os.Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        com.tencent.mm.opensdk.channel.MMessageActV2.Args args = new com.tencent.mm.opensdk.channel.MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        if (resp.getType() == com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_PAY_BY_WX) {
            args.targetClassName = args.targetPkgName + ".wxapi.WXPayEntryActivity";
        }
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=WX_APP_ID_PLACEHOLDER";
        args.bundle = bundle;
        com.tencent.mm.opensdk.channel.MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
    }
}
