/*
 * Stand-in for the RongCloud IM SDK's RongIM (not served by any registry), written from the app's
 * callers. No chat service is rebuilt: connect accepts any non-empty token that the app's server
 * gave (there is no IM server to resolve it, so the token itself stands for the connected user's
 * id) and fails with an error code for an empty one; the user info that the app sets or provides
 * is kept; startConversation adds the named target to the conversation list and opens the app's
 * conversation screen with the IM kit's usual VIEW intent rong://<app package>/conversation/<type>
 * ?targetId=..&title=.. (plus a "title" extra); that screen hosts the plain ConversationFragment.
 */
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class RongIM {

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    private static final RongIM INSTANCE = new RongIM();

    private final Map<String, UserInfo> userInfos = new HashMap<>();
    private final Set<String> asked = new HashSet<>();
    private final List<Conversation> conversations = new ArrayList<>();
    private final List<Runnable> watchers = new ArrayList<>();
    private UserInfoProvider userInfoProvider;
    private boolean cacheUserInfo;
    private String currentUserId;
    private Context appContext;

    private RongIM() {
    }

    /** Set-up at application start: there is no IM service to reach, so only the context is kept. */
    public static void init(Context context) {
        INSTANCE.appContext = context.getApplicationContext();
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Reports on the main thread, after this call returns. */
    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    if (callback != null) callback.onError(RongIMClient.ErrorCode.PARAMETER_ERROR);
                    return;
                }
                INSTANCE.currentUserId = token;
                if (callback != null) callback.onSuccess(token);
            }
        });
    }

    public void disconnect() {
        currentUserId = null;
    }

    /** The id the last successful connect stands for, or null when not connected. */
    public String getCurrentUserId() {
        return currentUserId;
    }

    /** isCacheUserInfo: keep what the provider answers, so an id is asked for only once. */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        INSTANCE.userInfoProvider = provider;
        INSTANCE.cacheUserInfo = isCacheUserInfo;
        INSTANCE.asked.clear();
    }

    /** The signed-in user's own card; kept with the other user info. */
    public void setCurrentUserInfo(UserInfo userInfo) {
        refreshUserInfoCache(userInfo);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo == null || userInfo.getUserId() == null) return;
        userInfos.put(userInfo.getUserId(), userInfo);
        for (Runnable watcher : new ArrayList<>(watchers)) watcher.run();
    }

    /** The kept info of a user, else what the provider answers now (null while it is still loading). */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = userInfos.get(userId);
        if (info != null || userInfoProvider == null) return info;
        if (cacheUserInfo && !asked.add(userId)) return null;
        info = userInfoProvider.getUserInfo(userId);
        if (info != null && cacheUserInfo) userInfos.put(userId, info);
        return info;
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        if (context == null) context = appContext;
        remember(type, targetId, title);
        Uri uri = new Uri.Builder().scheme("rong").authority(context.getPackageName())
                .appendPath("conversation").appendPath(type.name().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title == null ? "" : title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void remember(Conversation.ConversationType type, String targetId, String title) {
        for (Conversation conversation : conversations) {
            if (conversation.getConversationType() == type && TextUtils.equals(conversation.getTargetId(), targetId)) {
                if (!TextUtils.isEmpty(title)) conversation.setConversationTitle(title);
                conversations.remove(conversation);
                conversations.add(0, conversation);
                return;
            }
        }
        conversations.add(0, new Conversation(type, targetId, title));
    }

    /** The conversations opened so far, latest first. */
    public List<Conversation> getConversationList() {
        return new ArrayList<>(conversations);
    }

    /** Runs the watcher whenever kept user info changes (the stand-in's screens redraw names). */
    public void addWatcher(Runnable watcher) {
        watchers.add(watcher);
    }

    public void removeWatcher(Runnable watcher) {
        watchers.remove(watcher);
    }
}
