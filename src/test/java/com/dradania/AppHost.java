package com.dradania;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Robolectric as the app's host: starts the manifest's launcher activity as a device would, runs
 * the main looper in step with real time (the app's background threads and the stand-in servers
 * run for real), starts the activities the app starts, hands results back to the activity that
 * asked for them, and tells each screen reached with the texts shown.
 */
public class AppHost {

    private static final long STEP_MS = 20;

    private final List<Entry> stack = new ArrayList<>();
    private final List<String> screens = new ArrayList<>();
    private final List<Intent> elsewhere = new ArrayList<>();
    private final java.util.Map<Class<?>, Instrumentation.ActivityResult> answers = new java.util.HashMap<>();
    private final boolean print;
    private Dialog lastDialog;
    private Activity started;
    private int toastCount;

    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final Entry requester;
        final int requestCode;
        final Intent intent;

        Entry(ActivityController<? extends Activity> controller, Entry requester, int requestCode, Intent intent) {
            this.controller = controller;
            this.requester = requester;
            this.requestCode = requestCode;
            this.intent = intent;
        }
    }

    public AppHost(boolean print) {
        this.print = print;
        if (Boolean.getBoolean("nightclub.log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        // What every device has: its ANDROID_ID.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /** Starts the launcher activity of the manifest and runs until the first screen settles. */
    public AppHost launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name);
        return start(main);
    }

    /** Starts the given activity as if another app had started it. */
    public AppHost start(Intent intent) {
        push(intent, null, -1);
        started = top();
        run(STEP_MS);
        return this;
    }

    /** The activity that the last start() started. */
    public Activity started() {
        return started;
    }

    /** Runs the app for the given time. */
    public AppHost run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            step();
        } while (System.currentTimeMillis() < end);
        return this;
    }

    /** Runs the app until the condition holds, at most the given time; tells whether it held. */
    public boolean runUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            step();
        }
        return true;
    }

    /** Hands the top activity a new intent, as the system does for a single-top activity. */
    public void newIntent(Intent intent) {
        stack.get(stack.size() - 1).controller.newIntent(intent);
        step();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** Makes the given activity anew from its saved state, as a rotation does, and returns the new one. */
    public Activity recreate(Activity activity) {
        for (Entry entry : stack) {
            if (entry.controller.get() == activity) {
                return entry.controller.recreate().get();
            }
        }
        throw new IllegalArgumentException(activity + " is not running");
    }

    /** Ends the app's activities, as when its task is removed. */
    public void close() {
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).controller.pause().stop();
        }
        while (!stack.isEmpty()) {
            stack.remove(stack.size() - 1).controller.destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From now on, an activity of the given class started for a result answers at once with this one. */
    public void answer(Class<? extends Activity> activityClass, int resultCode, Intent data) {
        answers.put(activityClass, new Instrumentation.ActivityResult(resultCode, data));
    }

    /** Intents for other apps' activities, which the host leaves to them. */
    public List<Intent> elsewhere() {
        return elsewhere;
    }

    public List<String> screens() {
        return screens;
    }

    /** Visible texts of the top activity's window. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        try {
            Thread.sleep(STEP_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records started activities app-wide; as on a device, the top activity started them.
        ShadowActivity.IntentForResult started;
        while (!stack.isEmpty() && (started = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            push(started.intent, stack.get(stack.size() - 1), started.requestCode);
        }
        for (Entry entry : new ArrayList<>(stack)) {
            if (entry.controller.get().isFinishing()) {
                finish(entry);
            }
        }
        tell();
    }

    private void push(Intent intent, Entry requester, int requestCode) {
        Class<? extends Activity> activityClass;
        try {
            activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException | NullPointerException e) {
            elsewhere.add(intent); // An activity of another app (a browser, a store): not started here.
            return;
        }
        Instrumentation.ActivityResult answer = answers.get(activityClass);
        if (answer != null && requester != null) {
            shadowOf(requester.controller.get()).receiveResult(intent, answer.getResultCode(), answer.getResultData());
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            // A standard activity already in the task is finished with all above it, then made anew.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).controller.get().getClass() == activityClass) {
                    stack.get(stack.size() - 1).controller.pause().stop();
                    while (stack.size() > i) {
                        stack.remove(stack.size() - 1).controller.destroy();
                    }
                    break;
                }
            }
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).controller.pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent);
        stack.add(new Entry(controller, requester, requestCode, intent));
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        tell();
    }

    private void finish(Entry entry) {
        boolean wasTop = stack.get(stack.size() - 1) == entry;
        stack.remove(entry);
        ShadowActivity finished = shadowOf(entry.controller.get());
        if (wasTop) {
            entry.controller.pause().stop();
        }
        entry.controller.destroy();
        if (entry.requester != null && entry.requestCode >= 0 && stack.contains(entry.requester)) {
            shadowOf(entry.requester.controller.get())
                    .receiveResult(entry.intent, finished.getResultCode(), finished.getResultIntent());
        }
        if (wasTop && !stack.isEmpty()) {
            stack.get(stack.size() - 1).controller.restart().resume();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tell() {
        Activity top = top();
        if (top != null) {
            String screen = top.getClass().getSimpleName() + " " + texts(top.getWindow().getDecorView());
            if (screens.isEmpty() || !screens.get(screens.size() - 1).equals(screen)) {
                screens.add(screen);
                say("Screen: " + screen);
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != lastDialog && dialog.isShowing() && dialog.getWindow() != null) {
            lastDialog = dialog;
            say("Dialog: " + texts(dialog.getWindow().getDecorView()));
        }
        List<android.widget.Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastCount < toasts.size(); toastCount++) {
            say("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private void say(String line) {
        if (print) {
            System.out.println(line);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0f) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
