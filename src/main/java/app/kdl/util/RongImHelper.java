/*
 * Starts the IM client in the app's main process only, sets the current user's card with its icon
 * resolved through ImageLoader.buildUrl, and opens single chats or the conversation-list screen.
 * Both list entry points open the same activity and differ only in the user-type extra they pass.
 */
package app.kdl.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zenrevio.android.R;
import com.zenrevio.android.features.usercenter.MessageConversationListActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/**
 * RongCloud IM glue: set-up, the current user's card, and opening chats.
 */
public class RongImHelper {

    /**
     * Sets up the IM client, in the app's main process only (the IM SDK runs more processes).
     */
    public static void init(Application application) {
        // The main process is the one whose name equals the package name. If the name can't be
        // found, getCurrentProcessName returns null, equals is false, and the client is not set
        // up.
        if (application.getApplicationInfo().packageName.equals(getCurrentProcessName(application))) {
            RongIM.init(application);
        }
    }

    /**
     * Finds this process by matching its pid among the running app processes. Returns null when
     * the service or its list is unavailable, or when no entry matches.
     */
    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return null;
    }

    public static void setUserInfo(long userId, String nickName, String icon) {
        // The user id is sent as its decimal text, so 42 becomes "42". A relative icon path gets
        // the image host prefixed; a null icon leaves the portrait null.
        RongIM.getInstance().setCurrentUserInfo(
                new UserInfo(String.valueOf(userId), nickName, icon == null ? null : Uri.parse(ImageLoader.buildUrl(icon))));
    }

    public static void openConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        RongIM.getInstance().startConversation(context, type, targetId, title);
    }

    public static void openMemberConversationList(Context context) {
        openConversationList(context, MessageConversationListActivity.MEMBER_TYPE);
    }

    public static void openBusinessConversationList(Context context) {
        openConversationList(context, MessageConversationListActivity.BUSINESS_TYPE);
    }

    private static void openConversationList(Context context, String userType) {
        Intent intent = new Intent(context, MessageConversationListActivity.class);
        // The extra's key is the text of the string resource R.string.type, so the list screen
        // must read it with the same resource.
        intent.putExtra(context.getString(R.string.type), userType);
        context.startActivity(intent);
    }
}
