/*
 * Forwards every TabHost tab change to NavigationActivity.onTabSelected with the new tab id. It
 * holds only the activity reference.
 */
package com.zenrevio.android.features.main;

import android.widget.TabHost;

final class NavigationTabListener implements TabHost.OnTabChangeListener {

    private final NavigationActivity activity;

    private NavigationTabListener(NavigationActivity activity) {this.activity = activity;}

    public static TabHost.OnTabChangeListener of(NavigationActivity activity) {
        return new NavigationTabListener(activity);
    }

    @Override
    public void onTabChanged(String tabId) {
        activity.onTabSelected(tabId);
    }
}
