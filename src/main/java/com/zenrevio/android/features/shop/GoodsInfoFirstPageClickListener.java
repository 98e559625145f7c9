/*
 * Captures a GoodsInfoFragment and its two page-indicator images when created, so that a click can
 * call showFirstPage with them. It has to be built after the binding views exist, as
 * onActivityCreated does.
 */
package com.zenrevio.android.features.shop;

import android.view.View;
import android.widget.ImageView;

final class GoodsInfoFirstPageClickListener implements View.OnClickListener {

    private final GoodsInfoFragment host;
    private final ImageView firstImage;
    private final ImageView secondImage;

    private GoodsInfoFirstPageClickListener(
            GoodsInfoFragment host, ImageView firstImage, ImageView secondImage) {
        this.host = host;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    public static View.OnClickListener create(
            GoodsInfoFragment host, ImageView firstImage, ImageView secondImage) {
        return new GoodsInfoFirstPageClickListener(host, firstImage, secondImage);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed through as the last argument, so the host also learns which
        // view was tapped.
        host.showFirstPage(firstImage, secondImage, v);
    }
}
