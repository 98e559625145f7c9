package com.zenrevio.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabWidget;

import com.zenrevio.android.features.main.NavigationActivity;
import com.zenrevio.android.features.main.SplashActivity;
import com.zenrevio.android.features.passport.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The README's start command: the app starts from its launcher as Android starts it,
 * against the server stand-in; each tab is clicked, and what the screen shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final TestRule screens = AppHost.closeScreens();

    @Test
    public void launcherReachesNavigationWithFiveTabs() {
        AppHost.server();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = AppHost.start(launch);
        print("splash", splash);

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        NavigationActivity navigation = AppHost.start(Shadows.shadowOf(splash).getNextStartedActivity());
        TabWidget tabs = navigation.findViewById(android.R.id.tabs);
        assertEquals(5, tabs.getTabCount());
        // "超级返" is the title of a specialty display that the server stand-in holds.
        assertTrue(AppHost.runUntil(() -> AppHost.texts(navigation.getWindow().getDecorView()).contains("超级返")));
        print("home", navigation);

        String[] names = {"home", "shop", "find", "cart", "me"};
        for (int i = 1; i < names.length; i++) {
            tabs.getChildTabViewAt(i).performClick();
            AppHost.settle();
            Activity shown = navigation;
            for (Intent opened; (opened = Shadows.shadowOf(navigation).getNextStartedActivity()) != null; ) {
                if (opened.getComponent() != null) {
                    shown = AppHost.start(opened);
                } else {
                    System.out.println("[" + names[i] + "] asks: " + opened.getAction());
                }
            }
            print(names[i], shown);
            // Logged out, the shop and cart tabs open the login screen and go back to home.
            assertEquals(i == 1 || i == 3, shown instanceof LoginActivity);
        }
    }

    /** Rule: a splash left within its two seconds opens nothing; shown again, it goes on to the tabs. */
    @Test
    public void splashLeftEarlyGoesOnOnlyWhenShownAgain() {
        AppHost.server();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        splash.pause().stop();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertNull(Shadows.shadowOf(splash.get()).getNextStartedActivity());
        splash.restart().start().resume();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(NavigationActivity.class.getName(), Shadows.shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }

    private static void print(String what, Activity activity) {
        System.out.println("[" + what + "] " + AppHost.texts(activity.getWindow().getDecorView()));
    }
}
