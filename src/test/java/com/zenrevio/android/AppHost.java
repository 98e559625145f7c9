package com.zenrevio.android;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import app.kdl.util.ImageLoader;
import app.kdl.util.UserManager;
import com.zenrevio.android.features.passport.LoginActivity;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * The host's part for runs and tests: the server stand-in (one per JVM, on a free loopback port,
 * which the app's server and image settings point at), running the main looper while the app
 * waits for it, and reading what a screen shows.
 */
public final class AppHost {
    private static StubServer server;

    private AppHost() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            AppConfig.SERVER_URL = "http://127.0.0.1:" + server.port() + "/";
            System.setProperty("upyun.server", "http://127.0.0.1:" + server.port());
            ImageLoader.IMAGE_HOST = AppConfig.SERVER_URL;
        }
        return server;
    }

    /**
     * A rule that closes, after each test, the screens the test opened, as leaving them does on a
     * device: each screen still open is paused, stopped and destroyed (which stops the location
     * client and the other threads its parts started), and the windows are removed, so that their
     * views stop the timers that tick on threads of their own (headlines, banners, shop notices).
     * Left running, these would post into the main looper of every later test in the JVM.
     */
    public static TestRule closeScreens() {
        return (test, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                // Each screen that is not destroyed yet, with the last step it reached.
                Map<Activity, Lifecycle.State> open = new LinkedHashMap<>();
                Application application = RuntimeEnvironment.getApplication();
                Application.ActivityLifecycleCallbacks steps = new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        open.put(activity, Lifecycle.State.CREATED);
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                        open.put(activity, Lifecycle.State.STARTED);
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        open.put(activity, Lifecycle.State.RESUMED);
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        open.put(activity, Lifecycle.State.STARTED);
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        open.put(activity, Lifecycle.State.CREATED);
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        open.remove(activity);
                    }
                };
                application.registerActivityLifecycleCallbacks(steps);
                try {
                    test.evaluate();
                } finally {
                    application.unregisterActivityLifecycleCallbacks(steps);
                    Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
                    List<Activity> left = new ArrayList<>(open.keySet());
                    Collections.reverse(left);
                    for (Activity activity : left) {
                        Lifecycle.State step = open.get(activity);
                        if (step == Lifecycle.State.RESUMED) {
                            instrumentation.callActivityOnPause(activity);
                        }
                        if (step.isAtLeast(Lifecycle.State.STARTED)) {
                            instrumentation.callActivityOnStop(activity);
                        }
                        instrumentation.callActivityOnDestroy(activity);
                    }
                    WindowManagerGlobal.getInstance().closeAll(null, null, null);
                    Shadows.shadowOf(Looper.getMainLooper()).idle();
                }
            }
        };
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds or 20 s pass. */
    public static boolean runUntil(BooleanSupplier condition) {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            looper.idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Runs the main looper for a second, for the answers that a screen is waiting for. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1000;
        runUntil(() -> System.currentTimeMillis() > end);
    }

    /** Starts the activity that an intent names, as Android would, through its whole start. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The login password that logIn gives the accounts it signs in. */
    public static final String PASSWORD = "pass1234";
    private static final AtomicInteger phones = new AtomicInteger();

    /** A phone number (user name) that no other caller in this JVM gets: "136" + 8 digits. */
    public static String newPhone() {
        return String.format("136%08d", phones.incrementAndGet());
    }

    /**
     * Signs username in as a user does: gives the account PASSWORD on the server stand-in (making a
     * member account if the name is unknown), opens LoginActivity, types both into the account tab,
     * clicks "登录" and waits until UserManager holds the user and the screen has closed.
     */
    public static void logIn(String username) {
        server().setPassword(username, PASSWORD);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        if (!runUntil(() -> login.findViewById(R.id.username) != null)) {
            throw new IllegalStateException("no login form");
        }
        ((EditText) login.findViewById(R.id.username)).setText(username);
        ((EditText) login.findViewById(R.id.password)).setText(PASSWORD);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        click(login.findViewById(R.id.username).getRootView(), "登录");
        if (!runUntil(() -> login.isFinishing() && UserManager.getInstance().isLoggedIn()
                && username.equals(UserManager.getInstance().getUser().username))) {
            throw new IllegalStateException("login failed: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        controller.pause().stop().destroy();
    }

    /**
     * Taps the first shown view of the tree whose text is exactly text (see tap); false if there is
     * none or the tap reaches no enabled clickable view.
     */
    public static boolean click(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return tap(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (click(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps a view as a finger does: the nearest clickable view from it upward gets the click, if enabled. */
    public static boolean tap(View view) {
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view != null && view.isEnabled() && view.performClick();
    }

    /** The texts of the shown TextViews of a view tree, in order, separated by " | ". */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append(out.length() > 0 ? " | " : "").append(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * A call to the stand-in as another party's device would make it (a customer's order), with that
     * party's token; the reply's data, once its status is checked.
     */
    public static JsonObject call(String method, String path, String token, String... kv) {
        try {
            StringBuilder form = new StringBuilder("accessToken=" + token);
            for (int i = 0; i < kv.length; i += 2) {
                form.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            boolean get = "GET".equals(method);
            URL url = new URL("http://127.0.0.1:" + AppHost.server().port() + "/" + path + ".shtml" + (get ? "?" + form : ""));
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestMethod(method);
            if (!get) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            JsonObject reply = new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
            assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
            return reply.get("data") != null && reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : new JsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
