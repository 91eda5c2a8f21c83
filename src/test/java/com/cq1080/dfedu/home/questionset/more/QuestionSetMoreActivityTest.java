/*
 * Tests the screen listing every set of a section. The tab's 更多 head starts it with the section's
 * categoryId, and it lists all nine sets of section 2, more than the tab shows. Opened directly
 * for the seed user, a paid set the user lacks leads to its goods detail, where ticking the
 * collect box must make the view model report the set as collected.
 */
package com.cq1080.dfedu.home.questionset.more;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.mall.GoodsDetailActivity;
import com.cq1080.dfedu.home.questionset.QsetTest;
import com.cq1080.dfedu.home.questionset.QuestionSetFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every set of a section, reached by the section's 更多 link. */
@RunWith(RobolectricTestRunner.class)
public class QuestionSetMoreActivityTest extends QsetTest {

    @Test
    public void showsEverySetOfTheSection() {
        QuestionSetFragment f = show(new QuestionSetFragment());
        await(() -> f.binding.rvQuestionSheet.getChildCount() > 0);
        // The tap goes to the head view of the row holding 更多, not to the row itself.
        tap(row(f.binding.rvQuestionSheet, "更多").findViewById(R.id.ll_question_set_head));
        Intent intent = started(QuestionSetMoreActivity.class);
        // Section 2 is the 精选试卷 section, and its id travels as a string.
        assertEquals("2", intent.getStringExtra("categoryId"));
        // The started Intent is passed on, because started() has already taken it off the queue
        // that the one-argument open() reads.
        QuestionSetMoreActivity a = open(QuestionSetMoreActivity.class, intent);
        // Nine sets, including both sets the tab showed for this section.
        await(() -> a.binding.rv.getAdapter() != null && a.binding.rv.getAdapter().getItemCount() == 9);
        List<String> texts = texts(a.binding.rv);
        assertEquals(List.of(true, true), List.of(texts.contains("初级会计实务精选卷"), texts.contains("经济法基础精选卷")));
    }

    /** A paid set the user doesn't own (2024年初级会计实务真题卷) opened from here is collected as a set. */
    @Test
    public void aPaidSetIsCollectedAsASet() {
        loginSeedUser();
        QuestionSetMoreActivity a = open(QuestionSetMoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionSetMoreActivity.class).putExtra("categoryId", "2"));
        // Waits for more than one laid-out row, so row() can find the set's text.
        await(() -> a.binding.rv.getAdapter() != null && a.binding.rv.getChildCount() > 1);
        tap(row(a.binding.rv, "2024年初级会计实务真题卷"));
        GoodsDetailActivity g = open(GoodsDetailActivity.class);
        // Ticking the collect box sends the collect request. The status stays null until the
        // answer comes, hence the wait before the check.
        tap(g.binding.cb);
        await(() -> g.getVm().getGoodsCollectStatus().getValue() != null);
        assertEquals(true, g.getVm().getGoodsCollectStatus().getValue());
    }
}
