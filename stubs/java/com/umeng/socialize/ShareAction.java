/*
 * Stand-in for the Umeng share SDK's ShareAction (not served by any registry). No share service is
 * rebuilt: open() hands the title, text and link to Android's own share sheet (ACTION_SEND through
 * Intent.createChooser); the image is not sent. Where the system reports the picked app (API 22+),
 * the listener gets onResult with that app's platform (MORE for an app outside the display list);
 * below API 22 it gets onResult(MORE) once the sheet is shown. When no app can take the share, the
 * listener gets onError.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.service.chooser.ChooserResult;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Arrays;
import java.util.List;

public class ShareAction {
    private static int shares;

    private final Activity activity;
    private String title;
    private String text;
    private String targetUrl;
    private UMImage image;
    private UMShareListener listener;
    private List<SHARE_MEDIA> displayList;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = Arrays.asList(platforms);
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTargetUrl(String url) {
        this.targetUrl = url;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        StringBuilder body = new StringBuilder();
        for (String part : new String[]{title, text, targetUrl}) {
            if (TextUtils.isEmpty(part)) continue;
            if (body.length() > 0) body.append('\n');
            body.append(part);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        if (!TextUtils.isEmpty(title)) send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, body.toString());

        Intent chooser;
        BroadcastReceiver picked = null;
        Context app = activity.getApplicationContext();
        if (Build.VERSION.SDK_INT >= 22) {
            String action = app.getPackageName() + ".SHARE_PICKED." + (++shares);
            picked = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    context.unregisterReceiver(this);
                    ComponentName target = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
                    if (target == null && Build.VERSION.SDK_INT >= 35) {
                        ChooserResult result = intent.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT);
                        if (result != null) target = result.getSelectedComponent();
                    }
                    SHARE_MEDIA platform = platformOf(target);
                    if (displayList != null && !displayList.contains(platform)) platform = SHARE_MEDIA.MORE;
                    if (listener != null) listener.onResult(platform);
                }
            };
            // Only this app's own PendingIntent sends to it.
            if (Build.VERSION.SDK_INT >= 33) app.registerReceiver(picked, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
            else app.registerReceiver(picked, new IntentFilter(action));
            PendingIntent callback = PendingIntent.getBroadcast(app, shares,
                    new Intent(action).setPackage(app.getPackageName()),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            chooser = Intent.createChooser(send, title, callback.getIntentSender());
        } else {
            chooser = Intent.createChooser(send, title);
        }
        try {
            activity.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            if (picked != null) app.unregisterReceiver(picked);
            if (listener != null) listener.onError(SHARE_MEDIA.MORE, e);
            return;
        }
        if (picked == null && listener != null) listener.onResult(SHARE_MEDIA.MORE);
    }

    /** WeChat's "moments" target is its timeline screen; its other targets are chats. */
    static SHARE_MEDIA platformOf(ComponentName target) {
        if (target == null) return SHARE_MEDIA.MORE;
        if ("com.sina.weibo".equals(target.getPackageName())) return SHARE_MEDIA.SINA;
        if (!"com.tencent.mm".equals(target.getPackageName())) return SHARE_MEDIA.MORE;
        return target.getClassName().contains("TimeLine") ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN;
    }
}
