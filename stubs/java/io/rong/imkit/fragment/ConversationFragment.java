/*
 * Stand-in for the RongCloud IM kit's conversation view (not served by any registry), which the
 * app's conversation screen hosts. No chat service is rebuilt, so the view is plain: it names the
 * target of the conversation (from the rong://.../conversation/<type>?targetId=..&title=.. intent
 * that RongIM.startConversation sends, with the user info the app keeps in RongIM) and says
 * whether RongIM is connected. There is no message history and nothing can be sent.
 */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class ConversationFragment extends Fragment {
    private TextView nameView;
    private String targetId;
    private String title;
    private final Runnable redraw = new Runnable() {
        @Override
        public void run() {
            showName();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri data = getActivity().getIntent().getData();
        if (data != null) {
            targetId = data.getQueryParameter("targetId");
            title = data.getQueryParameter("title");
        }
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        nameView = new TextView(getContext());
        nameView.setTextSize(18);
        layout.addView(nameView);
        TextView stateView = new TextView(getContext());
        String user = RongIM.getInstance().getCurrentUserId();
        stateView.setText(user == null ? "Not connected to chat."
                : "Connected, but no chat service runs here: messages cannot be sent.");
        layout.addView(stateView);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIM.getInstance().addWatcher(redraw);
        showName();
    }

    @Override
    public void onPause() {
        RongIM.getInstance().removeWatcher(redraw);
        super.onPause();
    }

    private void showName() {
        UserInfo info = targetId == null ? null : RongIM.getInstance().getUserInfo(targetId);
        String name = info != null && !TextUtils.isEmpty(info.getName()) ? info.getName()
                : !TextUtils.isEmpty(title) ? title : targetId;
        nameView.setText(name == null ? "" : name);
    }
}
