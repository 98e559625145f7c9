/*
 * Opens one of several message and activity screens chosen by an int type extra, which defaults to
 * TYPE_MESSAGE when absent. Each screen shown pushes a title resource onto titleStack and sets it
 * on the toolbar. onBackPressed pops the top entry and restores the one below it. The first screen
 * is placed without a back stack entry, while the show methods use replaceFragment for later
 * screens. For example, TYPE_MESSAGE followed by showComment gives [title_message, title_comment],
 * and one back press returns the toolbar to title_message.
 */
package com.zenrevio.android.features.usercenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import app.databinding.ActBaseLightBinding;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;

import java.util.Stack;

public class MessageActivity extends BaseActivity {

    /**
     * Values for the type extra read in onCreate; TYPE_CITY_NEWS and TYPE_CITY_NEWS_FEED open the
     * same fragment with the same title.
     */
    public static final int TYPE_MESSAGE = 1;
    public static final int TYPE_ACTIVITY_DETAIL = 2;
    public static final int TYPE_SALES_DETAIL = 3;
    public static final int TYPE_CITY_NEWS = 4;
    public static final int TYPE_CITY_NEWS_FEED = 5;
    public static final int TYPE_SALES_DETAIL_FULL = 6;
    public static final int TYPE_ACTIVITY_DETAIL_FULL = 7;
    public static final int TYPE_BUSINESS_MESSAGE = 8;
    public static final int TYPE_SYSTEM_MESSAGE = 9;

    private int messageType;
    private Toolbar toolbar;
    /**
     * Title resource ids in the order their screens were shown; after each push the toolbar shows
     * the top entry.
     */
    private Stack<Integer> titleStack;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleStack = new Stack<>();
        ActBaseLightBinding binding = DataBindingUtil.setContentView(this, R.layout.act_base_light);
        toolbar = binding.toolbar;

        Intent intent = getIntent();
        messageType = intent.getIntExtra(getString(R.string.type), TYPE_MESSAGE);
        switch (messageType) {
            case TYPE_MESSAGE:
                pushTitle(R.string.title_message);
                replaceFragmentNoBackStack(R.id.container, MessageTypeListFragment.newInstance(intent.getStringExtra(getString(R.string.message))));
                break;
            case TYPE_ACTIVITY_DETAIL:
                // A missing id extra arrives as -1 and is passed on unchecked.
                int activityId = intent.getIntExtra(getString(R.string.id), -1);
                pushTitle(R.string.title_activity_detail);
                replaceFragmentNoBackStack(R.id.container, ActivityDetailFragment.newInstance(activityId, false));
                break;
            case TYPE_SALES_DETAIL:
                int salesId = intent.getIntExtra(getString(R.string.id), -1);
                pushTitle(R.string.title_activity_sales_detail);
                replaceFragmentNoBackStack(R.id.container, ActivityDetailFragment2.newInstance(salesId, false, false));
                break;
            case TYPE_SALES_DETAIL_FULL:
                int salesId2 = intent.getIntExtra(getString(R.string.id), -1);
                pushTitle(R.string.title_activity_sales_detail);
                replaceFragmentNoBackStack(R.id.container, ActivityDetailFragment2.newInstance(salesId2, true, true));
                break;
            case TYPE_ACTIVITY_DETAIL_FULL:
                int activityId2 = intent.getIntExtra(getString(R.string.id), -1);
                pushTitle(R.string.title_activity_detail);
                replaceFragmentNoBackStack(R.id.container, ActivityDetailFragment.newInstance(activityId2, true));
                break;
            case TYPE_CITY_NEWS:
                pushTitle(R.string.title_activity_city_news);
                replaceFragmentNoBackStack(R.id.container, new ShopListFragment());
                break;
            case TYPE_CITY_NEWS_FEED:
                pushTitle(R.string.title_activity_city_news);
                replaceFragmentNoBackStack(R.id.container, new ShopListFragment());
                break;
            case TYPE_BUSINESS_MESSAGE:
                pushTitle(R.string.title_business_message);
                replaceFragmentNoBackStack(R.id.container, new BusinessMessageFragment());
                break;
			case TYPE_SYSTEM_MESSAGE:
                pushTitle(R.string.title_message_system);
                // The user_data string extra is forwarded as is; MessageConversationListActivity
                // puts its user type there.
                replaceFragmentNoBackStack(R.id.container, MessageListFragment3.newInstance(intent.getStringExtra(getString(R.string.user_data))));
                break;
			// An unknown type sets no title and adds no fragment, leaving titleStack empty.
			default:

                break;
		}

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Each show method pushes its title before replacing the fragment, keeping one stack entry per
     * screen for onBackPressed to pop.
     */
    public void showBusinessMessage() {
        pushTitle(R.string.title_business_message);
        replaceFragment(R.id.container, new BusinessMessageFragment());
    }

    public void showComment(int activityId) {
        pushTitle(R.string.title_comment);
        replaceFragment(R.id.container, SearchFragment.newInstance(activityId));
    }

    public void showActivityDetail(int activityId) {
        pushTitle(R.string.title_activity_detail);
        replaceFragment(R.id.container, ActivityDetailFragment.newInstance(activityId, false));
    }

    private void pushTitle(int title) {
        titleStack.push(title);
        toolbar.setTitle(title);
    }

    /**
     * super handles the fragment pop or the finish first; then the top title is dropped and, if
     * any remain, the new top is shown. With one entry left, the stack empties and the toolbar
     * text stays as it was.
     */
    @Override public void onBackPressed() {
        super.onBackPressed();
        if (null == titleStack || titleStack.empty())
            return;
        titleStack.pop();
        if (!titleStack.empty()) {
            int title = titleStack.peek();
            toolbar.setTitle(title);
        }
    }

}
