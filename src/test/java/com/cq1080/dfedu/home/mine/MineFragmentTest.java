/*
 * Robolectric tests of the 我的 tab fragment. Each test starts from a fragment shown to the
 * logged-in seed user. They check three things: the profile card texts with an exam countdown
 * computed from the seed exam time, that the mode icon switches the skin between "night" and the
 * default, and that confirming the customer-service dialog starts a dial intent.
 */
package com.cq1080.dfedu.home.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import com.cq1080.dfedu.home.TabTest;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import skin.support.utils.SkinPreference;

/** The 我的 tab: profile card and countdown, night mode, customer service. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends TabTest {

    /** The seed user's testSchoolTime. */
    private static final long SEED_EXAM_TIME = 1810310400000L;

    private static MineFragment shownToTheSeedUser() {
        loginSeedUser();
        MineFragment f = show(new MineFragment());
        // Waiting for both view model values before returning means every test reads a filled
        // screen rather than a half-loaded one.
        await(() -> f.getVm().getInfo().getValue() != null && f.getVm().getPhoneData().getValue() != null);
        return f;
    }

    @Test
    public void showsTheUsersCardAndExamCountdown() {
        MineFragment f = shownToTheSeedUser();
        long left = SEED_EXAM_TIME - System.currentTimeMillis();
        // The day count uses integer division by the milliseconds in a day. For example,
        // 216,000,000 ms left gives 2, so the text is "距离考试还有2天". Once the exam time has passed,
        // left is at most 0 and the text is "考试加油" instead.
        String countdown = left > 0 ? "距离考试还有" + left / 86_400_000L + "天" : "考试加油";
        assertEquals(List.of("测试学员", "初级会计", "编辑资料", countdown), texts(f.binding.rlMyMain));
        // The cip view is expected to be visible only while the exam is still ahead.
        assertEquals(left > 0, f.binding.cip.isShown());
    }

    @Test
    public void nightModeSwitchesTheSkin() {
        MineFragment f = shownToTheSeedUser();
        tap(f.binding.ivMyMode);
        assertEquals("night", SkinPreference.getInstance().getSkinName());
        tap(f.binding.ivMyMode);
        // A second tap must put the skin name back to the empty default.
        assertEquals("", SkinPreference.getInstance().getSkinName());
    }

    @Test
    public void customerServiceDialsTheServersNumber() {
        MineFragment f = shownToTheSeedUser();
        tap(f.binding.tvMyCustomerService);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The dial intent is recorded by the activity's shadow, so no real dialer is started.
        Intent dial = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-0000", dial.getDataString());
    }
}
