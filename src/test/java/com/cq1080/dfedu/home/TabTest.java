package com.cq1080.dfedu.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.cq1080.dfedu.ServerTest;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/** A tab's first page hosted in a plain activity, as the home screen hosts it. */
public abstract class TabTest extends ServerTest {

    /** Adds the fragment to a started activity; being resumed, it loads its data. */
    protected static <F extends Fragment> F show(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** The page of a tab's pager once it is there: pages belong to the activity's fragments. */
    protected static <T extends Fragment> T page(Fragment tab, Class<T> type) {
        return page(tab.requireActivity().getSupportFragmentManager(), type);
    }

    /** The resumed page of that type among a screen's fragments (the tabs' pages). */
    protected static <T extends Fragment> T page(FragmentManager fm, Class<T> type) {
        List<T> found = new ArrayList<>();
        await(() -> {
            for (Fragment f : fm.getFragments()) {
                if (type.isInstance(f) && f.isResumed()) found.add(type.cast(f));
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** Builds the screen from the Intent that started it. */
    protected static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts shown under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
