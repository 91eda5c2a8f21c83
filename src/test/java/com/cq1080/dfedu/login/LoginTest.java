/*
 * Robolectric tests of the login, set-password, forgotten-password and privacy screens. Each test
 * fills InputLayout fields and clicks buttons by resource id, then uses the inherited await to
 * poll until a toast, a started activity, a finishing screen or a stored value shows the result.
 * requestCode ties the code button to smsCode, which reads back the code that was sent for a
 * phone. Outcomes are read from the MKUtils entries token and userInfo. Tests that need an
 * existing account create one first, with registerByCode, before using the screens.
 */
package com.cq1080.dfedu.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.belnorex.common.utils.MKUtils;
import com.belnorex.common.widget.InputLayout;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.ServerTest;
import com.cq1080.dfedu.TestTime;
import com.cq1080.dfedu.common.data.UserInfo;
import com.cq1080.dfedu.home.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import java.time.Duration;

/** Log in by code or password, the terms, a forgotten password, the first password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTest {

    private static void type(Activity a, int id, String text) {
        ((InputLayout) a.findViewById(id)).setText(text);
    }

    /**
     * Every button press in these tests runs TestTime.later() before performClick, and requestCode
     * does the same by hand for the code button.
     */
    private static void click(Activity a, int id) {
        TestTime.later();
        a.findViewById(id).performClick();
    }

    /**
     * The shadow toast record is reset first, so the returned text comes from a toast raised by
     * action and not from an earlier step.
     */
    private static String toastAfter(Runnable action) {
        ShadowToast.reset();
        action.run();
        await(() -> lastToast() != null);
        return lastToast();
    }

    /**
     * The one-element array lets the lambda keep the intent it polled, since a lambda may only
     * capture an effectively final local. Each poll takes one entry off Robolectric's
     * started-activity queue.
     */
    private static Intent nextScreen() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Asks for a code for the phone on the screen's code field and returns what the server sent. */
    private static String requestCode(Activity a, String phone) {
        // Moving the clock a minute and idling the looper runs anything an earlier request posted
        // for up to a minute before the button is tapped again.
        // loginErrorsAreShownAndNothingIsStored asks twice on one screen.
        type(a, R.id.il_phone, phone);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        shadowOf(Looper.getMainLooper()).idle();
        TestTime.later();
        ((View) a.findViewById(R.id.il_verify)).findViewById(R.id.tv_verify).performClick();
        // The code button turning disabled is taken as the sign that the request went through, and
        // only then is the sent code read back.
        await(() -> !a.findViewById(R.id.il_verify).findViewById(R.id.tv_verify).isEnabled());
        return smsCode(phone);
    }

    private static void registerByCode(String phone) {
        VM vm = new VM();
        vm.getVerifyCode(phone);
        await(() -> vm.getGetVerifyCodeStatus().getValue() != null);
        // Here login gets 2, the phone, a null password and the code.
        // forgottenPasswordIsResetWithACode calls it with 1, a password and a null code.
        vm.login(2, phone, null, smsCode(phone));
        await(() -> vm.getLoginStatus().getValue() != null);
    }

    /**
     * Decoded afresh on each call, so every assertion sees the value stored at that moment.
     */
    private static UserInfo storedUser() {
        return MKUtils.INSTANCE.decodeParcelable("userInfo", UserInfo.class);
    }

    @Test
    public void codeLoginRegistersANewPhoneThenSetsItsPassword() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get(); // the home page 我的 led from
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // its permission request
        LoginActivity a = login();
        String code = requestCode(a, "13911110001");
        type(a, R.id.il_verify, code);
        ((android.widget.CheckBox) a.findViewById(R.id.cb_privacy)).setChecked(true);
        click(a, R.id.btn_login);
        // This is the first activity started after the home screen's queue was cleared above,
        // which is the login screen's next step.
        Intent next = nextScreen();
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(MKUtils.INSTANCE.decodeString("token"));
        assertEquals("13911110001", storedUser().getPhone());
        // Right after a code registration the stored user has no password, and the test later
        // checks that this turns true once the password is saved.
        assertFalse(storedUser().isPassword());

        // The intent started by the login screen is passed on, so SetPasswordActivity gets the
        // same extras it would get in the app.
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class, next).setup().get();
        type(set, R.id.il_pwd_one, "abc1234");
        type(set, R.id.il_pwd_two, "abc1234");
        click(set, R.id.btn_confirm);
        await(set::isFinishing);
        assertTrue(home.isFinishing()); // the new home page is the only one
        assertTrue(storedUser().isPassword());
    }

    @Test
    public void passwordLoginStoresTheUserAndClosesTheScreens() {
        LoginActivity a = login();
        // tv_login_type switches to the password form, and the visibility check shows the switch
        // took effect before il_password is typed into.
        a.findViewById(R.id.tv_login_type).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.il_password).getVisibility());
        type(a, R.id.il_phone, "13800000000");
        type(a, R.id.il_password, "abc123");
        ((android.widget.CheckBox) a.findViewById(R.id.cb_privacy)).setChecked(true);
        click(a, R.id.btn_login);
        await(a::isFinishing);
        assertEquals("13800000000", storedUser().getPhone());
        assertNotNull(MKUtils.INSTANCE.decodeString("token"));
    }

    @Test
    public void loginErrorsAreShownAndNothingIsStored() {
        LoginActivity a = login();
        String code = requestCode(a, "13911110002");
        type(a, R.id.il_verify, code);
        // The code is right but the privacy box is unchecked, so only that rule can fail on this
        // click.
        assertEquals("请勾选服务协议与隐私政策", toastAfter(() -> click(a, R.id.btn_login)));
        ((android.widget.CheckBox) a.findViewById(R.id.cb_privacy)).setChecked(true);
        // This gives a code that differs from the one sent: 0000, or 1111 when the sent code
        // happens to be 0000.
        type(a, R.id.il_verify, code.equals("0000") ? "1111" : "0000");
        assertEquals("验证码错误", toastAfter(() -> click(a, R.id.btn_login)));

        // The property is set around this one request only and cleared at once, so it applies just
        // to the code asked for here, which the next login is expected to reject.
        System.setProperty("stub.codeLife", "1");
        requestCode(a, "13911110002");
        System.clearProperty("stub.codeLife");
        type(a, R.id.il_verify, smsCode("13911110002"));
        assertEquals("验证码已失效，请重新获取", toastAfter(() -> click(a, R.id.btn_login)));

        a.findViewById(R.id.tv_login_type).performClick();
        type(a, R.id.il_phone, "13800000000");
        type(a, R.id.il_password, "wrong123");
        assertEquals("密码错误", toastAfter(() -> click(a, R.id.btn_login)));
        // No test here registers 13911119999, and the password field still holds wrong123 from the
        // step before.
        type(a, R.id.il_phone, "13911119999");
        assertEquals("该手机号未注册", toastAfter(() -> click(a, R.id.btn_login)));
        // After every failed attempt no token was stored and the login screen stayed open.
        assertNull(MKUtils.INSTANCE.decodeString("token"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void newPasswordMustMatchAndFollowTheRule() {
        registerByCode("13911110004");
        // The first pair differs, and the second matches but is all digits, so both are refused.
        // Only abc1234 typed twice is accepted.
        assertFalse(setPassword("abc1234", "abc1235"));
        assertFalse(setPassword("12345678", "12345678"));
        assertTrue(setPassword("abc1234", "abc1234"));
    }

    /** True when the screen saved the password and moved on. */
    private static boolean setPassword(String one, String two) {
        // Built with no intent, unlike the first test, which passes on the login screen's intent.
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        type(set, R.id.il_pwd_one, one);
        type(set, R.id.il_pwd_two, two);
        click(set, R.id.btn_confirm);
        // A screen that refuses the input stays open, so await ends in an AssertionError, which is
        // read as false.
        try {
            await(set::isFinishing);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    @Test
    public void forgottenPasswordIsResetWithACode() {
        registerByCode("13911110003");
        // Removing the token leaves the phone registered but with no token stored, so the token
        // checked at the end can only come from the new login.
        MKUtils.INSTANCE.removeKey("token");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class)
                .putExtra("phone", "13911110003");
        ForgetPasswordActivity f = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
        // The phone extra prefills the phone field before anything is typed.
        assertEquals("13911110003", ((InputLayout) f.findViewById(R.id.il_phone)).getText());
        type(f, R.id.il_verify, requestCode(f, "13911110003"));
        type(f, R.id.il_password, "new4567");
        assertEquals("修改成功", toastAfter(() -> click(f, R.id.btn_confirm)));
        assertTrue(f.isFinishing());

        new VM().login(1, "13911110003", "new4567", null);
        // A password login with the new password storing a token again shows that the reset took
        // effect.
        await(() -> MKUtils.INSTANCE.decodeString("token") != null);
    }

    @Test
    public void termsAndPrivacyPagesAreShownInTheSkinColour() {
        // With flag 1 the screen shows the privacy title, as the await below requires.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("flag", 1);
        PrivacyActivity p = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        await(() -> "隐私协议".contentEquals(((TextView) p.findViewById(com.belnorex.common.R.id.tv_title)).getText()));
        String html = shadowOf((WebView) p.findViewById(R.id.wb)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("隐私政策"));
        // The colour #000000 is present and no __COLOR__ placeholder is left, so the placeholder
        // was replaced in the HTML loaded into the WebView.
        assertTrue(html.contains("#000000"));
        assertFalse(html.contains("__COLOR__"));
    }
}
