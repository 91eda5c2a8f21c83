/*
 * Robolectric tests of the settings centre, the feature-introduction and about pages, and the
 * feedback screen. They check the shown version and the up-to-date toast, and that both info pages
 * get their text from the server. The feedback tests cover empty text being refused, a character
 * counter out of 500, a picked image sent with the text, guests being refused, and input being cut
 * at 500 characters.
 */
package com.cq1080.dfedu.home.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.ServerTest;
import com.cq1080.dfedu.common.data.ImageSelectorData;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The settings centre, the feature introduction, about us, feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest extends ServerTest {

    @Test
    public void checkingForAnUpdateOnTheNewestVersionSaysSo() {
        loginSeedUser();
        SettingCenterActivity a = Robolectric.buildActivity(SettingCenterActivity.class).setup().get();
        assertEquals("v1.0.0", ((TextView) a.findViewById(R.id.tv_setting_version)).getText().toString());
        // Clearing toasts first means lastToast can only match one shown after the tap.
        ShadowToast.reset();
        tap(a.findViewById(R.id.rl_detect_update));
        // The toast follows a server check, hence the wait.
        await(() -> "当前版本已是最新版本".equals(lastToast()));
    }

    @Test
    public void theFeatureAndAboutPagesComeFromTheServer() {
        FunctionIntroductionActivity f = Robolectric.buildActivity(FunctionIntroductionActivity.class).setup().get();
        await(() -> f.getVm().getHtmlToText().getValue() != null);
        assertTrue(f.getVm().getHtmlToText().getValue().contains("功能介绍"));
        AboutMeActivity a = Robolectric.buildActivity(AboutMeActivity.class).setup().get();
        await(() -> a.getVm().getHtmlToText().getValue() != null);
        assertTrue(a.getVm().getHtmlToText().getValue().contains("关于我们"));
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() throws IOException {
        loginSeedUser();
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ShadowToast.reset();
        tap(a.rootBinding.tvTitleMenu);
        // With no text, submit stops at a toast and sends nothing.
        assertEquals("请填写内容", lastToast());
        ((EditText) a.findViewById(R.id.edt)).setText("希望增加夜间护眼模式");
        // The counter shows the characters typed, ten here, out of the 500 limit.
        assertEquals("10/500", ((TextView) a.findViewById(R.id.tv_feedback_count)).getText().toString());
        // one picture picked: the selector's list ends with its add button
        File picked = File.createTempFile("feedback", ".jpg");
        Files.write(picked.toPath(), new byte[] {(byte) 0xff, (byte) 0xd8, (byte) 0xff});
        // The image list is filled by reflection because the picker cannot run in the test.
        List<ImageSelectorData> images = ReflectionHelpers.getField(a, "imageList");
        images.add(new ImageSelectorData(picked.getPath(), false));
        // The second entry is flagged true as the add button; the picked file is flagged false.
        images.add(new ImageSelectorData("", true));
        tap(a.rootBinding.tvTitleMenu);
        await(a::isFinishing);
        assertEquals("提交成功", lastToast());
    }

    @Test
    public void feedbackFromAGuestIsRefusedAndTheScreenStays() {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edt)).setText("你好");
        ShadowToast.reset();
        tap(a.rootBinding.tvTitleMenu);
        await(() -> "请先登录".equals(lastToast()));
        // The server's refusal is stored as FALSE, and the screen does not close.
        assertEquals(Boolean.FALSE, a.getVm().getSubmitResult().getValue());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void feedbackStopsAtFiveHundredCharacters() {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText text = a.findViewById(R.id.edt);
        text.setText("很".repeat(501));
        // 501 characters are typed but only 500 are kept.
        assertEquals(500, text.getText().length());
        assertEquals("500/500", ((TextView) a.findViewById(R.id.tv_feedback_count)).getText().toString());
    }
}
