/*
 * Binds one Banner to a click: when the attached view is clicked, it calls
 * HotSalesView.onSecondClick with that banner and the clicked view. The banner is fixed at
 * construction, so showing another banner needs a new listener from of.
 */
package com.zenrevio.android.widget;

import android.view.View;

import app.model2.Banner;

/*package*/ final class HotSalesSecondClickListener implements View.OnClickListener {

    private final HotSalesView view;
    private final Banner item;

    private HotSalesSecondClickListener(HotSalesView view, Banner item) {
        this.view = view;
        this.item = item;
    }

    public static View.OnClickListener of(HotSalesView view, Banner item) {
        return new HotSalesSecondClickListener(view, item);
    }

    private static View.OnClickListener create(HotSalesView view, Banner item) {
        return new HotSalesSecondClickListener(view, item);
    }

    @Override public void onClick(View v) {
        view.onSecondClick(item, v);
    }
}
