package com.cq1080.dfedu.home.questionset.questionmode;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.cq1080.dfedu.home.TabTest;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A paper's detail loaded from the server (job 53). */
@RunWith(RobolectricTestRunner.class)
public class ExamTestActivityTest extends TabTest {

    @Test
    public void showsThePapersDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamTestActivity.class)
                .putExtra("testPaperId", 301)
                .putExtra("titleName", "试卷详情-考试模式")
                .putExtra("mode", 2);
        ExamTestActivity a = Robolectric.buildActivity(ExamTestActivity.class, intent).setup().get();
        await(() -> texts(a.binding.getRoot()).contains("90分钟"));
        List<String> texts = texts(a.binding.getRoot());
        assertTrue(texts.toString(), texts.contains("2题"));
    }
}
