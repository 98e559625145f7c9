package com.zenrevio.android;

import android.app.Application;
import android.content.Context;

import app.kdl.util.DisplayUtils;
import app.kdl.util.RongImHelper;
import app.kdl.util.ShareUtils;

/**
 * The application. Keeps the running instance for code that has no context of its own, and sets
 * up the screen metrics, the IM client and the share SDK once at start.
 */
public class KDLApplication extends Application {
    private static KDLApplication instance;

    public static KDLApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: the helpers below and UserManager/ResourceUtils read it.
        instance = this;
        DisplayUtils.init(this);
        RongImHelper.init(this);
        ShareUtils.init(this);
    }
}
