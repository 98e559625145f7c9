/*
 * Stand-in for the RongCloud IM kit's conversation list view (not served by any registry), which
 * the app's conversation list screen hosts. Lists the conversations opened so far (latest first),
 * each named by the user info kept in RongIM, which asks the app's user info provider for unknown
 * targets and redraws when the app refreshes that info. A tap opens the conversation again.
 */
package io.rong.imkit.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class ConversationListFragment extends Fragment {
    private ArrayAdapter<Conversation> adapter;
    private final Runnable redraw = new Runnable() {
        @Override
        public void run() {
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(getContext());
        ListView list = new ListView(getContext());
        TextView empty = new TextView(getContext());
        empty.setText("No conversations yet.");
        empty.setGravity(Gravity.CENTER);
        layout.addView(list);
        layout.addView(empty);
        list.setEmptyView(empty);
        adapter = new ArrayAdapter<Conversation>(getContext(), android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(nameOf(getItem(position)));
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Conversation conversation = adapter.getItem(position);
                RongIM.getInstance().startConversation(getActivity(), conversation.getConversationType(),
                        conversation.getTargetId(), nameOf(conversation));
            }
        });
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.clear();
        adapter.addAll(RongIM.getInstance().getConversationList());
        RongIM.getInstance().addWatcher(redraw);
    }

    @Override
    public void onPause() {
        RongIM.getInstance().removeWatcher(redraw);
        super.onPause();
    }

    private static String nameOf(Conversation conversation) {
        UserInfo info = RongIM.getInstance().getUserInfo(conversation.getTargetId());
        if (info != null && !TextUtils.isEmpty(info.getName())) return info.getName();
        return !TextUtils.isEmpty(conversation.getConversationTitle())
                ? conversation.getConversationTitle() : conversation.getTargetId();
    }
}
