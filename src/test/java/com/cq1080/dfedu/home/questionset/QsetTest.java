package com.cq1080.dfedu.home.questionset;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import com.blankj.utilcode.util.Utils;
import com.cq1080.dfedu.home.TabTest;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The question sets' screens, each opened from the Intent the screen before started. */
public abstract class QsetTest extends TabTest {

    /** utilcode keeps the first Application it was given, while each test has a new one. */
    @Before
    public void currentApplication() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Waits for the start of that screen and returns its Intent (other starts are dropped). */
    protected static Intent started(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        assertNotNull(found[0]);
        return found[0];
    }

    /** The row of a list that shows that text. */
    protected static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** Builds the started screen from its Intent. */
    protected static <A extends Activity> A open(Class<A> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }
}
