/*
 * Runs the app under Robolectric as an interactive session driven by line commands read from
 * standard input. Each command finds a view among the current screen's windows and acts on it.
 * settle() then runs the main looper in small steps while follow() mirrors started and finished
 * activities in a stack of ActivityControllers, whose top is the current screen. roots() searches
 * the open dialog first, then the screen, then its popup windows, and find() tries a resource id
 * before visible text. Started intents aimed at the WeChat package get a cancelled SDK reply
 * instead of a screen.
 */
package com.cq1080.dfedu.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import com.cq1080.dfedu.ServerTest;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import server.StubServer;

/**
 * Not a test (surefire's default includes skip the name): the host's part of the start. It starts
 * the backend stand-in, then the app from its launcher under Robolectric, and reads commands from
 * standard input. Run by {@link Drive}; see the README for the commands.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp") // a phone's screen
public class AppDriver {
    /**
     * Started screens with the newest on top, which current() returns. push() pauses and stops the
     * screen below a new one, and follow() removes finished screens from anywhere in the stack.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void drive() throws Exception {
        StubServer server = StubServer.start(Integer.getInteger("stub.port", 0));
        // The base URL is published as a system property before the launcher activity is built
        // below.
        System.setProperty("dfedu.baseUrl", server.baseUrl());
        System.out.println("stub server at " + server.baseUrl());
        // The host has no decoder: every video plays as ten silent minutes.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Only the launcher screen is built directly. Later screens enter the stack through
        // follow() or the start command.
        stack.push(build(launch));
        settle();
        System.out.println("commands: list | click <id|text> | type <id> <text> | text <id> | toast | dialog"
                + " | back | scroll <id> | shot <file.png> | start <Activity class> [--es|--ei|--ez key value]... | quit");
        list();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // The line splits into the command word and the rest, at most two parts, so type and
            // start get their whole argument string. An empty line gives "" and only settles. A
            // command given with no argument fails on w[1], and that error is printed like any
            // other.
            String[] w = line.trim().split("\\s+", 2);
            try {
                switch (w[0]) {
                    case "list": list(); break;
                    case "click": click(w[1]); break;
                    case "type": type(w[1]); break;
                    case "text": System.out.println(((TextView) find(w[1])).getText()); break;
                    case "toast": System.out.println("toast: " + ServerTest.lastToast()); break;
                    case "dialog": dialog(); break;
                    case "back": back(); break;
                    // Scrolls the found view down by half its own height. find runs twice, once
                    // for the view and once for its height.
                    case "scroll": find(w[1]).scrollBy(0, find(w[1]).getHeight() / 2); settle(); break;
                    case "shot": shot(w[1]); break;
                    case "start": start(w[1]); break;
                    case "wechat": installWeChat(); break;
                    case "quit": server.stop(); return;
                    case "": settle(); break;
                    default: System.out.println("? " + line);
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            System.out.println("> ok");
            System.out.flush();
            // Checked after every command, so a back on the last screen ends the session and stops
            // the server.
            if (stack.isEmpty()) {
                System.out.println("the app has no screen left");
                break;
            }
        }
        server.stop();
    }

    private Activity current() {
        return stack.peek().get();
    }

    /** The newest dialog open over the current screen, whatever its kind (made with the screen as its context). */
    private Dialog openDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && (d.getOwnerActivity() == current() || activityOf(d.getContext()) == current())) return d;
        }
        return null;
    }

    /** The drop-down menu (PopupWindow) open over the current screen. */
    private View openPopup() {
        // Only the latest popup window recorded by the shadow is checked here. popups() finds
        // popup windows from the window manager's views instead.
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() && activityOf(p.getContentView().getContext()) == current() ? p.getContentView() : null;
    }

    /**
     * Unwraps ContextWrapper layers, such as a theme wrapper, until an Activity is reached. Any
     * other context gives null.
     */
    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** The open dialog's views first, then the screen's, then its popup windows'. */
    private View[] roots() {
        // The order matters: find stops at the first root that matches, and shot draws the first
        // root, which is the dialog whenever one is open.
        Dialog d = openDialog();
        List<View> roots = new java.util.ArrayList<>();
        if (d != null) roots.add(d.getWindow().getDecorView());
        roots.add(current().getWindow().getDecorView());
        roots.addAll(popups());
        return roots.toArray(new View[0]);
    }

    /** Shown windows of the screen that are neither it nor a dialog (PopupWindow). */
    private List<View> popups() {
        // Starts from every view held by the window manager, drops the screen's decor view and
        // every shown dialog's, then keeps only views that are shown and belong to the current
        // screen.
        List<View> popups = new java.util.ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        popups.remove(current().getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) popups.remove(d.getWindow().getDecorView());
        popups.removeIf(v -> !v.isShown() || activityOf(v.getContext()) != current());
        return popups;
    }

    private View find(String key) {
        Activity a = current();
        // getIdentifier gives 0 for a key that is no id name, and the key is then matched only as
        // text. Within each root an id match is tried before text. So "click btn_login" finds that
        // id, while "click Login" finds a TextView whose whole text, or one link's text, equals
        // Login.
        int id = a.getResources().getIdentifier(key, "id", a.getPackageName());
        for (View root : roots()) {
            View v = id == 0 ? null : byId(root, id);
            if (v == null) v = byText(root, key);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view with id or text " + key);
    }

    /** The first shown view with the id (layouts repeat ids inside included views). */
    private static View byId(View v, int id) {
        // An invisible or gone view hides its whole subtree, so a repeated id in a hidden part is
        // skipped.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byId(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Text must equal the whole text of the view or exactly one link's words, not merely
        // appear in them.
        if (v instanceof TextView && (text.contentEquals(((TextView) v).getText()) || link((TextView) v, text) != null)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The link in a text view's text that covers exactly the given words. */
    private static ClickableSpan link(TextView v, String text) {
        if (!(v.getText() instanceof Spanned)) return null;
        Spanned s = (Spanned) v.getText();
        for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
            if (text.contentEquals(s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)))) return span;
        }
        return null;
    }

    private void click(String key) {
        View v = find(key);
        // A key that names a link clicks that span alone, as a tap on those words would, and not
        // the whole text view.
        ClickableSpan span = v instanceof TextView ? link((TextView) v, key) : null;
        if (span != null) {
            span.onClick(v);
            settle();
            return;
        }
        // A view that is not clickable but consumes a touch gets a real tap. Otherwise the click
        // goes to its first clickable child, or else to its nearest clickable ancestor.
        if (!v.isClickable() && touched(v)) {
            settle();
            return;
        }
        View inner = v.isClickable() ? null : clickableInside(v); // a row with no id of its own (a banner page)
        if (inner != null) v = inner;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** A finger's tap at the middle of a view that takes touches itself (a rating bar: half its stars). */
    private static boolean touched(View v) {
        // Both events share down time t and sit at the view's centre in its own coordinates, with
        // the UP 50 ms later. If DOWN is not consumed, no UP is sent and the caller falls back to
        // performClick.
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        if (!v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))) return false;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        return true;
    }

    /**
     * Depth-first in child order: returns the first visible clickable descendant, or null.
     */
    private static View clickableInside(View v) {
        if (!(v instanceof ViewGroup) || v.getVisibility() != View.VISIBLE) return null;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            View found = c.isClickable() && c.getVisibility() == View.VISIBLE ? c : clickableInside(c);
            if (found != null) return found;
        }
        return null;
    }

    private void type(String args) {
        // "type id" with no text clears the field, because a missing second word gives "". When
        // the found view is a container such as an input layout, its first EditText in tree order
        // is filled. firstEdit does not check visibility.
        String[] w = args.split("\\s+", 2);
        View v = find(w[0]);
        EditText edit = v instanceof EditText ? (EditText) v : firstEdit(v);
        if (edit == null) throw new IllegalArgumentException("no field in " + w[0]);
        edit.setText(w.length > 1 ? w[1] : "");
        settle();
    }

    private static EditText firstEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = firstEdit(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    private void dialog() {
        Dialog d = openDialog();
        if (d == null) {
            System.out.println("no open dialog");
        } else {
            System.out.println("== dialog " + d.getClass().getSimpleName());
            dump(d.getWindow().getDecorView(), 1);
        }
    }

    private void back() {
        Dialog d = openDialog();
        ViewGroup content = current().findViewById(android.R.id.content);
        // The last child of the content frame is the view drawn on top of the screen's own layout.
        View top = content.getChildCount() == 0 ? null : content.getChildAt(content.getChildCount() - 1);
        if (d != null) { // a dialog is a window above the screen's popups
            d.onBackPressed();
        } else if (openPopup() != null) {
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        } else if (top instanceof com.lxj.xpopup.core.BasePopupView) { // a popup over the screen takes Back first
            // Only a key-up is sent to this popup.
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            // as the key: the view with the focus (an overlay popup) takes it first, else the screen goes back
            current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    private static final String WECHAT = "com.tencent.mm";

    /** Puts WeChat on the phone: a stand-in (signed as the served SDK checks) that is never shown. */
    private static void installWeChat() {
        ServerTest.installWeChat(true);
        System.out.println("WeChat stand-in installed: it answers every request as cancelled (payment ends unpaid)");
    }

    /** The WeChat stand-in answers a request through the SDK's channel, as cancelled by the user. */
    private static void weChatAnswers(Intent request) {
        Bundle req = request.getExtras();
        // The command type in the SDK's request bundle tells a payment apart. Every other request
        // is answered as a share response, and the request's transaction is copied into the reply.
        boolean pay = req.getInt("_wxapi_command_type") == ConstantsAPI.COMMAND_PAY_BY_WX;
        BaseResp resp = pay ? new PayResp() : new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.transaction = req.getString("_wxapi_basereq_transaction");
        System.out.println("WeChat (stand-in, not shown): " + (pay ? "pay" : "share") + " request, answered cancelled");
        ServerTest.answerAsWeChat(resp);
    }

    private void start(String args) {
        // words, or "quoted words" for a value with spaces
        List<String> words = new java.util.ArrayList<>();
        // Each match is either a quoted run, kept without its quotes, or a run of non-spaces. For
        // example, com.cq1080.dfedu.home.MainActivity --es name "two words" gives four words, the
        // last being "two words".
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(args);
        while (m.find()) words.add(m.group(1) != null ? m.group(1) : m.group(2));
        String[] w = words.toArray(new String[0]);
        Intent intent = new Intent();
        // The component is the given class name under the app's own package name.
        intent.setClassName(RuntimeEnvironment.getApplication(), w[0]);
        // Extras are read in groups of flag, key and value, and a trailing group of fewer than
        // three words is dropped. Any flag other than --ei and --ez, --es included, puts a string.
        for (int i = 1; i + 2 < w.length; i += 3) {
            String flag = w[i], key = w[i + 1], value = w[i + 2];
            switch (flag) {
                case "--ei": intent.putExtra(key, Integer.parseInt(value)); break;
                case "--ez": intent.putExtra(key, Boolean.parseBoolean(value)); break;
                default: intent.putExtra(key, value);
            }
        }
        push(intent);
        settle();
        list();
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> build(Intent intent) {
        try {
            // An unknown class name is rethrown unchecked, so the command loop prints it as an
            // error. setup() takes the new screen through create, start and resume.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            System.out.println("started " + cls.getSimpleName());
            return Robolectric.buildActivity(cls, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts a screen over the current one, which stops as on a phone (and starts again when it is back on top). */
    private void push(Intent intent) {
        // The screen below is paused before the new one is built and stopped after it, as Android
        // orders these calls. A finishing top is left alone, because follow() destroys it.
        ActivityController<? extends Activity> below = stack.isEmpty() || stack.peek().get().isFinishing() ? null : stack.peek().pause();
        stack.push(build(intent));
        if (below != null) below.stop();
    }

    /** Runs the main looper for about a second (delayed posts such as click guards come due) while the requests deliver, then follows the screens. */
    private void settle() {
        // Twenty steps each move the looper clock by 50 ms and sleep 50 ms of real time, so work
        // from other threads, such as server replies, can arrive: about one second of both clocks.
        // A final idle runs whatever is then due, and the screen is listed once if the stack
        // changed.
        boolean changed = false;
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); // the app's clock moves, as on a phone
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            changed |= follow(); // screens start and end as soon as asked, as on a phone
        }
        shadowOf(Looper.getMainLooper()).idle();
        changed |= follow();
        if (changed && !stack.isEmpty()) list();
    }

    /** Follows the screens started and finished since the last call; true if any. */
    private boolean follow() {
        boolean changed = false;
        // Each started intent is taken once from the queue. One with no component, as for a system
        // action, is only printed.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null) {
                System.out.println("system screen (not shown): " + next.getAction());
                continue;
            }
            if (WECHAT.equals(next.getComponent().getPackageName())) {
                weChatAnswers(next);
                continue;
            }
            push(next);
            changed = true;
        }
        // finished screens end wherever they are in the stack (as on a phone); the one then on top restarts
        boolean topGone = !stack.isEmpty() && stack.peek().get().isFinishing();
        for (java.util.Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> c = it.next();
            if (!c.get().isFinishing()) continue;
            it.remove();
            // A screen already below STARTED, as push() leaves one, goes straight to destroy. One
            // still started is paused and stopped first, keeping the lifecycle order. A screen
            // that is not a LifecycleOwner always takes the pause-and-stop path.
            boolean stopped = c.get() instanceof androidx.lifecycle.LifecycleOwner
                    && !((androidx.lifecycle.LifecycleOwner) c.get()).getLifecycle().getCurrentState()
                    .isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
            (stopped ? c : c.pause().stop()).destroy();
            changed = true;
        }
        // restart() takes the stopped screen through onRestart and onStart before resume.
        if (topGone && !stack.isEmpty()) stack.peek().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return changed;
    }

    private void shot(String file) throws Exception {
        View root = roots()[0];
        // Math.max(1, …) keeps the bitmap at least 1x1, because createBitmap rejects a zero width
        // or height, as a view not yet laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    private void list() {
        System.out.println("== " + current().getClass().getSimpleName());
        dump(current().getWindow().getDecorView(), 0);
        for (View popup : popups()) {
            System.out.println("== popup");
            dump(popup, 1);
        }
        // The screen is printed first, then its popups, then its dialog.
        if (openDialog() != null) dialog();
    }

    private static void dump(View v, int depth) {
        // An invisible or gone view is printed with none of its subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for an id with no resource entry, and that case is
                // caught below.
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException ignored) {
                // an id made in code
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(" \"").append(((TextView) v).getText()).append('"');
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) v).getText();
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                sb.append(" link \"").append(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span))).append('"');
            }
        }
        if (v instanceof WebView && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null) {
            // The title element is removed first so only the body text is summarised. The rest
            // becomes plain text with whitespace collapsed and is cut to 60 characters plus an
            // ellipsis.
            String page = android.text.Html.fromHtml(shadowOf((WebView) v).getLastLoadDataWithBaseURL().data.replaceAll("(?s)<title>.*?</title>", ""), 0).toString().trim().replaceAll("\\s+", " ");
            sb.append(" page \"").append(page.length() > 60 ? page.substring(0, 60) + "…" : page).append('"');
        } else if (v instanceof WebView && shadowOf((WebView) v).getLastLoadedUrl() != null) {
            sb.append(" url \"").append(shadowOf((WebView) v).getLastLoadedUrl()).append('"');
        }
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
