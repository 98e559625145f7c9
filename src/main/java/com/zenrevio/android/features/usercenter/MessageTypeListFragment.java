/*
 * Shows a conversation screen for one message type, member or business, taken from the fragment
 * arguments. onCreateView hides part of the layout for the business type and routes header clicks
 * to the host MessageActivity. onActivityCreated requests the conversations for that type.
 * MessageTypeResultCallback then passes the ChatSession result to showTitle, which fills the
 * description view.
 */
package com.zenrevio.android.features.usercenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;

import app.databinding.MessageFragmentBinding;
import app.model2.ChatSession;
import adapters.PushApiClient;
import app.kdl.util.ResourceUtils;
import app.kdl.util.RongImHelper;

public class MessageTypeListFragment extends BaseFragment3 {
    /**
     * Stays member when there are no arguments. With arguments but no type key it becomes null,
     * which the business check treats like member.
     */
    private String type = TYPE_MEMBER;
    public static final String TYPE_MEMBER = "member";
    public static final String TYPE_BUSINESS = "business";
    private TextView titleView;

    /**
     * The key is the text of R.string.type, which onCreate reads back through the same resource.
     */
    public static MessageTypeListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(ResourceUtils.getString(R.string.type), type);
        MessageTypeListFragment fragment = new MessageTypeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString(getString(R.string.type));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MessageFragmentBinding binding = MessageFragmentBinding.inflate(inflater, container, false);
        // Only the exact string "business" sets the hidden flag.
        binding.setHidden(TYPE_BUSINESS.equals(type));
        binding.setClickListener(MessageTypeClickListener.create(this));
        titleView = binding.description;
        return binding.getRoot();
    }

    /**
     * The host must be a MessageActivity, or the cast throws.
     */
    void onHeaderClick(View v) {
        ((MessageActivity) getActivity()).showBusinessMessage();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadConversations();
    }

    private void loadConversations() {
        PushApiClient.getInstance().
                getConversations(type).
                subscribe(createSubscriber(MessageTypeResultCallback.create(this)));
    }

    /**
     * A null or empty activityTitle keeps whatever text the layout already shows.
     */
    void showTitle(ChatSession chatSession) {
        if (!TextUtils.isEmpty(chatSession.activityTitle)) {
            titleView.setText(chatSession.activityTitle);
        }
    }

    /**
     * 检查当前进程是否为应用主进程
     */
    private void checkPackage(String targetId) {
        String packageName = getActivity().getApplicationInfo().packageName;
        String curProcessName = RongImHelper.getCurrentProcessName(getContext());
        if (packageName.equals(curProcessName)) {
        }
    }
}
