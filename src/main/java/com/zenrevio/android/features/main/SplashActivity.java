/*
 * Shows the splash layout and posts SplashDelayTask, created with this activity, to run after 2000
 * ms. Pending posts are removed in onStop and rescheduled in onRestart, so leaving early cancels
 * the launch and returning starts a full new delay. launchNavigation opens NavigationActivity and
 * finishes the splash screen.
 */
package com.zenrevio.android.features.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import app.model2.ActivitySummary;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseToolbarActivity;

import java.util.List;

public class SplashActivity extends BaseToolbarActivity {

    private List<ActivitySummary> advertisements;

    private final Handler launchHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_splash);
        scheduleLaunch();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        scheduleLaunch();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A null token removes every callback and message on this handler.
        launchHandler.removeCallbacksAndMessages(null);
    }

    private void scheduleLaunch() {
        launchHandler.postDelayed(SplashDelayTask.create(this), 2000);
    }

    final void launchNavigation() {
        //Navigation Activity
        startActivity(new Intent(this, NavigationActivity.class));
        // Finishing keeps back from NavigationActivity from returning to the splash screen.
        finish();
    }

}
