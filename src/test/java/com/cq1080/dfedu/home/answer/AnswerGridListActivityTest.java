/*
 * Robolectric test of the answer card for paper 101 and its redo action. It logs in the seed user
 * and opens AnswerGridListActivity with the paper's extras. It waits for one listed item, taps the
 * title menu and confirms the dialog that follows. It then expects the list to be empty, switches
 * to the all filter, and checks the loaded questions.
 */
package com.cq1080.dfedu.home.answer;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.TabTest;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The answer card of a paper, filtered, and redoing it. */
@RunWith(RobolectricTestRunner.class)
public class AnswerGridListActivityTest extends TabTest {

    /** The seed user answered paper 101's 1001 right and 1002 wrong. */
    @Test
    public void redoingTheWrongQuestionsEmptiesTheWrongFilter() {
        loginSeedUser();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AnswerGridListActivity.class)
                .putExtra("title", "1.1 会计的概念与目标").putExtra("testPaperId", 101)
                .putExtra("answerType", "PRACTICE").putExtra("mode", 1);
        AnswerGridListActivity a = Robolectric.buildActivity(AnswerGridListActivity.class, intent).setup().get();
        // With 1001 right and 1002 wrong, the list as opened holds exactly one item, so this wait
        // passes only once that one item is bound.
        await(() -> a.binding.rv.getAdapter() != null && a.binding.rv.getAdapter().getItemCount() == 1);

        tap(a.rootBinding.tvTitleMenu);
        // The dialog shown by the title-menu tap; its tv_exit_now_tips view is the one tapped to
        // go ahead with the redo.
        Dialog redo = ShadowDialog.getLatestDialog();
        tap(redo.findViewById(R.id.tv_exit_now_tips));
        // After the redo the current filter has nothing left, so the state view shows its empty
        // text.
        await(() -> texts(a.binding.state).contains("暂无数据"));

        tap(a.binding.rbWrongDetailAll);
        await(() -> a.binding.rv.isShown() && a.binding.rv.getAdapter().getItemCount() == 2);
        // String.valueOf turns a null type into "null", which is filtered out, so only items with
        // a type are compared; exactly one ISTRUE must remain.
        assertEquals(List.of("ISTRUE"), a.getVm().getAnswerItemList().getValue().stream()
                .map(q -> String.valueOf(q.getType())).filter(t -> !"null".equals(t)).toList());
    }
}
