/*
 * Click listener for the share button; each tap calls share, which builds the title, text, link
 * and thumbnail from the loaded detail and opens the share flow.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {
    private final ActivityDetailFragment fragment;

    private ShareClickListener(ActivityDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ActivityDetailFragment fragment) {
        return new ShareClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.share(view);
    }
}
