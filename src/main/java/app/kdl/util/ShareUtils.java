package app.kdl.util;

import android.app.Activity;
import android.app.Application;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Sharing through the Umeng share panel (WeChat friends, WeChat moments, Sina Weibo), and the web
 * addresses of the pages that are shared.
 */
public class ShareUtils {
    private static final String WEB_HOST = "http://www.shop.example/";
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA};

    public static void init(Application application) {
        PlatformConfig.setWeixin(AppConstants.WX_APP_ID, AppConstants.WX_APP_SECRET);
        UMShareAPI.get(application);
    }

    /**
     * Shares a link with a title, a text and an image taken from imageUrl.
     */
    public static void shareUrlImage(Activity activity, String title, String text, String url, String imageUrl,
                                     UMShareListener listener) {
        share(activity, title, text, url, new UMImage(activity, imageUrl), listener);
    }

    /**
     * Shares a link with a title, a text and an image taken from the app's resources.
     */
    public static void shareResourceImage(Activity activity, String title, String text, String url, int imageRes,
                                          UMShareListener listener) {
        share(activity, title, text, url, new UMImage(activity, imageRes), listener);
    }

    private static void share(Activity activity, String title, String text, String url, UMImage image,
                              UMShareListener listener) {
        new ShareAction(activity)
                .setDisplayList(PLATFORMS)
                .withTitle(title)
                .withText(text)
                .withTargetUrl(url)
                .withMedia(image)
                .setCallback(listener)
                .open();
    }

    public static String goodsDetailUrl(long goodsId, int shopId, long specialtyContentId) {
        return WEB_HOST + "#goods/details?goodsId=" + goodsId + "&shopId=" + shopId
                + "&specialtyContentId=" + specialtyContentId;
    }

    public static String shopUrl(long shopId) {
        return WEB_HOST + "#shop/business?shopId=" + shopId;
    }

    public static String shopKeeperUrl(long shopId) {
        return WEB_HOST + "#shop/shopKeeper?shopId=" + shopId;
    }

    public static String forwardingGiftUrl(long forwardingGiftsId, long shopId) {
        return WEB_HOST + "#forwardingGifts/details?forwardingGiftsId=" + forwardingGiftsId + "&shopId=" + shopId;
    }

    /**
     * The app logo on the image host, for shares that have no picture of their own.
     */
    public static String promotionLogoUrl() {
        return ImageLoader.buildUrl("upload/image/common/logo.png");
    }
}
