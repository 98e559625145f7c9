/*
 * Stand-in screen of the RongCloud IM kit (not served by any registry): shows one conversation,
 * named by the intent that RongIM.startConversation sends, in a ConversationFragment. Used when no
 * screen of the app takes that intent; the app manifest declares it.
 */
package io.rong.imkit;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import io.rong.imkit.fragment.ConversationFragment;

public class ConversationActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new ConversationFragment())
                    .commit();
        }
    }
}
