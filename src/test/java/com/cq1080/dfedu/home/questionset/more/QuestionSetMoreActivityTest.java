package com.cq1080.dfedu.home.questionset.more;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.cq1080.dfedu.home.TabTest;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every set of a section (job 49). */
@RunWith(RobolectricTestRunner.class)
public class QuestionSetMoreActivityTest extends TabTest {

    @Test
    public void showsEverySetOfTheSection() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionSetMoreActivity.class)
                .putExtra("categoryId", "2");
        QuestionSetMoreActivity a = Robolectric.buildActivity(QuestionSetMoreActivity.class, intent).setup().get();
        await(() -> a.binding.rv.getAdapter() != null && a.binding.rv.getAdapter().getItemCount() == 9);
        List<String> texts = texts(a.binding.rv);
        assertEquals(List.of(true, true), List.of(texts.contains("初级会计实务精选卷"), texts.contains("经济法基础精选卷")));
    }
}
