package com.ixverex.aos;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.dalrolio.sdk.data.EPConfig;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import standin.GameServer;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Android's part (Robolectric is the host here) and the game's part. It launches the app
 * as Android does, from the manifest (its Application, then its launcher activity), and then plays
 * the game's scripts: each line of standard input is one call that the game makes, or one touch of
 * the user's, and everything that comes back is printed (return values after "= ", the SDK's
 * messages to the game as "UnitySendMessage ..." and "UnityFunCall ..." lines).
 * <pre>
 *   UnityBridge.&lt;method&gt; &lt;args&gt;            a call on the game's UnityBridge
 *   ChatSDKManager.&lt;method&gt; &lt;args&gt;         static calls; the game activity is passed where
 *   FoundationSDKManager.&lt;method&gt; &lt;args&gt;   a parameter takes one, a printing UnityFunCall where
 *                                        a parameter takes an interface
 *   views | tap &lt;id&gt; [n] | longpress &lt;id&gt; [n] | swipe &lt;id&gt; [n] [left|down] | type &lt;id&gt; &lt;text&gt; | back
 *   shot &lt;file.png&gt;
 *   home | notification [id]            the user leaves the game; lists or taps a notification
 *   open &lt;uri&gt; | rotate | allow | deny      a link opened; the device turned; a permission answered
 *   idle | wait &lt;ms&gt; | quit
 * </pre>
 * Arguments are separated by blanks; a JSON object or array, or a "quoted string", is one argument.
 * Not a test (its name matches none of Surefire's patterns): run it with
 * {@code mvn -q test-compile exec:java} (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameConsole {
    private static final String[][] STATIC_TARGETS = {
            {"ChatSDKManager", "com.minetix.platform.chat.data.manager.ChatSDKManager"},
            {"FoundationSDKManager", "com.minetix.platform.foudation.manager.FoundationSDKManager"},
            // the chat stand-in server's pushes (the server's side, not the game's)
            {"ChatServer", "standin.ChatServer"},
    };

    private Activity activity;
    private Object unityBridge;
    /** The activities on screen, the newest last, as Android stacks them. */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private boolean inBackground;
    /** A system screen the app opened for a result (settings): allow or deny comes back from it. */
    private org.robolectric.shadows.ShadowActivity.IntentForResult systemScreen;

    public static void main(String[] args) throws Exception {
        // the game's servers are up before the app starts, and the app's setting points at them
        GameServer.start();
        Result r = JUnitCore.runClasses(GameConsole.class);
        r.getFailures().forEach(f -> {
            for (Throwable t = f.getException(); t != null; t = t.getCause()) {
                if (t instanceof ClassNotFoundException) System.err.println("not in the build yet: " + t.getMessage());
            }
            System.err.println(f.getTrace());
        });
        // Robolectric's main thread is not a daemon thread: exit explicitly
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /**
     * Android's part of the start, after the Application that Robolectric creates from the
     * manifest: the manifest's content providers, then the launcher activity, created, started and
     * resumed. The tests start the app the same way.
     */
    public static Activity launch() throws Exception {
        return start().get();
    }

    public static ActivityController<? extends Activity> start() throws Exception {
        GameServer.start();
        Context app = RuntimeEnvironment.getApplication();
        // the Application read its config before the server's address was set
        EPConfig.loadConfig(app);
        notificationsFollowGrant(app);
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers != null) {
            for (ProviderInfo provider : info.providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new IllegalStateException("the manifest names no launcher activity");
        String launcher = launch.getComponent().getClassName();
        Class<? extends Activity> launcherClass;
        try {
            launcherClass = Class.forName(launcher).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the launcher activity " + launcher + " is not in the build yet");
        }
        return Robolectric.buildActivity(launcherClass, launch).setup();
    }

    @Test
    public void session() throws Exception {
        stack.add(start());
        activity = stack.getLast().get();
        println("started " + RuntimeEnvironment.getApplication().getClass().getName() + " / " + activity.getClass().getName());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.equals("quit")) break;
            try {
                run(line);
            } catch (InvocationTargetException e) {
                println("! " + e.getCause());
                e.getCause().printStackTrace(System.out);
            } catch (Exception e) {
                println("! " + e);
            }
            ShadowLooper.idleMainLooper();
            followActivities();
        }
        println("bye");
    }

    private void run(String line) throws Exception {
        List<String> words = split(line);
        String command = words.remove(0);
        switch (command) {
            case "views": printViews(); return;
            case "tap": touch(find(words), false); return;
            case "longpress": touch(find(words), true); return;
            case "swipe": {
                boolean down = words.get(words.size() - 1).equals("down");
                swipe(find(words.subList(0, words.size() - (down || words.get(words.size() - 1).equals("left") ? 1 : 0))), down);
                return;
            }
            case "type": type(find(words.subList(0, 1)), words.size() > 1 ? words.get(1) : ""); return;
            case "back": back(); return;
            case "home": home(); return;
            case "notification": notification(words); return;
            case "open": open(words.get(0)); return;
            case "rotate": rotate(); return;
            case "allow": answerPermission(true); return;
            case "deny": answerPermission(false); return;
            case "shot": shot(words.get(0)); return;
            case "idle": pass(300); return;
            case "wait": pass(Long.parseLong(words.get(0))); return;
            default:
        }
        int dot = command.indexOf('.');
        if (dot < 0) throw new IllegalArgumentException("unknown command: " + command);
        String target = command.substring(0, dot), method = command.substring(dot + 1);
        if (target.equals("UnityBridge")) {
            if (unityBridge == null) {
                // the game makes its bridge once the game activity exists
                unityBridge = Class.forName("com.dalrolio.sdk.unity.UnityBridge").getConstructor().newInstance();
            }
            call(unityBridge.getClass(), unityBridge, method, words);
            return;
        }
        for (String[] t : STATIC_TARGETS) {
            if (t[0].equals(target)) {
                call(Class.forName(t[1]), null, method, words);
                return;
            }
        }
        throw new IllegalArgumentException("unknown target: " + target);
    }

    private void call(Class<?> type, Object target, String name, List<String> words) throws Exception {
        for (Method m : type.getMethods()) {
            if (!m.getName().equals(name) || (target == null) != Modifier.isStatic(m.getModifiers())) continue;
            Object[] args = convert(m.getParameterTypes(), words);
            if (args == null) continue;
            Object result = m.invoke(target, args);
            if (m.getReturnType() != void.class) println("= " + show(result));
            return;
        }
        throw new IllegalArgumentException("no " + name + " taking " + words.size() + " argument(s)");
    }

    /** The words as the method's own parameter types; the activity and the callbacks are the host's. */
    private Object[] convert(Class<?>[] types, List<String> words) {
        Object[] args = new Object[types.length];
        int w = 0;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (t.isInstance(activity)) args[i] = activity;
            else if (t.isInterface() && t != CharSequence.class) args[i] = printing(t);
            else if (w < words.size()) args[i] = value(t, words.get(w++));
            else return null;
        }
        return w == words.size() ? args : null;
    }

    private static Object value(Class<?> t, String s) {
        if (t == String.class || t == CharSequence.class) return s.equals("null") ? null : s;
        if (t == int.class || t == Integer.class) return Integer.parseInt(s);
        if (t == long.class || t == Long.class) return Long.parseLong(s);
        if (t == boolean.class || t == Boolean.class) return Boolean.parseBoolean(s) || s.equals("1");
        if (t == float.class || t == Float.class) return Float.parseFloat(s);
        if (t == double.class || t == Double.class) return Double.parseDouble(s);
        if (t.isArray()) {
            String body = s.replaceAll("^\\[|\\]$", "").trim();
            String[] parts = body.isEmpty() ? new String[0] : body.split("\\s*,\\s*");
            Object array = Array.newInstance(t.getComponentType(), parts.length);
            for (int i = 0; i < parts.length; i++) Array.set(array, i, value(t.getComponentType(), parts[i]));
            return array;
        }
        throw new IllegalArgumentException("can't pass " + s + " as " + t.getName());
    }

    /** A callback of the game's: prints each call it gets. */
    private static Object printing(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? proxy == args[0] : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            println(type.getSimpleName() + "." + m.getName() + " " + (args == null ? "" : Arrays.deepToString(args)));
            Class<?> r = m.getReturnType();
            return r == boolean.class ? Boolean.FALSE : r.isPrimitive() && r != void.class ? 0 : null;
        });
    }

    private static String show(Object o) {
        if (o != null && o.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(o); i++) list.add(Array.get(o, i));
            return list.toString();
        }
        return String.valueOf(o);
    }

    /** Blank-separated words; a {...}, [...] or "..." is one word. */
    static List<String> split(String line) {
        List<String> words = new ArrayList<>();
        int i = 0, n = line.length();
        while (i < n) {
            char c = line.charAt(i);
            if (Character.isWhitespace(c)) { i++; continue; }
            int start = i, depth = 0;
            boolean quoted = false;
            for (; i < n; i++) {
                char d = line.charAt(i);
                if (quoted) {
                    if (d == '\\') i++;
                    else if (d == '"') quoted = false;
                } else if (d == '"') quoted = true;
                else if (d == '{' || d == '[') depth++;
                else if (d == '}' || d == ']') depth--;
                else if (depth == 0 && Character.isWhitespace(d)) break;
            }
            String word = line.substring(start, i);
            if (c == '"' && word.endsWith("\"") && word.length() > 1) {
                word = word.substring(1, word.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\");
            }
            words.add(word);
        }
        return words;
    }

    /**
     * Android's part when the app starts or finishes an activity: the app's own activities are
     * started over the current one, which stops, and a finished one is destroyed and the one
     * under it comes back; an intent that no activity of the app takes is only printed.
     */
    private void followActivities() throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        if (forResult != null && activity.getPackageManager().resolveActivity(forResult.intent, 0) == null) {
            systemScreen = forResult;
        }
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            ResolveInfo info = activity.getPackageManager().resolveActivity(intent, 0);
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : info != null ? info.activityInfo.name : null;
            Class<?> type = null;
            try {
                type = name == null ? null : Class.forName(name);
            } catch (ClassNotFoundException ignored) {
                // not an activity of this app
            }
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                continue; // the permission prompt: allow or deny answers it
            }
            if (type == null || !Activity.class.isAssignableFrom(type)) {
                println("intent " + intent.getAction() + " " + intent.getDataString() + " (no activity of the app takes it)");
                continue;
            }
            stack.getLast().pause().stop();
            stack.add(Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup());
            println("started activity " + name);
        }
        while (stack.size() > 1 && stack.getLast().get().isFinishing()) {
            stack.removeLast().pause().stop().destroy();
            stack.getLast().restart().resume();
            println("back to " + stack.getLast().get().getClass().getName());
        }
        ShadowLooper.idleMainLooper();
    }

    /* ---------------------------------------- the screen ---------------------------------------- */

    /** The root view of every window on screen, the activity's first, the newest last. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(instance));
    }

    private void printViews() throws Exception {
        for (View root : windows()) {
            if (root.getVisibility() == View.VISIBLE) printView(root, 0);
        }
    }

    private void printView(View v, int depth) {
        if (!v.isShown()) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        String id = idName(v);
        if (id != null) sb.append(" #").append(id);
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        println(sb.toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printView(g.getChildAt(i), depth + 1);
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** The n-th (from 1) shown view with that id name (or, for views without one, class name), newest window first. */
    private View find(List<String> words) throws Exception {
        String id = words.get(0);
        int n = words.size() > 1 ? Integer.parseInt(words.get(1)) : 1;
        List<View> found = new ArrayList<>();
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) collect(roots.get(i), id, found);
        if (found.size() < n) throw new IllegalArgumentException("no shown view #" + id + (n > 1 ? " number " + n : ""));
        return found.get(n - 1);
    }

    private static void collect(View v, String id, List<View> found) {
        if (!v.isShown()) return;
        if (id.equals(idName(v)) || v.getId() == View.NO_ID && id.equals(v.getClass().getSimpleName())) found.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, found);
        }
    }

    /** A finger down and up on the view's middle, delivered to its window as Android does. */
    private void touch(View v, boolean longPress) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View root = v.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        if (longPress) ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 50, TimeUnit.MILLISECONDS);
        long up = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * A finger drawn across the view: from its right edge to its left (a row swiped open), or with
     * "down" from its top to its bottom (a list pulled toward its first items).
     */
    private void swipe(View v, boolean down) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x0 = down ? at[0] + v.getWidth() / 2f : at[0] + v.getWidth() - 2f, y0 = down ? at[1] + 2f : at[1] + v.getHeight() / 2f;
        float dx = down ? 0 : -v.getWidth() / 12f, dy = down ? v.getHeight() / 12f : 0;
        View root = v.getRootView();
        long start = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x0 + dx * i, y0 + dy * i, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x0 + dx * 10, y0 + dy * 10, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** Text typed on the keyboard into the view (it takes the focus first). */
    private void type(View v, String text) {
        v.requestFocus();
        InputConnection ic = v.onCreateInputConnection(new EditorInfo());
        if (ic != null) ic.commitText(text, 1);
        else ((TextView) v).append(text);
    }

    /** The user leaves the game for the home screen: its activity pauses and stops. */
    private void home() {
        stack.getLast().pause().stop();
        inBackground = true;
        println("home");
    }

    /**
     * Without an id, the notifications on the device; with one, the user taps it: its intent goes
     * to the game's activity (single task: a new intent), which comes back to the front.
     */
    private void notification(List<String> words) {
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Android drops the app's notifications while they are off
        boolean on = nm.areNotificationsEnabled();
        if (words.isEmpty()) {
            for (Notification n : on ? shadowOf(nm).getAllNotifications() : new ArrayList<Notification>()) {
                println("notification " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                        + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
            return;
        }
        Notification n = on ? shadowOf(nm).getNotification(Integer.parseInt(words.get(0))) : null;
        if (n == null) throw new IllegalArgumentException("no notification " + words.get(0));
        Intent intent = shadowOf(n.contentIntent).getSavedIntent();
        ActivityController<? extends Activity> top = stack.getLast();
        top.newIntent(intent);
        if (inBackground) {
            top.restart().resume();
            inBackground = false;
        }
    }

    /** A link opened on the device: a VIEW intent, to the game when its filter takes the link. */
    private void open(String uri) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo info = activity.getPackageManager().resolveActivity(intent, 0);
        if (info == null || !info.activityInfo.name.equals(activity.getClass().getName())) {
            println("intent " + uri + " (no activity of the app takes it)");
            return;
        }
        ActivityController<? extends Activity> top = stack.getLast();
        top.newIntent(intent.setComponent(new android.content.ComponentName(activity, activity.getClass())));
        if (inBackground) {
            top.restart().resume();
            inBackground = false;
        }
    }

    /** The device turns between portrait and landscape. */
    private void rotate() {
        boolean portrait = activity.getResources().getConfiguration().orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        RuntimeEnvironment.setQualifiers(portrait ? "+land" : "+port");
        stack.getLast().configurationChange();
    }

    /**
     * The user answers the app's permission prompt, or comes back from a system screen. The
     * prompt gives back what it asked with the user's answer, as Android's prompt does.
     */
    private void answerPermission(boolean allow) {
        if (systemScreen == null) throw new IllegalArgumentException("no permission was asked for");
        String[] asked = systemScreen.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        Intent answer = null;
        if (asked != null) {
            int[] results = new int[asked.length];
            if (allow) {
                shadowOf(activity.getApplication()).grantPermissions(asked);
            } else {
                Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            }
            answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        } else if (allow && Build.VERSION.SDK_INT >= 33) {
            shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        }
        notificationsFollowGrant(activity);
        shadowOf(activity).receiveResult(systemScreen.intent, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, answer);
        systemScreen = null;
    }

    /**
     * Android 13 and later: the app's notifications are on once POST_NOTIFICATIONS is granted, off
     * until then; those posted while off are dropped, never shown.
     */
    private static void notificationsFollowGrant(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean granted = context.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        if (granted && !nm.areNotificationsEnabled()) nm.cancelAll();
        shadowOf(nm).setNotificationsEnabled(granted);
    }

    /** The back key, delivered to the newest window. */
    private void back() throws Exception {
        List<View> roots = windows();
        View root = roots.get(roots.size() - 1);
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** A picture of the screen: every window drawn over the activity's. */
    private void shot(String file) throws Exception {
        View base = stack.getLast().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windows()) {
            if (!root.isShown()) continue;
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        println("saved " + file + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    /** Real time passes: background work runs, and the main looper runs what falls due. */
    private void pass(long millis) throws Exception {
        for (long t = 0; t < millis; t += 20) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            followActivities();
        }
    }

    private static void println(String s) {
        System.out.println(s);
        System.out.flush();
    }
}
