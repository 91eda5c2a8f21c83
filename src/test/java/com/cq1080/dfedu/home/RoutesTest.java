/*
 * Logs in the seed user, starts the home screen and taps each entry of the question bank page.
 * Every tap goes through opens(), which drains earlier starts and then requires the expected
 * screen to be started. The test then expands a chapter in the list loaded from the server and
 * taps one of its sections. It checks the paper id and answer type that the section hands to the
 * paper's list screen. row() finds a shown text view by its exact text and climbs to the clickable
 * row that takes taps.
 */
package com.cq1080.dfedu.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.SplashActivity;
import com.cq1080.dfedu.home.answer.AnswerGridListActivity;
import com.cq1080.dfedu.home.questionbank.collection.CollectionActivity;
import com.cq1080.dfedu.home.questionbank.comment.CommentActivity;
import com.cq1080.dfedu.home.questionbank.notes.NotesActivity;
import com.cq1080.dfedu.home.questionbank.rank.RankActivity;
import com.cq1080.dfedu.home.questionbank.search.SearchActivity;
import com.cq1080.dfedu.home.questionbank.selectexam.SelectExamActivity;
import com.cq1080.dfedu.home.questionbank.wrongtopic.WrongTopicActivity;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The app joined by its routes: the home page's entries to their screens. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest extends HomeTest {

    /**
     * Clearing earlier starts first makes the assert fail if the tap itself started nothing, even
     * if an earlier step had started that screen.
     */
    private static void opens(View entry, Class<? extends Activity> screen) {
        started();
        tap(entry);
        // The screen's simple name is the failure message, so a broken route names its target.
        assertNotNull(screen.getSimpleName(), started(screen));
    }

    @Test
    public void theHomePageEntriesOpenTheirScreens() {
        // Every entry below is tapped as the logged-in seed user.
        loginSeedUser();
        MainActivity main = startMain();
        opens(main.findViewById(R.id.tv_switch), SelectExamActivity.class);
        opens(main.findViewById(R.id.ll_search), SearchActivity.class);
        opens(main.findViewById(R.id.iv_ranking), RankActivity.class);
        opens(main.findViewById(R.id.tv_wrong_topic), WrongTopicActivity.class);
        opens(main.findViewById(R.id.tv_notes), NotesActivity.class);
        opens(main.findViewById(R.id.tv_collection), CollectionActivity.class);
        opens(main.findViewById(R.id.tv_comment), CommentActivity.class);

        // Chapter rows appear only after the server data arrives. Tapping a chapter shows its
        // sections, which also load before they can be tapped.
        await(() -> row(main, "第一章 会计概述") != null);
        tap(row(main, "第一章 会计概述"));
        await(() -> row(main, "1.1 会计的概念与目标") != null);
        // Drained again, so only the section tap's start is checked.
        started();
        tap(row(main, "1.1 会计的概念与目标"));
        Intent paper = started(AnswerGridListActivity.class);
        // The section opens the answer list for paper 101 in PRACTICE mode; a missing id would
        // read as the default 0.
        assertEquals(101, paper.getIntExtra("testPaperId", 0));
        assertEquals("PRACTICE", paper.getStringExtra("answerType"));
    }

    /** The list row that shows the text (the row takes the tap). */
    private static View row(MainActivity main, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Searches only the activity's own window, so rows inside popups are not found.
        main.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            // The text search also matches views whose text only contains the text, ignoring case.
            // contentEquals keeps exact matches only, and isShown skips hidden copies.
            if (v.isShown() && text.contentEquals(((TextView) v).getText())) {
                while (!v.isClickable()) v = (View) v.getParent();
                return v;
            }
        }
        return null;
    }
}
