package com.cq1080.dfedu.home.questionset.afterclass;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.TabTest;
import com.cq1080.dfedu.home.questionbank.data.GroupQPModelData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After-class practice: the chapter tree, and sharing unlocks a chapter (job 50). */
@RunWith(RobolectricTestRunner.class)
public class AfterClassActivityTest extends TabTest {

    private static AfterClassActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterClassActivity.class)
                .putExtra("categoryId", "1")
                .putExtra("testName", "会计基础专项")
                .putExtra("studyNum", "326");
        AfterClassActivity a = Robolectric.buildActivity(AfterClassActivity.class, intent).setup().get();
        await(() -> a.binding.rv.getAdapter() != null && a.binding.rv.getAdapter().getItemCount() == 3);
        return a;
    }

    private static GroupQPModelData chapter(AfterClassActivity a, int i) {
        return a.getVm().getQuestionList().getValue().get(i);
    }

    @Test
    public void listsTheChapters() {
        AfterClassActivity a = open();
        assertEquals("326人已学习", a.binding.tvAfterClassDetailTitleTips.getText().toString());
        assertEquals(List.of("第一章 会计概述", "第二章 会计要素与会计科目", "第三章 会计凭证"),
                List.of(chapter(a, 0).getTitle(), chapter(a, 1).getTitle(), chapter(a, 2).getTitle()));
    }

    @Test
    public void sharingUnlocksTheChapter() {
        loginSeedUser();
        AfterClassActivity a = open();
        assertEquals(false, chapter(a, 1).getLockStatus());
        tap(a.binding.rv.getChildAt(1).findViewById(R.id.rl_item));
        LiveEventBus.get("WxShareStatus", Integer.class).post(0);
        await(() -> Boolean.TRUE.equals(a.getVm().getUnlockSystemStatus().getValue()));
        a.binding.smart.autoRefresh();
        await(() -> chapter(a, 1).getLockStatus());
    }
}
