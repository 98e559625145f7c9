/*
 * Captures a GoodsDetailFragment and its two page-indicator images when created, so that a click
 * can call showSecondPage with them. The images are fixed at creation, so it has to be built once
 * those views exist, as onCreateView does.
 */
package com.zenrevio.android.features.shop;

import android.view.View;
import android.widget.ImageView;

final class GoodsDetailSecondPageClickListener implements View.OnClickListener {

    private final GoodsDetailFragment host;
    private final ImageView firstImage;
    private final ImageView secondImage;

    private GoodsDetailSecondPageClickListener(
            GoodsDetailFragment host, ImageView firstImage, ImageView secondImage) {
        this.host = host;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    public static View.OnClickListener create(
            GoodsDetailFragment host, ImageView firstImage, ImageView secondImage) {
        return new GoodsDetailSecondPageClickListener(host, firstImage, secondImage);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed through as the last argument, so the host also learns which
        // view was tapped.
        host.showSecondPage(firstImage, secondImage, v);
    }
}
