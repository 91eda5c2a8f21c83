/*
 * Drives SplashActivity under Robolectric through the first-run privacy consent. Each test builds
 * and sets up the splash, then consent() picks up the dialog that setup showed. The test then taps
 * agree, taps disagree or clicks one of the two links in the text. It checks the "privacyIsAgree"
 * flag kept through MKUtils, whether the splash finishes, and which screen was started. The last
 * test stores the flag before the build, so the splash has to go on without showing any dialog.
 */
package com.cq1080.dfedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import android.os.Looper;
import com.belnorex.common.utils.MKUtils;
import com.cq1080.dfedu.login.PrivacyActivity;
import com.cq1080.dfedu.login.PrivacyDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** First-run consent on the launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends ServerTest {

    /**
     * Returns the dialog that setup left on screen. The asserts make every test that calls this
     * also require that a PrivacyDialog was the last dialog shown and is still showing.
     */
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
        // The click's results (dismissing, finishing, starting the next screen) may be posted to
        // the main looper. Running it until idle makes them happen before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // decodeBoolean gives a Boolean that can be null for an unset key, so the test compares it
        // with Boolean.TRUE rather than unboxing it.
        assertEquals(Boolean.TRUE, MKUtils.INSTANCE.decodeBoolean("privacyIsAgree"));
        assertTrue(splash.isFinishing());
        assertTrue(started(com.cq1080.dfedu.home.MainActivity.class) != null);
    }

    @Test
    public void disagreeClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        consent(splash).findViewById(R.id.tv_not_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // Disagreeing stores nothing: the key stays unset and reads back as null, not false.
        assertNull(MKUtils.INSTANCE.decodeBoolean("privacyIsAgree"));
    }

    @Test
    public void theTwoLinksOpenTheTerms() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView content = consent(splash).findViewById(R.id.tv_privacy_content);
        // Collects every clickable span over the whole consent text; exactly two are expected.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Each span's index must match the "flag" extra of the terms screen it opens: the first
        // link sends 0 and the second sends 1.
        for (int flag = 0; flag < 2; flag++) {
            links[flag].onClick(content);
            Intent[] next = new Intent[1];
            // The start can come later than the click, so the test polls the activity's
            // started-intent queue. The one-slot array lets the lambda hand out the intent it
            // found.
            await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
            assertEquals(PrivacyActivity.class.getName(), next[0].getComponent().getClassName());
            assertEquals(flag, next[0].getIntExtra("flag", -1));
        }
        // Reading the terms leaves the splash running; only agree or disagree ends it.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void secondStartSkipsTheDialog() {
        // Stored before the build so that the splash's creation already sees consent given.
        MKUtils.INSTANCE.encode("privacyIsAgree", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Null means that no dialog has been shown at all in this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(splash.isFinishing());
    }
}
