/*
 * Conversation screen whose toolbar title comes from the title string extra, with the up arrow
 * enabled once the toolbar is the action bar.
 */
package com.zenrevio.android.features.usercenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import app.databinding.ActMessageConversationBinding;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;

public class MessageConversationActivity extends BaseActivity {

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(getString(R.string.title));
        ActMessageConversationBinding binding = DataBindingUtil.setContentView(this, R.layout.act_message_conversation);
        Toolbar toolbar = binding.toolbar;
        // If the title extra is missing, getStringExtra returns null and the toolbar shows no
        // title text.
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
