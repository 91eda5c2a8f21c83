package com.cq1080.dfedu.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.blankj.utilcode.util.Utils;
import com.cq1080.dfedu.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the home screen of a test and follows the screens it opens. */
public abstract class HomeTest extends TabTest {

    /** utilcode keeps the first Application it was given, while each test has a new one. */
    @Before
    public void currentApplication() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Starts the home screen and waits until the question bank shows its category tabs. */
    protected static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ((ViewPager) main.findViewById(R.id.vp2)).getAdapter() != null);
        return main;
    }

    protected static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The activities started since the last call (system screens left out). */
    protected static List<Intent> started() {
        List<Intent> list = new ArrayList<>();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) list.add(i);
        }
        return list;
    }

    /** Taps a list row by its text, as a finger would: the row takes the tap. */
    protected static void tapRow(Activity a, String text) {
        View v = shown(a, text);
        while (!v.isClickable()) v = (View) v.getParent();
        tap(v);
    }
}
