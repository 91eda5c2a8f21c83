package com.cq1080.dfedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import com.belnorex.common.utils.MKUtils;
import com.cq1080.dfedu.login.PrivacyDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** First-run consent on the launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends ServerTest {

    private Dialog consent(SplashActivity splash) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeIsRememberedAndGoesOn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = consent(splash);
        dialog.findViewById(R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(Boolean.TRUE, MKUtils.INSTANCE.decodeBoolean("privacyIsAgree"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        consent(splash).findViewById(R.id.tv_not_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(MKUtils.INSTANCE.decodeBoolean("privacyIsAgree"));
    }

    @Test
    public void secondStartSkipsTheDialog() {
        MKUtils.INSTANCE.encode("privacyIsAgree", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(splash.isFinishing());
    }
}
