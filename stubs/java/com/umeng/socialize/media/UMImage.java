/*
 * Stand-in for the Umeng share SDK's image of a share (not served by any registry): a web image
 * address or an image resource of the app. The share-sheet stand-in (ShareAction) hands on text and
 * link only, so the image is kept with the share but not sent.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String imageUrl;
    private final int imageRes;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
        this.imageRes = 0;
    }

    public UMImage(Context context, int imageRes) {
        this.imageUrl = null;
        this.imageRes = imageRes;
    }
}
