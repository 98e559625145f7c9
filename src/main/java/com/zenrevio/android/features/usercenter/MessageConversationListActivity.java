/*
 * Message centre with a dynamics row and a system row, each showing its latest title and date,
 * plus entries that open MessageActivity for business or system messages. For member users the
 * summary is fetched once from getMessageLists(userType) and written by showSummary. It also
 * registers itself with RongIM as the user info provider. provideUserInfo starts a
 * getInfoByTargetId request and returns null. cacheUserInfo builds a UserInfo from a ChatTarget
 * and refreshes RongIM's cache.
 */
package com.zenrevio.android.features.usercenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import adapters.ApiClient;
import app.databinding.ActMessageConversationListBinding;
import app.kdl.util.ImageLoader;
import app.model2.ChatSession;
import app.model2.ChatTarget;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseToolbarActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class MessageConversationListActivity extends BaseToolbarActivity {

    public static final String MEMBER_TYPE = "member";
    public static final String BUSINESS_TYPE = "business";

    private TextView dynamicsText;
    private TextView systemText;

    private TextView dynamicsTime;
    private TextView systemTime;

    /**
     * Replaced in onCreate by the type extra; if that extra is missing the value becomes null,
     * which counts as non-member wherever it is compared.
     */
    private String userType = MEMBER_TYPE;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userType = getIntent().getStringExtra(getString(R.string.type));
        ActMessageConversationListBinding binding =
                DataBindingUtil.setContentView(this, R.layout.act_message_conversation_list);
        dynamicsText = binding.description;
        systemText = binding.systemDescription;

        dynamicsTime = binding.messageDate;
        systemTime = binding.systemDate;

        binding.setClickListener2(ConversationListClickListener.create(this));
        binding.setClickListener1(ConversationListActionListener.create(this));

        Toolbar toolbar = binding.toolbar;
        toolbar.setTitle(R.string.title_message);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RongIM.setUserInfoProvider(ConversationUserInfoProvider.create(this), true);
        // Only for members is the visible flag bound and the summary requested; other users get
        // neither.
        if (MEMBER_TYPE.equals(userType)) {
            binding.setVisible(true);
            loadMessageSummary();
        }
    }

    void openBusinessMessage(View v) {
        Intent intent = new Intent(this, MessageActivity.class);
        intent.putExtra(getString(R.string.type), MessageActivity.TYPE_BUSINESS_MESSAGE);
        startActivity(intent);
    }

    /**
     * The user type goes along as user_data, which MessageActivity hands to the system message
     * list.
     */
    void openSystemMessage(View v) {
        Intent intent = new Intent(this, MessageActivity.class);
        intent.putExtra(getString(R.string.type), MessageActivity.TYPE_SYSTEM_MESSAGE);
        intent.putExtra(getString(R.string.user_data), userType);
        startActivity(intent);
    }

    // The user info is loaded asynchronously and pushed into the RongIM cache once it arrives.
    final UserInfo provideUserInfo(String userId) {
        fetchUserInfo(userId);
        return null;
    }

    public String getUserType() {
        return this.userType;
    }

    private void loadMessageSummary() {
        ApiClient.getInstance()
                .getMessageLists(userType)
                .subscribe(createSubscriber(ConversationResultCallback.create(this)));
    }

    /**
     * Empty titles fall back to the placeholder strings; an empty date leaves its date view
     * unchanged.
     */
    void showSummary(ChatSession session) {
        dynamicsText.setText(TextUtils.isEmpty(session.activityTitle) ?
                getString(R.string.business_message_dynamics_null) : session.activityTitle);
        if (!TextUtils.isEmpty(session.activityCreateDate))
            dynamicsTime.setText(session.activityCreateDate.substring(0, 10));
        systemText.setText(TextUtils.isEmpty(session.localInfoTitle) ?
                getString(R.string.business_message_system_null) : session.localInfoTitle);
        if (!TextUtils.isEmpty(session.localInfoCreateDate))
            systemTime.setText(session.localInfoCreateDate.substring(0, 10));
    }

    private void fetchUserInfo(String userId) {
        ApiClient.getInstance()
                .getInfoByTargetId(userId)
                .subscribe(createSubscriber(ConversationStringCallback.create(this, userId)));
    }

    /**
     * Members see the target's shop name and others its plain name; the icon path is turned into a
     * full URL by ImageLoader.buildUrl before parsing.
     */
    void cacheUserInfo(String userId, ChatTarget target) {
        UserInfo userInfo = new UserInfo(userId,
                MEMBER_TYPE.equals(userType) ?
                        target.targetShopName : target.targetName,
                Uri.parse(ImageLoader.buildUrl(target.targetIcon)));
        RongIM.getInstance().refreshUserInfoCache(userInfo);
    }
}
